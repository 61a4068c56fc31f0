/*
 * A coroutine body that auto-selects the remembered episode of a TV title. It acts only when the
 * detail in $stateFlow has type "tv", the episode list is non-empty and no selection exists yet.
 * It then looks up the EpisodeRef stored under the detail's tmdbId in EpisodeRefRegistry.map and
 * finds the first list entry with the same season and episode. That entry is passed, with the
 * scope, the detail and the state holders, to EpisodeSelection.select. If any condition fails, no
 * state is changed.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TvFavoritesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateFlow;
    public final MutableState $listFlow;
    public final MutableState $selectedFlow;
    public final CoroutineScope $scope;
    public final MutableState $indexFlow;
    public final MutableState $itemFlow;
    public final MutableState $countFlow;
    public final MutableState $errorFlow;
    public final Context $context;

    /**
     * The parameter order must match create, which passes the captured fields back in the same
     * order to build each new run.
     */
    public TvFavoritesLoader(MutableState mutableState, MutableState listState, MutableState mutableState2, CoroutineScope coroutineScope, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Context context, Continuation continuation) {
        super(2, continuation);
        this.$stateFlow = mutableState;
        this.$listFlow = listState;
        this.$selectedFlow = mutableState2;
        this.$scope = coroutineScope;
        this.$indexFlow = mutableState3;
        this.$itemFlow = mutableState4;
        this.$countFlow = mutableState5;
        this.$errorFlow = mutableState6;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$errorFlow;
        Context context = this.$context;
        return new TvFavoritesLoader(this.$stateFlow, this.$listFlow, this.$selectedFlow, this.$scope, this.$indexFlow, this.$itemFlow, this.$countFlow, mutableState, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs it straight through. invokeSuspend
        // has no suspension point, so Unit always comes back directly.
        TvFavoritesLoader tvFavoritesLoader = (TvFavoritesLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tvFavoritesLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // State is read when the body runs, not when the object is built, so each run sees the
        // latest values.
        MovieDetail movieDetailValue = (MovieDetail) this.$stateFlow.getValue();
        // Requiring an empty selection keeps a run from replacing a choice already made; if a
        // selection exists, nothing happens.
        if (movieDetailValue != null && Intrinsics.areEqual(movieDetailValue.type, "tv") && !((List) this.$listFlow.getValue()).isEmpty() && this.$selectedFlow.getValue() == null) {
            Map hashMap = EpisodeRefRegistry.map;
            EpisodeRef episodeRef = (EpisodeRef) EpisodeRefRegistry.map.get(movieDetailValue.tmdbId);
            if (episodeRef != null) {
                // This is a linear search that must match both episode and season, so episode 3 of
                // season 1 never matches episode 3 of season 2. If entries repeat, the first match
                // wins.
                Iterator it = ((List) this.$listFlow.getValue()).iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next2 = it.next();
                    EpisodeRef episodeRef2 = (EpisodeRef) next2;
                    if (episodeRef2.episode == episodeRef.episode && episodeRef2.season == episodeRef.season) {
                        next = next2;
                        break;
                    }
                }
                EpisodeRef episodeRef3 = (EpisodeRef) next;
                // If the remembered episode is not in the current list, no selection is made and
                // no error is set here.
                if (episodeRef3 != null) {
                    MutableState mutableState = this.$errorFlow;
                    Context context = this.$context;
                    EpisodeSelection.select(this.$scope, episodeRef3, movieDetailValue, this.$selectedFlow, this.$indexFlow, this.$itemFlow, this.$countFlow, mutableState, context);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
