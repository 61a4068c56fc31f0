/*
 * Adapts an f00 to DoubleUnaryOperator by casting it to yv0, invoking it with the boxed input and
 * unboxing the Number it returns.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class TransferFunction implements DoubleUnaryOperator {
    public final int kind;
    public final f00 function;

    public TransferFunction(f00 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Both branches make the same call, so kind never changes the result.
        switch (this.kind) {
            case 0:
                return ((Number) ((yv0) this.function).invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) ((yv0) this.function).invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
