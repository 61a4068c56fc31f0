/*
 * Contract that turns an EventQueue into an untyped Object result.
 */
package unnamed;

public interface Resolver {
    Object resolve(EventQueue queue);
}
