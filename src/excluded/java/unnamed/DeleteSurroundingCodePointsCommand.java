package unnamed;

/**
 * Deletes a number of code points, not chars, on each side of the selection, so a surrogate pair
 * counts as one and is never split.
 */
public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative lengths go to Checks.fail. Both fields are already assigned either way.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Checks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditState compositionState) {
        // Calculate how far back to delete, keeping surrogate pairs together.
        int delta = 0;
        for (int count = 0; count < this.lengthBeforeCursor; count++) {
            int charCount = delta + 1;

            // At the start of the text the deletion is clamped to everything before selectionStart,
            // and the loop stops. Asking for 5 with selectionStart 3 removes 3 chars.
            if (compositionState.selectionStart <= charCount) {
                delta = compositionState.selectionStart;
                break;
            }
            char codeBefore = compositionState.charAt(compositionState.selectionStart - charCount - 1);
            char firstCodeAfter = compositionState.charAt(compositionState.selectionStart - charCount);

            // A high surrogate followed by a low one is a single code point, so two chars are
            // taken. For "a" plus an emoji pair with selectionStart 3, one step gives delta 2.
            if (Character.isHighSurrogate(codeBefore) && Character.isLowSurrogate(firstCodeAfter)) {
                delta += 2;
            } else {
                delta = charCount;
            }
        }

        // Calculate how far forward to delete.
        int numberOfCodePointsAfter = 0;
        for (int step = 0; step < this.lengthAfterCursor; step++) {
            int sumOffset = numberOfCodePointsAfter + 1;

            TextGapBuffer text = (TextGapBuffer) compositionState.text;
            // Uses >=, so a step that would reach the end of the text clamps to all chars after
            // selectionEnd and stops.
            if (compositionState.selectionEnd + sumOffset >= text.length()) {
                numberOfCodePointsAfter = text.length() - compositionState.selectionEnd;
                break;
            }
            char codeBefore2 = compositionState.charAt(compositionState.selectionEnd + sumOffset - 1);
            char firstCodeAfter2 = compositionState.charAt(compositionState.selectionEnd + sumOffset);

            // The pair check mirrors the backward loop: a surrogate pair ahead of the cursor
            // extends the range by two chars.
            if (Character.isHighSurrogate(codeBefore2) && Character.isLowSurrogate(firstCodeAfter2)) {
                numberOfCodePointsAfter = sumOffset + 1;
            } else {
                numberOfCodePointsAfter = sumOffset;
            }
        }

        // The later range is deleted first, so removing it cannot
        // shift the offsets of the range before the cursor.
        compositionState.delete(compositionState.selectionEnd, compositionState.selectionEnd + numberOfCodePointsAfter);
        compositionState.delete(compositionState.selectionStart - delta, compositionState.selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingCodePointsCommand) other;
        int otherBefore = deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor;
        if (this.lengthBeforeCursor != otherBefore) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Mixes both lengths, matching equals, which compares exactly these two fields.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
