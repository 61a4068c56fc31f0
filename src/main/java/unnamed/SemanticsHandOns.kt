package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import kotlin.reflect.KProperty

/** Compose's semantics setters under the names the Java lambdas (UrlHandler) call. */
object PropertySetters {
    /** The first delegated semantics properties, in Compose's order (the Java reads index 2, paneTitle). */
    @JvmField val properties: Array<KProperty<*>> = arrayOf(
        SemanticsPropertyReceiver::stateDescription, SemanticsPropertyReceiver::progressBarRangeInfo,
        SemanticsPropertyReceiver::paneTitle,
    )

    @JvmStatic fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** The role by its number in Role's list (0 Button ... 5 Image ... 8 Carousel). */
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(
            Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
            Role.ValuePicker, Role.Carousel,
        )[role]
    }
}
