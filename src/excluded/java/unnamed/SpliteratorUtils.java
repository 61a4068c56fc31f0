/*
 * Three wrappers around the same Spliterators.spliterator call with identical flags, so all three
 * return equivalent spliterators over a collection.
 */
package unnamed;

import java.util.Spliterator;
import java.util.Spliterators;

public abstract class SpliteratorUtils {
    public static Spliterator toSizedSpliterator(SimpleCollection collection) {
        // The spliterator takes its size from the collection, and the library adds SIZED and
        // SUBSIZED to the given flags.
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator toCopySpliterator(SimpleCollection collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator toOrderedSpliterator(SimpleCollection collection) {
        return Spliterators.spliterator(collection, 1296);
    }
}
