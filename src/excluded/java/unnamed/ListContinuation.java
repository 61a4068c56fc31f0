/*
 * Continuation for SearchRepository.loadItems. When resumed, it stores the result, sets the sign
 * bit of state to mark a resumption, and calls loadItems again with itself so that loadItems
 * continues from its saved items and state.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends Ts {
    public Object result;
    public final SearchRepository this$0;
    public List items;
    public int state;

    public ListContinuation(SearchRepository searchRepository, Ts continuation) {
        super(continuation);
        this.this$0 = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadItems(null, this);
    }
}
