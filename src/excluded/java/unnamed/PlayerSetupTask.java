/*
 * Runs one of two actions, chosen by which constructor was used. Mode 0 starts playback for the
 * entry held in current, or launches a DelayedRunner on the coroutine scope when that entry is
 * null. Mode 1 resets state, shows progress as active, resumes the player and launches a
 * SubtitleLoader. The general-purpose Object fields hold different types in each mode, so each
 * branch of invoke casts them back to what its own constructor stored.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.Iterator;
import java.util.List;

public final class PlayerSetupTask implements Action {
    public final int mode;
    /**
     * Mode 0 stores a Config and an ActionTarget in source and target. Mode 1 stores two Counter2
     * values there, and the last three fields hold a TriFunction, HostState and FloatRect or the
     * player, text and stream states.
     */
    public final Object source;
    public final Object target;
    public final Kw scope;
    public final Nj0 current;
    public final Nj0 items;
    public final Nj0 active;
    public final Nj0 view;
    public final Object actionOrPlayer;
    public final Object hostOrText;
    public final Object rectOrStream;

    public PlayerSetupTask(Config config, ActionTarget actionTarget, Kw coroutineScope, Nj0 currentState, Nj0 itemsState, TriFunction triFunction, Nj0 activeState, Nj0 viewState, HostState hostState, FloatRect floatRect) {
        this.mode = 0;
        this.source = config;
        this.target = actionTarget;
        this.scope = coroutineScope;
        this.current = currentState;
        this.items = itemsState;
        this.actionOrPlayer = triFunction;
        this.active = activeState;
        this.view = viewState;
        this.hostOrText = hostState;
        this.rectOrStream = floatRect;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        K21 unit = K21.a;
        Kw coroutineScope = this.scope;
        Object rectOrStream = this.rectOrStream;
        Object hostOrText = this.hostOrText;
        Object actionOrPlayer = this.actionOrPlayer;
        Object target = this.target;
        Object source = this.source;
        Nj0 current = this.current;
        switch (this.mode) {
            case 0:
                // When there is no current entry, control goes to the else branch, which launches
                // a DelayedRunner instead of starting playback.
                CachedEntry entry = (CachedEntry) current.getValue();
                if (entry != null) {
                    Config config = (Config) source;
                    Integer num;
                    Integer num2;
                    ActionTarget actionTarget;
                    // The lookup by index runs only when vZ.j(config.type, "") holds and both
                    // entry indexes are non-null. Otherwise the stored target is used as is.
                    if (vZ.j(config.type, "") && (num = entry.groupIndex) != null && (num2 = entry.itemIndex) != null) {
                        Iterator it = ((List) this.items.getValue()).iterator();
                        Object match;
                        // Scans linearly for the first ActionTarget whose groupIndex and itemIndex
                        // both match, so entry (2, 5) matches a candidate with 2 and 5. match ends
                        // up null when the list is exhausted.
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                            ActionTarget candidate = (ActionTarget) match;
                            if (candidate.groupIndex == num.intValue() && candidate.itemIndex == num2.intValue()) {
                                break;
                            }
                        }
                        actionTarget = (ActionTarget) match;
                        // With no match, a fresh ActionTarget is built from the entry's two
                        // indexes and its label.
                        if (actionTarget == null) {
                            actionTarget = new ActionTarget(num.intValue(), num2.intValue(), entry.label);
                        }
                    } else {
                        actionTarget = (ActionTarget) target;
                    }
                    PlaybackFlags.started = true;
                    FragmentBase.startPlayback((TriFunction) actionOrPlayer, this.active, this.view, config, actionTarget, null);
                } else {
                    CoroutineLauncher.launch(coroutineScope, null, null, new DelayedRunner((HostState) hostOrText, (FloatRect) rectOrStream, null), 3);
                }
                return unit;
            default:
                // Mode 1 sets current to false and copies the source counter's int into the target
                // counter before the remaining state changes.
                current.setValue(Boolean.FALSE);
                ((ContentPadding) ((Counter2) target)).setInt(((ContentPadding) ((Counter2) source)).getInt());
                Nj0 itemsState = this.items;
                // items is cleared here, and the same state object is also handed to
                // SubtitleLoader below.
                itemsState.setValue(null);
                this.active.setValue(Boolean.TRUE);
                PlayerView playerView = (PlayerView) this.view.getValue();
                // Each player-side step tolerates null: a missing view skips hideController, and a
                // missing player skips setPlayWhenReady.
                if (playerView != null) {
                    playerView.hideController();
                }
                Nj0 playerState = (Nj0) actionOrPlayer;
                ExoPlayer exoPlayer = (ExoPlayer) playerState.getValue();
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(true);
                }
                ExoPlayer currentPlayer = (ExoPlayer) playerState.getValue();
                String str = (String) ((Nj0) hostOrText).getValue();
                String str2 = null;
                // The text is forwarded only when both it and the player exist and
                // hasTurkishSubtitle(player) returns true. Otherwise, for example when text is set
                // but there is no player, SubtitleLoader receives null.
                if (str != null && currentPlayer != null) {
                    SubtitlePlayer.INSTANCE.getClass();
                    if (SubtitlePlayer.hasTurkishSubtitle(currentPlayer)) {
                        str2 = str;
                    }
                }
                ResolvedStream streamValue = (ResolvedStream) ((Nj0) rectOrStream).getValue();
                CoroutineLauncher.launch(coroutineScope, null, null, new SubtitleLoader(str2, streamValue, itemsState, playerState, null), 3);
                return unit;
        }
    }

    /**
     * The mode 1 constructor. invoke casts both Counter2 arguments to ContentPadding, so anything
     * else passed here fails with a ClassCastException.
     */
    public PlayerSetupTask(Kw coroutineScope, Nj0 currentState, Counter2 sourceCounter, Counter2 targetCounter, Nj0 itemsState, Nj0 activeState, Nj0 viewState, Nj0 playerState, Nj0 textState, Nj0 streamState) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.current = currentState;
        this.source = sourceCounter;
        this.target = targetCounter;
        this.items = itemsState;
        this.active = activeState;
        this.view = viewState;
        this.actionOrPlayer = playerState;
        this.hostOrText = textState;
        this.rectOrStream = streamState;
    }
}
