/*
 * Message type with three int fields. Its default instance is created and registered with ud1 when
 * the class loads, and i() dispatches on an operation code to return a flag byte, an re1 schema, a
 * new instance, a Z81 wrapper or the default instance.
 */
package unnamed;

public final class SimpleMessage extends ud1 {
    private static final SimpleMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private int zze;

    static {
        SimpleMessage message = new SimpleMessage();
        DEFAULT_INSTANCE = message;
        ud1.g(SimpleMessage.class, message);
    }

    @Override
    public final Object i(int i, ud1 other) {
        // Codes are shifted down by one, so code 2 and any code outside 1 to 6 reach default,
        // where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new re1(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SimpleMessage();
            case 4:
                return new Z81(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
