/*
 * Marker interface that adds nothing to what BaseMarker declares.
 */
package unnamed;

public interface Marker5 extends BaseMarker {

}
