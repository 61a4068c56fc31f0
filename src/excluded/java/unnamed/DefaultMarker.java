/*
 * Final jB0 implementation that declares no fields or methods of its own.
 */
package unnamed;

public final class DefaultMarker implements jB0 {
}
