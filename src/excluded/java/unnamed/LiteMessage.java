/*
 * A protobuf-lite message class with a default instance that is registered when the class loads.
 * Its method i answers runtime requests by numeric code.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite {
    private static final LiteMessage DEFAULT_INSTANCE;

    static{
        DEFAULT_INSTANCE = new LiteMessage();
        // Registering the instance in the static block ties it to LiteMessage.class before the
        // runtime asks for it.
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }
    private int bits;
    private int width;
    private int height;
    private LiteConfig config;

    @Override
    public final Object i(int method, GeneratedMessageLite arg) {
        // Codes are shifted down by one: method 1 yields byte 1, 3 the message info, 4 a new
        // message, 5 a DefaultInstanceWrapper and 6 the shared default. Code 2 and any other value
        // reach throw null and raise NullPointerException.
        switch (method-1){
            case 0:
                return (byte)1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifierHolder.VERIFIER, "", ""});
            case 3:
                return new LiteMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
