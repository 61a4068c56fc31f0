/*
 * Creates threads that all carry one fixed name, using one of three strategies chosen by kind.
 * Kind 0 builds a maximum-priority thread directly, kind 1 delegates to Util.e, and every other
 * value delegates to Util.d.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String name;

    public NamedThreadFactory(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, this.name);
                // Only kind 0 sets a priority here; the other kinds leave thread setup to the
                // helper they call.
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            case 1:
                return Util.e(this.name, runnable);
            default:
                return Util.d(this.name, runnable);
        }
    }
}
