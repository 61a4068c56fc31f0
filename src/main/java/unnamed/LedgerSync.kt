/*
 * Keeps this device's profiles, watch lists, IPTV account and custom lists in step with other
 * linked devices through an encrypted server slot. A 32-byte group key kept in DataStore encrypts
 * every block, and its SHA-256 with a fixed context string names the slot. A device is linked
 * either by exchanging keys with the account endpoint or through a one-time six-digit code that
 * carries the group key wrapped. runSync, serialized by a mutex, reads and decrypts the remote
 * block, merges it through applyRemoteData, then encrypts and writes a fresh snapshot from
 * buildSyncPayload. Failures raise a capped counter that drives a backoff, and outcomes are
 * published through statusState and syncTimeState.
 */
package unnamed

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URI
import java.security.MessageDigest
import java.util.Locale

object LedgerSync {

    /**
     * DataStore keys for the group key (Base64, NO_WRAP), the linked flag, the account uid the
     * device was registered for, and the time of the last confirmed write.
     */
    val groupKeyPref = stringPreferencesKey("defter_grup_anahtari")
    val matchedPref = booleanPreferencesKey("defter_eslesti")
    val accountUidPref = stringPreferencesKey("defter_hesap_uid")
    val lastSyncPref = longPreferencesKey("defter_son_senk")

    /**
     * Fed into the hash ahead of the key, so the slot id differs from a plain SHA-256 of the key.
     */
    private const val SLOT_CONTEXT = "lumora-defter-v1"

    /**
     * Lets only one sync read, merge and write at a time; runSync holds it for the whole round
     * trip.
     */
    private val syncMutex = Mutex()
    /**
     * Time of the last attempt, set before the network calls and again on exceptions; it is the
     * base for both the one-minute throttle and the backoff window.
     */
    @Volatile var lastSyncTime: Long = 0
    /**
     * Consecutive failed syncs, capped at backoffDelays.size (3) and reset to 0 by a confirmed
     * write.
     */
    @Volatile private var failureCount: Int = 0
    private var syncJob: Job? = null
    private var pendingJob: Job? = null
    /**
     * Set to the current time whenever applyRemoteData changes local data, so observers know to
     * reload.
     */
    private val syncTimeSource = MutableStateFlow(0L)
    val syncTimeState: StateFlow<Long> = syncTimeSource.asStateFlow()
    /**
     * Null until the first attempt finishes, then the attempt time with an error text, or a null
     * error on success.
     */
    private val statusSource = MutableStateFlow<SyncStatus?>(null)
    val statusState: StateFlow<SyncStatus?> = statusSource.asStateFlow()
    /**
     * SupervisorJob keeps one failed deferred sync from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Wait per failure count, measured from lastSyncTime: one failure waits 30 s, two wait 2 min,
     * three or more wait 10 min.
     */
    private val backoffDelays = longArrayOf(30_000, 120_000, 600_000)

    /**
     * Schedules a forced sync 60 s from now, holding only the application context. runSync calls
     * this while it holds syncMutex; the launched job only waits first, so it takes the lock later
     * instead of blocking the caller.
     */
    @JvmStatic
    fun restartSync(ctx: Context) {
        val appCtx = ctx.applicationContext
        syncJob?.cancel()
        // Deferred sync; a newer request replaces the pending one.
        syncJob = scope.launch {
            delay(60_000L)
            runSync(appCtx, force = true)
        }
    }

    /**
     * Group key length in bytes; a stored or received key of any other length is rejected.
     */
    private const val SLOT_SIZE = 32

    /**
     * Returns the stored key when there is a valid one; otherwise fills 32 random bytes, saves
     * them through the edit lambda and returns them.
     */
    suspend fun getOrCreateKey(ctx: Context): ByteArray {
        loadStoredKey(ctx)?.let { return it }
        val newKey = ByteArray(SLOT_SIZE)
        CryptoBox.random.nextBytes(newKey)
        AppContext.dataStore(ctx).edit(EmitBytesSuspendLambda(newKey, null) as suspend (MutablePreferences) -> Unit)
        return newKey
    }

