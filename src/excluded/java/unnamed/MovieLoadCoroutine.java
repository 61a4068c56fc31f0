/*
 * A two-argument suspend block that reads the current MovieDetail from movieState and starts a
 * movie load only when one is present and its type is "movie". create copies every captured state
 * holder, the scope and the Context into a fresh instance bound to a new continuation. invoke
 * builds that copy and runs invokeSuspend once with Unit.
 */
package unnamed;

import android.content.Context;

public final class MovieLoadCoroutine extends SuspendingBlock implements TwoArgFunction {

    public final MutableState2 movieState;
    public final MutableState2 qualityState;
    public final MutableState2 subtitleState;
    public final MutableState2 sourceState;
    public final MutableState2 audioState;
    public final MutableState2 progressState;
    public final TaskScope scope;
    public final Context context;

    /**
     * Parameter order differs from field order: the fifth state argument goes to progressState and
     * the sixth to sourceState, and create passes them back in this same order.
     */
    public MovieLoadCoroutine(MutableState2 mutableState, TaskScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState3, MutableState2 mutableState4, MutableState2 mutableState5, MutableState2 mutableState6, Context context, ResumeCallback continuation) {
        // The 2 is the arity, matching the two arguments invoke receives.
        super(2, continuation);
        this.movieState = mutableState;
        this.scope = coroutineScope;
        this.qualityState = mutableState2;
        this.subtitleState = mutableState3;
        this.audioState = mutableState4;
        this.progressState = mutableState5;
        this.sourceState = mutableState6;
        this.context = context;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback continuation) {
        MutableState2 mutableState = this.sourceState;
        return new MovieLoadCoroutine(this.movieState, this.scope, this.qualityState, this.subtitleState, this.audioState, this.progressState, mutableState, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument, so the copy keeps this.scope rather than the scope
        // passed in.
        MovieLoadCoroutine coroutine = (MovieLoadCoroutine) create((TaskScope) obj, (ResumeCallback) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(result);
        MovieDetail movie = (MovieDetail) this.movieState.getValue();
        UnitResult unit = UnitResult.INSTANCE;
        // With no movie yet, the block finishes at once and returns Unit.
        if (movie == null) {
            return unit;
        }
        // Any other type value leaves every state untouched; for "movie" the load receives null as
        // its second argument.
        if (Equality.areEqual(movie.type, "movie")) {
            Context context = this.context;
            CoroutineUtils.startMovieLoad(this.scope, null, movie, this.qualityState, this.subtitleState, this.audioState, this.progressState, this.sourceState, context);
        }
        return unit;
    }
}
