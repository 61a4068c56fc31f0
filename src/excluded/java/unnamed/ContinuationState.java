/*
 * Holds the saved locals, the resumed result and the label of a suspended SearchService.search
 * call, and re-enters that call when resumed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

public final class ContinuationState extends BaseContinuation {
    public Iterator entryIterator;
    public List entries;
    public SearchEntry entry;
    public String file;
    public String host;
    public boolean isTmdb;
    public Object result;
    public String name;
    public int offset;
    public String url;
    public String otherUrl;
    public int label;
    public final SearchService this$0;

    public ContinuationState(SearchService searchService, BaseContinuation continuation) {
        this.this$0 = searchService;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws UnsupportedEncodingException {
        // Stores the resumed value and sets the sign bit of label, then calls search again with
        // this object as the last argument. The other arguments are passed only as null or false,
        // so any state search needs must come from this object's fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, null, null, null, null, false, null, this);
    }
}
