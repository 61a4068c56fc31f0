package unnamed;

/**
 * Turns an arbitrary value into a String, with a Dispatcher supplied.
 */
public interface ValueFormatter {
    String formatValue(Object value, Dispatcher dispatcher);
}
