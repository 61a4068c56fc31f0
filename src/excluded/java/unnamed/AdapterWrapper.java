/*
 * Final AdapterBase subclass that only passes its delegate to the base constructor.
 */
package unnamed;

public final class AdapterWrapper extends AdapterBase {
    public AdapterWrapper(AdapterDelegate adapterDelegate) {
        super(adapterDelegate);
    }
}
