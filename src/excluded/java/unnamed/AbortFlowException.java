/*
 * A cancellation signal that records which flow collector stopped early; its stack trace is left
 * empty, so throwing it costs little.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient FlowCollector owner;

    public AbortFlowException(FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
