package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SyncBackendStandIn
import java.net.URI
import java.util.UUID
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

@RunWith(RobolectricTestRunner::class)
class DeviceSyncTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val store get() = AppContext.dataStore(context)
    private val favouritesKey = androidx.datastore.preferences.core.stringPreferencesKey(ProfileStore.withProfileSuffix(1, "favoriler"))

    @Before
    fun pointAtStandIns() = runBlocking {
        val server = SyncBackendStandIn.register()
        FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
        ApiClient.baseUrl = server.url()
        // As MainActivity's start does: the context for the proof session, the start-up setup done.
        ApiClient.earlyContext = context
        ApiClient.warmedUp.complete(Unit)
        FirebaseAuth.getInstance().signOut()
        AuthManager.ensureAnonymousSession(context)
        LedgerSync.lastSyncTime = 0L
    }

    private fun row(id: Int, ts: Long = System.currentTimeMillis()) =
        CachedEntry(id, "movie", "Film $id", null, null, null, null, 0L, 0L, ts)

    private suspend fun favourites(): List<Int> =
        WatchStore.parseEntries(store.data.first()[favouritesKey]).map { it.id }

    /** Another device: nothing of this one's pairing or lists, its own favourite. */
    private suspend fun becomeAnotherDevice(favourite: Int) {
        store.edit {
            it.clear()
            it[favouritesKey] = WatchListStore.toJsonString(listOf(row(favourite)))
        }
        LedgerSync.lastSyncTime = 0L
    }

    @Test
    fun aCodeShownOnOneDeviceLinksAnotherAndMergesTheirLists() = runBlocking {
        store.edit { it[favouritesKey] = WatchListStore.toJsonString(listOf(row(11))) }
        val code = SyncManager.createLinkCode(context)!!
        assertEquals(6, code.length)

        becomeAnotherDevice(22)
        val codeState = mutableStateOf(code)
        val message = mutableStateOf("")
        RedeemCodeSuspend(context, codeState, mutableStateOf(true), message, mutableStateOf(true)).redeem()
        assertEquals("Bağlandı. Listeler birleştirildi.", message.value)
        assertEquals("", codeState.value)
        assertEquals(setOf(11, 22), favourites().toSet())
        // The code is used up.
        assertEquals(RedeemResult.GECERSIZ, SyncManager.redeemCode(context, code))
    }

    @Test
    fun aWrongCodeIsRefusedAndKept() = runBlocking {
        val codeState = mutableStateOf("12 34 56")
        val message = mutableStateOf("")
        val busy = mutableStateOf(false)
        RedeemCodeSuspend(context, codeState, busy, message, mutableStateOf(true)).redeem()
        assertEquals("Kod geçersiz ya da süresi dolmuş.", message.value)
        assertEquals("12 34 56", codeState.value)
        assertTrue(busy.value)
        assertEquals(RedeemResult.GECERSIZ, SyncManager.redeemCode(context, "12345"))
    }

    @Test
    fun syncNowWritesBackAndARemovalStaysRemovedOnTheOtherDevice() = runBlocking {
        store.edit { it[favouritesKey] = WatchListStore.toJsonString(listOf(row(11), row(12))) }
        val code = SyncManager.createLinkCode(context)!!
        becomeAnotherDevice(22)
        SyncManager.redeemCode(context, code)
        // This device removes 12 (a deletion mark, newer than the row), then syncs now.
        val rows = WatchStore.parseEntries(store.data.first()[favouritesKey])
            .map { if (it.id == 12) it.copy(deleted = true, timestamp = System.currentTimeMillis() + 1) else it }
        store.edit { it[favouritesKey] = WatchListStore.toJsonString(rows) }
        assertTrue(SyncManager.syncNow(context, true))
        assertEquals(null, SyncManager.status.value!!.error)

        // The first device (its key kept, its old list) syncs and takes the removal and 22.
        val key = LedgerSync.loadStoredKey(context)!!
        store.edit {
            it.clear()
            it[favouritesKey] = WatchListStore.toJsonString(listOf(row(11, 1L), row(12, 1L)))
        }
        store.edit { it[SyncManager.groupKeyPref] = CryptoBox.encode(key); it[SyncManager.matchedPref] = true }
        LedgerSync.lastSyncTime = 0L
        assertTrue(SyncManager.syncNow(context, true))
        val live = WatchStore.parseEntries(store.data.first()[favouritesKey]).filterNot { it.deleted }
        assertEquals(setOf(11, 22), live.map { it.id }.toSet())
    }

    @Test
    fun disconnectDropsTheLinkAndKeepsTheList() = runBlocking {
        store.edit { it[favouritesKey] = WatchListStore.toJsonString(listOf(row(11))) }
        SyncManager.createLinkCode(context)!!
        val slot = LedgerSync.sha256Hex(LedgerSync.loadStoredKey(context)!!)
        assertTrue(slot in SyncBackendStandIn.slots())
        val message = mutableStateOf("")
        DisconnectHandler(context, mutableStateOf<Any?>("x"), mutableStateOf(true), message)
        assertEquals("Bağlantı kesildi. Bu cihazdaki liste olduğu gibi duruyor.", message.value)
        assertFalse(slot in SyncBackendStandIn.slots())
        assertFalse(LedgerSync.isMatched(context))
        assertEquals(listOf(11), favourites())
    }

    @Test
    fun devicesSignedInToOneAccountShareTheSyncKey() = runBlocking {
        val email = "s" + UUID.randomUUID().toString().take(8) + "@example.com"
        AccountService.signUpWithEmail(context, email, "gizli123")
        val key = LedgerSync.loadStoredKey(context)!!
        assertTrue(LedgerSync.isMatched(context))

        becomeAnotherDevice(22)
        FirebaseAuth.getInstance().signOut()
        assertEquals(null, AuthManager.signInWithEmail(context, email, "gizli123", null))
        assertTrue(LedgerSync.loadStoredKey(context)!!.contentEquals(key))
    }

    @Test
    fun afterAFailedSyncTheNextWaitsOutTheBackoff() = runBlocking {
        SyncManager.createLinkCode(context)!!
        ApiClient.baseUrl = "http://127.0.0.1:9"
        try {
            assertFalse(SyncManager.syncNow(context, true))
            assertNotNull(SyncManager.status.value!!.error)
            val wait = LedgerSync.remainingBackoff(System.currentTimeMillis())
            assertTrue(wait in 25_000L..30_000L)
            // Within the backoff a sync (not silent) does not go out.
            ApiClient.baseUrl = SyncBackendStandIn.register().url()
            assertFalse(SyncManager.syncNow(context, true))
        } finally {
            ApiClient.baseUrl = SyncBackendStandIn.register().url()
            LedgerSync.runSync(context, force = true, silent = true)
        }
    }

    @Test
    fun theLinkCodesKeyIsPbkdf2Sha256OfAHundredThousandRounds() = runBlocking {
        // Another install derives the same key from the same code and salt.
        val salt = ByteArray(16) { it.toByte() }
        @Suppress("UNCHECKED_CAST")
        val key = withContext(Dispatchers.Default, Pbkdf2KeyDerivation("042917", salt, null) as suspend CoroutineScope.() -> ByteArray)
        val spec = PBEKeySpec("042917".toCharArray(), salt, 100_000, 256)
        assertArrayEquals(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, key)
    }
}
