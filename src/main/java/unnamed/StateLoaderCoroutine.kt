package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the status snapshot on the IO dispatcher and stores it in [resultState]. */
internal suspend fun StateLoaderCoroutine(context: Context, resultState: MutableState<StatusSnapshot>) {
    // The snapshot is read on the IO dispatcher, but the state is written only after returning to
    // the caller's dispatcher.
    resultState.value = withContext(Dispatchers.IO) { loadStatusSnapshot(context, false) }
}
