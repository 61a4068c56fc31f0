/*
 * Holds one shared ComposeLambda built from ConfigSpec.DEFAULT, created once when the class loads.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ComposeLambda CONFIG = new ComposeLambda(-1131826196, ConfigSpec.DEFAULT, false);
}
