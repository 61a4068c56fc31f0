package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/** The device-type choice of the settings (SettingsCardContent): the option's key, kept in the "arayuz" settings. */
class SettingsRepository(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("arayuz", Context.MODE_PRIVATE)

    var deviceType: String
        get() = prefs.getString(DEVICE_TYPE_KEY, "") ?: ""
        set(value) { prefs.edit().putString(DEVICE_TYPE_KEY, value).apply() }

    companion object {
        const val DEVICE_TYPE_KEY = "cihazTipi"
    }
}

/** A device-type option's click: the option's key is stored and shown as chosen (the layout follows it at the next start). */
class SelectModeAction(
    private val key: String,
    private val cacheDuration: Long,
    private val context: Context,
    private val repository: SettingsRepository,
    private val selected: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        repository.deviceType = key
        selected.value = key
    }
}

/** A remembered click that runs the option's action. */
class ActionLambda(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
