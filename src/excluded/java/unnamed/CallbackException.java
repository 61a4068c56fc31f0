/*
 * Wraps a throwable raised by a callback, together with an integer naming that callback, as an
 * unchecked exception whose getCause returns the stored throwable.
 */
package unnamed;

public final class CallbackException extends RuntimeException {
    public final Throwable cause;
    public final int callbackName;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
