package unnamed

/** Compose's collectAsState and mutableStateOf for the Java callers. */
object MutableStateFactory {
    /** collectAsState called from Java with the composer only (FlowStates). */
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<*> =
        FlowStates.collect(flow, composer)

    /** Compose's mutableStateOf (structural equality). */
    @JvmStatic fun <T> mutableStateOf(initial: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(initial)
}
