/*
 * Pairs a boolean with an optional RuntimeException and keeps shared false and true instances with
 * no exception.
 */
package unnamed;

public final class CachedThrowable {
    public static CachedThrowable falseInstance;
    public static CachedThrowable trueInstance;
    public final boolean value;
    public final RuntimeException exception;

    static {
        // When Visitor.cachingDisabled is set, both shared instances stay null, so reading them
        // yields null.
        if (Visitor.cachingDisabled) {
            falseInstance = null;
            trueInstance = null;
        } else {
            falseInstance = new CachedThrowable(false, null);
            trueInstance = new CachedThrowable(true, null);
        }
    }

    public CachedThrowable(boolean value, RuntimeException exception) {
        this.value = value;
        this.exception = exception;
    }
}
