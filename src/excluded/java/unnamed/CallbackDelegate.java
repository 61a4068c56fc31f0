/*
 * Insets modifier node that hands each incoming insets value to callback and then returns that
 * same value unchanged.
 */
package unnamed;

public final class CallbackDelegate extends InsetsConsumingModifierNode {
    public Callback callback;

    @Override
    public final InsetsValue apply(InsetsValue windowInsets) {
        this.callback.invoke(windowInsets);
        return windowInsets;
    }
}
