/*
 * Declares an abstract subtype of k2 that adds no members.
 */
package unnamed;

public abstract class BaseK2Holder extends k2 {
}
