package unnamed;

import java.io.IOException;

/** A failed panel request: its HTTP status, or the I/O error that stopped it. */
public final class FetchException extends IOException {
    public final Integer statusCode;

    public FetchException(Integer statusCode, Throwable cause) {
        super(statusCode != null ? "http " + statusCode : String.valueOf(cause), cause);
        this.statusCode = statusCode;
    }
}
