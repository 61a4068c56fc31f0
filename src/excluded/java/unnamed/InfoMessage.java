/*
 * A generated lite message holding a version, an optional InfoParams and a payload, built around
 * one shared default instance. Static setters change fields directly, newBuilder and parseFrom
 * start from the default instance, and dispatch answers the base class's requests by index: new
 * instance, builder, schema info, default instance, a lazily created parser, or the byte 1.
 */
package unnamed;

import java.util.Objects;

public final class InfoMessage extends GeneratedMessageBase {

    private static volatile MessageParser PARSER;
    private static final InfoMessage DEFAULT_INSTANCE;

    /**
     * Presence bits; setInfo sets bit 0 when info is assigned.
     */
    private int bitField0;
    private int version;
    private InfoParams info;
    /**
     * Starts as CodedInput.EMPTY rather than null.
     */
    private CodedInput payload = CodedInput.EMPTY;

    static {
        // Created and registered once at class load; newBuilder, dispatch and parseFrom all depend
        // on it.
        InfoMessage message = new InfoMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(InfoMessage.class, message);
    }

    public InfoMessage() {
    }

    public static void setInfo(InfoMessage message, InfoParams info) {
        message.info = info;
        message.bitField0 |= 1;
    }

    /**
     * Objects.requireNonNull rejects a null payload; unlike setInfo, no presence bit is set.
     */
    public static void setPayload(InfoMessage message, ByteCodedInput value) {
        Objects.requireNonNull(value);
        message.payload = value;
    }

    public static InfoMessageBuilder newBuilder() {
        return (InfoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int i) {
        Object[] objArr;
        MessageParser runtimeParser;
        // The request number is looked up 1-based, so i = 1 reads entry 0 of
        // InfoDispatchTable.methodIndex.
        switch (InfoDispatchTable.methodIndex[i - 1]) {
            case 1:
                return new InfoMessage();
            case 2:
                return new InfoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                objArr = new Object[]{"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so the second read inside the class
                // lock sees a parser published by another thread and at most one RuntimeParser is
                // stored.
                runtimeParser = PARSER;
                if (runtimeParser == null) {
                    Class<InfoMessage> cls = InfoMessage.class;
                    synchronized (cls) {
                        runtimeParser = PARSER;
                        if (runtimeParser == null) {
                            runtimeParser = new RuntimeParser();
                            PARSER = runtimeParser;
                            return runtimeParser;
                        }
                    }
                }
                return runtimeParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final CodedInput getPayload() {
        return this.payload;
    }

    /**
     * An unset info falls back to InfoParams.getDefaultInstance() instead of returning null.
     */
    public final InfoParams getInfo() {
        InfoParams defaultInstance = this.info;
        if (defaultInstance == null) {
            defaultInstance = InfoParams.getDefaultInstance();
        }
        return defaultInstance;
    }

    /**
     * Parses into a new message through the default instance; malformed input is reported as
     * InvalidMessageException.
     */
    public static InfoMessage parseFrom(CodedInput bytes, ExtensionRegistry registry) throws InvalidMessageException {

        return (InfoMessage) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
    }
}
