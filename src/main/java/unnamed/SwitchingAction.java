/*
 * Runs a wrapped Function0, with extra steps chosen by caseIndex. Cases 0, 1, 3 and 5 first reset
 * SelectionSettings state. Case 19 clamps the delegate's numeric result to the range 0 to 1, and
 * case 12 returns true. Every other case just invokes the delegate and returns Unit. Each case
 * calls the delegate exactly once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingAction implements Function0 {
    /**
     * Fixed at construction; any value other than 0, 1, 3, 5, 12 or 19, including values outside 0
     * to 28, takes the plain invoke-and-return-Unit path.
     */
    public final int caseIndex;
    public final Function0 delegate;

    public SwitchingAction(Function0 action, int i) {
        this.caseIndex = i;
        this.delegate = action;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Both states are cleared before the delegate runs, so any value the delegate sets
                // on them survives.
                SelectionSettings.primaryState.setValue(null);
                SelectionSettings.secondaryState.setValue(null);
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                // Same reset as case 0, but through setPrimary and setSecondary rather than
                // writing the state objects directly.
                SelectionSettings.setPrimary(null);
                SelectionSettings.setSecondary(null);
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                // Clears only the selection, then runs the delegate.
                SelectionSettings.setSelection(null);
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                // Calls clear() before the delegate, so the delegate runs against cleared
                // settings.
                SelectionSettings.clear();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                // Returns a boxed Boolean true instead of Unit; the delegate's own result is
                // discarded.
                return true;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                // The delegate must return a Number, or the cast throws ClassCastException.
                // Examples: -0.2 becomes 0.0, 1.5 becomes 1.0, and 0.4 stays 0.4. NaN fails both
                // comparisons and is returned unchanged.
                float floatValue = ((Number) this.delegate.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            case 20:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Any unlisted index, negative or above 28, just invokes the delegate and returns
            // Unit.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
