/*
 * Two-argument callback whose mode selects either a state update or a small composable body, all
 * sharing one MutableState. Mode 0 turns two bounds into a packed fractional offset. Modes 1 and 6
 * store a string key. Modes 5 and 7 render text or a button from the state's value. The remaining
 * modes render an action button whose remembered action wraps the same state. Composable modes
 * expect a composer and an Integer change mask as arguments.
 */
package unnamed;

public final class ComposeStateAction implements Function2 {
    public final int mode;
    /**
     * Mode 0 writes a PackedOffset, modes 1 and 6 write a String, mode 5 reads a String and mode 7
     * reads a Boolean. The stored type must therefore match the mode, or a cast fails.
     */
    public final MutableState state;

    public ComposeStateAction(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Compared by identity with rememberedValue() to detect that no action has been remembered
        // yet.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean recompose = false;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.mode) {
            case 0:
                // obj is the reference rectangle and obj2 the bounds that the fractions are
                // measured within.
                Bounds reference = (Bounds) obj;
                Bounds bounds = (Bounds) obj2;
                float ratio = ToolbarRenderer.ratio;
                // Horizontal cases: bounds starting at or after the reference's right edge give 0,
                // bounds ending at or before its left edge give 1, and a zero width gives 0.
                int boundsLeft = bounds.left;
                int referenceRight = reference.right;
                float fractionY = 1.0f;
                float fractionX;
                // Centre of the overlap along each axis, as a fraction of the bounds' size
                if (boundsLeft < referenceRight) {
                    int boundsRight = bounds.right;
                    int referenceLeft = reference.left;
                    if (boundsRight <= referenceLeft) {
                        fractionX = 1.0f;
                    } else if (bounds.width() != 0) {
                        int left = bounds.left;
                        int max = Math.max(referenceLeft, left);
                        // The halving is integer division and happens before the divide. Reference
                        // 0..100 and bounds 50..150 with width 100 give (100 + 50) / 2 = 75, minus
                        // 50 is 25, so 0.25.
                        fractionX = (float) ((Math.min(reference.right, boundsRight) + max) / 2 - left) / bounds.width();
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                // Vertical rules mirror the horizontal ones: bounds at or below the reference's
                // bottom give 0, bounds ending at or above its top keep the initial 1.0, and a
                // zero height gives 0.
                int boundsTop = bounds.top;
                int referenceBottom = reference.bottom;
                if (boundsTop < referenceBottom) {
                    int boundsBottom = bounds.bottom;
                    int referenceTop = reference.top;
                    if (boundsBottom > referenceTop) {
                        if (bounds.height() != 0) {
                            int max = Math.max(referenceTop, boundsTop);
                            fractionY = (float) ((Math.min(referenceBottom, boundsBottom) + max) / 2 - boundsTop) / bounds.height();
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                // Both fractions are packed into one long and published to the state wrapped in a
                // PackedOffset.
                long packed = GradientHelpers.pack(fractionX, fractionY);
                state.setValue(new PackedOffset(packed));
                return unit;
            case 1:
                ((Integer) obj).intValue();
                // The first argument is unboxed and ignored. A null string makes
                // checkNotNullParameter throw before the state changes.
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "k");
                state.setValue(str);
                return unit;
            case 2:
                Composer2 composerArg = (Composer2) obj;
                int changed = ((Integer) obj2).intValue();
                // Recomposition is requested unless the low two bits of the mask equal 2.
                // shouldExecute weighs that together with bit 0 to choose between drawing and
                // skipToGroupEnd.
                if ((changed & 3) != 2) {
                    recompose = true;
                }
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, recompose)) {
                    Object object = composer.rememberedValue();
                    // The action is built only when nothing is remembered yet, so later
                    // recompositions reuse the same object wrapping this state.
                    if (object == empty) {
                        object = new ClickAction(3, state);
                        composer.updateRememberedValue(object);
                    }
                    AtomicQueueBase.actionButton((Action) object, null, false, null, null, null, null, null, null, ComposeDimens.buttonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer2 composerArg3 = (Composer2) obj;
                int changed3 = ((Integer) obj2).intValue();
                if ((changed3 & 3) != 2) {
                    recompose = true;
                }
                ComposerImpl composer3 = (ComposerImpl) composerArg3;
                if (composer3.shouldExecute(changed3 & 1, recompose)) {
                    Object object2 = composer3.rememberedValue();
                    if (object2 == empty) {
                        object2 = new ClickAction(19, state);
                        composer3.updateRememberedValue(object2);
                    }
                    AtomicQueueBase.actionButton((Action) object2, null, false, null, null, null, null, null, null, ButtonContents.primaryContent, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer2 composerArg4 = (Composer2) obj;
                int changed4 = ((Integer) obj2).intValue();
                if ((changed4 & 3) != 2) {
                    recompose = true;
                }
                ComposerImpl composer4 = (ComposerImpl) composerArg4;
                if (composer4.shouldExecute(changed4 & 1, recompose)) {
                    Object object3 = composer4.rememberedValue();
                    if (object3 == empty) {
                        object3 = new ClickAction(18, state);
                        composer4.updateRememberedValue(object3);
                    }
                    AtomicQueueBase.actionButton((Action) object3, null, false, null, null, null, null, null, null, ButtonContents.secondaryContent, composer4, 805306374, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer2 composerArg5 = (Composer2) obj;
                int changed5 = ((Integer) obj2).intValue();
                if ((changed5 & 3) != 2) {
                    recompose = true;
                }
                ComposerImpl composer5 = (ComposerImpl) composerArg5;
                if (composer5.shouldExecute(changed5 & 1, recompose)) {
                    SubtitlePlayer player = SubtitlePlayer.INSTANCE;
                    // The state's string goes through translateStatusMessage and then
                    // firstNonEmptyLine before it is rendered, so the state must hold a String
                    // here.
                    TextComposable.Text(SubtitlePlayer.firstNonEmptyLine(PlayerUiHelpers.translateStatusMessage((String) state.getValue())), ColorTools.withAlpha(ColorPalette.primary, 12, 8), Frame.ofArgb(4294967295L), ComposeSupport.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer5, 25008, 24960, 241640);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                ((Integer) obj).intValue();
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str2, "k");
                state.setValue(str2);
                return unit;
            case 7:
                Composer2 composerArg7 = (Composer2) obj;
                int changed7 = ((Integer) obj2).intValue();
                if ((changed7 & 3) != 2) {
                    recompose = true;
                }
                ComposerImpl composer7 = (ComposerImpl) composerArg7;
                if (composer7.shouldExecute(changed7 & 1, recompose)) {
                    // The label follows the boolean state: true shows "Hesapla" and false shows
                    // "Bağlı". A non-Boolean value fails the cast.
                    FragmentBase.button(((Boolean) state.getValue()).booleanValue() ? "Hesapla" : "Bağlı", false, composer7, 0, 2);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            default:
                Composer2 composerArgDefault = (Composer2) obj;
                int changedDefault = ((Integer) obj2).intValue();
                if ((changedDefault & 3) != 2) {
                    recompose = true;
                }
                ComposerImpl composerDefault = (ComposerImpl) composerArgDefault;
                if (composerDefault.shouldExecute(changedDefault & 1, recompose)) {
                    Object object4 = composerDefault.rememberedValue();
                    if (object4 == empty) {
                        // Unlike the other button modes, this one remembers a ResetAction rather
                        // than a ClickAction.
                        object4 = new ResetAction(29, state);
                        composerDefault.updateRememberedValue(object4);
                    }
                    AtomicQueueBase.actionButton((Action) object4, null, false, null, null, null, null, null, null, Logger.errorHandler, composerDefault, 805306374, 510);
                } else {
                    composerDefault.skipToGroupEnd();
                }
                return unit;
        }
    }
}
