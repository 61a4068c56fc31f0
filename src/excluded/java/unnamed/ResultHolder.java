/*
 * Immutable triple of a StatusCallback request, an int code and a ResultCallback, stored as given.
 */
package unnamed;

public final class ResultHolder {

    public final StatusCallback request;

    public final int code;

    public final ResultCallback callback;

    public ResultHolder(StatusCallback request, int i, ResultCallback callback) {
        this.request = request;
        this.code = i;
        this.callback = callback;
    }
}
