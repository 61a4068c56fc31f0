/*
 * Keeps one process-wide signed session: a server token, its expiry in server seconds, a version,
 * and a signing key that lives either in the Android keystore or, under the alias "yz", as a
 * Base64 PKCS#8 file. startInit launches prepare once on an IO scope. prepare runs the backup
 * check, restores the saved session and registers again if it has expired, all under initMutex,
 * then opens readyGate for awaitReady callers. signHeaders adds the token and, for paths
 * RequestSigning selects, a timestamp and an ECDSA signature, and starts a background refresh when
 * the session is close to expiry.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.datastore.preferences.core.edit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType

object KanitSession {

    /**
     * Null means there is no session, and isSessionExpired then always reports expired.
     */
    @Volatile
    var sessionToken: String? = null
    /**
     * Expiry in server seconds, compared against device seconds plus serverOffset.
     */
    @Volatile
    var sessionEnd: Long = 0L
    /**
     * Any value other than SERVER_VERSION makes the session count as expired, so a stored session
     * with another version forces a new registration.
     */
    @Volatile
    var sessionVersion: Int = 0

    @Volatile
    var appContext: Context? = null

    /**
     * Server clock minus device clock, in seconds; a server at 1000 and a device at 940 give 60.
     */
    @Volatile
    var serverOffset: Long = 0L

    @Volatile
    var lastSync: Long = 0L

    @Volatile
    var lastRefresh: Long = 0L

    /**
     * Checked once outside backupMutex and again inside it, so the check runs at most once per
     * process.
     */
    @Volatile
    private var backupChecked = false

    @Volatile
    private var initStarted = false

    /**
     * Counts signatures; the sampling condition in signHeaders reads it.
     */
    private val signCounter = AtomicInteger(0)

    /**
     * Locations already sent to Crashlytics; add returns false on a repeat, so each location is
     * reported at most once per process.
     */
    private val loggedErrors = ConcurrentHashMap.newKeySet<String>()

    private const val KEY_ALIAS = "vz_kanit"

    /**
     * "yz" selects the key file rather than a keystore entry; restoreSession sets this value and
     * saveSession stores it.
     */
    @Volatile
    var keyAlias: String = KEY_ALIAS

    private const val ALIAS_YEDEK = "vz_kanit_b"

    private const val PREFS = "vz_kanit_oturum"

    private const val KEY_FILE = "vz_kanit_yz.key"

    private const val SERVER_VERSION = 67

    val jsonType = "application/json".toMediaType()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Cached key, cleared on restore and after a signing failure so the next signHeaders call
     * loads it again.
     */
    @Volatile
    private var signingKey: PrivateKey? = null

    /**
     * If ApiClient has no context yet, the flag stays false, so a later call can still start
     * preparation.
     */
    fun startInit() {
        if (initStarted) return
        val x = ApiClient.context ?: ApiClient.earlyContext ?: return
        initStarted = true
        scope.launch { prepare(x) }
    }

    val initMutex = Mutex()

    private val backupMutex = Mutex()

    /**
     * Completed in prepare's finally block, so waiters are released even when preparation throws.
     */
    private val readyGate = CompletableDeferred<Unit>()

    private suspend fun prepare(x: Context) {
        val a = x.applicationContext
        appContext = a

        initStarted = true
        try {
            // restoreSession and the possible registration run under initMutex, which is public,
            // so other holders of that mutex cannot interleave with them.
            initMutex.withLock {
                checkBackup(a)
                restoreSession(a)
                if (isSessionExpired()) {
                    runStartup(a, "acilis")
                }
            }
        } catch (e: Throwable) {
            reportError("hazirla", e)
        } finally {
            readyGate.complete(Unit)
        }
    }

    /**
     * Sets BackupCheck.YEDEK_UYARISI in DataStore only when backup is enabled, the "kayitli" flag
     * that saveSession writes is absent, and neither keystore alias nor the key file exists.
     * backupChecked is set even when the check throws, so a failed check is not retried.
     */
    suspend fun checkBackup(a: Context) {
        if (backupChecked) return
        backupMutex.withLock {
            if (backupChecked) return
            try {
                val c = a.applicationContext
                val veriVar = c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("kayitli", false)
                val yedekAcik = BackupCheck.isBackupEnabled(c)

                // On failure the key is assumed to exist
                val varsa = runCatching {
                    val ks = ks()
                    ks.containsAlias(KEY_ALIAS) || ks.containsAlias(ALIAS_YEDEK) ||
                        keyFile(c).exists()
                }.getOrDefault(true)
                if (yedekAcik && !veriVar && !varsa) {
                    c.dataStore.edit { it[BackupCheck.YEDEK_UYARISI] = true }
                }
            } catch (e: Throwable) {
                reportError("yedekKontrol", e)
            }

            backupChecked = true
        }
    }

    /**
     * Returns after at most 8 seconds whether or not preparation has finished; the caller gets no
     * sign of a timeout.
     */
    suspend fun awaitReady() {
        if (readyGate.isCompleted) return
        startInit()
        withTimeoutOrNull(8000L) { readyGate.await() }
    }

    /**
     * Locations containing "-sb" (StrongBox attempts in generateKey) are never reported, and any
     * failure inside Crashlytics is swallowed.
     */
    fun reportError(konum: String, hata: Throwable) {

        runCatching { hata.message?.take(80) }
        if (konum.contains("-sb")) return
        if (!loggedErrors.add(konum)) return
        runCatching {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("kanit $konum")
            crashlytics.recordException(hata)
        }
    }

    /**
     * Adopts the stored token only if its key still exists: the file for "yz", the keystore alias
     * otherwise. If the key is missing, the token stays null, so prepare sees an expired session
     * and registers again.
     */
    private fun restoreSession(x: Context) {
        runCatching {
            val p = x.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val t = p.getString("oturum", null)

            val q = p.getString("alias", null) ?: KEY_ALIAS
            if (t.isNullOrBlank()) { sessionToken = null; return }

            val anahtarVar = if (q == "yz") keyFile(x).exists()
            else runCatching { ks().containsAlias(q) }.getOrDefault(false)
            if (!anahtarVar) { sessionToken = null; return }
            keyAlias = q
            signingKey = null
            sessionToken = t

            sessionEnd = p.getLong("bitis", 0L)
            sessionVersion = p.getInt("surum", 0)
            serverOffset = p.getLong("ofset", 0L)
            p.getString("kademe", null)
        }.onFailure { reportError("yukle", it) }
    }

    /**
     * Always stamps SERVER_VERSION together with the current keyAlias and serverOffset; apply
     * writes the preferences asynchronously, after the in-memory fields are already set.
     */
    fun saveSession(x: Context, token: String, end: Long, tier: String) {
        sessionToken = token
        sessionEnd = end
        sessionVersion = SERVER_VERSION
        x.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("oturum", token).putLong("bitis", end)
            .putInt("surum", SERVER_VERSION)
            .putLong("ofset", serverOffset)
            .putString("kademe", tier).putString("alias", keyAlias)
            .putBoolean("kayitli", true)
            .apply()
    }

    private suspend fun runStartup(x: Context, sebep: String): Boolean = withContext(Dispatchers.IO) {
        AttestRegistration(x, sebep).run()
    }

    /**
     * Each attempt deletes the alias first, so a half-made entry from a failed attempt cannot
     * remain. With StrongBox failing on API 28 and the attested TEE key succeeding, the result has
     * tee=true and a null reason. On API 23 only the plain attempt runs, and its success gives the
     * reason "sdk<24".
     */
    private fun generateKey(alias: String, nonce: ByteArray): AttestResult {
        val gerekce = StringBuilder()
        // Attempts as (StrongBox, attested TEE) pairs, strongest first
        val denemeler = ArrayList<Pair<Boolean, Boolean>>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            denemeler.add(true to true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            denemeler.add(false to true)
        }
        denemeler.add(false to false)
        for ((strongBox, tee) in denemeler) {
            try {
                val ks = ks()
                runCatching { ks.deleteEntry(alias) }
                val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                if (tee && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setAttestationChallenge(nonce)
                }
                if (strongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.setIsStrongBoxBacked(true)
                }
                val kp = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
                kp.initialize(builder.build())
                kp.generateKeyPair()
                val sertifika = ks.getCertificate(alias).publicKey.encoded
                // The reason lists earlier failures, for example "tee:ProviderException;" when the
                // attested attempt threw and the plain one worked.
                val neden = if (tee) null else gerekce.toString().ifEmpty { "sdk<24" }
                return AttestResult(tee, neden, sertifika, false, null)
            } catch (e: Throwable) {
                // This label becomes the report location, so StrongBox failures ("anahtarUret-sb")
                // are filtered out by reportError.
                val tur = if (strongBox) "sb" else if (tee) "tee" else "yz"
                gerekce.append("$tur:")
                gerekce.append(e.javaClass.simpleName)
                gerekce.append(';')
                reportError("anahtarUret-$tur", e)
            }
        }

        // Reached only when every keystore attempt threw. The software pair exists only in memory,
        // and yazilimAnahtar=true makes deleteKeyEntry skip the keystore.
        val ys = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC
        )
        ys.initialize(ECGenParameterSpec("secp256r1"))
        val yp = ys.generateKeyPair()
        return AttestResult(
            teeBacked = false, gerekce = "yazilim:$gerekce", sertifika = yp.public.encoded,
            yazilimAnahtar = true, ozelAnahtar = yp.private
        )
    }

    /**
     * noBackupFilesDir is excluded from Android backups.
     */
    fun keyFile(x: Context) = File(x.noBackupFilesDir, KEY_FILE)

    /**
     * Opens and loads a fresh AndroidKeyStore instance on every call.
     */
    private fun ks(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    private fun deleteKeyEntry(alias: String, dp: AttestResult) {
        if (dp.yazilimAnahtar) return
        runCatching { ks().deleteEntry(alias) }
    }

    /**
     * Ignores a serverNow of zero or less and adopts only a change larger than 60 seconds: with
     * offset 0 and device 1000, a server 1100 sets 100, while 1030 is ignored. The offset is
     * persisted only while a token exists.
     */
    private fun updateOffset(serverNow: Long) {
        val once = serverOffset
        val suan = System.currentTimeMillis() / 1000
        val yeni = if (serverNow > 0) serverNow - suan else null

        if (yeni != null && kotlin.math.abs(yeni - once) > 60L) {
            serverOffset = yeni
            runCatching {
                val x = appContext ?: return@runCatching
                if (sessionToken != null) {
                    x.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                        .edit()
                        .putLong("ofset", yeni)
                        .apply()
                }
            }
        }
    }

    @Volatile
    var refreshing = false

    private fun refreshSession() {
        val x = appContext ?: return
        // The test and set happen together under the lock, so only one caller launches a refresh;
        // the flag is cleared after runStartup returns.
        if (synchronized(this) { (!refreshing && isSessionExpired()).also { if (it) refreshing = true } }) {
            refreshing = true
            scope.launch {
                runStartup(x, "yenile")
                refreshing = false
            }
        }
    }

    /**
     * With end 10000, device 6000 and offset 500, 3500 seconds remain, which is under 3600, so the
     * session counts as expired.
     */
    private fun isSessionExpired(): Boolean {
        return sessionToken == null || sessionEnd - (System.currentTimeMillis() / 1000 + serverOffset) < 3600L ||
               sessionVersion != SERVER_VERSION
    }

    /**
     * Returns an empty list without a token. With a token the list always carries the token
     * header, and a signed path adds the time and signature headers only when signing succeeds.
     */
    fun signHeaders(metot: String, yol: String, istekGovdesi: String): List<Pair<String, String>> {
        val token = sessionToken ?: return emptyList()
        val out = ArrayList<Pair<String, String>>(3)
        out.add("x-vz-oturum" to token)
        if (!RequestSigning.imzaGerekli(yol)) {
            if (isSessionExpired()) refreshSession()
            return out
        }
        try {
            val t0 = System.nanoTime()

            // Uses the cached key, otherwise decodes the key file for "yz" or reads the keystore
            // entry. If no key is found, it returns only the token header and skips the refresh
            // check.
            val key = signingKey ?: (if (keyAlias == "yz") {
                val x = appContext
                if (x == null) null else runCatching {
                    val bytes = Base64.decode(keyFile(x).readText().trim(), Base64.DEFAULT)
                    KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC)
                        .generatePrivate(PKCS8EncodedKeySpec(bytes))
                }.getOrNull()
            } else {
                ks().getKey(keyAlias, null) as? PrivateKey
            })?.also { signingKey = it } ?: return out
            // The signed timestamp is in server seconds, the same value sent in x-vz-zaman.
            val saniye = System.currentTimeMillis() / 1000 + serverOffset
            val s = Signature.getInstance("SHA256withECDSA")
            s.initSign(key)
            s.update(RequestSigning.dizgi(saniye, metot, yol, istekGovdesi).toByteArray(Charsets.UTF_8))
            // URL-safe, unwrapped and unpadded, so the signature fits in a header value.
            val b64 = Base64.encodeToString(s.sign(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val sayac = signCounter.incrementAndGet()
            if (sayac <= 10 || sayac % 100 == 0) {
                val us = (System.nanoTime() - t0) / 1000
            }
            out.add("x-vz-zaman" to saniye.toString())
            out.add("x-vz-imza" to b64)
        } catch (e: Throwable) {
            // Drops the cached key so the next call reloads it instead of reusing a key that
            // failed.
            signingKey = null
            reportError("imzala", e)
        }
        if (isSessionExpired()) refreshSession()
        return out
    }


    // The names the attestation and refresh jobs use.
    var privateKey: PrivateKey?
        get() = signingKey
        set(value) { signingKey = value }

    val sessionExpiry: Long get() = sessionEnd

    fun createAttestedKey(alias: String, nonce: ByteArray): AttestResult = generateKey(alias, nonce)

    fun keyStore(): KeyStore = ks()

    fun discardKey(alias: String, dp: AttestResult) = deleteKeyEntry(alias, dp)

    fun needsRefresh(): Boolean = isSessionExpired()

    /**
     * Calls runStartup directly, without the refreshing flag or initMutex, so it can overlap a
     * background refresh.
     */
    suspend fun refresh(x: Context, sebep: String): Boolean = runStartup(x, sebep)

    fun logError(konum: String, hata: Throwable) = reportError(konum, hata)
}
