/*
 * Handles hardware key events for an input whose text lives in textState. Only events for which
 * FeatureFlags.x passes CoroutineLauncher.G against 2 are considered. For one key code it runs the
 * optional cancel callback and returns focusManager.g(6, true). For three others it commits the
 * current text through ColorMatrices.g, which receives the scope and all shared states. Every
 * other key returns false, so the event continues to other handlers.
 */
package unnamed;

import android.view.KeyEvent;

public final class DpadKeyHandler implements SuspendFunction1 {
    public final ContextHolder onCancel;
    public final FocusControl focusManager;
    public final MutableState2 textState;
    public final MutableState2 valueState;
    public final CoroutineScope scope;
    public final MutableState2 focusState;
    public final MutableState2 selectionState;
    public final MutableState2 cursorState;

    public DpadKeyHandler(ContextHolder onCancel, FocusControl focusManager, MutableState2 textState, MutableState2 valueState, CoroutineScope scope, MutableState2 focusState, MutableState2 selectionState, MutableState2 cursorState) {
        this.onCancel = onCancel;
        this.focusManager = focusManager;
        this.textState = textState;
        this.valueState = valueState;
        this.scope = scope;
        this.focusState = focusState;
        this.selectionState = selectionState;
        this.cursorState = cursorState;
    }

    @Override
    public final Object invoke(Object object) {
        boolean handled;
        KeyEvent keyEvent = ((KeyEventHolder) object).a;
        Intrinsics.A(keyEvent, "olay");
        if (!CoroutineLauncher.G(FeatureFlags.x(keyEvent), 2)) {
            handled = false;
        } else {
            long keyCode = FlowExtensions.j(keyEvent.getKeyCode());
            if (KeyCodes.a(keyCode, KeyCodes.e)) {
                // onCancel is optional, but a non-null value must be a ContextHolderImpl for this
                // cast.
                if (this.onCancel != null) {
                    ((ContextHolderImpl) this.onCancel).a();
                }
                handled = ((FocusControlImpl) this.focusManager).g(6, true);
            } else if (KeyCodes.a(keyCode, KeyCodes.h) || KeyCodes.a(keyCode, KeyCodes.r) || KeyCodes.a(keyCode, KeyCodes.E)) {
                // Nothing is committed when StringUtils.S accepts the text or when the text after
                // StringUtils.p0 already equals valueState, so an unchanged value is not submitted
                // again.
                if (StringUtils.S((String) this.textState.getValue()) || Intrinsics.q(StringUtils.p0((String) this.textState.getValue()).toString(), (String) this.valueState.getValue())) {
                    handled = false;
                } else {
                    handled = true;
                    ColorMatrices.g(this.scope, this.textState, this.focusState, this.selectionState, this.cursorState, this.valueState, this.onCancel, (String) this.textState.getValue());
                }
            } else {
                handled = false;
            }
        }
        return handled;
    }
}
