/*
 * Abstract type that exposes one static reset call, which performs no work.
 */
package unnamed;

public abstract class StaticHelper {
    public static void reset() {}
}
