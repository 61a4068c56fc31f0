/*
 * Fetches by url and uid on a shared worker context, logs read failures before emitting fallback
 * data, and emits the first non-empty value.
 */
package unnamed

import android.util.Log

class RemoteSource {

    suspend fun fetch(uid: String, url: String) = CoroutineLauncher.runInContext(WorkerContexts.shared, FunctionDispatcher(url, uid, 28000L, null))
    
    suspend fun handleError(flow: xJ, e: Throwable) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", e)
        flow.e(FallbackData(true))
    }
    
    /**
     * Emits the empty default when the array is empty or holds only empty values.
     */
    suspend fun emitFirst(flow: xJ, values: Array<EmitValue>) {
        (values.firstOrNull { it != EmitValueDefaults.empty } ?: EmitValueDefaults.empty)
            .let { flow.e(it) }
    }
    
}
