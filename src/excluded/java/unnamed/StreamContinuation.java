/*
 * Fields hold state for a suspended SeriesScraper.resume call. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls SeriesScraper.resume again with the owner, a null
 * second argument and this object.
 */
package unnamed;

import java.util.Iterator;

public final class StreamContinuation extends BaseContinuation {
    public ScrapeResult response;
    public int count;
    public Iterator iterator;
    public Object result;
    public int index;
    public String url;
    public String token;
    public SearchRequest session;
    public int label;
    public String name;
    public final SeriesScraper owner;

    public StreamContinuation(SeriesScraper seriesScraper, Continuation2 continuation2) {
        super(continuation2);
        this.owner = seriesScraper;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SeriesScraper.resume(this.owner, null, this);
    }
}
