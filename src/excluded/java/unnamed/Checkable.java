/*
 * Declares one query reporting whether the implementer is checked.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();
}
