/*
 * Subscriber that also receives layout coordinates through a single event callback.
 */
package unnamed;

public interface EventListener2 extends Subscriber2 {
   void onEvent(LayoutCoords coords);
}
