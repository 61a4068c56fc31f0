/*
 * Gives every implementing type the constant DEFAULT, an alias of HandlerKey.DEFAULT_KEY.
 */
package unnamed;

public interface DefaultHolder {

  HandlerKey DEFAULT = HandlerKey.DEFAULT_KEY;
}
