/*
 * PQ subclass whose only constructor passes its RQ argument to the superclass.
 */
package unnamed;

public final class WrappedThrowable extends PQ {
    public WrappedThrowable(RQ rq) {
        super(rq);
    }
}
