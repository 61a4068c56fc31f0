/*
 * Runs ContextSetupJob with the activity's application context on the IO dispatcher, suspending
 * the caller until setup returns.
 */
package unnamed

import com.syvatia.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextWarmupJob(private val activity: MainActivity) {
    suspend fun run() {
        val applicationContext = activity.applicationContext
        withContext(Dispatchers.IO) {
            ContextSetupJob(applicationContext).run()
        }
    }
}
