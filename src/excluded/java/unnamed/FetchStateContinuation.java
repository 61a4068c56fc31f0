/*
 * Keeps the scrape state, iterator, JSON items, strings and ints of a SeriesScraper.fetch call
 * across suspensions. invokeSuspend stores the resumed result, sets the sign bit of label and
 * calls fetch again with this object as its continuation.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;

public final class FetchStateContinuation extends BaseContinuation {
    public ScrapeState scrapeState;
    public Iterator iterator;
    public JSONArray items;
    public String savedString;
    public String savedString2;
    public int savedInt;
    public int savedInt2;
    public Object result;
    public int label;
    public final SeriesScraper owo;

    public FetchStateContinuation(SeriesScraper seriesScraper, Continuation2 completion) {
        super(completion);
        this.owo = seriesScraper;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return SeriesScraper.fetch(this.owo, null, this);
    }
}
