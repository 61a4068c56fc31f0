/*
 * Adapts an inner function by mode: mode 0 wraps the argument and inner into a new DataLoader2
 * without calling inner, mode 1 calls inner on a gesture node's scope, mode 2 calls inner and
 * records the returned snapshot's id in shared static state, and any other mode forwards a Long
 * argument unchanged. The argument must have the type its mode casts to, or a ClassCastException
 * follows.
 */
package unnamed;

public final class ChainedFunction implements BM {
    public final int mode;
    public final BM inner;

    public ChainedFunction(int mode, BM inner) {
        this.mode = mode;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                CacheOwner outer = (CacheOwner) arg;
                return new DataLoader2(outer, inner);
            }
            case 1: {
                TraversableNode node = (TraversableNode) arg;
                if (!(node instanceof GestureHandlerNode)) {
                    throw new IllegalStateException("Node is not a GestureNode instance");
                }
                GestureScope scope = ((GestureHandlerNode) node).scope;
                Boolean result = (Boolean) inner.invoke(scope);
                // getClass throws NullPointerException if inner returned null, so mode 1 never
                // returns null.
                result.getClass();
                return result;
            }
            case 2: {
                SnapshotSource source = (SnapshotSource) arg;
                StateSnapshot moved = (StateSnapshot) inner.invoke(source);
                // Holding GE0.c's monitor keeps the read and rewrite of GE0.d from interleaving
                // across threads.
                synchronized (GE0.c) {
                    GE0.d = GE0.d.h(moved.getId());
                }
                return moved;
            }
            default: {
                // Unboxing the Long makes a null argument throw NullPointerException before inner
                // runs.
                Object index = (Long) arg;
                ((Long) index).longValue();
                Object item = inner.invoke(index);
                return item;
            }
        }
    }
}
