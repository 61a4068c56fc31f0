/*
 * Marker type that extends BaseTag and declares no members of its own.
 */
package unnamed;

public interface TaggedLink extends BaseTag
{
}
