/*
 * Lookup contract that offers services, providers, bindings and instances either by Class or by
 * mB0 key.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    Object getService(Class type);

    Set getBindings(mB0 key);

    Provider2 getProvider(Class type);

    xp0 getRegistration(mB0 key);

    Provider2 getProviderFor(mB0 key);

    Object getInstance(mB0 key);
}
