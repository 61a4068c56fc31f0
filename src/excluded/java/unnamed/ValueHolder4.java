/*
 * Mutable holder for one uT0 value, which stays null until assigned.
 */
package unnamed;

public final class ValueHolder4 {
    public uT0 value;
}
