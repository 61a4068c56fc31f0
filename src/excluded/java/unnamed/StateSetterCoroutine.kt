package unnamed

import android.content.Context

class StateSetterCoroutine(
    val context: Context,
    val stateHolder: gc0
) : suspend (Et) -> Unit {

    override suspend fun invoke(scope: Et) {

        // Initialization must precede the fetch, which reads from the same manager.
        UpdateManager.initialize(context)

        val update = UpdateManager.fetchUpdateInfo(context)
        // Writing the state value lets observers see the fetched update.
        stateHolder.value = update
    }

}
