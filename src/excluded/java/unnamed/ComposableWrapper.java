/*
 * Captures every argument of a large composable call and replays it on each invoke with a
 * composer. caseIndex 0 treats target as a String and forwards to Uj.b, and every other index
 * treats it as a zW0 and forwards to Uj.a. Both branches pass the stored fields in the same order,
 * add the composer and two flag words derived from flags and sizeFlags, and return K21.a.
 */
package unnamed;

public final class ComposableWrapper implements nQ {
    public final  int caseIndex;
    public final Object target;
    public final Callback callback;
    public final ColumnModifier context;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final cX0 config;
    public final L30 options;
    public final GestureCallbacks settings;
    public final boolean enabled;
    public final int widthPx;
    public final int heightPx;
    public final E51 extraArg;
    public final Callback secondCallback;
    public final ActionRunner handler;
    public final em contentSpec;
    public final TriFunction  renderer;
    /**
     * flags and sizeFlags are kept raw, and each invoke rederives the values it passes from them
     * rather than storing results.
     */
    public final int flags;
    public final int sizeFlags;

    public ComposableWrapper(Object target, Callback callback, ColumnModifier context, boolean flagOne,
                             boolean flagTwo, cX0 config, L30 options, GestureCallbacks settings,
                             boolean enabled, int widthPx, int heightPx, E51 extraArg, Callback secondCallback,
                             ActionRunner handler, em contentSpec, TriFunction  renderer, int flags, int sizeFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.callback = callback;
        this.context = context;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.config = config;
        this.options = options;
        this.settings = settings;
        this.enabled = enabled;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.extraArg = extraArg;
        this.secondCallback = secondCallback;
        this.handler = handler;
        this.contentSpec = contentSpec;
        this.renderer = renderer;
        this.flags = flags;
        this.sizeFlags = sizeFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.caseIndex) {
            case  0:
                Composer2 composer = (Composer2) composerObj;
                ((Integer)changed).getClass();
                // Bit 0 is forced on before conversion, so flags 6 becomes 7, while sizeFlags goes
                // to ContextSwitcher.H unchanged.
                int changed1 = ContextSwitcher.H(this.flags | 1);
                int default1 = ContextSwitcher.H(this.sizeFlags);
                em contentSpec = this.contentSpec;
                TriFunction  renderer = this.renderer;
                // target must be a String when caseIndex is 0 and a zW0 for any other index, or
                // the cast throws ClassCastException.
                String text = (String) target;
                Uj.b(text, this.callback, this.context, this.flagOne, this.flagTwo, config, options, settings, this.enabled, widthPx, heightPx, extraArg, secondCallback, handler, contentSpec, renderer, composer, changed1, default1);
                return K21.a;
            default:
                 composer = (Composer2) composerObj;
                ((Integer)changed).getClass();
                 changed1 = ContextSwitcher.H(this.flags | 1);
                 default1 = ContextSwitcher.H(this.sizeFlags);
                contentSpec = this.contentSpec;
                renderer = this.renderer;
                zW0 value = (zW0) target;
                Uj.a(value, this.callback, this.context, this.flagOne, this.flagTwo, config, options, settings, this.enabled, widthPx, heightPx, extraArg, secondCallback, handler, contentSpec, renderer, composer, changed1, default1);
                return K21.a;
        }
    }
}
