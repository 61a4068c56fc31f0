/*
 * Action that, when enabled, removes the provider registered under a saved-state key from the
 * registry's provider map.
 */
package unnamed;

public final class RestarterUnregister extends LambdaBase implements Action {
    public final boolean enable;
    public final StateRegistry registry;
    public final String savedStateProviderKey;

    public RestarterUnregister(boolean z, StateRegistry savedStateRegistry, String str) {
        super(0);
        this.enable = z;
        this.registry = savedStateRegistry;
        this.savedStateProviderKey = str;
    }

    @Override
    public final Object invoke() {
        // A disabled instance only returns the unit value and leaves the registry unchanged.
        if (this.enable) {
            StateRegistry registry = this.registry;
            String key = this.savedStateProviderKey;
            RegistryCore core = (RegistryCore) registry.core;
            // The removal runs under the core lock, so it does not interleave with other
            // provider-map access that takes the same lock.
            synchronized (core.lock) {
                BundleProvider removed = (BundleProvider) core.providers.remove(key);
            }
        }
        return UnitValue.INSTANCE;
    }
}
