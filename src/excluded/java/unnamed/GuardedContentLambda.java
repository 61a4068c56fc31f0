/*
 * Two-argument composable lambda. When composition is needed, it renders the stored action with a
 * modifier chain built from the default palette and the retryable params; otherwise it skips the
 * current group. The composer and an int flag set arrive as the two arguments. The index only
 * chooses which content lambda is passed along to render.
 */
package unnamed;

public final class GuardedContentLambda
        implements PagerConfig
{
    public final int index;

    public final Action content;

    public final RetryableAction params;

    public GuardedContentLambda(
            Action block, RetryableAction params, int index) {
        this.index = index;
        this.content = block;
        this.params = params;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.index) {
            case 0:
                Composer2 composer = (Composer2) value;
                int flags = ((Number) value2).intValue();
                // (flags & 3) != 2 is false only when the low two bits are exactly 10. For
                // example, flags 2 gives false with 0 and flags 3 gives true with 1, and
                // shouldCompose receives both values.
                boolean skippable = (flags & 3) != 2;
                int skipping = flags & 1;
                if (((ComposerState) composer).shouldCompose(skipping, skippable)) {
                    ColumnModifier modifier = ModifierChains.create(ColorPalette.DEFAULT, this.params);
                    ComposeLambda function = ContentLambdas.primary;
                    CoroutineIntrinsics.render(this.content, modifier, false, null, null, null, null, null,
                            null, function, composer, 805306368, 508);
                } else {
                    ((ComposerState) composer).skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            // Any index other than 0 differs only in passing FragmentBase.defaultContent instead
            // of ContentLambdas.primary.
            default:
                Composer2 composer2 = (Composer2) value;
                int flags2 = ((Number) value2).intValue();
                boolean skippable2 = (flags2 & 3) != 2;
                int skipping2 = flags2 & 1;
                if (((ComposerState) composer2).shouldCompose(skipping2, skippable2)) {
                    ColumnModifier modifier = ModifierChains.create(ColorPalette.DEFAULT, this.params);
                    ComposeLambda function = FragmentBase.defaultContent;
                    CoroutineIntrinsics.render(this.content, modifier, false, null, null, null, null, null,
                            null, function, composer2, 805306368, 508);
                } else {
                    ((ComposerState) composer2).skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
