/*
 * Keeps the app's persisted settings in the preferences store that AppContext.config returns.
 * These cover subtitle styling and per-content delays, playback toggles, server addresses,
 * update-check bookkeeping and identifiers. Each getter reads its own snapshot through reader and
 * falls back to a fixed default when the key is absent, so only the nullable string getters can
 * return nothing. Writes go through the store's edit, either as inline lambdas, through the
 * generic put helper, or as prebuilt block objects passed to the private edit. The only in-memory
 * state is dubFirstCache, which mirrors the dub-first flag once it has been loaded or set.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import java.util.UUID

object AppSettings {

    /**
     * The quoted strings are the names actually persisted, so changing one leaves values saved
     * under the old name unreadable.
     */
    private val serverUrlKey = stringPreferencesKey("server")
    private val kokServerKey              = stringPreferencesKey("kok_sunucu")
    private val firebaseUidKey            = stringPreferencesKey("firebase_uid")
    /**
     * Exposed as plain fields so other code can address the same entries, which ties their stored
     * names to that code as well.
     */
    @JvmField val deviceIdKey             = stringPreferencesKey("cihaz_kimligi")
    @JvmField val certificateRegisteredKey = booleanPreferencesKey("kanit_kayitli")
    private val updateCheckTimeKey        = longPreferencesKey("guncelleme_kontrol_zamani")
    private val updateInfoKey             = stringPreferencesKey("guncelleme_bilgi")
    private val updateDeferCodeKey        = intPreferencesKey("guncelleme_ertele_kod")
    private val updateDeferTimeKey        = longPreferencesKey("guncelleme_ertele_zaman")
    @JvmField val updateNotifiedCodeKey   = intPreferencesKey("guncelleme_bildirilen_kod")
    private val dubFirstKey               = booleanPreferencesKey("dub_first")
    private val autoTryKey                = booleanPreferencesKey("auto_try")
    private val autoStartKey              = booleanPreferencesKey("oto_baslat")
    private val directStreamKey           = booleanPreferencesKey("dogrudan_akis")
    @JvmField val subtitleSizeKey         = intPreferencesKey("altyazi_punto")
    private val subtitleColorKey          = intPreferencesKey("altyazi_renk")
    private val subtitleBackgroundKey     = intPreferencesKey("altyazi_zemin")
    private val subtitleEdgeKey           = intPreferencesKey("altyazi_kenar")
    private val subtitleDelayKey          = intPreferencesKey("altyazi_gecikme")
    private val subtitleOffsetKey         = intPreferencesKey("altyazi_konum")
    @JvmField val manualWaitSecondsKey    = intPreferencesKey("elle_sabir_sn")
    private val subtitleDelayContentKey   = stringPreferencesKey("altyazi_gecikme_icerik")

    @Volatile var dubFirstCache: Boolean? = null

    /**
     * Takes only the first emission of the data flow, a single current snapshot. Two getter calls
     * in a row may therefore see different states.
     */
    private suspend fun reader(context: Context) =
        AppContext.config(context).data.first()

    /**
     * Writes under firebaseUidKey. No method in this object reads that key back.
     */
    suspend fun storeValue(context: Context, value: String) {
        AppContext.config(context).edit { prefs ->
            prefs[firebaseUidKey] = value
        }
    }

    // "anahtar=sayı" satırlarını ayrıştırır; sayı olmayan değerler atlanır.
    fun parseIntMap(raw: String?): LinkedHashMap<String, Int> {
        // The keys are kept in first-seen order; a repeated key overwrites its value but keeps its
        // original position.
        val map = linkedMapOf<String, Int>()
        raw?.split('\n')?.forEach { line ->
            val eq = line.indexOf('=')
            // Only the first '=' splits the line, and nothing is trimmed. For
            // "a=5\nb=x\n=3\nc=1=2\nd= 7", only a=5 survives: "=3" has eq 0, so its key would be
            // empty, and "1=2" and " 7" fail toIntOrNull.
            if (eq > 0) line.substring(eq + 1).toIntOrNull()?.let { map[line.substring(0, eq)] = it }
        }
        return map
    }

    // İçeriğe göre kaydedilmiş altyazı gecikmesi; kayıt yoksa 0.
    suspend fun getMappedInt(context: Context, key: String): Int =
        parseIntMap(reader(context).get(subtitleDelayContentKey))[key] ?: 0

    suspend fun getSubtitleEdge(context: Context): Int =
        reader(context).get(subtitleEdgeKey) ?: 2

    suspend fun getSubtitleOffset(context: Context): Int =
        reader(context).get(subtitleOffsetKey) ?: 8

    suspend fun getSubtitleSize(context: Context): Int =
        reader(context).get(subtitleSizeKey) ?: 22

    /**
     * 0xFFFFFFFF does not fit in Int, so toInt() wraps it to -1. The background default 0x99000000
     * likewise wraps to a negative Int.
     */
    suspend fun getSubtitleColor(context: Context): Int =
        reader(context).get(subtitleColorKey) ?: 0xFFFFFFFF.toInt()

    suspend fun getSubtitleBackground(context: Context): Int =
        reader(context).get(subtitleBackgroundKey) ?: 0x99000000.toInt()

    suspend fun isAutoTry(context: Context): Boolean =
        reader(context).get(autoTryKey) ?: true

    suspend fun getOrCreateDeviceId(context: Context): String {
        // Runs before the read, so anything checkBackup changes in the store is visible to it.
        KanitSession.checkBackup(context)
        val current = reader(context)
        current.get(deviceIdKey)?.let { return it }
        // A UUID has 36 characters; removing its four hyphens leaves 32 hex characters.
        val newId = UUID.randomUUID().toString().replace("-", "")
        AppContext.config(context).edit(SaveSuspendLambda(newId, null) as suspend (MutablePreferences) -> Unit)
        // Returns the generated id directly instead of reading the store again.
        return newId
    }

    suspend fun isDirectStream(context: Context): Boolean =
        reader(context).get(directStreamKey) ?: true

    suspend fun loadDubFirst(context: Context): Boolean =
        (reader(context).get(dubFirstKey) ?: false).also { dubFirstCache = it }

    /**
     * Whitespace-only values become null, and a non-blank value comes back trimmed.
     * getServerUrlOrDefault, by contrast, returns a non-blank value untrimmed.
     */
    suspend fun getServerUrlTrimmed(context: Context): String? =
        reader(context).get(serverUrlKey)?.trim()?.ifEmpty { null }

    suspend fun getManualWaitSeconds(context: Context): Int =
        reader(context).get(manualWaitSecondsKey) ?: 15

    suspend fun getNotifiedUpdateCode(context: Context): Int =
        reader(context).get(updateNotifiedCodeKey) ?: 0

    suspend fun getUpdateInfo(context: Context): String? =
        reader(context).get(updateInfoKey).let { if (it.isNullOrBlank()) null else it }

    /**
     * Reads both values from one snapshot, so the code and the time always belong to the same
     * saved state; both are 0 when never set.
     */
    suspend fun getUpdateDeferState(context: Context): Pair<Int, Long> {
        val current = reader(context)
        return (current[updateDeferCodeKey] ?: 0) to (current[updateDeferTimeKey] ?: 0L)
    }

    suspend fun getUpdateCheckTime(context: Context): Long =
        reader(context).get(updateCheckTimeKey) ?: 0L

    /**
     * A missing key counts as false.
     */
    suspend fun isCertificateRegistered(context: Context): Boolean =
        reader(context).get(certificateRegisteredKey) == true

    suspend fun getKokServer(context: Context): String? =
        reader(context).get(kokServerKey).let { if (it.isNullOrBlank()) null else it }

    suspend fun isAutoStart(context: Context): Boolean =
        reader(context).get(autoStartKey) ?: false

    suspend fun getServerUrlOrDefault(context: Context): String =
        reader(context).get(serverUrlKey).let { if (it.isNullOrBlank()) "https://app.example" else it }

    suspend fun setDubFirst(context: Context, value: Boolean) {
        AppContext.config(context).edit { prefs ->
            prefs[dubFirstKey] = value
        }
        // Set only after edit returns, so an edit that throws leaves the cache unchanged.
        dubFirstCache = value
    }

    // Writers for the values the settings screen changes (each under the key its getter reads).
    private suspend fun <T> put(context: Context, key: androidx.datastore.preferences.core.Preferences.Key<T>, value: T) {
        // The shared type parameter T ties the key's type to the value's type at compile time.
        AppContext.config(context).edit { prefs -> prefs[key] = value }
    }

    /**
     * Trimmed before storing, so the trimmed and untrimmed getters agree on a stored value.
     */
    suspend fun setServerUrl(context: Context, url: String) = put(context, serverUrlKey, url.trim())
    @Suppress("UNCHECKED_CAST")
    suspend fun setSubtitleSize(context: Context, value: Int) {
        // The suppression covers the unchecked cast of the block object to edit's function type.
        AppContext.config(context).edit(PreferenceWriter(value, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
    suspend fun setSubtitleColor(context: Context, value: Int) = put(context, subtitleColorKey, value)
    suspend fun setSubtitleBackground(context: Context, value: Int) = put(context, subtitleBackgroundKey, value)
    suspend fun setSubtitleEdge(context: Context, value: Int) = put(context, subtitleEdgeKey, value)
    /**
     * A global delay, separate from the per-content values that getMappedInt reads from another
     * key.
     */
    suspend fun setSubtitleDelay(context: Context, value: Int) = put(context, subtitleDelayKey, value)
    suspend fun getSubtitleDelay(context: Context): Int = reader(context).get(subtitleDelayKey) ?: 0
    suspend fun setAutoTry(context: Context, value: Boolean) = put(context, autoTryKey, value)
    suspend fun setAutoStart(context: Context, value: Boolean) = put(context, autoStartKey, value)
    suspend fun setDirectStream(context: Context, value: Boolean) = put(context, directStreamKey, value)
    suspend fun setManualWaitSeconds(context: Context, value: Int) = edit(context, EmitValueCoroutine(value, null))
    suspend fun setCertificateRegistered(context: Context) = edit(context, EnableFlagCoroutine(2, null))

    // Runs one of the code's compiled edit lambdas (a suspend (MutablePreferences) -> Unit) on the settings store.
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(context: Context, block: Any) {
        // Callers must pass a block of this function type; the object is handed to the store's
        // edit unchanged.
        AppContext.config(context).edit(block as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}
