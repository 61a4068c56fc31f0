/*
 * Combines Provider2 and Action and adds a no-argument get that returns an Object.
 */
package unnamed;

public interface ValueProvider extends Provider2, Action {
    Object get();
}
