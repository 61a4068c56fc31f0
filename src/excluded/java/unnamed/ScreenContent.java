/*
 * Marker interface that adds no members of its own to ContentBase.
 */
package unnamed;

public interface ScreenContent extends ContentBase {}
