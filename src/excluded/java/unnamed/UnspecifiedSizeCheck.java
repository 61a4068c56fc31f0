/*
 * Reports as a Boolean a fresh test of the size state's packed long each time it is invoked. The
 * value is masked and compared with a fixed bit pattern, and both kind values run the same test.
 */
package unnamed;

public final class UnspecifiedSizeCheck implements Function0 {
    public final int kind;
    public final PackedSizeState size;

    public UnspecifiedSizeCheck(PackedSizeState size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    // True unless both packed floats are NaN, ignoring their sign bits
    @Override
    public final Object invoke() {
        boolean z;
        switch (kind) {
            case 0:
                z = (this.size.getPacked() & 9223372034707292159L) != 9205357640488583168L;
                break;

            default:
                z = (this.size.getPacked() & 9223372034707292159L) != 9205357640488583168L;
                break;

        }

        return Boolean.valueOf(z);
    }
}
