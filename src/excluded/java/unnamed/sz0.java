/*
 * Interface joining CoroutineScope and WK0 without adding members.
 */
package unnamed;

public interface sz0 extends CoroutineScope, WK0 {
}
