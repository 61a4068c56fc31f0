/*
 * Provides a scale context element whose only kind-dependent behaviour is getFraction:
 * ZERO_INSTANCE reports 0 and ONE_INSTANCE, like any other kind, reports 1. Every other method
 * acts the same for all kinds: fold applies the operation once to the initial value and this
 * element, getKey always returns ContextKeys.SCALE_KEY, and get, minusKey and plus pass this
 * element and their argument to static helpers, so instances of different kinds share one key.
 */
package unnamed;

public final class EmptyContextElement implements ScaleElement {
    public static final EmptyContextElement ZERO_INSTANCE = new EmptyContextElement(0);
    public static final EmptyContextElement ONE_INSTANCE = new EmptyContextElement(1);
    public final int kind;

    /**
     * Any int is accepted; kinds other than 0 behave exactly like kind 1.
     */
    public EmptyContextElement(int i) {
        this.kind = i;
    }

    @Override
    public final Object fold(Object initial, FM operation) {
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            case 1:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final float getFraction() {
        switch (kind) {
            case 0:
                return 0.0f;
            case 1:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final ContextElement get(ContextKey key) {
        switch (kind) {
            case 0:
                return hV.L(this, key);
            case 1:
                return hV.L(this, key);
            default:
                return hV.L(this, key);
        }
    }

    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0:
                return ContextKeys.SCALE_KEY;
            case 1:
                return ContextKeys.SCALE_KEY;
            default:
                return ContextKeys.SCALE_KEY;
        }
    }

    @Override
    public final vt minusKey(ContextKey key) {
        switch (kind) {
            case 0:
                return hV.S(this, key);
            case 1:
                return hV.S(this, key);
            default:
                return hV.S(this, key);
        }
    }

    @Override
    public final vt plus(vt context) {
        switch (kind) {
            case 0:
                return hV.T(this, context);
            case 1:
                return hV.T(this, context);
            default:
                return hV.T(this, context);
        }
    }
}
