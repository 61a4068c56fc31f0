/*
 * Abstract subclass of Semaphores that declares no members of its own.
 */
package unnamed;

public abstract class LegacyBase
extends Semaphores {
}
