/*
 * Pairs a request with its retry count; the request is checked non-null on construction.
 */
package unnamed;

public final class IdentifiedRequest {
    public final RequestInfo request;
    public final int retryCount;

    public IdentifiedRequest(RequestInfo request, int retryCount) {
        ParcelHelper.checkNotNull(request);
        this.request = request;
        this.retryCount = retryCount;
    }
}
