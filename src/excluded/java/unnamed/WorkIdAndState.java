/*
 * A mutable pair of a work id and an int state code, with value equality and a readable text form.
 */
package unnamed;

public final class WorkIdAndState {
    public String workId;
    public int workState;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkIdAndState)) {
            return false;
        }
        WorkIdAndState other = (WorkIdAndState) o;
        String otherId = other.workId;
        // Intrinsics.areEqual treats two null ids as equal.
        if (!Intrinsics.areEqual(this.workId, otherId)) {
            return false;
        }
        return workState == other.workState;
    }

    @Override
    public final int hashCode() {
        // Computed as the id's hash times 31 plus the state's hash, so workId must be non-null
        // when hashing.
        int hash = workId.hashCode() * 31;
        return PatternFactory.hashOf(workState) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IdAndState(id=").append(workId).append(", state=");
        String stateName;
        // Codes 1 to 6 print their state name. Any other code, including 0, prints null, e.g.
        // IdAndState(id=a, state=null).
        switch (workState) {
            case 1:
                stateName = "ENQUEUED";
                break;
            case 2:
                stateName = "RUNNING";
                break;
            case 3:
                stateName = "SUCCEEDED";
                break;
            case 4:
                stateName = "FAILED";
                break;
            case 5:
                stateName = "BLOCKED";
                break;
            case 6:
                stateName = "CANCELLED";
                break;
            default:
                stateName = "null";
                break;
        }
        return builder.append(stateName).append(')').toString();
    }
}
