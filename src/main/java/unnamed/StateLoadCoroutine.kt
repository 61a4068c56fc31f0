package unnamed

import android.content.Context

private suspend fun stateLoadCoroutine(
    context: Context,
    targetState: MutableState2<List<ContinueItem>>,
) {
    // The value changes only after the fetch returns, so a failure keeps the old list.
    targetState.value = WatchRepository.getContinueList(context)
}
