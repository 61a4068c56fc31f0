/*
 * Extends BaseListener with one callback, onFailure, which receives a Throwable.
 */
package unnamed;

public interface FailureListener
extends BaseListener {
    public void onFailure(Throwable error);
}
