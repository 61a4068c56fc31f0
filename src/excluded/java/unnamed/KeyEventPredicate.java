/*
 * Key-event predicate with two behaviours, chosen by the constructor. Mode 0 sets a shared pressed
 * state when key z30.p arrives while input.b() holds. Mode 1 clears that state on key z30.d or
 * z30.e and reports the key to the RN target. Both return Boolean.TRUE only when they consumed the
 * event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventPredicate implements jQ {
    /**
     * Either 0 or 1, fixed by which constructor ran. The state field is cast to yY0 in mode 0 and
     * to RN in mode 1.
     */
    public final int mode;
    public final Object state;
    public final Nj0 pressedState;
    public final boolean enabled;

    public KeyEventPredicate(yY0 input, Nj0 state, boolean enabled) {
        this.mode = 0;
        this.state = input;
        this.pressedState = state;
        this.enabled = enabled;
    }

    public KeyEventPredicate(boolean enabled, RN sel, Nj0 state) {
        this.mode = 1;
        this.enabled = enabled;
        this.state = sel;
        this.pressedState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        long j;
        switch (this.mode) {
            case 0:
                KeyEvent keyEvent = ((B30) obj).a;
                yY0 input = (yY0) this.state;
                // This runs on every event, enabled or not, so a pressed state left over after
                // input.b() turns false gets cleared.
                if (!input.b()) {
                    this.pressedState.setValue(Boolean.FALSE);
                }
                if (this.enabled && jx.M(ty.F(keyEvent), 2)) {
                    long h = uZ.h(keyEvent.getKeyCode());
                    j = z30.p;
                    if (z30.a(h, j) && input.b()) {
                        this.pressedState.setValue(Boolean.TRUE);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent2 = ((B30) obj).a;
                vZ.o(keyEvent2, "olay");
                // Acts only while the pressed state is currently true, so a release without a
                // prior press is not consumed.
                if (this.enabled && wp0.g(this.pressedState) && jx.M(ty.F(keyEvent2), 2)) {
                    long h2 = uZ.h(keyEvent2.getKeyCode());
                    j = z30.d;
                    if (z30.a(h2, j) || z30.a(uZ.h(keyEvent2.getKeyCode()), z30.e)) {
                        // Key z30.d is reported to g as 5 and key z30.e as 6, both with true.
                        this.pressedState.setValue(Boolean.FALSE);
                        ((TN) ((RN) this.state)).g(z30.a(uZ.h(keyEvent2.getKeyCode()), j) ? 5 : 6, true);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }
}
