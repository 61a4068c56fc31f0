/*
 * Draws a linear progress indicator in a measure scope as two segments, then runs the next action
 * on the same scope. One segment fills from 0 to the current progress; the other is a track from
 * just past a gap to 1, drawn only when it fits. The scope size is a packed long whose low 32 bits
 * give the height and high 32 bits the width, both as float bits, and the gap becomes a fraction
 * of the width.
 */
package unnamed;

public final class ArcProgressAction implements SuspendFunction1 {

    public final int style;
    public final float gap;
    public final Action sizeProvider;
    public final long startRange;
    public final long endRange;
    public final SuspendFunction1 nextAction;

    public ArcProgressAction(int style, float gap, Action sizeProvider, long startRange, long endRange, SuspendFunction1 nextAction) {
        this.style = style;
        this.gap = gap;
        this.sizeProvider = sizeProvider;
        this.startRange = startRange;
        this.endRange = endRange;
        this.nextAction = nextAction;
    }

    @Override
    public final Object invoke(Object object) {
        MeasureScope scope = (MeasureScope) object;
        float height = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL));
        boolean zeroCap = StrokeCaps.c(this.style, 0);
        // the gap widens by the stroke width unless the cap is 0 or the bar is taller than wide
        float gapFraction = (!zeroCap
                && !(Float.intBitsToFloat((int) (0xffffffffL & scope.f())) > Float.intBitsToFloat((int) (scope.f() >> 32)))
                ? this.gap + scope.N(height) : this.gap) / scope.N(Float.intBitsToFloat((int) (scope.f() >> 32)));
        Number number = (Number) this.sizeProvider.invoke();
        float progress = number.floatValue();
        // Clamping keeps the gap no larger than the filled part: progress 0.02 with gapFraction
        // 0.1 gives a gap of 0.02, so the track starts at 0.04.
        float clampedGap = Math.min(progress, gapFraction);

        // With progress 0.95 and gapFraction 0.1 the track would start at 1.05, so it is skipped
        // instead of drawn past the end.
        if (progress + clampedGap <= 1.0f) {
            ContentRenderer.e(
                    scope, progress + clampedGap, 1.0f,
                    this.startRange, height, this.style
            );
        }
        ContentRenderer.e(
                scope, 0.0f, progress,
                this.endRange, height, this.style
        );

        this.nextAction.invoke(scope);
        return Unit.a;
    }
}
