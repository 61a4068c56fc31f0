/*
 * Adapter that only passes its BlockFunction to the AdapterBase constructor.
 */
package unnamed;

public final class FmAdapter extends AdapterBase {
    public FmAdapter(BlockFunction function) {
        super(function);
    }
}
