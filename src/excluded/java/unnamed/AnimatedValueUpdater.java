/*
 * A Function1 called with an o9 whose e holds the current value, with type choosing one of three
 * ways to pass that value on. previous records what has been passed on so far, so each call works
 * from the change since then. Type 0 watches for the value passing target. Type 1 watches for its
 * magnitude reaching target's magnitude. The default mode offers deltas to an iI0 and reacts to
 * how much it took. Only the first constructor fixes type 0; the second takes the mode as an
 * argument.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnimatedValueUpdater implements Function1 {
    public final int type;
    public final float target;
    public final rD0 previous;
    public final Object callback;
    public final Object state;

    public AnimatedValueUpdater(float target, rD0 previous, b5 callback, rD0 state) {
        this.type = 0;
        this.target = target;
        this.previous = previous;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                o9 animateTo = (o9) obj;
                float floatValue = ((Number) animateTo.e.getValue()).floatValue();
                float f = this.target;
                rD0 previous = this.previous;
                rD0 velocity = (rD0) this.state;
                Wq0 value = animateTo.e;
                b5 drag = (b5) this.callback;
                // Crossed when target lies strictly between the last recorded value and the
                // current one, in either direction: with target 100, previous 90 and current 105
                // the second clause holds, while landing exactly on 100 matches neither.
                if (floatValue < f && previous.a > f || ((Number) value.getValue()).floatValue() > f && previous.a < f) {
                    float current = ((Number) value.getValue()).floatValue();
                    float fK;
                    // The value used on a crossing depends on the sign of target: zero gives 0, a
                    // positive target goes through sn0.g and a negative one through sn0.e, each
                    // given current and target.
                    if (f == 0.0f) {
                        fK = 0.0f;
                    } else if (f > 0.0f) {
                        fK = sn0.g(current, f);
                    } else {
                        fK = sn0.e(current, f);
                    }
                    drag.a(fK, ((Number) animateTo.b()).floatValue());
                    // A NaN velocity is stored as 0 here, whereas the non-crossing branch below
                    // stores it as read.
                    velocity.a = !Float.isNaN(((Number) animateTo.b()).floatValue()) ? ((Number) animateTo.b()).floatValue() : 0.0f;
                    previous.a = fK;
                    // Only the crossing branch calls a() on the o9.
                    animateTo.a();
                } else {
                    drag.a(((Number) value.getValue()).floatValue(), ((Number) animateTo.b()).floatValue());
                    velocity.a = ((Number) animateTo.b()).floatValue();
                    previous.a = ((Number) value.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o9 animateTo2 = (o9) obj;
                float abs = Math.abs(((Number) animateTo2.e.getValue()).floatValue());
                float f = this.target;
                float targetAbs = Math.abs(f);
                rD0 previous = this.previous;
                Wq0 value = animateTo2.e;
                iI0 scope = (iI0) this.state;
                lP0 step = (lP0) this.callback;
                // Compares magnitudes, so target -50 with value -60 also takes this branch (60 >=
                // 50).
                if (abs >= targetAbs) {
                    float fK = wo0.k(((Number) value.getValue()).floatValue(), f);
                    // wo0.h gets only the change since previous, and previous is then set to the
                    // value passed, so later calls never resend the same amount.
                    wo0.h(animateTo2, scope, step, fK - previous.a);
                    animateTo2.a();
                    previous.a = fK;
                } else {
                    wo0.h(animateTo2, scope, step, ((Number) value.getValue()).floatValue() - previous.a);
                    previous.a = ((Number) value.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            }
            default: {
                iI0 scope = (iI0) this.state;
                o9 animateTo3 = (o9) obj;
                float floatValue = wo0.k(((Number) animateTo3.e.getValue()).floatValue(), this.target);
                rD0 previous = this.previous;
                // f2 is the change offered to scope.a, and its return f3 is the amount actually
                // taken.
                float f2 = floatValue - previous.a;
                float f3;
                try {
                    f3 = scope.a(f2);
                } catch (CancellationException e) {
                    animateTo3.a();
                    f3 = 0.0f;
                }
                Float fValueOf = f3;
                ((Function1) this.callback).invoke(fValueOf);
                // a() also runs when more than 0.5 was left over (f2 10 and f3 9 leave 1), or when
                // wo0.k changed the raw value.
                if (Math.abs(f2 - f3) > 0.5f || floatValue != ((Number) animateTo3.e.getValue()).floatValue()) {
                    animateTo3.a();
                }
                // previous advances only by what was taken, so a leftover stays in the next call's
                // difference.
                previous.a += f3;
                return Unit.INSTANCE;
            }
        }
    }

    public AnimatedValueUpdater(float target, rD0 previous, iI0 state, Function1 callback, int type) {
        this.type = type;
        this.target = target;
        this.previous = previous;
        this.state = state;
        this.callback = callback;
    }
}
