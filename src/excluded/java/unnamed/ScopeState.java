/*
 * Owns a DT0 node that points back at this instance and starts as Cw0.Unknown. b combines with
 * another ColumnModifier through HashMixer.f, h applies function2 to the given value and this, and
 * i returns the predicate's result for this.
 */
package unnamed;

public final class ScopeState implements fi0 {
    public final DT0 node;
    public AndroidViewLambda2 cache;
    public boolean loaded;
    public bm loader;

    public ScopeState() {
        DT0 dt = new DT0();
        dt.d = this;
        dt.b = Cw0.Unknown;
        node = dt;
    }

    @Override
    public final ColumnModifier b(ColumnModifier other) {
        return HashMixer.f(this, other);
    }

    @Override
    public final Object h(Object obj, nQ function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final boolean i(Action2 action2) {
        // Unboxing throws if the action returns null or a non-Boolean.
        return ((Boolean) action2.invoke(this)).booleanValue();
    }
}
