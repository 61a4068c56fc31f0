/*
 * Exposes the FallbackDefaults singleton as the shared constant DEFAULT.
 */
package unnamed;

public interface Defaults {
    FallbackDefaults DEFAULT = FallbackDefaults.INSTANCE;
}
