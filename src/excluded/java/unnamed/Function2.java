/*
 * Two-argument call contract: implementations receive two Object arguments and return an Object.
 */
package unnamed;

public interface Function2 extends Invocable {
    Object invoke(Object obj, Object obj2);
}
