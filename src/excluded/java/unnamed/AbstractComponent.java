/*
 * Abstract subclass of AbstractHolder that declares no members of its own.
 */
package unnamed;

public abstract class AbstractComponent extends AbstractHolder {
}
