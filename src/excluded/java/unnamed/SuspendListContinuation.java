/*
 * Suspended state for EpisodeNotifier.notifyNewEpisodes, keeping its key, context, items and keys
 * across suspension. On resume, invokeSuspend records the result, sets the sign bit of labelBits
 * and re-enters notifyNewEpisodes with itself.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class SuspendListContinuation extends Continuation2 {
    
    public String key;
    public Context context;
    public Object result;
    public List items;
    public Set keys;

    public final EpisodeNotifier target;
    public int labelBits;

    public SuspendListContinuation(EpisodeNotifier target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return target.notifyNewEpisodes(null, this);
    }
}
