/*
 * Writes the node's strength and enabled flag into a ModifierParams and returns it.
 */
package unnamed;

/**
 * Modifier node that implements ValueTransformer.
 */
public final class ParamModifierNode extends BaseModifierNode implements ValueTransformer {

    public float strength;

    public boolean enabled;

    @Override
    public final Object transform(Object obj) {
        // An input that is already a ModifierParams is updated in place; null or any other type is
        // replaced by a new instance.
        ModifierParams modifierParams = obj instanceof ModifierParams ? (ModifierParams) obj : null;
        if (modifierParams == null) {
            modifierParams = new ModifierParams();
        }
        modifierParams.strength = this.strength;
        modifierParams.enabled = this.enabled;
        return modifierParams;
    }
}
