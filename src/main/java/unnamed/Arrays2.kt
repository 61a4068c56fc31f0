package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.onFocusChanged

/** Hands on to kotlin.collections for the Java callers. */
object Arrays2 {
    /** A number and its label ("24 dizi"). */
    @JvmStatic fun join(count: Int, label: String): String = "$count$label"

    /** A remembered MutableInteractionSource (stored in the slot the caller read). */
    @JvmStatic fun rememberInteractionSource(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }

    @JvmStatic fun <T> asList(array: Array<T>): ArrayList<T> = ArrayList(array.asList())

    /** A device row's focus followed (Modifier.onFocusChanged). */
    @JvmStatic fun plus(modifier: androidx.compose.ui.Modifier, onFocus: (androidx.compose.ui.focus.FocusState) -> Unit): androidx.compose.ui.Modifier =
        modifier.onFocusChanged(onFocus)

    /** The TV code screen's button label. */
    @JvmField val emptyActions: @Composable RowScope.() -> Unit = { Text("Vazgeç") }

    /** The device-limit sheet's title: none (its text is not in the code). */
    @JvmField val emptyList: (@Composable () -> Unit)? = null
}
