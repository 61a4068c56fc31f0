/*
 * Coroutine context that can report its ContextKey.
 */
package unnamed;

public interface KeyProvider extends CoroutineContext {
   ContextKey getKey();
}
