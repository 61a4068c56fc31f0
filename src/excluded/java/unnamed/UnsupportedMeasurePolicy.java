/*
 * Abstract base whose four overridden measurement methods are final and ignore their arguments.
 * Each one throws IllegalStateException with name as the message, so subclasses cannot change that
 * behavior.
 */
package unnamed;

import java.util.List;

/**
 * Measure policy whose measurements are not supported and fail with the given message.
 */
public abstract class UnsupportedMeasurePolicy implements LayoutMeasurePolicy {

    public final String name;

    public UnsupportedMeasurePolicy(String name) {
        this.name = name;
    }

    @Override
    public final int measure(LayoutScope2 baseLayoutScope1, List measurables, int i) {
        // A null name makes this throw NullPointerException from toString instead.
        throw new IllegalStateException((this.name).toString());
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope2 baseLayoutScope1, List measurables, int i) {
        throw new IllegalStateException((this.name).toString());
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope2 baseLayoutScope1, List measurables, int i) {
        throw new IllegalStateException((this.name).toString());
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope2 baseLayoutScope1, List measurables, int i) {
        throw new IllegalStateException((this.name).toString());
    }
}
