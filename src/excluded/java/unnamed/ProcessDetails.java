/*
 * An immutable value record describing a process by name, pid, importance and whether it is the
 * default process. It provides value-based equality, hashing and text form over all four fields.
 */
package unnamed;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Equal only when all four fields match; names are compared with null-aware equality.
        if (!Intrinsics.areEqual(this.processName, processDetails.processName) || this.pid != processDetails.pid || this.importance != processDetails.importance || this.isDefaultProcess != processDetails.isDefaultProcess) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier combination. For example, name hash 0, pid 1, importance 2 and
        // default true give ((0*31+1)*31+2)*31+1 = 1024.
        return (((((this.processName.hashCode() * 31) + this.pid) * 31) + this.importance) * 31) + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
