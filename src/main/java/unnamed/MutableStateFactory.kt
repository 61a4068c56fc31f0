package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Hands on to kotlinx.coroutines' MutableStateFlow for the Java callers. */
object MutableStateFactory {
    @JvmStatic fun <T> create(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

    /** Compose's mutableStateOf (structural equality). */
    @JvmStatic fun <T> mutableStateOf(initial: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(initial)

    /** The drawer's settings icon (see DrawerIcons). */
    @JvmStatic fun settingsIcon(): androidx.compose.ui.graphics.vector.ImageVector = DrawerIcons.named("Filled.Settings")
}