    /**
     * Yields null when the preference is missing, blank, not valid Base64 or not exactly 32 bytes
     * once decoded; runCatching turns a decode error into null.
     */
    suspend fun loadStoredKey(context: Context): ByteArray? {
        val prefs = AppContext.dataStore(context).data.first()
        val encoded = prefs[groupKeyPref]
            ?.takeIf { !it.isBlank() }
            ?.let { raw -> runCatching { Base64.decode(raw, Base64.NO_WRAP) }.getOrNull() }
            ?.takeIf { it.size == SLOT_SIZE }
        return encoded
    }

    /**
     * Hex slot id: SHA-256 over the context string and then the key, each digest byte as two
     * lowercase hex digits, so the 32-byte digest gives 64 characters.
     */
    fun sha256Hex(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").apply {
        update(SLOT_CONTEXT.toByteArray(Charsets.UTF_8))
        update(bytes)
    }.digest().joinToString("") { "%02x".format(it) }

    /**
     * Asks the server to delete this key's slot, then clears all four local sync preferences. A
     * missing key skips the request, and any error from it is swallowed, so the local clearing
     * still runs.
     */
    suspend fun deleteRemoteSlot(ctx: Context) {
        runCatching {
            val key = loadStoredKey(ctx)
            if (key != null) {
                val endpoint = buildString { append(ApiClient.baseUrl); append("/api/defter/sil") }
                val body = JSONObject().put("slot", sha256Hex(key)).toString()
                ApiClient.post(endpoint, body)
            }
        }
        AppContext.dataStore(ctx).edit {
            it.remove(groupKeyPref)
            it.remove(matchedPref)
            it.remove(accountUidPref)
            it.remove(lastSyncPref)
        }
    }

    /**
     * Returns true at once when this device is already linked for the same account uid. Otherwise
     * it ensures a session, posts the local key and accepts the returned value only if it decodes
     * to 32 bytes. The bare return false inside runCatching leaves the whole function. On success
     * it saves through the edit lambda and runs a silent forced sync. Any exception yields false.
     */
    suspend fun registerDevice(ctx: Context, accountUid: String): Boolean {
        val prefs = AppContext.dataStore(ctx).data.first()
        if (prefs[accountUidPref] == accountUid && prefs[matchedPref] == true) return true
        return runCatching {
            DeviceAuth.ensureSession(ctx)
            val localKey = CryptoBox.encode(getOrCreateKey(ctx))
            val requestBody = JSONObject().put("anahtar", localKey).toString()
            val response = ApiClient.post(ApiClient.baseUrl + "/api/cihaz/defter-anahtari", requestBody)
            val rawKey = JSONObject(response).optString("anahtar")
            val rawSize = runCatching { Base64.decode(rawKey, Base64.NO_WRAP).size }.getOrNull()
            if (rawSize == null || rawSize != SLOT_SIZE) return false
            AppContext.dataStore(ctx).edit(AnalyticsParamsCoroutine(rawKey, accountUid, null) as suspend (MutablePreferences) -> Unit)
            // silent skips the backoff check, so earlier failures do not hold up the first sync
            // after linking.
            runSync(ctx, force = true, silent = true)
            true
        }.getOrDefault(false)
    }

    /**
     * Only the linked flag counts; a stored key without the flag does not let runSync proceed.
     */
    suspend fun isMatched(ctx: Context): Boolean {
        val prefs = AppContext.dataStore(ctx).data.first()
        return prefs[matchedPref] == true
    }

    /**
     * Removes only the uid and keeps the key and linked flag, so the next registerDevice call goes
     * to the server again.
     */
    suspend fun clearAccountUid(ctx: Context) {
        val accountUid = AppContext.dataStore(ctx).data.first()[accountUidPref]
        if (!accountUid.isNullOrBlank()) {
            AppContext.dataStore(ctx).edit { it.remove(accountUidPref) }
        }
    }

