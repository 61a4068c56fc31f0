/*
 * A mutable box for one long value, read and written directly through its public field.
 */
package unnamed;

public final class LongHolder extends ContextUtils {
    public long value;
}
