/*
 * Keeps app settings in a Preferences DataStore reached through the Context.dataStore extension:
 * server addresses, a device id, update bookkeeping, playback switches and subtitle style. Each
 * getter takes one snapshot of the data flow with first() and puts a fixed fallback in place of a
 * missing key. Only getServerUrl, getUpdateInfo and getRootServer can return null. Writes go
 * through edit, which persists the change before the suspend call returns.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import java.util.UUID

/**
 * Basit ayar deposu — sunucu adresi, güncelleme bilgileri ve kullanıcı tercihleri.
 */
val Context.dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> get() = AppContext.config(this)

object SettingsStore {
    private val KEY_SERVER = stringPreferencesKey("server")
    private val KEY_ROOT_SERVER = stringPreferencesKey("kok_sunucu")

    // Public, unlike the other keys, so code outside this object can read or write this entry
    // directly.
    val KEY_FIREBASE_UID = stringPreferencesKey("firebase_uid")
    private val KEY_DEVICE_ID = stringPreferencesKey("cihaz_kimligi")
    private val KEY_UPDATE_CHECK_TIME = longPreferencesKey("guncelleme_kontrol_zamani")
    private val KEY_UPDATE_INFO = stringPreferencesKey("guncelleme_bilgi")
    private val KEY_UPDATE_SNOOZE_CODE = intPreferencesKey("guncelleme_ertele_kod")
    private val KEY_UPDATE_SNOOZE_TIME = longPreferencesKey("guncelleme_ertele_zaman")
    // Bildirimi gösterilmiş güncellemenin kodu (ertelemeden ayrı tutulur)
    private val KEY_UPDATE_NOTIFIED_CODE = intPreferencesKey("guncelleme_bildirilen_kod")

    private val KEY_DUB_FIRST = booleanPreferencesKey("dub_first")

    // Otomatik sağlayıcı denemesi (varsayılan açık)
    private val KEY_AUTO_TRY = booleanPreferencesKey("auto_try")
    private val KEY_AUTO_START = booleanPreferencesKey("oto_baslat")

    // Doğrudan akış (varsayılan açık)
    private val KEY_DIRECT_STREAM = booleanPreferencesKey("dogrudan_akis")

    // Altyazı stili
    private val KEY_SUB_SIZE = intPreferencesKey("altyazi_punto")
    private val KEY_SUB_COLOR = intPreferencesKey("altyazi_renk")
    private val KEY_SUB_BG = intPreferencesKey("altyazi_zemin")
    private val KEY_SUB_EDGE = intPreferencesKey("altyazi_kenar")
    private val KEY_SUB_DELAY = intPreferencesKey("altyazi_gecikme")
    private val KEY_SUB_SPOS = intPreferencesKey("altyazi_konum")

    // Subtitle getters fall back per key. The color literals need toInt() because hex values above
    // Int.MAX_VALUE are typed Long in Kotlin; 0xFFFFFFFF.toInt() becomes -1 and 0x99000000.toInt()
    // a negative Int with the same bits.
    suspend fun getSubtitleSize(context: Context) =
        context.dataStore.data.first()[KEY_SUB_SIZE] ?: 22
    suspend fun getSubtitleColor(context: Context) =
        context.dataStore.data.first()[KEY_SUB_COLOR] ?: 0xFFFFFFFF.toInt()
    suspend fun getSubtitleBackground(context: Context) =
        context.dataStore.data.first()[KEY_SUB_BG] ?: 0x99000000.toInt()
    suspend fun getSubtitleEdge(context: Context) =
        context.dataStore.data.first()[KEY_SUB_EDGE] ?: 2
    suspend fun getSubtitleDelay(context: Context) =
        context.dataStore.data.first()[KEY_SUB_DELAY] ?: 0
    suspend fun getSubtitlePosition(context: Context) =
        context.dataStore.data.first()[KEY_SUB_SPOS] ?: 8

    // Elle mod sabır süresi (sn)
    private val KEY_MANUAL_PATIENCE = intPreferencesKey("elle_sabir_sn")

    suspend fun getManualPatienceSeconds(context: Context) =
        context.dataStore.data.first()[KEY_MANUAL_PATIENCE] ?: 15
    // Sunucu adresini kaydeder.
    suspend fun saveServer(context: Context, url: String) {
        context.dataStore.edit { it[KEY_SERVER] = url }
    }

    suspend fun getServerUrl(context: Context): String? {
        return context.dataStore.data.first()[KEY_SERVER]
            ?.trim()?.takeIf { it.isNotEmpty() }
    }

    // 0 means no update has been recorded as notified yet.
    suspend fun getNotifiedUpdateCode(context: Context): Int =
        context.dataStore.data.first()[KEY_UPDATE_NOTIFIED_CODE] ?: 0

    suspend fun isDubFirst(context: Context): Boolean =
        context.dataStore.data.first()[KEY_DUB_FIRST] ?: false

    // Returns the stored id when present; otherwise it stores a new one and returns that, so later
    // calls get the same value.
    suspend fun getOrCreateDeviceId(context: Context): String {
        val current = context.dataStore.data.first()[KEY_DEVICE_ID]
        if (current != null) return current
        // A UUID string is 36 characters with four hyphens, so the id is 32 hex characters.
        val generated = UUID.randomUUID().toString().replace("-", "")
        context.dataStore.edit { it[KEY_DEVICE_ID] = generated }
        return generated
    }

    // Missing, empty and whitespace-only values all come back as null.
    suspend fun getUpdateInfo(context: Context): String? =
        context.dataStore.data.first()[KEY_UPDATE_INFO].takeUnless { it.isNullOrBlank() }

    // Reads both keys from a single snapshot, so the code and time come from the same state; the
    // result is (0, 0L) when nothing was snoozed.
    suspend fun getUpdateSnooze(context: Context): Pair<Int, Long> {
        val prefs = context.dataStore.data.first()
        return (prefs[KEY_UPDATE_SNOOZE_CODE] ?: 0) to
            (prefs[KEY_UPDATE_SNOOZE_TIME] ?: 0L)
    }

    // 0L when no check time has been stored.
    suspend fun getUpdateCheckTime(context: Context): Long =
        context.dataStore.data.first()[KEY_UPDATE_CHECK_TIME] ?: 0L

    suspend fun getRootServer(context: Context): String? =
        context.dataStore.data.first()[KEY_ROOT_SERVER].takeUnless { it.isNullOrBlank() }

    // Defaults to true when the key is missing, whereas isAutoStart defaults to false.
    suspend fun isAutoTry(context: Context): Boolean =
        context.dataStore.data.first()[KEY_AUTO_TRY] ?: true

    suspend fun isAutoStart(context: Context): Boolean =
        context.dataStore.data.first()[KEY_AUTO_START] ?: false

    suspend fun isDirectStream(context: Context): Boolean =
        context.dataStore.data.first()[KEY_DIRECT_STREAM] ?: true

    /**
     * Etkin sunucu: elle kaydedilmiş sunucu adresi, boşsa varsayılan adres.
     */
    suspend fun getServerUrlOrDefault(context: Context): String =
        context.dataStore.data.first()[KEY_SERVER].takeUnless { it.isNullOrBlank() }
            ?: "https://streaming-host.example"
}
