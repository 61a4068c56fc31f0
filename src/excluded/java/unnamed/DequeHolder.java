/*
 * Holds one mutable ArrayDeque field, which stays null until a caller assigns it.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DequeHolder implements Clearable, Disposable {
    public ArrayDeque queue;
}
