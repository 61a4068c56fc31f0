/*
 * Gives each thread its own EventLoop, creating a ThreadBoundLooper for the calling thread on
 * first use and reusing it on later calls.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal instances = new ThreadLocal();

    public static EventLoop current() {
        EventLoop eventLoop = (EventLoop) instances.get();
        if (eventLoop == null) {
            EventLoop eventLoop2 = new ThreadBoundLooper(Thread.currentThread());
            instances.set(eventLoop2);
            return eventLoop2;
        }
        return eventLoop;
    }
}
