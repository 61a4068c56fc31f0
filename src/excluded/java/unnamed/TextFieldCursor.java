/*
 * Applies caret and selection moves to a text field value. It copies the text and selection from a
 * StyledText, and each move method computes a new packed selection long and stores it in
 * selection. offsetMapping converts between original and transformed offsets whenever the layout
 * is consulted. Horizontal and line moves clear the cached caret x in caretState, while
 * getVerticalOffset fills and reuses it so repeated up or down moves keep the same column. Layout
 * queries return null, or assume left-to-right, when no layout is available.
 */
package unnamed;

import java.util.List;

public final class TextFieldCursor {
    public final ComposingText text;
    /**
     * The selection at construction time; extendSelection takes its anchor from the high 32 bits
     * of this value.
     */
    public final long initialSelection;
    public final Repository layout;
    public final OffsetMap offsetMapping;
    public final CaretCache caretState;
    /**
     * A packed range with the start in the high 32 bits and the end, the caret, in the low 32
     * bits; every move rewrites it.
     */
    public long selection;
    /**
     * The same object as text, so lengths taken from either agree.
     */
    public final ComposingText transformedText;
    public final StyledText state;
    public final TextSpan positionState;

    public TextFieldCursor(StyledText styledText, OffsetMap offsetMap, TextSpan textLayoutState, CaretCache caretState) {
        Repository repository;
        this.text = styledText.text;
        this.initialSelection = styledText.selection;
        // Without a layout state, layout stays null, and the line, boundary and direction queries
        // fall back as described on each.
        if (textLayoutState != null) {
            repository = textLayoutState.layoutResult;
        } else {
            repository = null;
        }
        this.layout = repository;
        this.offsetMapping = offsetMap;
        this.caretState = caretState;
        this.selection = this.initialSelection;
        this.transformedText = this.text;
        this.state = styledText;
        this.positionState = textLayoutState;
    }

    // A collapsed selection runs the command; otherwise the selection is deleted
    public final List createSegments(SuspendFunction1 command) {
        List segments;
        // The command receives this cursor and may return null, which gives a null list rather
        // than an empty one. For a range, the list holds an empty PunctuationTransform followed by
        // a Span collapsed at the lower end of the selection.
        if (SelectionRange.isCollapsed(this.selection)) {
            EditCommand editCommand = (EditCommand) command.invoke(this);
            segments = editCommand != null ? ListFactory.singletonList(editCommand) : null;
        } else {
            Span compositionCommand = new Span(SelectionRange.getMin(this.selection), SelectionRange.getMin(this.selection));
            segments = ListFactory.listOf(new EditCommand[]{new PunctuationTransform("", 0), compositionCommand});
        }
        return segments;
    }

    public final Integer getLineEndOffset() {
        Repository repository = this.layout;
        if (repository != null) {
            // Starts from the upper end of the selection, finds its line in transformed space, and
            // maps that line's end back to the original text; returns null without a layout.
            int transformedOffset = this.offsetMapping.originalToTransformed(SelectionRange.getMax(this.selection));
            LineLayout lineLayout = repository.paragraphs;
            return Integer.valueOf(this.offsetMapping.transformedToOriginal(lineLayout.getLineEnd(lineLayout.getLineForOffset(transformedOffset), true)));
        }
        return null;
    }

    public final Integer getLineStartOffset() {
        Repository repository = this.layout;
        if (repository != null) {
            // Like getLineEndOffset, but starts from the lower end of the selection and returns
            // the start of its line.
            int transformedOffset = this.offsetMapping.originalToTransformed(SelectionRange.getMin(this.selection));
            LineLayout lineLayout = repository.paragraphs;
            return Integer.valueOf(this.offsetMapping.transformedToOriginal(repository.getLineStart(lineLayout.getLineForOffset(transformedOffset))));
        }
        return null;
    }

    public final Integer findNextBoundary() {
        Repository repository = this.layout;
        if (repository != null) {
            // Scans forward from the caret in transformed offsets. Each step asks for the word
            // around min(offset, length - 1) and stops once that word ends past the offset.
            int offset = getCursorOffset();
            while (true) {
                if (offset < this.text.text.length()) {
                    int lastIndex = this.transformedText.text.length() - 1;
                    if (offset <= lastIndex) {
                        lastIndex = offset;
                    }
                    long boundary = repository.getWordBoundary(lastIndex);
                    int rangeDefault = SelectionRange.DEFAULT;
                    // The word's end is in the low 32 bits of the packed boundary. Example: if the
                    // caret is at 0 and the word there spans 0 to 2, the end 2 is greater than 0
                    // and is returned after mapping to the original text.
                    int boundaryEnd = (int) (boundary & 4294967295L);
                    if (boundaryEnd > offset) {
                        offset = this.offsetMapping.transformedToOriginal(boundaryEnd);
                        break;
                    }
                    offset++;
                } else {
                    // Reaching the text length without finding a later word end returns the length
                    // itself, unmapped.
                    offset = this.text.text.length();
                    break;
                }
            }
            return Integer.valueOf(offset);
        }
        return null;
    }

