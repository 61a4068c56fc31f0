/*
 * Holds one ConfigSlot, created at class load from a ConfigFactory built with 2.
 */
package unnamed;

public abstract class SharedConfigHolder {

    public static final ConfigSlot DEFAULT = new ConfigSlot(new ConfigFactory(2));
}
