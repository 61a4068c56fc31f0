/*
 * Stores four callbacks fixed at construction and exposes two of them, key and type, through
 * KeyTypeProvider; value and scope have no accessor here.
 */
package unnamed;

public final class KeyTypePair implements KeyTypeProvider {
    public final Action2 key;
    public final nQ value;
    public final Action2 type;
    public final ComposeLambda scope;
    public KeyTypePair(Action2 action2, nQ function2, Action2 action22, ComposeLambda composeLambda) {
        this.key = action2;
        this.value = function2;
        this.type = action22;
        this.scope = composeLambda;
    }
    @Override
    public final Action2 getKey() {
        return this.key;
    }
    @Override
    public final Action2 getType() {
        return this.type;
    }
}