    public final Integer findPreviousBoundary() {
        Repository repository = this.layout;
        if (repository != null) {
            int offset = getCursorOffset();
            while (true) {
                if (offset > 0) {
                    int lastIndex = this.transformedText.text.length() - 1;
                    if (offset <= lastIndex) {
                        lastIndex = offset;
                    }
                    long boundary = repository.getWordBoundary(lastIndex);
                    int rangeDefault = SelectionRange.DEFAULT;
                    // The word's start is in the high 32 bits. Example: with the caret at 5 in a
                    // five-character text, the query uses index 4; if that word spans 3 to 5, the
                    // start 3 is below 5 and is returned after mapping.
                    int boundaryStart = (int) (boundary >> 32);
                    if (boundaryStart < offset) {
                        offset = this.offsetMapping.transformedToOriginal(boundaryStart);
                        break;
                    }
                    offset--;
                } else {
                    // When the scan reaches offset 0, it stops and returns 0.
                    offset = 0;
                    break;
                }
            }
            return Integer.valueOf(offset);
        }
        return null;
    }

    /**
     * Returns false only when a layout reports Rtl at the caret; a missing layout counts as
     * left-to-right.
     */
    public final boolean isLtrDirection() {
        ResolvedDirection textDirection;
        Repository repository = this.layout;
        if (repository != null) {
            textDirection = repository.getParagraphDirection(getCursorOffset());
        } else {
            textDirection = null;
        }
        if (textDirection != ResolvedDirection.Rtl) {
            return true;
        }
        return false;
    }

    public final int getVerticalOffset(Repository layoutResult, int lineDelta) {
        int currentOffset = getCursorOffset();
        CaretCache caretState = this.caretState;
        // The caret's x is captured only on the first vertical move after a horizontal one, so
        // passing through a short line does not lose the column.
        if (caretState.cachedX == null) {
            caretState.cachedX = layoutResult.getCursorRect(currentOffset).left;
        }
        int targetLine = layoutResult.paragraphs.getLineForOffset(currentOffset) + lineDelta;
        if (targetLine < 0) {
            return 0;
        }
        LineLayout lineLayout = layoutResult.paragraphs;
        if (targetLine >= lineLayout.lineCount) {
            return this.transformedText.text.length();
        }
        // One pixel above the target line's bottom keeps the hit test inside that line.
        float bottom = lineLayout.getLineBottom(targetLine) - 1;
        Number number = caretState.cachedX;
        Intrinsics.checkNotNull(number);
        float floatValue = number.floatValue();
        // If the remembered x lies beyond the line's end in its reading direction, the caret goes
        // to the line end instead of hit testing.
        if ((isLtrDirection() && floatValue >= layoutResult.getLineRight(targetLine)) || (!isLtrDirection() && floatValue <= layoutResult.getLineLeft(targetLine))) {
            return lineLayout.getLineEnd(targetLine, true);
        }
        // Packs x into the high 32 bits and y into the low 32 bits as the hit-test position, then
        // maps the resulting offset back to the original text.
        int offset = lineLayout.getOffsetForPosition((((long) Float.floatToRawIntBits(number.floatValue())) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L));
        return this.offsetMapping.transformedToOriginal(offset);
    }

    /**
     * Moves by whole visible heights. y is the caret top plus lines times the height of the inner
     * box measured in outer coordinates, and x is the caret left; the offset at that point is
     * returned. Missing coordinates give a zero box, so y is the caret top itself. The starting
     * caret comes from state.selection, not from this.selection.
     */
    public final int getOffsetForPosition(TextSpan textLayoutState, int lines) {
        Input bounds;
        CoordinateSpace innerCoordinates = textLayoutState.innerCoordinates;
        if (innerCoordinates != null) {
            CoordinateSpace outerCoordinates = textLayoutState.outerCoordinates;
            if (outerCoordinates != null) {
                bounds = outerCoordinates.localBoundingBoxOf(innerCoordinates, true);
            } else {
                bounds = null;
            }
            if (bounds == null) {
                bounds = Input.ZERO;
            }
        } else {
            bounds = Input.ZERO;
        }
        long stateSelection = this.state.selection;
        int rangeDefault = SelectionRange.DEFAULT;
        OffsetMap offsetMap = this.offsetMapping;
        int transformedOffset = offsetMap.originalToTransformed((int) (stateSelection & 4294967295L));
        Repository layoutResult = textLayoutState.layoutResult;
        Input cursorRect = layoutResult.getCursorRect(transformedOffset);
        // The height is the low 32 bits of the packed size, read as float bits. Example: a height
        // of 300 with lines set to -1 puts y 300 above the caret top.
        return offsetMap.transformedToOriginal(layoutResult.paragraphs.getOffsetForPosition((Float.floatToRawIntBits((Float.intBitsToFloat((int) (bounds.getSize() & 4294967295L)) * ((float) lines)) + cursorRect.top) & 4294967295L) | (((long) Float.floatToRawIntBits(cursorRect.left)) << 32)));
    }

