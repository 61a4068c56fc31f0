/*
 * Shared listener whose e ignores both arguments and returns K21.a at once.
 */
package unnamed;

public final class NoOpListener implements UM {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final Object e(Object obj, Zv continuation) {
        return K21.a;
    }
}
