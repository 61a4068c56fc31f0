/*
 * Insets implementation that reads system-gesture, mandatory-gesture and tappable-element insets
 * from its platform WindowInsets on first request, converts them with Insets.c, and caches each in
 * its own field. n wraps the result of insetting by four amounts in a new WindowInsetsCompat, and
 * u ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Insets implementation that lazily caches gesture and tappable-element insets.
 */
public class StableInsetsCompat extends InsetsImplBase {
    /**
     * The three cache fields start null in both constructors, even when copying another instance,
     * so each copy computes its own values.
     */
    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public StableInsetsCompat(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public StableInsetsCompat(WindowInsetsCompat windowInsetsCompat, StableInsetsCompat windowInsetsCompatImpl) {
        super(windowInsetsCompat, windowInsetsCompatImpl);
    }

    @Override
    public Insets i() {
        // Null means not yet computed; after the first call, the same Insets object is returned
        // for the rest of this object's life.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets.c(this.c.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets k() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets.c(this.c.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets m() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets.c(this.c.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat n(int i, int i2, int i3, int i4) {
        // The platform insets are shrunk by the four amounts and wrapped with a null first
        // argument to WindowInsetsCompat.c.
        return WindowInsetsCompat.c(null, this.c.inset(i, i2, i3, i4));
    }

    @Override
    public void u(Insets insets) {
    }
}
