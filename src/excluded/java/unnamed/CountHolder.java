/*
 * Mutable holder for one nullable Integer, which is null until assigned.
 */
package unnamed;

public final class CountHolder {

    public Integer count;
}
