/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class DataException extends Exception {
    public DataException(String str) {
        super(str);
    }
}
