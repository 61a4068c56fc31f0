/*
 * Loading this class runs Bootstrap.init once through its static initializer.
 */
package unnamed;

public final class Initializer implements Initializable {
    static {
        Bootstrap.init();
    }
}
