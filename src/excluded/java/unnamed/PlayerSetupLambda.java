/*
 * Packs six different UI actions into one Action: invoke switches on caseId and casts the six
 * generic slot fields back to the types that case expects. Each constructor fixes caseId and fills
 * the slots in its own order, so one field holds a different kind of object from case to case. The
 * seven-argument constructor takes caseId explicitly and is the only way to reach cases 0, 2 and
 * 4. The cases read or update shared Compose states and static holders such as SelectionState and
 * PlayerCache. All return Unit except case 2, which returns whether the delayed post was accepted.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import java.util.HashMap;
import java.util.List;

public final class PlayerSetupLambda implements Action {
    /**
     * Picks the branch in invoke; any value not matched by cases 0 to 4 runs the default branch.
     */
    public final int caseId;
    /**
     * The slot fields are named by position, not content: check each case's casts before changing
     * a constructor's assignment order.
     */
    public final Object context;
    public final Object extra;
    public final Object first;
    public final Object playerRef;
    public final Object second;
    public final Object surfaceRef;

    /**
     * Sets caseId to 5, which invoke handles in its default branch: the rank goes to context, the
     * host to playerRef, the scope to surfaceRef, the padding counter to extra, and the two states
     * to first and second.
     */
    public PlayerSetupLambda(Rank context, ComponentHost extra, CoroutineScope first, Counter2 counter2, MutableState second, MutableState mutableState) {
        this.caseId = 5;
        this.context = context;
        this.playerRef = extra;
        this.surfaceRef = first;
        this.extra = counter2;
        this.first = second;
        this.second = mutableState;
    }

    /**
     * Sets caseId to 1: first holds the channel, second the item list, playerRef the group,
     * surfaceRef the label, extra the index and context the favorite flag.
     */
    public PlayerSetupLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.caseId = 1;
        this.first = mutableState;
        this.second = mutableState2;
        this.playerRef = mutableState3;
        this.surfaceRef = mutableState4;
        this.extra = mutableState5;
        this.context = mutableState6;
    }

    /**
     * Sets caseId to 3, placing the scope in extra and the pair in context, as seekThrottled in
     * invoke expects.
     */
    public PlayerSetupLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Pair pair, SeekThrottle seekThrottle) {
        this.caseId = 3;
        this.context = pair;
        this.surfaceRef = seekThrottle;
        this.extra = coroutineScope;
        this.first = mutableState;
        this.second = mutableState2;
        this.playerRef = mutableState3;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        Boolean bool2;
        Boolean bool3;
        Unit unit = Unit.INSTANCE;
        // Copies the slots into locals once so every case reads the same values.
        Object obj4 = this.context;
        Object obj5 = this.surfaceRef;
        Object obj6 = this.extra;
        Object obj7 = this.second;
        Object obj8 = this.first;
        Object obj9 = this.playerRef;
        switch (this.caseId) {
            // Two-step action: a first call only sets the flag to true; a second call while the
            // flag is true resets it and does the clearing work.
            case 0:
                MutableState mutableState = (MutableState) obj8;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    MutableState mutableState2 = (MutableState) obj7;
                    MutableState mutableState3 = (MutableState) obj9;
                    mutableState.setValue(Boolean.FALSE);
                    List list = IptvCache.intervalHours;
                    Context context = (Context) obj4;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    // Stores null credentials stamped with the current time, then restarts sync,
                    // before the form fields are emptied.
                    IptvCache.saveCredentials(context, null, System.currentTimeMillis());
                    LedgerSync.restartSync(context);
                    mutableState2.setValue("");
                    mutableState3.setValue("");
                    ((MutableState) obj5).setValue("");
                    ((MutableState) obj6).setValue(null);
                }
                return unit;
            case 1:
                // Copies the current selection into SelectionState only when a channel is set and
                // the item list is not empty; otherwise it changes nothing.
                MutableState mutableState4 = (MutableState) obj8;
                Channel channel = (Channel) mutableState4.getValue();
                MutableState mutableState5 = (MutableState) obj7;
                if (channel != null && !((List) mutableState5.getValue()).isEmpty()) {
                    SelectionState.selected = channel;
                    MutableState mutableState6 = (MutableState) obj9;
                    String str = (String) mutableState6.getValue();
                    // The non-null checks on group, label and items throw after
                    // SelectionState.selected has already been set, so a null there leaves the
                    // selection partly updated.
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    SelectionState.group = str;
                    MutableState mutableState8 = (MutableState) obj5;
                    String str2 = (String) mutableState8.getValue();
                    Intrinsics.checkNotNullParameter(str2, "<set-?>");
                    SelectionState.label = str2;
                    List list2 = (List) mutableState5.getValue();
                    Intrinsics.checkNotNullParameter(list2, "<set-?>");
                    SelectionState.items = list2;
                    MutableState mutableState10 = (MutableState) obj6;
                    Number number = (Number) mutableState10.getValue();
                    SelectionState.index = number.intValue();
                    SelectionState.favorite = (Boolean) ((MutableState) obj4).getValue();
                }
                return unit;
            case 2:
                PlayerState playerState = (PlayerState) obj8;
                PlayerView playerView = (PlayerView) obj7;
                Player player = (Player) obj9;
                SurfaceView surfaceView = (SurfaceView) obj5;
                Handler handler = (Handler) obj4;
                String label = (String) obj6;
                // Delay depends on attempts: 0 or 1 gives 1500 ms, 2 or more gives 4000 ms; the
                // runnable gets the same handler so it can post again.
                return Boolean.valueOf(handler.postDelayed(new FrameCaptureRunnable(playerView, playerState, player, surfaceView, handler, label, 2), playerState.attempts < 2 ? 1500L : 4000L));
            case 3:
                MutableState mutableState14 = (MutableState) obj8;
                MutableState mutableState15 = (MutableState) obj7;
                MutableState mutableState16 = (MutableState) obj9;
                Pair pair = (Pair) obj4;
                SeekThrottle seekThrottle = (SeekThrottle) obj5;
                // All throttling logic lives in seekThrottled; this case only unpacks its six
                // arguments.
                PlayerUiHelpers.seekThrottled((CoroutineScope) obj6, mutableState14, mutableState15, mutableState16, pair, seekThrottle);
                return unit;
            case 4:
                // Target is compared by reference and key with areEqual, and either change sets
                // the flag; for example, the same target with a new key still counts as changed.
                RequestState requestState = (RequestState) obj4;
                Target target = requestState.target;
                Target target2 = (Target) obj7;
                if (target != target2) {
                    requestState.target = target2;
                    bool2 = Boolean.TRUE;
                } else {
                    bool2 = Boolean.FALSE;
                }
                if (!Intrinsics.areEqual(requestState.key, (String) obj9)) {
                    String str3 = (String) obj9;
                    requestState.key = str3;
                    bool3 = Boolean.TRUE;
                } else {
                    bool3 = bool2;
                }
                // Source, payload and args are overwritten on every call, whether or not anything
                // counted as changed.
                requestState.source = (Source) obj8;
                requestState.payload = obj5;
                requestState.args = (Object[]) obj6;
                Handle handle = requestState.handle;
                // An existing handle is cancelled, dropped and the state reset only when target or
                // key changed; with no handle nothing further happens.
                if (handle != null) {
                    boolean booleanValue = bool3.booleanValue();
                    if (handle != null && booleanValue) {
                        ((CancelableHandle) handle).cancel();
                        requestState.handle = null;
                        requestState.reset();
                    }
                }
                return unit;
            default:
                // Rank branch: applies the rank value to the padding, records it under the host id
                // in PlayerCache.entries, sets the flag state and then launches RankSyncLambda on
                // the stored scope.
                Rank rank = (Rank) obj4;
                ContentPadding contentPadding = (ContentPadding) ((Counter2) obj6);
                int i = rank.value;
                contentPadding.setValue(i);
                HashMap entries = PlayerCache.entries;
                ComponentHost componentHost = (ComponentHost) obj9;
                PlayerCache.entries.put(componentHost.id, i);
                Boolean bool5 = Boolean.TRUE;
                ((MutableState) obj8).setValue(bool5);
                MutableState mutableState17 = (MutableState) obj7;
                RankSyncLambda rankSyncLambda = new RankSyncLambda(componentHost, rank, mutableState17, null);
                CoroutineLauncher.launch((CoroutineScope) obj5, null, null, rankSyncLambda, 3);
                return unit;
        }
    }

    /**
     * General constructor: argument order is context, first, second, playerRef, surfaceRef, extra,
     * and then caseId.
     */
    public PlayerSetupLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.caseId = i;
        this.context = obj;
        this.first = obj2;
        this.second = obj3;
        this.playerRef = obj4;
        this.surfaceRef = obj5;
        this.extra = obj6;
    }
}
