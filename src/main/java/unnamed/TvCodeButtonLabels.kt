package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The TV code screen's button labels. */
object TvCodeButtonLabels {
    /** The TV code screen's cancel button label. */
    @JvmField val cancelLabel: @Composable RowScope.() -> Unit = { Text("Vazgeç") }
}
