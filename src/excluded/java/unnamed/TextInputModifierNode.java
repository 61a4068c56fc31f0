/*
 * Modifier node that registers itself as the a field of its S6 state in v0, releases itself
 * through state.k in x0, and stores the coordinates passed to S in a holder created by yp0.u with
 * null.
 */
package unnamed;

public final class TextInputModifierNode extends gi0 implements tu, oR, iC {
    public S6 state;
    public g90 controller;
    public lW0 config;
    public final Wq0 textLayoutResult;

    public TextInputModifierNode(S6 state, g90 controller, lW0 config) {
        this.state = state;
        this.controller = controller;
        this.config = config;
        textLayoutResult = yp0.u(null);
    }

    @Override
    public final void S(cm0 coordinates) {
        textLayoutResult.setValue(coordinates);
    }

    @Override
    public final void v0() {
        S6 state = this.state;
        // VX.c is called when another node is already registered, and the field is then
        // overwritten with this node.
        if (state.a != null) {
            VX.c("Expected textInputModifierNode to be null");
        }
        state.a = this;
    }

    @Override
    public final void x0() {
        state.k(this);
    }
}
