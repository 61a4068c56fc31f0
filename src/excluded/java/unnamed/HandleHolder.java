/*
 * Holds a StoreHolder handle and rejects a null handle at construction through
 * Intrinsics.checkNotNullParameter.
 */
package unnamed;

public final class HandleHolder extends HandleBase {

    public final StoreHolder handle;

    public HandleHolder(StoreHolder handle) {

        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
