/*
 * Resume frame for PlayerLauncher.pendingMedia. invokeSuspend saves the result and sets the top
 * bit of flags with Integer.MIN_VALUE. It then calls pendingMedia again with null or 0 for every
 * other argument, passing this frame.
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation extends Continuation2 {
    public int count;
    public int flags;
    public List items;
    public EpisodeRef holder;
    public int index;
    public SearchRepository config;
    public MutableState2 stateA;
    public MutableState2 stateB;
    public MutableState2 stateC;
    public MutableState2 stateD;
    public MovieDetail source;
    public Object result;

    public StateMachineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return PlayerLauncher.pendingMedia(null, null, null, null, 0, null, null, null, null, this);
    }
}
