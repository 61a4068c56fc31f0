/*
 * Abstract base that joins SignInCallbackStub with Marker and exposes a DEFAULT_FLAG of 0.
 */
package unnamed;

public abstract class ZeroFlagBase extends SignInCallbackStub implements Marker {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
