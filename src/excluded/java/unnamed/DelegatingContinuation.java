/*
 * Resume state for a suspended loadSeasonEpisodes call: invokeSuspend stores the result, sets the
 * sign bit of label and calls loadSeasonEpisodes again with this object.
 */
package unnamed;

public final class DelegatingContinuation extends BaseContinuation {
    public int savedInt;
    public int savedInt2;
    public Object result;
    public int label;
    public final SyvatiaApi owner;

    public DelegatingContinuation(SyvatiaApi syvatiaApi, BaseContinuation completion) {
        super(completion);
        this.owner = syvatiaApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSeasonEpisodes(0, 0, this);
    }
}
