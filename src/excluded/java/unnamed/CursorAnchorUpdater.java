/*
 * Builds a CursorAnchorInfo for a text view and sends it to the input method manager. Callers
 * store the current text value, layout, bounds and feature flags in the public fields, then call
 * sendCursorAnchorInfo. That method returns at once unless the view is the active input target.
 * Otherwise it fills one reused builder with the transform matrix, selection, optional insertion
 * marker, composing-character boxes, editor bounds and visible line bounds, sends the result and
 * clears updateRequested.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final J5 host;
    public final J71 viewHolder;
    public final Object lock;
    /**
     * Given a Qd0 wrapping matrixValues on each send, before host.v reads the same array; it
     * starts as C2.C.
     */
    public jQ matrixCallback;
    public final CursorAnchorInfo.Builder infoBuilder;
    public boolean isEnabled;
    public boolean updateRequested;
    /**
     * Set by the caller before a send; this field and the next four are each passed through vZ.l
     * before use.
     */
    public zW0 textFieldValue;
    public Dn0 paragraph;
    public NW0 textLayout;
    public QC0 visibleBounds;
    public QC0 editorBounds;
    /**
     * These four flags choose which optional parts go into the info: insertion marker, composing
     * character bounds, editor bounds and visible line bounds.
     */
    public boolean insertionMarkerVisible;
    public boolean composingVisible;
    public boolean handwritingEnabled;
    public boolean visibleLineBounds;
    /**
     * Reused on every send: the callback and host.v fill it, then tm0.a0 applies it to matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(J5 host, J71 viewHolder) {
        super();
        this.host = host;
        this.viewHolder = viewHolder;
        this.lock = new Object();
        this.matrixCallback = C2.C;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = Qd0.a();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        J71 viewHolder = this.viewHolder;
        Object managerProvider = viewHolder.c;
        InputMethodManager inputMethodManager = (InputMethodManager) ((c70) managerProvider).getValue();
        View view = (View) viewHolder.b;
        // Returns before any work when the view is not active for the input method, so
        // updateRequested keeps its value.
        if (!inputMethodManager.isActive(view)) {
            return;
        }

        float[] matrixValues = this.matrixValues;
        this.matrixCallback.invoke(new Qd0(matrixValues));
        this.host.v(matrixValues);
        Matrix matrix = this.matrix;
        tm0.a0(matrix, matrixValues);
        zW0 textFieldValue = this.textFieldValue;
        vZ.l(textFieldValue);
        Dn0 paragraph = this.paragraph;
        vZ.l(paragraph);
        NW0 textLayout = this.textLayout;
        vZ.l(textLayout);
        QC0 visibleBounds = this.visibleBounds;
        vZ.l(visibleBounds);
        QC0 editorBounds = this.editorBounds;
        vZ.l(editorBounds);

        boolean insertionMarkerVisible = this.insertionMarkerVisible;
        boolean composingVisible = this.composingVisible;
        boolean handwritingEnabled = this.handwritingEnabled;
        boolean visibleLineBounds = this.visibleLineBounds;
        CursorAnchorInfo.Builder builder = this.infoBuilder;
        // The builder is shared between calls, so reset clears the previous send's values before
        // it is refilled.
        builder.reset();
        builder.setMatrix(matrix);
        long selection = textFieldValue.b;
        int selectionStart = VW0.f(selection);
        builder.setSelectionRange(selectionStart, VW0.e(selection));

        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
        if (insertionMarkerVisible && selectionStart >= 0) {
            int cursorOffset = paragraph.t(selectionStart);
            QC0 cursorRect = textLayout.c(cursorOffset);
            // The width comes from the upper 32 bits of the packed long textLayout.c.
            float layoutWidth = (int) (textLayout.c >> 32);
            float cursorX = sn0.j(cursorRect.a, 0.0F, layoutWidth);
            boolean topVisible = J2.r(visibleBounds, cursorX, cursorRect.b);
            boolean bottomVisible = J2.r(visibleBounds, cursorX, cursorRect.d);
            boolean rtl = textLayout.a(cursorOffset) == YE0.Rtl;
            // Bit 1 is set if either end of the cursor is inside the bounds and bit 2 if either
            // end is outside, so a cursor cut by the bounds edge gets 3.
            int flags = !topVisible && !bottomVisible ? 0 : 1;
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }

            if (rtl) {
                flags |= 4;
            }

            float cursorTop = cursorRect.b;
            float cursorBottom = cursorRect.d;
            // The cursor bottom is passed as both the baseline and the bottom.
            builder.setInsertionMarkerLocation(cursorX, cursorTop, cursorBottom, cursorBottom, flags);
        }

        Vi0 multiParagraph = textLayout.b;
        float visibleBottom = visibleBounds.d;
        float visibleTop = visibleBounds.b;
        if (composingVisible) {
            VW0 composition = textFieldValue.c;
            int compositionStart;
            if (composition != null) {
                compositionStart = VW0.f(composition.a);
            } else {
                compositionStart = -1;
            }

            int compositionEnd;
            if (composition != null) {
                compositionEnd = VW0.e(composition.a);
            } else {
                compositionEnd = -1;
            }

            // A null composition gives -1 for both ends, and an empty range fails start < end, so
            // neither case adds composing data.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, textFieldValue.a.b.subSequence(compositionStart, compositionEnd));
                int transformedStart = paragraph.t(compositionStart);
                int transformedEnd = paragraph.t(compositionEnd);
                // The array holds four floats per position: left, top, right and bottom. For
                // positions 5 to 8 it has 12 floats, and position 7 starts at offset 8.
                float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                multiParagraph.a(rn0.h(transformedStart, transformedEnd), boxes);

                for (int index = compositionStart; index < compositionEnd; index++) {
                    int transformedIndex = paragraph.t(index);
                    int boxOffset = (transformedIndex - transformedStart) * 4;
                    float left = boxes[boxOffset];
                    float top = boxes[boxOffset + 1];
                    float right = boxes[boxOffset + 2];
                    float bottom = boxes[boxOffset + 3];
                    float visibleLeft = visibleBounds.a;
                    int overlapsRight = visibleLeft < right ? 1 : 0;
                    // Bit 1 is set only when the box overlaps the visible bounds on both axes. The
                    // comparisons are strict, so a box that only touches an edge gets 0.
                    int flags = (left < visibleBounds.c ? 1 : 0) & overlapsRight & (visibleTop < bottom ? 1 : 0) & (top < visibleBottom ? 1 : 0);
                    // Bit 2 is set when the top-left or bottom-right corner fails the J2.r test.
                    if (!J2.r(visibleBounds, left, top) || !J2.r(visibleBounds, right, bottom)) {
                        flags |= 2;
                    }

                    if (textLayout.a(transformedIndex) == YE0.Rtl) {
                        flags |= 4;
                    }

                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                }
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33 && handwritingEnabled) {
            // The same rectangle is sent as both the editor bounds and the handwriting bounds;
            // this builder call needs API 33.
            builder.setEditorBoundsInfo(v1.k().setEditorBounds(wo0.x(editorBounds)).setHandwritingBounds(wo0.x(editorBounds)).build());
        }

        if (sdkInt >= 34 && visibleLineBounds && !visibleBounds.f()) {
            // With no lines, lastLine becomes 0 rather than -1, so the range bounds stay valid.
            int lastLine = multiParagraph.f - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }

            // Takes the lines at visibleTop and visibleBottom, bounded by 0 and lastLine, and adds
            // each line in that inclusive range through K6.q.
            int line = sn0.k(multiParagraph.e(visibleTop), 0, lastLine);
            int lastVisibleLine = sn0.k(multiParagraph.e(visibleBottom), 0, lastLine);
            if (line <= lastVisibleLine) {
                while (true) {
                    K6.q(builder, textLayout.d(line), multiParagraph.f(line), textLayout.e(line), multiParagraph.b(line));
                    if (line == lastVisibleLine) {
                        break;
                    }
                    line++;
                }
            }
        }

        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) ((c70) managerProvider).getValue()).updateCursorAnchorInfo(view, info);
        // Cleared only after a send, since the early return above leaves it unchanged.
        this.updateRequested = false;
    }
}
