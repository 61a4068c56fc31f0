/*
 * Abstract subtype of Invoker that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBinaryInvoker extends Invoker {
}
