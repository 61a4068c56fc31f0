/*
 * Value holding a selection's start and end offsets plus whether the handles are crossed, with
 * equality and hash over all three fields.
 */
package unnamed;

public final class TextSelection {
    public final TextOffset start;
    public final TextOffset end;
    public final boolean handlesCrossed;

    public TextSelection(TextOffset textOffset, TextOffset textOffset2, boolean z) {
        this.start = textOffset;
        this.end = textOffset2;
        this.handlesCrossed = z;
    }

    /**
     * Mask bit 1 keeps the current start and bit 2 the current end, while handlesCrossed always
     * comes from z; mask 3 with z true keeps both offsets and only sets the crossed flag.
     */
    public static TextSelection copy(TextSelection textSelection, TextOffset textOffset, TextOffset textOffset2, boolean z, int i2) {
        if ((i2 & 1) != 0) {
            textOffset = textSelection.start;
        }
        if ((i2 & 2) != 0) {
            textOffset2 = textSelection.end;
        }
        textSelection.getClass();
        return new TextSelection(textOffset, textOffset2, z);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection textSelection = (TextSelection) obj;
        TextOffset textOffset = textSelection.start;
        if (!KotlinChecks.areEqual(this.start, textOffset) || !KotlinChecks.areEqual(this.end, textSelection.end)) {
            return false;
        }
        return this.handlesCrossed == textSelection.handlesCrossed;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the hashes Boolean uses for true and false, so start, end and the flag
        // all feed the result.
        return ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31) + (this.handlesCrossed ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