    /**
     * Publishes the group key wrapped under a fresh six-digit code, trying up to three codes until
     * the server answers ok. Each attempt uses a new 16-byte salt and 12-byte IV, and the key
     * derived from the code encrypts the group key. On success the device is marked linked, a
     * silent sync runs with its errors ignored, and the code is returned; after three refusals the
     * result is null.
     */
    suspend fun createLinkCode(ctx: Context): String? {
        DeviceAuth.ensureSession(ctx)
        val groupKey = getOrCreateKey(ctx)
        repeat(3) {
            // nextInt(1000000) gives 0 to 999999, and %06d pads it, so 42 becomes "000042" and
            // every code has six digits.
            val code = String.format("%06d", CryptoBox.random.nextInt(1000000))
            val salt = ByteArray(16)
            CryptoBox.random.nextBytes(salt)
            val iv = ByteArray(12)
            CryptoBox.random.nextBytes(iv)
            // Derivation from the code and salt runs on Dispatchers.Default, away from the
            // caller's dispatcher.
            val wrapKey = withContext(Dispatchers.Default, Pbkdf2KeyDerivation(code, salt, null) as suspend CoroutineScope.() -> ByteArray)
            val wrapped = CryptoBox.encrypt(wrapKey, iv, groupKey)
            val body = JSONObject()
            body.put("kod", code)
            body.put("tuz", CryptoBox.encode(salt))
            body.put("iv", CryptoBox.encode(iv))
            body.put("sarmal", CryptoBox.encode(wrapped))
            val response = ApiClient.post(ApiClient.baseUrl + "/api/es/koy", body.toString())
            val stored = runCatching { JSONObject(response).optBoolean("ok") }.getOrDefault(false)
            if (stored) {
                AppContext.dataStore(ctx).edit { it[matchedPref] = true }
                runCatching { runSync(ctx, force = true, silent = true) }
                return code
            }
        }
        return null
    }

    /**
     * Non-digits are stripped, so "123 456" or "123-456" become "123456"; anything that is not six
     * digits after that returns GECERSIZ without a request. The response must parse as JSON and
     * hold sarmal. Salt, IV and wrapped key are decoded and unwrapped with the key derived from
     * the same code, and the result must be exactly 32 bytes. Any decode or decryption failure
     * also gives GECERSIZ.
     */
    suspend fun verifyLinkCode(ctx: Context, rawCode: String): LinkResult {
        DeviceAuth.ensureSession(ctx)
        val code = rawCode.filter { it.isDigit() }
        if (code.length != 6) {
            return LinkResult.GECERSIZ
        }
        val endpoint = ApiClient.baseUrl + "/api/es/al"
        val body = JSONObject().put("kod", code).toString()
        val responseText = ApiClient.post(endpoint, body)
        // Response excerpt with the wrapped key masked.
        val safeSnippet = Regex("\"sarmal\":\"[^\"]+").replace(responseText.take(120), "\"sarmal\":\u2026")
        val json = runCatching { JSONObject(responseText) }.getOrNull() ?: return LinkResult.GECERSIZ
        if (!json.has("sarmal")) return LinkResult.GECERSIZ
        val groupKey = runCatching {
            val salt = Base64.decode(json.getString("tuz"), Base64.NO_WRAP)
            val wrapKey = withContext(Dispatchers.Default, Pbkdf2KeyDerivation(code, salt, null) as suspend CoroutineScope.() -> ByteArray)
            val iv = Base64.decode(json.getString("iv"), Base64.NO_WRAP)
            val wrapped = Base64.decode(json.getString("sarmal"), Base64.NO_WRAP)
            CryptoBox.decrypt(wrapKey, iv, wrapped)
        }.getOrNull()
        if (groupKey == null || groupKey.size != SLOT_SIZE) return LinkResult.GECERSIZ
        // After the key is stored, the first silent sync decides between BAGLANDI and
        // BAGLANDI_ESITLENEMEDI.
        AppContext.dataStore(ctx).edit(ByteWriteCoroutine(groupKey, null) as suspend (MutablePreferences) -> Unit)
        return if (runSync(ctx, force = true, silent = true)) LinkResult.BAGLANDI else LinkResult.BAGLANDI_ESITLENEMEDI
    }

