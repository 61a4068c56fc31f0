/*
 * Initializes UpdateManager with the context, then fetches update info and stores it, possibly
 * null, in the Compose state, all as one suspend step that ignores its scope.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateSetterCoroutine(
    val context: Context,
    val stateHolder: MutableState<UpdateInfo?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        UpdateManager.initialize(context)

        val update = UpdateManager.fetchUpdateInfo(context)
        stateHolder.value = update
    }

}
