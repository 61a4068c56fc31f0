/*
 * Runs a ContextWarmupJob for the activity through StartupProbe.runWithDelays, with the given
 * delays, the scope and the label "parser".
 */
package unnamed

import com.syvatia.app.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.activityParseJob(
    scope: CoroutineScope,
    activity: MainActivity,
    delays: LongArray
) {
    StartupProbe.runWithDelays(
        delays,
        scope,
        "parser"
    ) {
        unnamed.ContextWarmupJob(activity).run()
    }
}
