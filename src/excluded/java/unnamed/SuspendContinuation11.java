/*
 * Continuation for SearchService.search that holds its string fields and index between
 * resumptions. On resume it records the value it was given and marks resultState with its sign
 * bit.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SuspendContinuation11 extends Continuation2
{
    public int resultState;
    public final SearchService owner;
    public String key;
    public String token;
    public Object result;
    public String body;
    public String title;
    public String language;
    public String format;
    public String url;
    public int index;
    
    public SuspendContinuation11(final SearchService continuation, final Continuation2 ts) {
        super(ts);
        this.owner = continuation;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) throws UnsupportedEncodingException {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        // Null is passed for both leading arguments, and the call relies on this continuation for
        // the state it needs.
        return this.owner.search(null, null, this);
    }
}
