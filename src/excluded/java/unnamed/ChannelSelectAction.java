/*
 * Toggles a channel selection when invoked. Loading is set to true first. If the selected channel
 * already has the target's kind and id, the selection is cleared, the items are emptied and
 * loading goes back to false. Otherwise the target may be stored in ChannelRegistry.entries, and
 * MediaUiHelpers.updateSeasonState receives every held state, the scope, the context and the
 * repository along with the target. This method leaves loading true on that path.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ChannelSelectAction implements Action {
    public final ActionTarget channel;
    public final ComponentHost repository;
    public final MutableState loadingState;
    public final MutableState selectedChannel;
    public final MutableState items;
    public final CoroutineScope scope;
    public final MutableState seasonState;
    public final MutableState episodeState;
    public final MutableState sourceState;
    public final MutableState flagState;
    public final Counter2 progressCounter;
    public final Counter2 retryCounter;
    public final Context context;

    public ChannelSelectAction(ActionTarget channel, ComponentHost repository, MutableState loadingState, MutableState selectedChannel, MutableState items, CoroutineScope scope, MutableState seasonState, MutableState episodeState, MutableState sourceState, MutableState flagState, Counter2 progressCounter, Counter2 retryCounter, Context context) {
        this.channel = channel;
        this.repository = repository;
        this.loadingState = loadingState;
        this.selectedChannel = selectedChannel;
        this.items = items;
        this.scope = scope;
        this.seasonState = seasonState;
        this.episodeState = episodeState;
        this.sourceState = sourceState;
        this.flagState = flagState;
        this.progressCounter = progressCounter;
        this.retryCounter = retryCounter;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        MutableState loading = this.loadingState;
        loading.setValue(Boolean.TRUE);
        ActionTarget selected = (ActionTarget) this.selectedChannel.getValue();
        ActionTarget target = this.channel;
        MutableState itemsState = this.items;
        ActionTarget current;
        // Reads selectedChannel twice; a null selection, or any mismatch in kind or id, counts as
        // a new selection.
        if (selected == null || selected.kind != target.kind || (current = (ActionTarget) this.selectedChannel.getValue()) == null || current.id != target.id) {
            Counter2 retry = this.retryCounter;
            Counter2 progress = this.progressCounter;
            MutableState flag = this.flagState;
            MutableState source = this.sourceState;
            MutableState episode = this.episodeState;
            // Only targets that pass isFutureDate are stored, keyed by repository id, so a later
            // target for the same id replaces the earlier entry.
            if (IntUtils.isFutureDate(target)) {
                HashMap registry = ChannelRegistry.entries;
                ChannelRegistry.entries.put(this.repository.id, target);
            }
            MediaUiHelpers.updateSeasonState(this.scope, this.selectedChannel, itemsState, this.seasonState, episode, source, flag, progress, retry, this.context, this.repository, target);
        } else {
            // The same channel was chosen again, so it is deselected.
            this.selectedChannel.setValue(null);
            itemsState.setValue(EmptyList.INSTANCE);
            loading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
