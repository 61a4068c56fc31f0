/*
 * Coroutine body that reads the current content value and starts playback only when that content
 * is a movie. The captured scope, context and state holders for history, favorites,
 * continue-watching, sorted watch options and settings are passed straight to
 * Intrinsics.startPlayback. Each invoke builds a fresh instance through create, carrying the same
 * captures, and runs invokeSuspend once. The body has no suspension point.
 */
package unnamed;

import android.content.Context;

public final class MovieSelectionCollector extends SuspendLambda implements Function2 {
    public final Context $context;
    public final MutableState2 $continueWatchingFlow$delegate;
    public final MutableState2 $contentFlow$delegate;
    public final MutableState2 $favoritesFlow$delegate;
    public final MutableState2 $historyFlow$delegate;
    public final CoroutineScope $scope;
    public final MutableState2 $settings$delegate;
    public final MutableState2 $sortedWatchOptionsFlow$delegate;

    public MovieSelectionCollector(MutableState2 contentFlow, CoroutineScope scope, MutableState2 historyFlow, MutableState2 favoritesFlow, MutableState2 continueWatchingFlow, MutableState2 sortedWatchOptionsFlow, MutableState2 settings, Context context, Continuation continuation) {
        super(2, continuation);
        this.$contentFlow$delegate = contentFlow;
        this.$scope = scope;
        this.$historyFlow$delegate = historyFlow;
        this.$favoritesFlow$delegate = favoritesFlow;
        this.$continueWatchingFlow$delegate = continueWatchingFlow;
        this.$sortedWatchOptionsFlow$delegate = sortedWatchOptionsFlow;
        this.$settings$delegate = settings;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every capture into a new instance bound to the given continuation; the first
        // argument isn't stored.
        return new MovieSelectionCollector(this.$contentFlow$delegate, this.$scope, this.$historyFlow$delegate, this.$favoritesFlow$delegate, this.$continueWatchingFlow$delegate, this.$sortedWatchOptionsFlow$delegate, this.$settings$delegate, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to match create's call; the body
        // itself is resumed with Unit.
        return ((MovieSelectionCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(obj);
        MovieDetail movieDetail = (MovieDetail) this.$contentFlow$delegate.getValue();
        // While no content is loaded, it returns without starting playback.
        if (movieDetail == null) {
            return Unit.INSTANCE;
        }
        // The comparison is exact and case-sensitive; any other type string, or a null type, does
        // nothing here.
        if (Intrinsics.areEqual(movieDetail.type, "movie")) {
            Intrinsics.startPlayback(this.$scope, null, movieDetail, this.$historyFlow$delegate, this.$favoritesFlow$delegate, this.$continueWatchingFlow$delegate, this.$sortedWatchOptionsFlow$delegate, this.$settings$delegate, this.$context);
        }
        return Unit.INSTANCE;
    }
}