    public final void moveCursorLeft() {
        CaretCache caretState = this.caretState;
        caretState.cachedX = null;
        if (this.transformedText.text.length() > 0) {
            // In left-to-right text, left means the previous character. In right-to-left text it
            // means the next one, found from the caret end, where -1 means there is none.
            if (isLtrDirection()) {
                moveCursorToPrevious();
                return;
            }
            caretState.cachedX = null;
            if (this.transformedText.text.length() > 0) {
                String str = this.transformedText.text;
                int rangeDefault = SelectionRange.DEFAULT;
                int nextOffset = Flags.nextCharOffset((int) (this.selection & 4294967295L), str);
                if (nextOffset != -1) {
                    select(nextOffset, nextOffset);
                }
            }
        }
    }

    public final void moveToNextWord() {
        this.caretState.cachedX = null;
        if (this.transformedText.text.length() > 0) {
            int maxOffset = SelectionRange.getMax(this.selection);
            String str = this.transformedText.text;
            // The search starts from the upper end of the selection. If it does not move the caret
            // and the caret is not at the end, it searches again from one past, so each call
            // advances.
            int wordOffset = Objects2.nextWordOffset(str, maxOffset);
            if (wordOffset == SelectionRange.getMax(this.selection) && wordOffset != str.length()) {
                wordOffset = Objects2.nextWordOffset(str, wordOffset + 1);
            }
            select(wordOffset, wordOffset);
        }
    }

    public final void moveCursorToPrevious() {
        this.caretState.cachedX = null;
        if (this.transformedText.text.length() > 0) {
            int rangeDefault = SelectionRange.DEFAULT;
            int previousOffset = Flags.previousCharOffset((int) (this.selection & 4294967295L), this.transformedText.text);
            if (previousOffset != -1) {
                select(previousOffset, previousOffset);
            }
        }
    }

    public final void moveToPreviousWord() {
        this.caretState.cachedX = null;
        if (this.transformedText.text.length() > 0) {
            int minOffset = SelectionRange.getMin(this.selection);
            String str = this.transformedText.text;
            int wordOffset = Objects2.previousWordOffset(str, minOffset);
            // Mirrors moveToNextWord: starts from the lower end, and retries from one before when
            // the search returns the same offset, unless the caret is already at 0.
            if (wordOffset == SelectionRange.getMin(this.selection) && wordOffset != 0) {
                wordOffset = Objects2.previousWordOffset(str, wordOffset - 1);
            }
            select(wordOffset, wordOffset);
        }
    }

    public final void moveCursorRight() {
        CaretCache caretState = this.caretState;
        caretState.cachedX = null;
        if (this.transformedText.text.length() > 0) {
            // Right means the next character in left-to-right text and the previous one in
            // right-to-left text. A result of -1 from nextCharOffset leaves the selection
            // unchanged.
            if (isLtrDirection()) {
                caretState.cachedX = null;
                if (this.transformedText.text.length() > 0) {
                    String str = this.transformedText.text;
                    int rangeDefault = SelectionRange.DEFAULT;
                    int nextOffset = Flags.nextCharOffset((int) (this.selection & 4294967295L), str);
                    if (nextOffset != -1) {
                        select(nextOffset, nextOffset);
                        return;
                    }
                    return;
                }
                return;
            }
            moveCursorToPrevious();
        }
    }

    public final void moveToLineEnd() {
        this.caretState.cachedX = null;
        if (this.transformedText.text.length() > 0) {
            Integer lineEnd = getLineEndOffset();
            // A null line end, which happens without a layout, leaves the selection as it is.
            if (lineEnd != null) {
                select(lineEnd.intValue(), lineEnd.intValue());
            }
        }
    }

    public final void moveToLineStart() {
        this.caretState.cachedX = null;
        if (this.transformedText.text.length() > 0) {
            Integer lineStart = getLineStartOffset();
            if (lineStart != null) {
                select(lineStart.intValue(), lineStart.intValue());
            }
        }
    }

    /**
     * Call after a move: it keeps the start of initialSelection as the anchor and takes the caret
     * from the current selection, turning the move into an extension. Empty text leaves the
     * selection unchanged.
     */
    public final void extendSelection() {
        if (this.transformedText.text.length() > 0) {
            long anchor = this.initialSelection;
            int rangeDefault = SelectionRange.DEFAULT;
            this.selection = RangeUtils.create((int) (anchor >> 32), (int) (this.selection & 4294967295L));
        }
    }

    /**
     * Equal arguments give a collapsed caret; every move method in this class passes the same
     * value twice.
     */
    public final void select(int min, int max) {
        this.selection = RangeUtils.create(min, max);
    }

    /**
     * The caret is the low 32 bits of selection, converted to a transformed offset for layout
     * queries.
     */
    public final int getCursorOffset() {
        long current = this.selection;
        int rangeDefault = SelectionRange.DEFAULT;
        return this.offsetMapping.originalToTransformed((int) (current & 4294967295L));
    }
}
