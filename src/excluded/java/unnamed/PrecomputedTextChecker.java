/*
 * Matches a CharSequence only when it is an android.text.PrecomputedText; the int argument is
 * passed unchanged to the base checker.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends CharSequenceChecker {
    @Override
    public final boolean matches(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextChecker(int i) {
        super(i);
    }
}
