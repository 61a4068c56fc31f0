package unnamed

import androidx.compose.foundation.clickable

import android.content.Context

/** kotlinx.coroutines' delay under the name the code uses, and the device checks the playback code asks. */
object DelayHelper {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** A low-RAM device (as MainActivity measured it) buffers less. */
    fun isLowEndDevice(ctx: Context): Boolean = DeviceTypeDetector.lowRamDevice

    /** Modifier.clickable for a device row (the Java passes the enabled flag and the click; the other values are defaults). */
    @JvmStatic @JvmName("selectable") fun selectable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit, defaults: Int): androidx.compose.ui.Modifier =
        modifier.clickable(enabled = enabled, role = role, onClick = onClick)
    /** clickable(interactionSource, indication, ...) with its defaults (bits of [defaults]: enabled, label). */
    @JvmStatic fun clickable(
        modifier: androidx.compose.ui.Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int,
    ): androidx.compose.ui.Modifier = modifier.clickable(
        interactionSource, indication, if (defaults and 4 != 0) true else enabled, onClickLabel, null, onClick = onClick,
    )
}
