/*
 * Declares a single invalidate() callback, with no arguments and no result, for implementers to
 * define.
 */
package unnamed;

public interface Invalidatable {
    void invalidate();
}
