/*
 * Protobuf-lite message type whose static initializer registers a shared default instance;
 * dynamicMethod dispatches on the method number minus one to answer the runtime's requests.
 */
package unnamed;

public final class SessionRecord extends GeneratedMessage {
    private static final SessionRecord DEFAULT_INSTANCE;
    private int bitField;
    private SessionDetails details;
    private long endTime;
    private String name = "";
    private long startTime;

    static {
        SessionRecord sessionRecord = new SessionRecord();
        DEFAULT_INSTANCE = sessionRecord;
        GeneratedMessage.registerDefaultInstance(SessionRecord.class, sessionRecord);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Value 1 reports initialized, 3 supplies message info built over the default instance, 4
        // a new instance, 5 a builder and 6 the default instance; 2 and anything else throw
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SessionRecord();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
