/*
 * Value type whose equality, hash and string form all come from one list of rollout assignments.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {

    public RolloutsState(List rolloutsState) {
        this.assignments = rolloutsState;
    }

    public final List assignments;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsStateBase) {
            RolloutsState that = (RolloutsState) o;
            return this.assignments.equals(that.assignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1, multiplies by 1000003, then XORs in the list hash; an empty list, whose
        // hash is 1, gives 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.assignments.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "RolloutsState{" + "rolloutAssignments=" + assignments + "}";
    }

}
