package unnamed

// Compose runtime classes under the names the code uses.
typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
// The invite card's (ReferralContent's) names.
typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
typealias UiModifier = androidx.compose.ui.Modifier
typealias MutableStateRef = androidx.compose.runtime.MutableState<Any?>
typealias TypeScale = androidx.compose.material3.Typography
@Suppress("DEPRECATION")
typealias ClipboardRef = androidx.compose.ui.platform.ClipboardManager
typealias NoArgFunction = () -> Any?
typealias OneArgFunction = (Any?) -> Any?
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias ShapeRef = androidx.compose.ui.graphics.Shape
typealias FocusRequesterRef = androidx.compose.ui.focus.FocusRequester
typealias KeyboardRef = androidx.compose.ui.platform.SoftwareKeyboardController
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
typealias PathCommands = androidx.compose.ui.graphics.vector.PathBuilder

