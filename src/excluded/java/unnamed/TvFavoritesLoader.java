package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Restores a remembered episode selection for TV titles once episodes are loaded.
 */
public final class TvFavoritesLoader extends SH0 implements FM {
    public final gc0 $stateFlow;
    public final gc0 $listFlow;
    public final gc0 $selectedFlow;
    public final Et $scope;
    public final gc0 $indexFlow;
    public final gc0 $itemFlow;
    public final gc0 $countFlow;
    public final gc0 $errorFlow;
    public final Context $context;

    public TvFavoritesLoader(gc0 mutableState, gc0 listState, gc0 mutableState2, Et coroutineScope, gc0 mutableState3, gc0 mutableState4, gc0 mutableState5, gc0 mutableState6, Context context, Rs continuation) {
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
    public final Rs create(Object obj, Rs continuation) {
        gc0 mutableState = this.$errorFlow;
        Context context = this.$context;
        return new TvFavoritesLoader(this.$stateFlow, this.$listFlow, this.$selectedFlow, this.$scope, this.$indexFlow, this.$itemFlow, this.$countFlow, mutableState, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TvFavoritesLoader tvFavoritesLoader = (TvFavoritesLoader) create((Et) obj, (Rs) obj2);
        RQ0 unit = RQ0.a;
        tvFavoritesLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ft coroutineSingletons = Ft.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(obj);
        MovieDetail movieDetailValue = (MovieDetail) this.$stateFlow.getValue();
        // Runs only for tv titles with a non-empty episode list and no current selection, so an
        // existing choice is never overwritten.
        if (movieDetailValue != null && hV.q(movieDetailValue.type, "tv") && !((List) this.$listFlow.getValue()).isEmpty() && this.$selectedFlow.getValue() == null) {
            HashMap hashMap = eF0.a;
            // The remembered episode is looked up by the title's tmdbId; with no entry nothing
            // happens.
            EpisodeRef episodeRef = (EpisodeRef) eF0.a.get(movieDetailValue.tmdbId);
            if (episodeRef != null) {
                Iterator it = ((List) this.$listFlow.getValue()).iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next2 = it.next();
                    EpisodeRef episodeRef2 = (EpisodeRef) next2;
                    // An episode matches when both identifying fields equal the remembered ones;
                    // the first match wins.
                    if (episodeRef2.b == episodeRef.b && episodeRef2.a == episodeRef.a) {
                        next = next2;
                        break;
                    }
                }
                EpisodeRef episodeRef3 = (EpisodeRef) next;
                // If the remembered episode is no longer in the list, the selection stays empty.
                if (episodeRef3 != null) {
                    gc0 mutableState = this.$errorFlow;
                    Context context = this.$context;
                    CoroutineUtils.k(this.$scope, episodeRef3, movieDetailValue, this.$selectedFlow, this.$indexFlow, this.$itemFlow, this.$countFlow, mutableState, context);
                }
            }
        }
        return RQ0.a;
    }
}
