/*
 * Key whose id requirement is read from the delegate a subclass supplies; that delegate must be a
 * DelegateKey or the cast fails.
 */
package unnamed;

public abstract class DelegatingPrimitiveKey extends KeyBase {
    public abstract KeyBase getDelegate();

    @Override // unnamed.KeyBase
    public final Integer getIdRequirement() {
        return ((DelegateKey) getDelegate()).getIdRequirement();
    }
}
