/*
 * Continuation that records a resumed value and re-enters SeriesScraper.resolveYoutubeStream with
 * itself.
 */
package unnamed;

public final class HandlerContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SeriesScraper owner;
    public Bundle2 state;

    public HandlerContinuation(SeriesScraper seriesScraper, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = seriesScraper;
    }

    public final Object invokeSuspend(Object valueOf) {
        result = valueOf;
        // Sets the sign bit of label before the call; the lower bits keep the step stored in
        // label.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this continuation as the second.
        return this.owner.resolveYoutubeStream(null, this);
    }
}
