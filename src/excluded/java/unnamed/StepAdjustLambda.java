/*
 * Adjusts one text setting by a step of 2 within fixed bounds and hands a copy of the settings to
 * a callback. caseId 0 and 1 lower and raise fontSize, caseId 2 lowers lineHeight, and any other
 * caseId raises it. The held settings never change, so calling invoke again on the same instance
 * sends the same value; a new lambda is needed for each fresh state.
 */
package unnamed;

public final class StepAdjustLambda implements Action {
    public final int caseId;
    public final BufferSettings state;
    public final Callback callback;

    public StepAdjustLambda(int caseId, BufferSettings state, Callback callback) {
        this.caseId = caseId;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                BufferSettings s0 = this.state;
                Callback onChange = this.callback;
                // Floor is 12: fontSize 13 gives 11, which is raised to 12.
                int next = s0.fontSize - 2;
                if (next < 12) {
                    next = 12;
                }
                onChange.invoke(BufferSettings.copy(s0, next, 0, 0, 0, 0, 30));
                return Unit.INSTANCE;
            case 1:
                BufferSettings s1 = this.state;
                Callback onChange2 = this.callback;
                int next2 = s1.fontSize + 2;
                // Ceiling is 44: fontSize 43 gives 45, which is capped at 44.
                int upper = next2 <= 44 ? next2 : 44;
                onChange2.invoke(BufferSettings.copy(s1, upper, 0, 0, 0, 0, 30));
                return Unit.INSTANCE;
            case 2:
                BufferSettings s2 = this.state;
                Callback onChange3 = this.callback;
                int next3 = s2.lineHeight - 2;
                // Floor is 2: lineHeight 3 gives 1, which becomes 2.
                int lower = next3 < 2 ? 2 : next3;
                onChange3.invoke(BufferSettings.copy(s2, 0, 0, 0, 0, lower, 15));
                return Unit.INSTANCE;
            default:
                BufferSettings s3 = this.state;
                Callback onChange4 = this.callback;
                int next4 = s3.lineHeight + 2;
                // Ceiling is 34: lineHeight 33 gives 35, capped at 34.
                int upper2 = next4 <= 34 ? next4 : 34;
                onChange4.invoke(BufferSettings.copy(s3, 0, 0, 0, 0, upper2, 15));
                return Unit.INSTANCE;
        }
    }
}
