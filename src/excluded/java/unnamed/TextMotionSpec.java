/*
 * A value type that pairs a motion mode number with an animated flag; two preset instances exist,
 * and toString names them.
 */
package unnamed;

public final class TextMotionSpec {
    public static final TextMotionSpec STATIC = new TextMotionSpec(2, false);
    public static final TextMotionSpec ANIMATED = new TextMotionSpec(1, true);
    public final int motionMode;
    public final boolean animated;

    public TextMotionSpec(int motionMode, boolean animated) {
        this.motionMode = motionMode;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotionSpec)) {
            return false;
        }
        TextMotionSpec textMotion = (TextMotionSpec) obj;
        // Mode numbers are compared through ValueCompare.isSame, and the flags are compared
        // directly.
        return ValueCompare.isSame(this.motionMode, textMotion.motionMode) && this.animated == textMotion.animated;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231 and 1237 constants as Boolean.hashCode, so STATIC hashes to 2*31 +
        // 1237 = 1299.
        return (this.motionMode * 31) + (this.animated ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        if (equals(STATIC)) {
            return "TextMotion.Static";
        }
        if (equals(ANIMATED)) {
            return "TextMotion.Animated";
        }
        // Any mode and flag combination other than the two presets prints "Invalid", although
        // equals and hashCode still work for it.
        return "Invalid";
    }
}
