/*
 * Element that pairs a FlagValue with an enabled flag. create builds a new FlagModifierNode
 * holding both, and update copies both onto an existing one. equals and hashCode compare the same
 * two fields.
 */
package unnamed;

final class ValueFlagNode extends ModifierNodeElement {
    public final boolean enabled;
    public final FlagValue value;

    public ValueFlagNode(FlagValue value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ValueFlagNode valueFlagNode = obj instanceof ValueFlagNode ? (ValueFlagNode) obj : null;
        if (valueFlagNode == null) {
            return false;
        }
        // value must be non-null, both here and in hashCode, because its own equals and hashCode
        // are called.
        return this.value.equals(valueFlagNode.value) && this.enabled == valueFlagNode.enabled;
    }

    @Override
    public final ActionDispatcherBase create() {
        FlagModifierNode flagModifierNode = new FlagModifierNode();
        flagModifierNode.value = this.value;
        flagModifierNode.enabled = this.enabled;
        return flagModifierNode;
    }

    @Override
    public final int hashCode() {
        // For example, a value hashing to 7 with enabled true gives 7 * 31 + 1231 = 1448.
        return this.value.hashCode() * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final void update(ActionDispatcherBase actionDispatcherBase) {
        // Any node that is not a FlagModifierNode throws ClassCastException.
        FlagModifierNode flagModifierNode = (FlagModifierNode) actionDispatcherBase;
        flagModifierNode.value = this.value;
        flagModifierNode.enabled = this.enabled;
    }
}
