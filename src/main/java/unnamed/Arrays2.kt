package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The TV code screen's button label, under the name the Java calls. */
object Arrays2 {
    /** The TV code screen's button label. */
    @JvmField val emptyActions: @Composable RowScope.() -> Unit = { Text("Vazgeç") }
}
