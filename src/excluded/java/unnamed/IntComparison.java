/*
 * Turns the outcomes of int, long, comparator and boolean comparisons into LESS, EQUAL or GREATER
 * through the shared fromSign mapping. asInt reports 0 for this type.
 */
package unnamed;

import java.util.Comparator;

public final class IntComparison extends Comparison
{
    // Maps the sign of a compare result to the matching comparison state.
    public static Comparison fromSign(final int sign) {
        // Only the sign matters: -5 gives LESS, 0 gives EQUAL and 7 gives GREATER.
        return sign < 0 ? Comparison.LESS : sign > 0 ? Comparison.GREATER : Comparison.EQUAL;
    }
    
    @Override
    public Comparison compareInts(final int left, final int right) {
        return fromSign(Integer.compare(left, right));
    }
    
    @Override
    public Comparison compareLongs(final long left, final long right) {
        return fromSign(Long.compare(left, right));
    }
    
    @Override
    public Comparison compareWith(final Object left, final Object right, final Comparator c) {
        return fromSign(c.compare(left, right));
    }
    
    @Override
    public Comparison compareBooleans(final boolean left, final boolean right) {
        return fromSign(Boolean.compare(left, right));
    }
    
    @Override
    public Comparison compareBooleansReversed(final boolean left, final boolean right) {
        // The operands are swapped, so with left = true and right = false, compare(false, true) is
        // negative and the result is LESS, which ranks true first.
        return fromSign(Boolean.compare(right, left));
    }
    
    @Override
    public int asInt() {
        // The result is a constant 0.
        return 0;
    }
}
