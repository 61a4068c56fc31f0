/*
 * A generated-style message holding one string field, which starts empty. The static block builds
 * the default instance and registers it, and builders and parsing start from that instance.
 * dynamicMethod answers the runtime by mapping the method number through DispatchTable.ordinals.
 * Depending on the result, it returns a new instance, a builder, schema info, the default
 * instance, a lazily created shared parser, or the byte 1.
 */
package unnamed;

import java.util.Objects;

public final class StringMessage extends GeneratedMessageBase {
    private static final StringMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String value_ = "";

    static {
        StringMessage stringMessage = new StringMessage();
        DEFAULT_INSTANCE = stringMessage;
        GeneratedMessageBase.registerDefaultInstance(StringMessage.class, stringMessage);
    }

    public static StringMessageBuilder newBuilder() {
        return (StringMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringMessage parseFrom(CodedInput codedInput, EmptyMapHolder extensionRegistryLite) throws
            InvalidProtocolException {
        return (StringMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
    }

    public static void setValue(StringMessage stringMessage, String value) {
        // A null value raises NullPointerException, and the field keeps its previous value.
        Objects.requireNonNull(value);
        stringMessage.value_ = value;
    }

    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is 1-based; ordinals maps it to one of the case numbers below.
        switch (DispatchTable.ordinals[i - 1]) {
            case 1:
                return new StringMessage();
            case 2:
                return new StringMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER: the unlocked read skips the lock
                // once a parser exists, and the second read under the lock stops two threads from
                // each creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StringMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new RuntimeParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                // Any ordinal outside 1 to 6 ends in a NullPointerException, because throw null
                // throws one.
                throw null;
        }
    }

    public final String getValue() {
        return this.value_;
    }
}
