/*
 * Linked node recording a waiting thread: the no-argument constructor stores the current thread
 * through WaiterQueue.queue, while the int constructor stores nothing and is used to build
 * SENTINEL.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread waiterThread;
    public volatile WaiterNode next;

    public WaiterNode() {
        Thread currentThread = Thread.currentThread();
        WaiterQueue.queue.setWaiter(this, currentThread);
    }

    public WaiterNode(int i) {}
}
