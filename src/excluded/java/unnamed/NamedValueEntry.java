/*
 * A concrete NamedValue that passes a string and an int to its base.
 */
package unnamed;

public final class NamedValueEntry extends NamedValue {

    public NamedValueEntry(String str, int i) {
        super(str, i);
    }
}
