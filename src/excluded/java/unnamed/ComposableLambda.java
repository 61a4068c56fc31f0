/*
 * Holds the arguments for one of three composable calls and makes that call when invoked with a
 * Composer2. Kind 0 calls ScopedContent.Show with a ColumnModifier, kind 1 calls ReferralCodeInput
 * and any other kind calls ReferralCodeStep with a String payload.
 */
package unnamed;

public final class ComposableLambda implements nQ {
    public final int kind;
    public final int flags;
    public final Object payload;
    public final int mask;
    /**
     * This constructor always sets kind 0, so the payload is a ColumnModifier.
     */
    public ComposableLambda(ColumnModifier payload, int flags, int mask) {
        this.kind = 0;
        this.payload = payload;
        this.flags = flags;
        this.mask = mask;
    }
    public ComposableLambda(int flags, int mask, int kind, Object payload) {
        this.kind = kind;
        this.flags = flags;
        this.payload = payload;
        this.mask = mask;
    }
    @Override
    public final Object invoke(Object anyQualifier, Object anyParameters) {
        int kind = this.kind;
        Composer2 composer = (Composer2) anyQualifier;
        ((Integer) anyParameters).intValue();
        switch (kind) {
            case 0:
                // Kind 0 sets bit 0 of flags before In0.H, while kinds 1 and 2 set it on mask and
                // pass flags through unchanged; for example, flags 4 gives In0.H(5) for kind 0.
                int changed = In0.H(this.flags | 1);
                ColumnModifier scope = (ColumnModifier) this.payload;
                ScopedContent.Show(changed, this.mask, composer, scope);
                return K21.a;
            case 1:
                int changed2 = In0.H(this.mask | 1);
                RegexFindAll.ReferralCodeInput(this.flags, changed2, composer, (ColumnModifier) this.payload);
                return K21.a;
            default:
                int changed3 = In0.H(this.mask | 1);
                // The payload must be a String here; any other type throws ClassCastException.
                RegexFindAll.ReferralCodeStep(this.flags, (String) this.payload, composer, changed3);
                return K21.a;
        }
    }
}
