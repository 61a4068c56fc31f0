package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Process-wide scope for work that outlives a screen. */
object AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)
