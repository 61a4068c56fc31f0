/*
 * Runs one of many small updates on a single MutableState2, chosen by the kind fixed at
 * construction. Most kinds write a constant, negate a Boolean or call a fullscreen helper, then
 * return Unit.INSTANCE. Kinds 0 to 3 instead read the state and return something built from its
 * value.
 */
package unnamed;

import android.content.Context;

public final class BooleanToggleAction implements Action {

    /**
     * Selects the branch of invoke; any value without its own case falls to the default, which
     * writes false.
     */
    public final int kind;

    public final MutableState2 state;

    public BooleanToggleAction(int kind, MutableState2 state) {
        this.kind = kind;
        this.state = state;
    }

    public BooleanToggleAction(int kind, MutableState2 state, Context context) {
        this.kind = kind;
        this.state = state;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // Wraps the current value without calling it; a value that is not a
                // SuspendFunction1 throws ClassCastException.
                return new FunctionHolder((SuspendFunction1) this.state.getValue());
            }
            case 1: {
                // Calls the Action stored in the state and returns its result, so the state holds
                // a producer rather than the value itself.
                return (ProducedValue) ((Action) this.state.getValue()).invoke();
            }
            case 4: {
                // Goes through PlayerScreenKt rather than writing the value directly; kind 7 uses
                // the same helper with false.
                PlayerScreenKt.setFullscreenRequested(this.state, true);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 7: {
                PlayerScreenKt.setFullscreenRequested(this.state, false);
                return Unit.INSTANCE;
            }
            case 15: {
                // Toggles by reading through PlayerSettings.isSyncEditing and writing the negation
                // back, so true becomes false and the reverse.
                this.state.setValue(Boolean.valueOf(!PlayerSettings.isSyncEditing(this.state)));
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(Boolean.valueOf(!PlayerSettings.isEditing(this.state)));
                return Unit.INSTANCE;
            }
            case 21: {
                MutableState2 state = this.state;
                // Negates the stored Boolean directly; unboxing throws NullPointerException if the
                // state holds null. Kind 24 does the same.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 24: {
                MutableState2 state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 2: {
                return new FunctionBox((SuspendFunction1) this.state.getValue());
            }
            case 3: {
                // Returns the stored LineMetrics as is; a null value is reported through
                // Errors.illegalState and then IllegalStateError is thrown, so this kind never
                // returns null.
                LineMetrics value = (LineMetrics) this.state.getValue();
                if (value == null) {
                    Errors.illegalState("Required value was null.");
                    throw new IllegalStateError();
                }
                return value;
            }
            case 6: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 26: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 14: {
                // Kinds 8, 9, 10, 14 and 28 clear the state to null rather than false.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 22: {
                // Kinds 12, 20, 22 and 25 all write true.
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 20: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 17: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 18: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 19: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 25: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 28: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 11: {
                // Writes the integer 0; this is the only kind that stores a number.
                this.state.setValue(0);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind without a case, including negatives; it writes false like
                // kinds 5, 6, 13, 17 to 19, 23, 26 and 27.
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
