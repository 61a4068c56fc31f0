/*
 * Holds three int fields and a bit field behind one shared default instance, which is registered
 * with Qp1 at class load, and answers i with an object chosen by operation.
 */
package unnamed;

public final class ProtoMessage extends Qp1 {
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;

    @Override
    public final Object i(int operation, Qp1 other) {
        // Codes are operation minus one, so operation 4 gives 3 and a fresh instance. Operation 2
        // gives 1, which falls to default, where throw null raises NullPointerException.
        int operationCode = operation - 1;
        switch (operationCode) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] strings = new Object[]{"", "", "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new Nq1(defaultInstance, "", strings);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ul1(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Qp1.g(ProtoMessage.class, defaultInstance);
    }
}
