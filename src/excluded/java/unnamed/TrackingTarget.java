/*
 * Declares no members of its own; it only extends KeyProvider.
 */
package unnamed;

public interface TrackingTarget extends KeyProvider {
}
