/*
 * Collects the event stream into rows, loading and progress through a SuspendAction; with more
 * than one row it begins selection on the last two rows first and commits the last afterwards.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun BatchJob(
    flow: EventStream,
    selection: SelectionManager,
    rows: MutableState2,
    progress: ParcelableFloatState,
    loading: MutableState2,
) {
    var lastItem: Item? = null;
    if (rows.value.size > 1) {
        progress.setFloatValue(0f);
        lastItem = ListUtils.lastOf(rows.value);
        selection.begin(lastItem);
        selection.begin(rows.value[rows.value.lastIndex - 1]);
    }
    try {
        val collector = SuspendAction(rows, loading, progress, 4);
        flow.collect(collector);
        if (rows.value.size > 1) {
            loading.value = false;
            lastItem?.let { selection.commit(it, false) };
        }
    } catch (e: CancellationException) {
        if (rows.value.size > 1) {
            loading.value = false;
        }
        // Loading is cleared before rethrowing, so cancellation still reaches the caller.
        throw e;
    }
}
