/*
 * Packs many small no-argument actions on one Compose MutableState into a single Function0, with
 * the action chosen by the variant number given at construction. Variants 0 to 2 read the state: 0
 * and 1 require a non-null value and return it, and 2 returns it as a Boolean. Variant 6 flips a
 * Boolean, and every other variant writes a fixed value (true, false, null, an empty string or a
 * constant string) and returns Unit. Any number outside 0 to 28 falls to the default, which clears
 * the state to null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.KotlinNothingValueException;

public final class BackCallback implements Function0 {
    /**
     * Selects the branch in invoke and never changes, so one instance always performs the same
     * action.
     */
    public final int variant;
    /**
     * The state this action reads or writes. Variants store Booleans, strings or null, so the
     * state's actual type must suit the chosen variant.
     */
    public final MutableState state;

    public BackCallback(int i, MutableState state) {
        this.variant = i;
        this.state = state;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Object content = (Object) this.state.getValue();
                // A null value goes to Errors.illegalState, and the throw after it keeps the
                // branch from falling through even if that call returns, so null never reaches the
                // caller.
                if (content == null) {
                    Errors.illegalState("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return content;
            case 1:
                Object content2 = (Object) this.state.getValue();
                if (content2 == null) {
                    Errors.illegalState("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return content2;
            case 2:
                // The cast passes null through but throws ClassCastException if the state holds
                // something else, such as a string written by another variant.
                return (Boolean) this.state.getValue();
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                // Toggles the value: true becomes false and false becomes true. A null state
                // throws NullPointerException on unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                // After this, a variant 0 or 1 read of the same state fails with the "Required
                // value was null." error.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                // Writes a constant string; variants 21, 26 and 27 do the same with their own
                // constants.
                this.state.setValue("kayit");
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue("movie");
                return Unit.INSTANCE;
            case 22:
                // Writes an empty string rather than null, so a variant 0 or 1 read of the same
                // state returns it instead of failing.
                this.state.setValue("");
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 25:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 26:
                this.state.setValue("sirala");
                return Unit.INSTANCE;
            case 27:
                this.state.setValue("ulke");
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Variant 28 and any number above 28 or below 0 end up clearing the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
