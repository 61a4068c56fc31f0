package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Hands on to kotlinx.coroutines' MutableStateFlow for the Java callers. */
object MutableStateFactory {
    /** collectAsState called from Java with the composer only (FlowStates). */
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<*> =
        FlowStates.collect(flow, composer)

    @JvmStatic fun <T> create(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

    /** Compose's mutableStateOf (structural equality). */
    @JvmStatic fun <T> mutableStateOf(initial: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(initial)

    /** The drawer's settings icon (see DrawerIcons). */
    @JvmStatic fun settingsIcon(): androidx.compose.ui.graphics.vector.ImageVector = DrawerIcons.named("Filled.Settings")
}
