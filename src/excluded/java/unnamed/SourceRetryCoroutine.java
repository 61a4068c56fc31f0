/*
 * Coroutine body that runs once per invoke and never suspends. It releases the player and bumps
 * the retry counter. While the hasNext flag holds and the count stays under 6, it blocks the
 * selected source's id and restarts PlayerUiHelpers.loadFromSources on the results that are not
 * blocked. Otherwise it clears the retrying flag and publishes one of two final status messages.
 * The flows and counters are shared holders from the caller: this class reads and writes them, and
 * create passes the same references to each new instance.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class SourceRetryCoroutine extends SuspendLambdaBase implements nQ {
    /**
     * Only released here; it is not passed to loadFromSources.
     */
    public final ExoPlayer $player;
    /**
     * Only tested against null, to choose between the two final status messages.
     */
    public final ActionTarget $qualityInfo;
    public final Nj0 $loadingFlow;
    /**
     * Cast to IntegerFormatter in invokeSuspend so its count can be read through g; the same
     * object is also passed on to loadFromSources.
     */
    public final Counter2 $retryCounter;
    public final Nj0 $hasNextFlow;
    public final Nj0 $resultsFlow;
    /**
     * Holds a Set of ids excluded from retries; each retry replaces it with xM0.B of the old set
     * and the selected id.
     */
    public final Nj0 $blockedIdsFlow;
    /**
     * Holds the selected Bundle2 or null; its id is compared with each candidate and then added to
     * the blocked set.
     */
    public final Nj0 $selectedSourceFlow;
    public final Nj0 statusMessageFlow;
    public final Nj0 sourceFlow7;
    public final Kw $scope;
    public final Nj0 cancelFlow;
    public final ComponentHost $repository;
    public final Context $context;
    public final Nj0 sourceFlow10;
    public final Nj0 sourceFlow11;
    public final Nj0 sourceFlow12;
    public final Nj0 sourceFlow13;
    public final Nj0 sourceFlow14;
    public final Nj0 sourceFlow15;
    public final Nj0 sourceFlow16;
    public final Nj0 sourceFlow17;
    public final Counter2 sourceFlow18;
    public final Nj0 sourceFlow19;
    public final Nj0 sourceFlow20;
    public final Nj0 sourceFlow21;
    public final FlowRef sourceFlow22;
    public final Nj0 sourceFlow23;
    public final Nj0 sourceFlow24;
    public final Nj0 sourceFlow25;
    public final Nj0 sourceFlow26;
    public final Nj0 sourceFlow27;
    public final Nj0 sourceFlow28;
    public final Nj0 sourceFlow29;
    public final Nj0 sourceFlow30;
    public final Nj0 sourceFlow31;
    public final Nj0 sourceFlow32;
    public final Counter2 sourceCounter;
    public final Nj0 sourceFlow33;
    public final Nj0 sourceFlow34;
    public final Nj0 sourceFlow35;
    public final Nj0 sourceFlow36;
    public final Nj0 sourceFlow37;
    public final long $timeoutMillis;
    public final FlowRef $onSuccess;
    public final FlowRef $onFailure;
    public final Counter2 sourceFlow40;
    public final Nj0 sourceFlow41;
    public final Nj0 sourceFlow42;
    public final Nj0 sourceFlow43;
    public final Nj0 sourceFlow44;
    public final Set $blockedSources;
    public final Nj0 sourceFlow45;
    public final Nj0 sourceFlow46;
    public final Nj0 sourceFlow47;
    public final Nj0 sourceFlow48;
    public final Nj0 sourceFlow49;
    public final Nj0 sourceFlow50;

    /**
     * Each parameter maps onto one field in the same order, and create relies on that order when
     * it passes the fields back in.
     */
    public SourceRetryCoroutine(ExoPlayer exoPlayer, ActionTarget actionTarget, Nj0 mutableState,
                                Counter2 counter2, Nj0 mutableState2, Nj0 mutableState3,
                                Nj0 mutableState4, Nj0 mutableState5, Nj0 mutableState6,
                                Nj0 mutableState7, Kw coroutineScope, Nj0 mutableState8,
                                ComponentHost componentHost, Context context, Nj0 mutableState9,
                                Nj0 mutableState10, Nj0 mutableState11, Nj0 mutableState12,
                                Nj0 mutableState13, Nj0 mutableState14, Nj0 mutableState15,
                                Nj0 mutableState16, Counter2 counter3, Nj0 mutableState17,
                                Nj0 mutableState18, Nj0 mutableState19, FlowRef flowRef,
                                Nj0 mutableState20, Nj0 mutableState21, Nj0 mutableState22,
                                Nj0 mutableState23, Nj0 mutableState24, Nj0 mutableState25,
                                Nj0 mutableState26, Nj0 mutableState27, Nj0 mutableState28,
                                Nj0 mutableState29, Counter2 counter4, Nj0 mutableState30,
                                Nj0 mutableState31, Nj0 mutableState32, Nj0 mutableState33,
                                Nj0 mutableState34, long j, FlowRef flowRef2,
                                FlowRef flowRef3, Counter2 counter5, Nj0 mutableState35, Nj0 mutableState36,
                                Nj0 mutableState37, Nj0 mutableState38, Set set, Nj0 mutableState39,
                                Nj0 mutableState40, Nj0 mutableState41, Nj0 mutableState42,
                                Nj0 mutableState43, Nj0 mutableState44, Continuation2 continuation2) {
        super(2, continuation2);
        this.$player = exoPlayer;
        this.$qualityInfo = actionTarget;
        this.$loadingFlow = mutableState;
        this.$retryCounter = counter2;
        this.$hasNextFlow = mutableState2;
        this.$resultsFlow = mutableState3;
        this.$blockedIdsFlow = mutableState4;
        this.$selectedSourceFlow = mutableState5;
        this.statusMessageFlow = mutableState6;
        this.sourceFlow7 = mutableState7;
        this.$scope = coroutineScope;
        this.cancelFlow = mutableState8;
        this.$repository = componentHost;
        this.$context = context;
        this.sourceFlow10 = mutableState9;
        this.sourceFlow11 = mutableState10;
        this.sourceFlow12 = mutableState11;
        this.sourceFlow13 = mutableState12;
        this.sourceFlow14 = mutableState13;
        this.sourceFlow15 = mutableState14;
        this.sourceFlow16 = mutableState15;
        this.sourceFlow17 = mutableState16;
        this.sourceFlow18 = counter3;
        this.sourceFlow19 = mutableState17;
        this.sourceFlow20 = mutableState18;
        this.sourceFlow21 = mutableState19;
        this.sourceFlow22 = flowRef;
        this.sourceFlow23 = mutableState20;
        this.sourceFlow24 = mutableState21;
        this.sourceFlow25 = mutableState22;
        this.sourceFlow26 = mutableState23;
        this.sourceFlow27 = mutableState24;
        this.sourceFlow28 = mutableState25;
        this.sourceFlow29 = mutableState26;
        this.sourceFlow30 = mutableState27;
        this.sourceFlow31 = mutableState28;
        this.sourceFlow32 = mutableState29;
        this.sourceCounter = counter4;
        this.sourceFlow33 = mutableState30;
        this.sourceFlow34 = mutableState31;
        this.sourceFlow35 = mutableState32;
        this.sourceFlow36 = mutableState33;
        this.sourceFlow37 = mutableState34;
        this.$timeoutMillis = j;
        this.$onSuccess = flowRef2;
        this.$onFailure = flowRef3;
        this.sourceFlow40 = counter5;
        this.sourceFlow41 = mutableState35;
        this.sourceFlow42 = mutableState36;
        this.sourceFlow43 = mutableState37;
        this.sourceFlow44 = mutableState38;
        this.$blockedSources = set;
        this.sourceFlow45 = mutableState39;
        this.sourceFlow46 = mutableState40;
        this.sourceFlow47 = mutableState41;
        this.sourceFlow48 = mutableState42;
        this.sourceFlow49 = mutableState43;
        this.sourceFlow50 = mutableState44;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SourceRetryCoroutine(this.$player, this.$qualityInfo, this.$loadingFlow, this.$retryCounter, this.$hasNextFlow, this.$resultsFlow, this.$blockedIdsFlow, this.$selectedSourceFlow, this.statusMessageFlow, this.sourceFlow7, this.$scope, this.cancelFlow, this.$repository, this.$context, this.sourceFlow10, this.sourceFlow11, this.sourceFlow12, this.sourceFlow13, this.sourceFlow14, this.sourceFlow15, this.sourceFlow16, this.sourceFlow17, this.sourceFlow18, this.sourceFlow19, this.sourceFlow20, this.sourceFlow21, this.sourceFlow22, this.sourceFlow23, this.sourceFlow24, this.sourceFlow25, this.sourceFlow26, this.sourceFlow27, this.sourceFlow28, this.sourceFlow29, this.sourceFlow30, this.sourceFlow31, this.sourceFlow32, this.sourceCounter, this.sourceFlow33, this.sourceFlow34, this.sourceFlow35, this.sourceFlow36, this.sourceFlow37, this.$timeoutMillis, this.$onSuccess, this.$onFailure, this.sourceFlow40, this.sourceFlow41, this.sourceFlow42, this.sourceFlow43, this.sourceFlow44, this.$blockedSources, this.sourceFlow45, this.sourceFlow46, this.sourceFlow47, this.sourceFlow48, this.sourceFlow49, this.sourceFlow50, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for each call, runs its body once, and returns K21.a whatever
        // invokeSuspend returned.
        SourceRetryCoroutine coroutine = (SourceRetryCoroutine) create((Kw) obj, (Continuation2) obj2);
        K21 unit = K21.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lw coroutineSingletons = Lw.COROUTINE_SUSPENDED;
        // Runs first, so whatever it checks on the resume value is checked before the player is
        // released or any flow is written.
        AppHelpers.throwIfFailure(obj);
        // The player is released on every path, before the retry decision.
        this.$player.release();
        List options = PlayerUiHelpers.aspectRatioOptions;
        this.$loadingFlow.setValue(null);
        IntegerFormatter retryCount = (IntegerFormatter) this.$retryCounter;
        // Writes the old count plus one; retryCount is the same object as $retryCounter, so the g
        // call below reads the counter again after this write.
        PlayerUiHelpers.setRetryCount(this.$retryCounter, retryCount.g() + 1);
        boolean hasNext = PlayerUiHelpers.getHasNext(this.$hasNextFlow);
        // Retries only while hasNext holds and the counter reads below 6; a count of 5 passes,
        // while 6 falls through to the final message.
        if (hasNext && retryCount.g() < 6) {
            FlowStateHolder resultsFlowState = this.$resultsFlow;
            List items = (List) resultsFlowState.getValue();
            // items is declared as a List, so for a non-null list this test reduces to skipping an
            // empty one.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                for (Object element : items) {
                    Bundle2 candidate = (Bundle2) element;
                    // The loop looks for the first result whose id is neither blocked nor the
                    // selected one. That candidate is not used afterwards; it only shows a retry
                    // target exists.
                    if (!((Set) this.$blockedIdsFlow.getValue()).contains(candidate.id)) {
                        FlowStateHolder selectedState = this.$selectedSourceFlow;
                        Bundle2 selectedValue = (Bundle2) selectedState.getValue();
                        // With no selection, each candidate id is compared with null.
                        if (!vZ.j(candidate.id, selectedValue != null ? selectedValue.id : null)) {
                            this.statusMessageFlow.setValue("Bu kaynakta başka bir yapım var — başka kaynak deneniyor…");
                            Bundle2 currentSelected = (Bundle2) selectedState.getValue();
                            if (currentSelected != null) {
                                // The blocked set is written before the filter below reads it
                                // again, so the filtering sees this step's change.
                                Nj0 blockedIdsState = this.$blockedIdsFlow;
                                blockedIdsState.setValue(xM0.B((Set) blockedIdsState.getValue(), currentSelected.id));
                            }
                            Iterable remainingResults = (List) resultsFlowState.getValue();
                            // Keeps the result order and drops each item whose id is in the
                            // updated blocked set; results A, B, C with B blocked give A, C.
                            ArrayList filtered = new ArrayList();
                            for (Object item : remainingResults) {
                                if (!((Set) this.$blockedIdsFlow.getValue()).contains(((Bundle2) item).id)) {
                                    filtered.add(item);
                                }
                            }
                            // The retrying flag is set before the new load starts and is cleared
                            // only on the give-up path below.
                            PlayerUiHelpers.setRetrying(this.sourceFlow7, true);
                            // Every field except $player and $qualityInfo is passed on, with
                            // filtered as the new candidate list, then false and a fixed flags
                            // value.
                            PlayerUiHelpers.loadFromSources(this.$scope, this.cancelFlow, this.$repository, this.$context,
                                    this.sourceFlow10, this.sourceFlow11, this.sourceFlow12, this.sourceFlow13,
                                    this.sourceFlow7, this.statusMessageFlow, this.$loadingFlow,
                                    this.$selectedSourceFlow, this.sourceFlow14, this.sourceFlow15,
                                    this.sourceFlow16, this.sourceFlow17, this.sourceFlow18, this.sourceFlow19,
                                    this.sourceFlow20, this.sourceFlow21, this.sourceFlow22, this.sourceFlow23,
                                    this.sourceFlow24, this.sourceFlow25, this.sourceFlow26, this.sourceFlow27,
                                    this.sourceFlow28, this.sourceFlow29, this.sourceFlow30, this.sourceFlow31,
                                    this.sourceFlow32, this.sourceCounter, this.sourceFlow33, this.$resultsFlow,
                                    this.sourceFlow34, this.sourceFlow35, this.sourceFlow36, this.sourceFlow37,
                                    this.$timeoutMillis, this.$onSuccess, this.$onFailure, this.sourceFlow40,
                                    this.sourceFlow41, this.sourceFlow42, this.sourceFlow43, this.sourceFlow44,
                                    this.$retryCounter, this.$hasNextFlow, this.$blockedIdsFlow, this.$blockedSources,
                                    this.sourceFlow45, this.sourceFlow46, this.sourceFlow47, this.sourceFlow48,
                                    this.sourceFlow49, this.sourceFlow50, filtered, false, 201326592);
                            // Returns right after starting the retry, so the loop stops at the
                            // first usable candidate.
                            return K21.a;
                        }
                    }
                }
            }
        }
        // Reached when hasNext is false, the count limit is hit, the results are empty, or every
        // result is blocked or is the selected one.
        PlayerUiHelpers.setRetrying(this.sourceFlow7, false);
        // One fixed message is used when $qualityInfo is non-null and a different one when it is
        // null.
        this.statusMessageFlow.setValue(this.$qualityInfo != null ? "Bulunan kaynaklarda bu bölüm yerine başka bir yapım var (sitelere yanlış yüklenmiş). Yeni yayınlanan bölümlerin doğru kopyası genelde birkaç saat içinde gelir." : "Bulunan kaynaklarda bu film yerine başka bir yapım var (sitelere yanlış yüklenmiş).");
        return K21.a;
    }
}
