/*
 * Continuation state for KaliteCache.fetchKalite. Resuming stores the result, sets the top bit of
 * labelBits and re-enters fetchKalite with null and 0.
 */
package unnamed;

import java.util.Map;

public final class MapResumeContinuation extends aw {
    public Map map;
    public final KaliteCache owner;
    public Object result;
    public int labelBits;

    public MapResumeContinuation(KaliteCache owner, aw resume) {
        super(resume);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.fetchKalite(null, 0, this);
    }
}
