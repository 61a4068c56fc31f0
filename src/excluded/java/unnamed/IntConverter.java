/*
 * Declares four int-to-int conversions for implementers to supply; nothing here defines their
 * behaviour.
 */
package unnamed;

public interface IntConverter {
    int roundToPx(int i);

    int toDp(int i);

    int toSp(int i);

    int toPx(int i);
}
