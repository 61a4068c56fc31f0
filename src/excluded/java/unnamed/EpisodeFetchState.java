/*
 * Holds the saved locals and step label for one suspended run of the stream scraper's static fetch
 * routine, and re-enters that routine with itself as the continuation when resumed.
 */
package unnamed;

import java.util.Iterator;

public final class EpisodeFetchState extends BaseContinuation {

    public String mirror;

    public String source;

    public String subtitle;

    public String title;

    public Object result;

    public String videoUrl;

    public String referer;

    public Iterator urlIterator;

    public int label;

    public EpisodeFetchState(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits, the saved step, untouched; null is
        // passed as the routine's argument because the resumed state lives in this object.
        this.label |= Integer.MIN_VALUE;
        StreamSourceScraper streamSourceScraper = StreamSourceScraper.instance;
        return StreamSourceScraper.scrapeRareFilmm(null, this);
    }
}
