/*
 * Builds, once at class load, a one-element initializers array holding an OwnerReference for this
 * class, and fails class initialization if ReflectionHolder.factory is null.
 */
package unnamed;

public final class ClassRegistry {
    public static final Marker5[] initializers;

    static {
        OwnerReference mapFactory = new OwnerReference(ClassRegistry.class);
        ReflectionHolder.factory.getClass();
        Marker5[] references = new Marker5[1];
        references[0] = mapFactory;
        initializers = references;
    }
}
