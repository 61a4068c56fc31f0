package unnamed;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;

/**
 * Rhino context factory that aborts script execution once the running thread is interrupted.
 */
public final class InterruptibleContextFactory extends ContextFactory {
    public static final InterruptibleContextFactory INSTANCE = new InterruptibleContextFactory();

    @Override
    public final void observeInstructionCount(Context cx, int instructionCount) {
        if (Thread.currentThread().isInterrupted()) {
            // An Error is thrown, not an exception, so catch blocks in script code cannot swallow
            // it.
            throw new Error("uzak js iptal");
        }
    }
}
