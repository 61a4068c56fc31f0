/*
 * Callback contract that exposes a context and is resumed with one result object.
 */
package unnamed;

public interface Continuation2 {
    public Bw getContext();

    public void resumeWith(Object result);
}
