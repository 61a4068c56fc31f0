/*
 * Adds an error callback that receives a context object and the throwable, and may itself throw.
 */
package unnamed;

public interface ErrorListener extends KeyProvider {
    void onError(Bw context, Throwable throwable) throws Throwable;
}
