/*
 * Suspending job that asks DeviceAuthManager to ensure an anonymous session for the activity.
 */
package unnamed

import com.syvatia.app.MainActivity

suspend fun activityStartJob(activity: MainActivity) {
    DeviceAuthManager.ensureAnonymousSession(activity)
}
