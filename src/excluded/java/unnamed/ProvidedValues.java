package unnamed;

public final class ProvidedValues extends KeyBase {
    public final ScopeOwner scope;
    public final CharSplitStrategy factory;
    public final ProviderRef provider;
    public final Integer key;


    public ProvidedValues(ScopeOwner scope, CharSplitStrategy factory, ProviderRef provider, Integer key) {
        this.scope = scope;
        this.factory = factory;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    @Override
    public final Integer getKey() {
        return this.key;
    }

    @Override
    public final ProviderRef getProvider() {
        return this.provider;
    }
}
