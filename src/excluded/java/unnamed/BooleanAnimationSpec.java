/*
 * Modifier element that builds and refreshes a BooleanNode holding the enabled flag and a fixed
 * fraction of 0.6666667f. create makes a new node, and update rewrites an existing node in place
 * with the same two values. This lets a node be reused when the element changes.
 */
package unnamed;

final class BooleanAnimationSpec extends ModifierNodeElement {

    public final boolean enabled;

    public BooleanAnimationSpec(boolean z) {
        enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a BooleanAnimationSpec, including null, ends up as null here and
        // gives false. Only enabled is compared, because the fraction is the same constant in
        // every instance.
        boolean z = obj instanceof BooleanAnimationSpec;
        BooleanAnimationSpec booleanAnimationSpec = null;
        if (!z) {
            obj = null;
        }
        BooleanAnimationSpec booleanAnimationSpec2 = (BooleanAnimationSpec) obj;
        if (booleanAnimationSpec2 != null) {
            booleanAnimationSpec = booleanAnimationSpec2;
        }
        if (booleanAnimationSpec == null) {
            return false;
        }
        boolean z2 = booleanAnimationSpec.enabled;
        return enabled == z2;
    }

    @Override
    public final ActionDispatcherBase create() {
        BooleanNode booleanNode = new BooleanNode();
        // The same constant is used in create, update and hashCode, so these three must be changed
        // together.
        booleanNode.fraction = 0.6666667f;
        booleanNode.enabled = enabled;
        return booleanNode;
    }

    @Override
    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(0.6666667f);
        // 1231 and 1237 are the values that Boolean.hashCode uses for true and false. For example,
        // enabled true gives floatBits*31+1231, and specs that are equal always hash the same.
        return (floatToIntBits * 31) + (enabled ? 1231 : 1237);
    }

    @Override
    public final void update(ActionDispatcherBase actionDispatcherBase) {
        BooleanNode booleanNode = (BooleanNode) actionDispatcherBase;
        booleanNode.fraction = 0.6666667f;
        booleanNode.enabled = enabled;
    }
}
