/*
 * A single Function1 whose behavior is chosen by caseIndex, fixed at construction, with each
 * branch using the shared enabled flag and stateHolder. Case 0 sets a WebView's visibility and
 * runs a script. Cases 1 to 4 decide whether the target can take focus. Case 5 passes a
 * graphics-layer value. Any other index reacts to a focus change by clearing the state. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import android.webkit.WebView;

public final class MultiActionCallback2 implements Function1 {

    public final MutableState2 stateHolder;
    public final int caseIndex;
    public final boolean enabled;

    public MultiActionCallback2(boolean enabled,MutableState2 stateHolder,int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        if(caseIndex == 0){
            WebView webView = (WebView) obj;
            Intrinsics.checkNotNullParameter(webView, "");
            // The state must hold a Boolean; 0 is View.VISIBLE and 4 is View.INVISIBLE, which
            // hides the WebView but keeps its layout space.
            webView.setVisibility(((Boolean) this.stateHolder.getValue()).booleanValue() ? 0 : 4);
            webView.evaluateJavascript("" + this.enabled + ")", null);
            return Unit.INSTANCE;
        }else if(caseIndex == 1){
            FocusProperties focusProperties = (FocusProperties) obj;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            // Cases 1 and 4 are exact complements, as are cases 2 and 3. With enabled true and no
            // edit in progress, case 1 can take focus and case 4 cannot.
            focusProperties.setCanFocus(this.enabled && !PlayerSettings.isEditing(this.stateHolder));
            return Unit.INSTANCE;
        }
        else if(caseIndex == 2){
            FocusProperties focusProperties = (FocusProperties) obj;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            focusProperties.setCanFocus(this.enabled && !PlayerSettings.isSyncEditing(this.stateHolder));
            return Unit.INSTANCE;
        }
        else if(caseIndex == 3){
            FocusProperties focusProperties = (FocusProperties) obj;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            // This is the negation of case 2's condition, so exactly one of the two can take focus
            // for any given inputs.
            focusProperties.setCanFocus(!this.enabled || PlayerSettings.isSyncEditing(this.stateHolder));
            return Unit.INSTANCE;
        }
        else if(caseIndex == 4){
            FocusProperties focusProperties = (FocusProperties) obj;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            focusProperties.setCanFocus(!this.enabled || PlayerSettings.isEditing(this.stateHolder));
            return Unit.INSTANCE;
        }
        else if(caseIndex == 5){
            GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
            Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
            // The argument is 1.0 when disabled or when the state holds true, and 0.55 only when
            // enabled with the state false.
            graphicsLayer.c((!this.enabled || ((Boolean) this.stateHolder.getValue()).booleanValue()) ? 1.0f : 0.55f);
            return Unit.INSTANCE;
        }
        else{
            // This branch also handles every caseIndex outside 0 to 5, negative values included.
            FocusState focusState = (FocusState) obj;
            Intrinsics.checkNotNullParameter(focusState, "");
            // The focus state must also be a ValueHolder2, or this cast throws ClassCastException.
            ValueHolder2 valueHolder = (ValueHolder2) focusState;
            // The state is reset to false only when the target is not focused and enabled is
            // false; otherwise it is left untouched.
            if (!valueHolder.isFocused() && !this.enabled) {
                this.stateHolder.setValue(false);
            }
            return Unit.INSTANCE;
        }

    }
}
