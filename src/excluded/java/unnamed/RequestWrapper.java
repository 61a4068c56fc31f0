/*
 * Final subclass that hands its RequestConfig to RequestBase unchanged, adding no behaviour.
 */
package unnamed;

public final class RequestWrapper extends RequestBase {
    public RequestWrapper(RequestConfig requestConfig) {
        super(requestConfig);
    }
}
