/*
 * A context entry that also acts as its own key type. The variant number changes only getKey,
 * which returns the shared KEY for variant 0 and the element itself for any other value. fold,
 * get, minusKey and plus behave the same in both branches, delegating to the operation or to
 * RuntimeChecks helpers.
 */
package unnamed;

public final class ContextElement implements ContextEntry, ContextKey {

    public static final ElementKey KEY = new ElementKey(15);
    /**
     * DEFAULT uses variant 1, so its getKey returns DEFAULT itself rather than KEY.
     */
    public static final ContextElement DEFAULT = new ContextElement(1);
    public final int variant;

    public ContextElement(int i) {
        this.variant = i;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        switch(this.variant) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        switch(this.variant) {
            case 0:
                return RuntimeChecks.getContextElement(this, key);
            default:
                return RuntimeChecks.getContextElement(this, key);
        }
    }

    @Override
    public final ContextKey getKey() {
        switch(this.variant) {
            case 0:
                return ContextElement.KEY;
            default:
                return this;
        }
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {
        switch(this.variant) {
            case 0:
                return RuntimeChecks.minusContextKey(this, key);
            default:
                return RuntimeChecks.minusContextKey(this, key);
        }
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        switch(this.variant) {
            case 0:
                return RuntimeChecks.plusContext(this, context);
            default:
                return RuntimeChecks.plusContext(this, context);
        }
    }
}
