/*
 * Holds the saved locals and resume label for a suspended call to
 * StreamSourceScraper.scrapeFullHdFilmIzle, and re-enters that method with itself when the
 * coroutine resumes.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkIterationContinuation extends ContinuationImpl {
    public String L$0;
    public Iterator L$1;
    public Iterator L$2;
    public String L$3;
    public Object result;
    public int label;

    public ChunkIterationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the suspending method that it is being resumed, so
        // it reads result instead of starting from the beginning.
        this.label |= Integer.MIN_VALUE;
        StreamSourceScraper streamSourceScraper = StreamSourceScraper.instance;
        return StreamSourceScraper.scrapeFullHdFilmIzle(null, this);
    }
}
