/*
 * Holds five packed color values: background, text and icon colors, plus separate text and icon
 * colors for the disabled state. Equality, the hash and the readable form are all built through
 * the Color helpers.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj instanceof ContextMenuColors) {
            ContextMenuColors colors = (ContextMenuColors) obj;
            // Fields are compared one by one with Color.d in declaration order, stopping at the
            // first mismatch.
            if (!Color.d(this.backgroundColor, colors.backgroundColor)) {
                return false;
            } else if (!Color.d(this.textColor, colors.textColor)) {
                return false;
            } else if (!Color.d(this.iconColor, colors.iconColor)) {
                return false;
            } else if (!Color.d(this.disabledTextColor, colors.disabledTextColor)) {
                return false;
            } else if (!Color.d(this.disabledIconColor, colors.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The background's Color.j times 31 seeds the chain. textColor, iconColor and
        // disabledTextColor are each folded in by scaleSumWithLong with 31, and
        // disabledIconColor's Color.j is added last without scaling.
        int hash = GeneralUtils.scaleSumWithLong(
            GeneralUtils.scaleSumWithLong(
                GeneralUtils.scaleSumWithLong(
                    Color.j(this.backgroundColor) * 31,
                    31,
                    this.textColor
                ),
                31,
                this.iconColor
            ),
            31,
            this.disabledTextColor
        );
        return Color.j(this.disabledIconColor) + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one color and then the label of the next field, so the
        // final color is appended on its own before the closing parenthesis.
        HashMixer.appendColor(this.backgroundColor, ", textColor=", sb);
        HashMixer.appendColor(this.textColor, ", iconColor=", sb);
        HashMixer.appendColor(this.iconColor, ", disabledTextColor=", sb);
        HashMixer.appendColor(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) Color.k(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
