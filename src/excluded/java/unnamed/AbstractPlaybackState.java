/*
 * Declares an abstract subclass of Semaphores that adds no members.
 */
package unnamed;

public abstract class AbstractPlaybackState extends Semaphores {}
