/*
 * Runs an AppInitTask for the activity's application context through uU.i0 with hx.c, passing null
 * as its last argument.
 */
package unnamed

import com.syvatia.app.MainActivity

class AppInitCoroutine(
    val activity: MainActivity
) : suspend () -> Unit {

    override suspend fun invoke() {

        uU.i0(
            hx.c,
            AppInitTask(
                activity.applicationContext,
                null
            )
        )

    }

}
