package unnamed;

public abstract class SharedDispatchers
{
    /**
     * Shared dispatcher created lazily on first access through the holder.
     */
    public static final LazyHolder sharedDispatcher$delegate;
    
    static {
        sharedDispatcher$delegate = new LazyHolder(new IndexedSupplier(24));
    }
}