    /**
     * Builds the plaintext that runSync encrypts: version s = 1, the current time, profiles 1 to
     * 4, the profile count and layout stamp, plus optional iptv and listeler sections. Missing
     * timestamps are filled in first, then one snapshot is read, so every field comes from the
     * same state.
     */
    suspend fun buildSyncPayload(ctx: Context): JSONObject {
        AppContext.dataStore(ctx).edit { ProfileStore.fillMissingTimestamps(it) }
        val prefsSnapshot = AppContext.dataStore(ctx).data.first()
        val profiles = JSONObject()
        // Covers slots 1, 2, 3 and 4; absent values are sent as empty JSON arrays, empty strings
        // or 0.
        for (i in 1 until 5) {
            val idx = i.toString()
            val profileObj = JSONObject()
            profileObj.put("devam", prefsSnapshot[WatchStore.kDevam(i)] ?: "[]")
            profileObj.put("favori", prefsSnapshot[WatchStore.kFavori(i)] ?: "[]")
            profileObj.put("gecmis", prefsSnapshot[WatchStore.kGecmis(i)] ?: "[]")
            profileObj.put("izlenen", prefsSnapshot[WatchStore.kIzlenen(i)] ?: "[]")
            profileObj.put("tohum", prefsSnapshot[WatchStore.kTohum(i)] ?: "[]")
            profileObj.put("ad", prefsSnapshot[ProfileStore.nameKey(i)] ?: "")
            profileObj.put("adTs", prefsSnapshot[ProfileStore.nameTsKey(i)] ?: 0L)
            profileObj.put("kimlik", prefsSnapshot[ProfileStore.identityKey(i)] ?: "")
            profileObj.put("renk", prefsSnapshot[ProfileStore.colorKey(i)] ?: 0L)
            profileObj.put("avatar", prefsSnapshot[ProfileStore.avatarKey(i)] ?: "")
            profileObj.put("gTs", prefsSnapshot[ProfileStore.generalTsKey(i)] ?: 0L)
            profiles.put(idx, profileObj)
        }
        val root = JSONObject()
            .put("s", 1)
            .put("ts", System.currentTimeMillis())
            .put("p", profiles)
            .put("sayi", ProfileStore.profileCount(prefsSnapshot))
            .put("duzenTs", prefsSnapshot[ProfileStore.layoutTsKey] ?: 0L)

        // The IPTV stamp lives in the SharedPreferences file "iptv", not in DataStore.
        val account = IptvCache.loadCredentials(ctx)
        val storedIptvTs = ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE).getLong("ts", 0L)
        // A configured account without a stored stamp is sent with the oldest possible stamp.
        val iptvTs = if (storedIptvTs > 0L) storedIptvTs else if (account != null) 1L else null
        // With no stored stamp and no account, the iptv section is left out entirely.
        if (iptvTs != null) {
            root.put(
                "iptv",
                JSONObject()
                    .put("ts", iptvTs)
                    .put("aralik", IptvCache.getRefreshIntervalHours(ctx))
                    .put("s", account?.server ?: "")
                    .put("k", account?.username ?: "")
                    .put("p", account?.password ?: "")
            )
        }

