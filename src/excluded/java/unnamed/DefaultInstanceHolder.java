/*
 * Message type whose one shared default instance is registered with MessageBase when the class
 * loads and is then returned or wrapped by dispatchMethod.
 */
package unnamed;

/**
 * Message class with a shared default instance.
 */
public final class DefaultInstanceHolder extends MessageBase {

    private static final DefaultInstanceHolder DEFAULT_INSTANCE = new DefaultInstanceHolder();

    private int bitField;
    private int size;

    static {
        register(DefaultInstanceHolder.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method, MessageBase arg) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder, 6 the default instance; 2 or any other code throws
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] payloads = {"", "", ActionCodeCallback.callback};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", payloads);
            case 3:
                return new DefaultInstanceHolder();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
