package unnamed

import com.syvatia.app.MainActivity
import kotlinx.coroutines.coroutineScope

/** The "uzakjs" start-up step (runActivityDownload): loads the resolver script, cached or from the server. */
suspend fun runRemoteScript(activity: MainActivity) = coroutineScope { ScriptCacheLoader(activity).invoke(this) }