        val favs = ListRepository.getLists(ctx)
        val watch = ListRepository.loadDeletedIds(ctx)
        // The section is sent when there are lists or deletion stamps; stamps are keyed by the
        // list id as a string.
        if (favs.isNotEmpty() || watch.isNotEmpty()) {
            // If the serialized lists exceed 90,000 characters, the whole section, stamps
            // included, is left out.
            val encodedLists = ListRepository.serializeLists(favs).takeIf { it.length <= 90_000 }
            if (encodedLists != null) {
                val stamps = JSONObject()
                for ((listId, stamp) in watch) {
                    stamps.put(listId.toString(), stamp)
                }
                root.put("listeler", JSONObject().put("l", encodedLists).put("s", stamps))
            }
        }
        return root
    }

    /**
     * Merges a decrypted payload into local state and reports whether anything changed. A version
     * other than 1 or a missing p object returns false at once. Each section uses newer-wins by
     * its own timestamp: layout, a profile's general fields and its name, watch entries by
     * updatedAt, the seed by the payload time, IPTV by its stamp, and lists through
     * ListRepository.
     */
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun applyRemoteData(ctx: Context, data: JSONObject): Boolean {
        if (data.optInt("s") != 1) return false
        val profiles = data.optJSONObject("p") ?: return false
        val remoteTs = data.optLong("ts")
        val remoteLayoutTs = data.optLong("duzenTs")
        val store = AppContext.dataStore(ctx)
        var hasChanges = false

        // The layout is taken only when strictly newer; the remote count is clamped to 1..4, so 0
        // or a missing sayi becomes 1 and 7 becomes 4.
        val localLayoutTs = store.data.first()[ProfileStore.layoutTsKey] ?: 0L
        if (remoteLayoutTs > localLayoutTs) {
            val profileCount = data.optInt("sayi", 0).coerceIn(1, 4)
            store.edit { ProfileStore.applyLayout(it, profiles, profileCount, remoteLayoutTs) }
            hasChanges = true
        }

        for (index in 1 until 5) {
            val remote = profiles.optJSONObject(index.toString()) ?: continue
            // Read again on each pass, because earlier edits, including the layout change, alter
            // what is stored.
            val prefs = store.data.first()
            val remoteIdentity = remote.optString("kimlik")
            val localIdentity = prefs[ProfileStore.identityKey(index)] ?: ""
            // Profiles after the first only merge when their identities match.
            if (index > 1 && remoteIdentity != localIdentity &&
                (remoteIdentity.isNotEmpty() || localIdentity.isNotEmpty())
            ) continue
            // Profile 1 always passes the identity check, and two empty identities count as a
            // match. Slots beyond the local profile count are skipped, so remote data never fills
            // a profile this device does not show.
            if (index > ProfileStore.profileCount(prefs)) continue

            val generalTs = remote.optLong("gTs")
            // Identity, color and avatar are taken together, and only when the remote gTs is
            // strictly newer.
            if (generalTs > (prefs[ProfileStore.generalTsKey(index)] ?: 0L)) {
                store.edit {
                    it[ProfileStore.identityKey(index)] = remote.optString("kimlik")
                    it[ProfileStore.colorKey(index)] = remote.optLong("renk")
                    it[ProfileStore.avatarKey(index)] = remote.optString("avatar")
                    it[ProfileStore.generalTsKey(index)] = generalTs
                }
                hasChanges = true
            }

            val localSyncTs = prefs[lastSyncPref] ?: 0L
            // Each watch list with its payload field and the most entries kept after merging.
            val watchLists = listOf(
                Triple(WatchStore.kDevam(index), "devam", 30),
                Triple(WatchStore.kFavori(index), "favori", 400),
                Triple(WatchStore.kGecmis(index), "gecmis", 100),
                Triple(WatchStore.kIzlenen(index), "izlenen", 1500),
            )
            for ((key, field, limit) in watchLists) {
                // Local entries come first, and maxBy keeps the first of equal maxima, so on a tie
                // in updatedAt the local entry wins.
                val merged = WatchStore.parseEntries(prefs[key]) + WatchStore.parseEntries(remote.optString(field))
                // Keep the most recently updated entry per item.
                val newest = merged
                    .groupBy { listOf(it.kind, it.id, it.season, it.episode) }
                    .map { (_, entries) -> entries.maxBy { it.updatedAt } }
                // Stored only when the merged text differs from what is saved, so an unchanged
                // list does not count as a change.
                val serialized = WatchStore.toJsonString(WatchStore.mergeAndLimit(newest, limit))
                if (serialized != prefs[key]) {
                    store.edit { it[key] = serialized }
                    hasChanges = true
                }
            }

            val nameTs = remote.optLong("adTs")
            // A name needs a strictly newer adTs and an ad field, and it is cut to 20 characters.
            if (nameTs > (prefs[ProfileStore.nameTsKey(index)] ?: 0L) && remote.has("ad")) {
                val name = remote.optString("ad").take(20)
                store.edit {
                    it[ProfileStore.nameKey(index)] = name
                    it[ProfileStore.nameTsKey(index)] = nameTs
                }
                hasChanges = true
            }

            val seed = remote.optString("tohum")
            // The seed is replaced only when the payload time is newer than both the last
            // confirmed write and this profile's seed stamp, and the remote seed is not blank.
            // Example: remoteTs 5000, last write 4000, seed stamp 6000 keeps the local seed.
            val localSeedTs = prefs[longPreferencesKey(ProfileStore.keyName(index, "sana_ozel_tohum_ts"))] ?: 0L
            if (remoteTs > maxOf(localSyncTs, localSeedTs)) {
                if (!seed.isBlank() && seed != prefs[WatchStore.kTohum(index)]) {
                    store.edit { it[WatchStore.kTohum(index)] = seed }
                    hasChanges = true
                }
            }
        }

        val iptv = data.optJSONObject("iptv")
        if (iptv != null) {
            val iptvTs = iptv.optLong("ts")
            // The stamp must be newer than the local one and no more than one day (86,400,000 ms)
            // ahead of this device's clock.
            if (iptvTs > ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE).getLong("ts", 0L) &&
                iptvTs <= System.currentTimeMillis() + 86_400_000L
            ) {
                val server = iptv.optString("s")
                val username = iptv.optString("k")
                val password = iptv.optString("p")
                // A blank server clears the account; a server whose host is local, private or
                // unreadable is ignored, leaving the credentials, stamp and interval unchanged.
                if (server.isBlank() || !isLocalHost(server)) {
                    // All three fields must be non-blank to form an account; otherwise null is
                    // saved together with the new stamp.
                    val account = if (!server.isBlank() && !username.isBlank() && !password.isBlank()) {
                        IptvCredentials(server, username, password)
                    } else {
                        null
                    }
                    IptvCache.saveCredentials(ctx, account, iptvTs)
                    val interval = iptv.optInt("aralik", 0)
                    // Only values listed in IptvCache.intervalHours are stored; any other value
                    // leaves the setting as it is.
                    if (IptvCache.intervalHours.contains(interval)) {
                        ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE).edit()
                            .putInt("aralik_saat", interval).apply()
                    }
                    if (account != null) {
                        // Runs detached from the sync, so the mutex is not held while it works;
                        // its errors are ignored.
                        GlobalScope.launch(Dispatchers.IO) { runCatching { ContextLoadCoroutine(ctx).run() } }
                    }
                    hasChanges = true
                }
            }
        }

        // A failing list update counts as no change instead of ending the merge.
        val listsChanged = runCatching {
            ListRepository.applyRemoteUpdate(ctx, data.optJSONObject("listeler"))
        }.getOrDefault(false)
        if (listsChanged) hasChanges = true

        if (hasChanges) syncTimeSource.value = System.currentTimeMillis()
        return hasChanges
    }

    // True when the server's host cannot be read or points to a local or private network.
    private fun isLocalHost(server: String): Boolean {
        // Brackets are trimmed, so [fe80::1] is compared as fe80::1; a URL with no readable host
        // gives null and counts as local.
        val host = runCatching { URI(IptvCache.normalizeServerUrl(server)).host }.getOrNull()
            ?.lowercase(Locale.ROOT)
            ?.trim('[', ']')
            ?: return true
        if (host == "localhost" || host.endsWith(".local") || host.endsWith(".lan")) return true
        val ipv4 = Regex("^(\\d{1,3})\\.(\\d{1,3})\\.\\d{1,3}\\.\\d{1,3}$").find(host)
        // Outside IPv4, only a host with a colon that is ::1 or starts with fe80, fc or fd counts
        // as local; any other host name passes.
        if (ipv4 == null) {
            return host.contains(':') &&
                (host == "::1" || host.startsWith("fe80") || host.startsWith("fc") || host.startsWith("fd"))
        }
        val first = ipv4.groupValues[1].toInt()
        val second = ipv4.groupValues[2].toInt()
        return first == 10 || first == 127 || first == 0 ||
            (first == 169 && second == 254) ||
            (first == 172 && second in 16..31) ||
            (first == 192 && second == 168) ||
            (first == 100 && second in 64..127)
    }

    /**
     * Runs one read-merge-write round under syncMutex and returns true only when the server
     * confirms the write. It returns false early when not linked, when backoff is active and
     * silent is false, when not forced and the last sync was under a minute ago (a deferred sync
     * is scheduled then), or when no valid key is stored. force skips only the one-minute check;
     * silent skips only the backoff.
     */
    suspend fun runSync(ctx: Context, force: Boolean = false, silent: Boolean = false): Boolean {
        return syncMutex.withLock {
            try {
                if (!isMatched(ctx)) return@withLock false
                val now = System.currentTimeMillis()
                if (!silent && remainingBackoff(now) > 0L) return@withLock false
                if (!force) {
                    val storedSync = AppContext.dataStore(ctx).data.first()[lastSyncPref] ?: 0L
                    // Synced within the last minute: schedule instead of syncing now.
                    if (now - maxOf(storedSync, lastSyncTime) < 60_000L) {
                        restartSync(ctx)
                        return@withLock false
                    }
                }
                val key = loadStoredKey(ctx) ?: return@withLock false
                val slot = sha256Hex(key)
                DeviceAuth.ensureSession(ctx)
                // Recorded before the network calls, so the throttle and backoff count from the
                // start of the attempt.
                lastSyncTime = now

                val readResponse = ApiClient.post(
                    ApiClient.baseUrl + "/api/defter/oku",
                    JSONObject().put("slot", slot).toString()
                )
                val stored = runCatching { JSONObject(readResponse) }.getOrNull()
                // A missing or unreadable block is skipped and the local snapshot is still
                // written; merge errors are swallowed so they cannot stop the write.
                if (stored != null && stored.has("blok")) {
                    val iv = CryptoBox.decode(stored.getString("iv"))
                    val plain = CryptoBox.decrypt(key, iv, CryptoBox.decode(stored.getString("blok")))
                    if (plain != null) {
                        runCatching { applyRemoteData(ctx, JSONObject(String(plain, Charsets.UTF_8))) }
                    }
                }

                // A fresh 12-byte nonce for each write, since the same key encrypts every block.
                val nonce = ByteArray(12)
                CryptoBox.random.nextBytes(nonce)
                // Built after the merge, so the written block includes whatever was just taken
                // from the remote one.
                val payload = buildSyncPayload(ctx).toString().toByteArray(Charsets.UTF_8)
                val sealed = CryptoBox.encrypt(key, nonce, payload)
                val body = JSONObject()
                body.put("slot", slot)
                body.put("iv", CryptoBox.encode(nonce))
                body.put("blok", CryptoBox.encode(sealed))
                val writeResponse = ApiClient.post(ApiClient.baseUrl + "/api/defter/yaz", body.toString())
                val ok = runCatching { JSONObject(writeResponse).optBoolean("ok") }.getOrDefault(false)
                // lastSyncPref moves only on a confirmed write; applyRemoteData also uses it to
                // gate the seed merge.
                if (ok) {
                    AppContext.dataStore(ctx).edit { it[lastSyncPref] = now }
                }

                // The cap of 3 keeps the index that remainingBackoff derives from this count
                // inside backoffDelays.
                failureCount = if (ok) 0 else minOf(failureCount + 1, backoffDelays.size)
                // The error text depends on the write response: one containing kimlik, an empty
                // one, or any other refusal.
                val error = if (ok) {
                    null
                } else if (writeResponse.contains("kimlik")) {
                    "kimlik doğrulanamadı"
                } else if (writeResponse.isBlank()) {
                    "sunucuya ulaşılamadı"
                } else {
                    "sunucu reddetti"
                }
                statusSource.value = SyncStatus(System.currentTimeMillis(), error)
                ok
            } catch (e: Exception) {
                statusSource.value = SyncStatus(System.currentTimeMillis(), e.message ?: e.javaClass.simpleName)
                lastSyncTime = System.currentTimeMillis()
                failureCount = minOf(failureCount + 1, backoffDelays.size)
                false
            }
        }
    }

    /**
     * Milliseconds left before a non-silent sync may run, never negative. Example: two failures,
     * last attempt at 100,000 ms, now 150,000 ms; index 1 picks 120,000, so 100,000 + 120,000 -
     * 150,000 = 70,000 ms remain.
     */
    fun remainingBackoff(now: Long): Long {
        if (failureCount == 0) return 0
        val index = minOf(failureCount, backoffDelays.size) - 1
        return maxOf(0, lastSyncTime + backoffDelays[index] - now)
    }
}
