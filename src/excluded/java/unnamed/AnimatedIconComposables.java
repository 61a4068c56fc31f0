/*
 * Composables that supply progress styling through composition locals and then run a content slot.
 * ProgressContent records which of its five arguments changed and skips the whole group when none
 * did and nothing forces it. Otherwise it remembers a color pair derived from colors.color and
 * provides six locals before running the slot lambda. ProgressContentWithState reads the theme
 * from the PROGRESS_STYLE local and forwards to ProgressContent, translating its change flags into
 * the wider argument layout. Both attach an updater to the restart scope so a later recomposition
 * can call them again with the same arguments.
 */
package unnamed;

public abstract class AnimatedIconComposables {
    /**
     * Local that holds the ProgressTheme; ProgressContent provides it and ProgressContentWithState
     * consumes it.
     */
    public static final StaticLocal PROGRESS_STYLE;

    static {
        LocalFactory.createLocal(new IntProvider(15));
        IntProvider provider = new IntProvider(16);
        PROGRESS_STYLE = new StaticLocal(provider);
    }

    public static final void ProgressContent(final ProgressColors colors, final ProgressTheme theme, final ProgressState state, final ProgressLayoutParams layoutParams, final LayoutSpec content, UiComposer composer, final int changed) {
        int flags;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(904511636);
        // Record for each parameter whether it changed since the last composition
        if ((changed & 6) == 0) {
            // Each argument owns three bits of changed above bit 0, which is the force bit: colors
            // uses mask 6, theme 48, state 384, layoutParams 3072 and content 24576. When a caller
            // leaves a slot at zero the argument is compared here, and the lower of the two bits
            // set means the same value while the higher means a new one, as 2 or 4 for colors.
            flags = (composerImpl.changed(colors) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.changed(theme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImpl.changed(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerImpl.changed(layoutParams) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the lower bit of each of the five slots, so the masked value equals
        // 9362 only when every argument is marked unchanged and the force bit is clear. Example:
        // all five unchanged gives 2 + 16 + 128 + 1024 + 8192 = 9362, the one case in which
        // shouldExecute is told nothing changed.
        if (!composerImpl.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            final MeasureStroke stroke = ProgressDefaults.createStroke(0.0f, 7);
            final long color = colors.color;
            // The color pair is rebuilt only when colors.color differs from the last pass or
            // nothing is remembered yet; its second color is the same color at alpha 0.4.
            boolean colorChanged = composerImpl.changed(color);
            Object rememberedValue = composerImpl.rememberedValue();
            if (colorChanged || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = new ProgressColorState(color, ColorValue.withAlpha(color, 0.4f));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // All six values stay provided while the slot lambda runs, so content run inside it
            // can read colors, theme, stroke, state, the color pair and layout parameters as
            // locals.
            ListFactory.provideAll(new ProvidedLocal[]{ProgressColorProvider.LOCAL.provides(colors), PROGRESS_STYLE.provides(theme), ProgressStrokeProvider.LOCAL.provides(stroke), ProgressStateProvider.LOCAL.provides(state), ProgressSizeProvider.LOCAL.provides((ProgressColorState) rememberedValue), ProgressLayoutProvider.LOCAL.provides(layoutParams)}, CoroutineLauncher.composableLambda(-1750539308, new ProgressSlotLambda(3, layoutParams, content), composerImpl), composerImpl, 56);
        }
        // endRestartGroup may return null; when it does not, the update block repeats this call
        // with the same arguments and the original changed flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressContentUpdater(colors, theme, state, layoutParams, content, changed);
        }
    }

    public static final void ProgressContentWithState(final ProgressColors colors, final ProgressState state, final ProgressLayoutParams layoutParams, final LayoutSpec content, UiComposer composer, final int changed) {
        int flags;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-449719819);
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(colors) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImpl.changed(layoutParams) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the lower bit of each of the four slots, so the group counts as
        // unchanged only when all four arguments are marked the same and nothing forces it.
        if (!composerImpl.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ProgressTheme theme = (ProgressTheme) composerImpl.consume(PROGRESS_STYLE);
            // Shift the flags into the slots of the wider parameter list
            int shifted = flags << 3;
            // Colors keeps slot 0 through mask 14, which also drops the force bit; state,
            // layoutParams and content each move up one slot to make room for theme, whose slot is
            // left at zero so ProgressContent compares it itself. Example: an unchanged state sets
            // bit 16 here, which after the shift is 128, the unchanged bit of the state slot in
            // ProgressContent.
            ProgressContent(colors, theme, state, layoutParams, content, composerImpl, (flags & 14) | (shifted & 896) | (shifted & 7168) | (shifted & 57344));
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SourceRequest(colors, state, layoutParams, content, changed, 3);
        }
    }
}
