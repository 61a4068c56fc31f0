/*
 * Immutable value describing a process by name, pid, importance and whether it is the default
 * process, with field-wise equality, hashing and a readable string.
 */
package unnamed;

/**
 * Class holding data for android process details.
 */
public final class ProcessDetails2 extends ProcessInfo {
  public final String processName;
  public final int pid;
  public final int importance;
  public final boolean defaultProcess;

  public ProcessDetails2(String processName, int pid, int importance, boolean defaultProcess) {
    this.processName = processName;
    this.pid = pid;
    this.importance = importance;
    this.defaultProcess = defaultProcess;
  }

  @Override
  public String toString() {
    return "ProcessDetails{"
        + "processName="
        + processName
        + ", pid="
        + pid
        + ", importance="
        + importance
        + ", defaultProcess="
        + defaultProcess
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProcessInfo) {
      ProcessDetails2 that = (ProcessDetails2) o;
      return this.processName.equals(that.processName)
          && this.pid == that.pid
          && this.importance == that.importance
          && this.defaultProcess == that.defaultProcess;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in, in order, by multiplying by 1000003 and XOR-ing its hash, and
    // booleans add 1231 or 1237 as Boolean.hashCode does. Because equals compares the same four
    // fields, equal objects give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= processName.hashCode();
    h *= 1000003;
    h ^= pid;
    h *= 1000003;
    h ^= importance;
    h *= 1000003;
    h ^= defaultProcess ? 1231 : 1237;
    return h;
  }
}
