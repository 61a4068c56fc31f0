/*
 * Offers one shared Pool built with argument 0, plus a factory that makes a new Pool on every
 * call.
 */
package unnamed;

public abstract class PoolHolder {

    public static final Pool SHARED = new Pool(0);

    public static final Pool create() {
        return new Pool();
    }
}
