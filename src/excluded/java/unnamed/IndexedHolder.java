/*
 * Holds one integer code, fixed at construction, on top of CodeHolderBase.
 */
package unnamed;

public final class IndexedHolder extends CodeHolderBase {
    public final int code;

    public IndexedHolder(int i) {
        this.code = i;
    }
}
