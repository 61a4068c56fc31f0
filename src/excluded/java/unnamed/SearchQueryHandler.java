package unnamed;

/**
 * Handles each change to the search query: it stores the text, cancels the earlier search, and
 * starts a new one.
 */
public final class SearchQueryHandler extends IntrinsicFunction implements SuspendFunction1 {

    public final CoroutineScope scope;
    public final MutableState2 queryState;
    public final MutableState2 jobState;
    public final MutableState2 resultsState;

    public SearchQueryHandler(CoroutineScope scope, MutableState2 queryState, MutableState2 jobState, MutableState2 resultsState) {
        super(1, FeatureFlags.class, "onQuery", "SearchScreen$onQuery(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.scope = scope;
        this.queryState = queryState;
        this.jobState = jobState;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke(Object query) {

        Intrinsics.checkNotNullParameter((String) query, "p0");
        this.queryState.setValue((String) query);
        MutableState2 jobState2 = this.jobState;

        CoroutineJob previousJob = (CoroutineJob) jobState2.getValue();

        if (previousJob != null) {
            // Cancels the earlier search so that an older query cannot overwrite newer results.
            previousJob.cancel(null);
        }

        int length = ((String) query).length();
        MutableState2 resultsState2 = this.resultsState;

        // Queries shorter than 2 characters clear the results and start no search.
        if (length < 2) {
            resultsState2.setValue(EmptyList.INSTANCE);
        } else {
            DelayedQueryLoader job = new DelayedQueryLoader( (String)query, resultsState2, null);
            // The new job is stored so that the next query can cancel it.
            jobState2.setValue(CoroutineLauncher.launch(this.scope, null, null, job, 3));
        }

        return Unit.INSTANCE;
    }
}
