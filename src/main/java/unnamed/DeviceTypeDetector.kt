package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/** Device kind and memory class, filled in by MainActivity at start. */
object DeviceTypeDetector {
    @JvmField var totalRamMb: Long = 0L
    @JvmField var lowRamDevice: Boolean = false

    /** (is a TV, how it was told). */
    @JvmStatic
    fun detect(context: Context): Pair<Boolean, String> {
        // "Telefon / Tablet" chosen in the settings (SettingsCardContent) takes the touch layout.
        if (SettingsRepository(context).deviceType == "telefon") return false to "ayar"
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        if (uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return true to "ui_mode"
        val pm = context.packageManager
        if (pm.hasSystemFeature("android.software.leanback") || pm.hasSystemFeature("android.hardware.type.television")) {
            return true to "feature"
        }
        return false to "phone"
    }
}
