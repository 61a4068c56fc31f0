/*
 * Holds one execution record of a thread list, exception, app-exit info, signal and binary list,
 * and compares by value. equals and hashCode treat threads, exception and appExitInfo as nullable,
 * but they call signal and binaries directly. toString lists all five fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class Execution extends ExecutionBase {
    public final List threads;

    public final ExceptionInfo exception;

    public final AppExitInfo appExitInfo;

    public final SignalInfo signal;

    public final List binaries;

    /**
     * Only stores the references. signal and binaries must be non-null for equals and hashCode to
     * work, while the other three may be null.
     */
    public Execution(List threads, ExceptionInfo exception, AppExitInfo appExitInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any non-ExecutionBase, including null, gives false. Otherwise the argument is cast to
        // Execution and compared field by field, in declaration order.
        if (obj instanceof ExecutionBase) {
            ExecutionBase executionBase = (ExecutionBase) obj;
            List list = this.threads;
            // A null threads matches only a null threads in the other object. The same rule is
            // repeated for exception and appExitInfo.
            if (list == null) {
                if (((Execution) executionBase).threads != null) {
                    return false;
                }
            } else if (!list.equals(((Execution) executionBase).threads)) {
                return false;
            }
            ExceptionInfo exceptionInfo = this.exception;
            if (exceptionInfo == null) {
                if (((Execution) executionBase).exception != null) {
                    return false;
                }
            } else if (!exceptionInfo.equals(((Execution) executionBase).exception)) {
                return false;
            }
            AppExitInfo appExitInfo = this.appExitInfo;
            if (appExitInfo == null) {
                if (((Execution) executionBase).appExitInfo != null) {
                    return false;
                }
            } else if (!appExitInfo.equals(((Execution) executionBase).appExitInfo)) {
                return false;
            }
            // No null checks are made from here on: this.signal.equals and this.binaries.equals
            // are called directly.
            Execution execution = (Execution) executionBase;
            SignalInfo signalInfo = execution.signal;
            SignalInfo signalInfo2 = this.signal;
            return signalInfo2.equals(signalInfo) && this.binaries.equals(execution.binaries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.threads;
        // A null field contributes 0 to the hash, so it stays consistent with equals treating two
        // nulls as equal.
        int hashCode = list == null ? 0 : list.hashCode();
        ExceptionInfo exceptionInfo = this.exception;
        int hashCode2 = exceptionInfo == null ? 0 : exceptionInfo.hashCode();
        AppExitInfo appExitInfo = this.appExitInfo;
        // Starts from threads' hash XOR 1000003, multiplied by 1000003. Each later field's hash is
        // XORed in and multiplied again, except binaries, which is only XORed in at the end. int
        // overflow wraps silently.
        return ((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ (appExitInfo != null ? appExitInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
