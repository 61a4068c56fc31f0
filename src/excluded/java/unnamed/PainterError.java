/*
 * Error state of a painter, pairing the CanvasPainter with its ErrorOutcome; equals, hashCode and
 * toString all cover both fields.
 */
package unnamed;

public final class PainterError extends PainterState {
    public final CanvasPainter painter;
    public final ErrorOutcome result;

    public PainterError(CanvasPainter painter, ErrorOutcome result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final CanvasPainter getImagePainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterError)) {
            return false;
        }
        PainterError painterError = (PainterError) obj;
        // NullChecks.areEqual lets either field be null on both sides without throwing.
        return NullChecks.areEqual(this.painter, painterError.painter) && NullChecks.areEqual(this.result, painterError.result);
    }

    @Override
    public final int hashCode() {
        CanvasPainter painter = this.painter;
        // A null painter counts as 0, but result is dereferenced directly, so it must be non-null;
        // painter hash 2 and result hash 5 give 5 + 2 * 31 = 67.
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
