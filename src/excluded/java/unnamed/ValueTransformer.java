/*
 * Extends Subscriber2 with one method that maps an input value to an output.
 */
package unnamed;

public interface ValueTransformer extends Subscriber2 {
    Object transform(Object value);
}
