/*
 * Base for controllers that hold a ConditionTracker passed at construction and let subclasses
 * supply a type code and decide whether a job spec or a value matches.
 */
package unnamed;

public abstract class ConditionController {
    public final ConditionTracker tracker;

    public ConditionController(ConditionTracker conditionTracker) {
        Checks.checkNotNullParameter(conditionTracker, "tracker");
        this.tracker = conditionTracker;
    }

    public abstract int typeCode();

    public abstract boolean matchesSpec(JobSpec jobSpec);

    public abstract boolean matchesValue(Object obj);
}
