/*
 * Two-argument function that picks one of four render calls by the kind fixed at construction.
 * Each branch casts the first argument to iu and passes the stored tag and adjusted flags to its
 * renderer. Every branch returns K21.a.
 */
package unnamed;

public final class IntArgAction implements nQ {
    public final int kind;
    public final String tag;
    public final int flags;

    /**
     * The parameter order (tag, flags, kind) differs from the field order, so callers must pass
     * kind last.
     */
    public IntArgAction(final String tanim, final int i1_flag, final int kind) {
        this.kind = kind;
        this.tag = tanim;
        this.flags = i1_flag;
    }

	@Override
    public final Object invoke(final Object composerArg, final Object changed) {
        final int kind = this.kind;
        final iu composer = (iu)composerArg;
        ((Integer)changed).intValue();
        switch (kind) {
            case 0: {
                final String tag = this.tag;
                final int changedFlags = this.flags;
                // Sets the lowest bit before In0.H: flags 6 becomes 7, and 7 stays 7.
                final int updatedFlags = In0.H(changedFlags | 1);
				TextComposables.render(tag, composer, updatedFlags);
                return K21.a;
            }
            case 1: {
                final String kodunuz = this.tag;
                final int changedFlags2 = this.flags;
                final int updatedFlags = In0.H(changedFlags2 | 1);
				ComposeUtils3.render(kodunuz, composer, updatedFlags);
                return K21.a;
            }
            case 2: {
                final String cast = this.tag;
                final int changedFlags3 = this.flags;
                final int updatedFlags = In0.H(changedFlags3 | 1);
				PremiumScreen.render(cast, composer, updatedFlags);
                return K21.a;
            }
            // Any kind other than 0, 1 or 2 renders through MediaUiHelpers.
            default: {
                final String cast2 = this.tag;
                final int changedFlags4 = this.flags;
                final int updatedFlags = In0.H(changedFlags4 | 1);
				MediaUiHelpers.render(cast2, composer, updatedFlags);
                return K21.a;
            }
        }
    }
}
