/*
 * Declares a CursorState subclass that adds no members.
 */
package unnamed;

public final class EmptyCursorState extends CursorState {}
