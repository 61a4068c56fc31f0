/*
 * Makes an empty tR0, merges three tR0 values into one, and releases one.
 */
package unnamed;

public interface ExprOps {
    tR0 empty();

    tR0 combine(tR0 first, tR0 prev, tR0 next);

    void release(tR0 workManager);
}
