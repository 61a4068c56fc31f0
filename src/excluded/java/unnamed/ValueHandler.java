/*
 * Declares a single operation that combines two objects into one result.
 */
package unnamed;

public interface ValueHandler {
   Object apply(Object first, Object second);
}
