/*
 * Handles each search query typed by the user. It stores the text and cancels any search job still
 * running. Queries shorter than two characters clear the results. Longer ones launch a
 * DelayedQueryLoader in scope and keep its Job so the next query can cancel it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SearchQueryHandler extends FunctionReferenceImpl implements Function1 {

    public final CoroutineScope scope;
    public final MutableState queryState;
    public final MutableState jobState;
    public final MutableState resultsState;

    public SearchQueryHandler(CoroutineScope scope, MutableState queryState, MutableState jobState, MutableState resultsState) {
        // Registers this as an arity-1 reference to onQuery, with that function's name and
        // signature.
        super(1, SearchQueryHandler.class, "onQuery", "SearchScreen$onQuery(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.scope = scope;
        this.queryState = queryState;
        this.jobState = jobState;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke(Object query) {

        Intrinsics.checkNotNullParameter((String) query, "p0");
        this.queryState.setValue((String) query);
        MutableState jobState2 = this.jobState;

        Job previousJob = (Job) jobState2.getValue();

        // Cancelling comes before the length check, so a short query also stops an earlier search
        // from refilling results after they are cleared.
        if (previousJob != null) {
            previousJob.cancel((CancellationException) null);
        }

        int length = ((String) query).length();
        MutableState resultsState2 = this.resultsState;

        // For example, "a" clears the results, while "ab" starts a search.
        if (length < 2) {
            resultsState2.setValue(EmptyList.INSTANCE);
        } else {
            DelayedQueryLoader job = new DelayedQueryLoader( (String)query, resultsState2);
            // The new job replaces the old one in jobState, which the next call reads to cancel
            // it.
            jobState2.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job));
        }

        return Unit.INSTANCE;
    }
}
