/*
 * A Compose content lambda. When the composer says the body must run, it wraps the captured
 * overlay, pager, layout, selection and callback state into a composable lambda and passes that to
 * the overlay function. The constructor only stores the captured values. invoke(composer, flags)
 * does all the work; when the body need not run, it skips the group instead.
 */
package unnamed;

public final class PlayerOverlayContent implements Function2 {
    public final TriFunction overlayFunction;
    public final OverlayState overlayState;
    public final PagerState pagerState;
    public final int itemCount;
    public final int pageSize;
    public final OverlayConfig overlayConfig;
    public final SettingsState settingsState;
    public final ColorScheme colorScheme;
    public final ColumnModifier modifierStart;
    public final ColumnModifier modifierEnd;
    public final ColumnModifier modifierTop;
    public final ColumnModifier modifierBottom;
    public final SelectionState selection;
    public final CallbackState callbackState;
    public final boolean isLandscape;
    public final boolean isTablet;
    public final Function1 onAction;
    public final ListState listState;
    public final DensityScope density;
    public PlayerOverlayContent(TriFunction overlayFunction, OverlayState overlayState, PagerState pagerState, int itemCount, int pageSize, OverlayConfig overlayConfig, SettingsState settingsState, ColorScheme colorScheme, ColumnModifier modifierStart, ColumnModifier modifierEnd, ColumnModifier modifierTop, ColumnModifier modifierBottom, SelectionState selection, CallbackState callbackState, boolean isLandscape, boolean isTablet, Function1 onAction, ListState listState, DensityScope density) {
        this.overlayFunction = overlayFunction;
        this.overlayState = overlayState;
        this.pagerState = pagerState;
        this.itemCount = itemCount;
        this.pageSize = pageSize;
        this.overlayConfig = overlayConfig;
        this.settingsState = settingsState;
        this.colorScheme = colorScheme;
        this.modifierStart = modifierStart;
        this.modifierEnd = modifierEnd;
        this.modifierTop = modifierTop;
        this.modifierBottom = modifierBottom;
        this.selection = selection;
        this.callbackState = callbackState;
        this.isLandscape = isLandscape;
        this.isTablet = isTablet;
        this.onAction = onAction;
        this.listState = listState;
        this.density = density;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The low two bits of the flags carry change information, and only the value 2 means
        // nothing changed. For example, flags 2 gives changed false, while flags 3 or 0 gives
        // true.
        boolean changed = (flags & 3) != 2;
        // Bit 0 is passed to S together with the changed result, and the branch below follows what
        // S returns.
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(forceFlag, changed)) {
            // The fixed key identifies this lambda group to the composer. Every captured field
            // except the overlay function is handed to the inner lambda.
            kt content = ComposableLambdaKt.U(-44346382, new OverlayContentLambda(
                    overlayState, pagerState, itemCount, pageSize, overlayConfig,
                    settingsState, colorScheme, modifierStart, modifierEnd,
                    modifierTop, modifierBottom, selection, callbackState,
                    isLandscape, isTablet, onAction, listState, density), composer);
            // The overlay function receives the wrapped content, this composer and a fixed flag
            // value of 6.
            Integer integer = 6;
            overlayFunction.invoke(content, composer, integer);
        } else {
            // When S reports no work, the rest of the group is skipped and its earlier output
            // stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
