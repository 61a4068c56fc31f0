/*
 * Holds one TransitionMap, created with the holder and never replaced.
 */
package unnamed;

public final class RegistryHolder {
    public final TransitionMap registry = new TransitionMap();
}
