/*
 * Holds a settings message made of a type code, a name and a byte payload, on top of a shared
 * message base. One default instance is created when the class loads and is registered; the
 * builders, parsing and most dynamicMethod cases start from it. The setters are static and throw
 * on a null name or payload. The type is stored through a CryptoUtil mapping and read back through
 * its reverse.
 */
package unnamed;

public final class ProtoSettingsMessage extends ProtoMessageBase {
    public static void setType(ProtoSettingsMessage settingsMessage, int type) {
        // Stores the mapped value rather than the raw argument; getType undoes the mapping.
        settingsMessage.typeCode = CryptoUtil.mapVariant(type);
    }
	public static void setName(ProtoSettingsMessage settingsMessage, String name) {
        if (name == null) {
            // Throwing null raises a NullPointerException, so a null name leaves the field
            // unchanged.
            throw null;
        } else {
            settingsMessage.name = name;
        }
    }
	private int typeCode;
	private String name = "";
	private ByteString payload;
    public static void setPayload(ProtoSettingsMessage settingsMessage, ByteString byteString) {
        if (byteString == null) {
            throw null;
        } else {
            settingsMessage.payload = byteString;
        }
    }	public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageBuilder newBuilderFrom(ProtoSettingsMessage settingsMessage) {
        MessageBuilderBase builder = DEFAULT_INSTANCE.createBuilder();
        // Copies the given message's fields into a builder seeded from the default instance.
        builder.mergeFrom(settingsMessage);
        return (MessageBuilder) builder;
    }

    public static ProtoSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
	public static ProtoSettingsMessage parseFrom(byte[] bytes, ExtensionRegistry registry) {
        return (ProtoSettingsMessage) parsePartial(DEFAULT_INSTANCE, bytes, registry);
	}
    public ProtoSettingsMessage() {
        // The payload starts as the empty ByteString, so a fresh message never returns null from
        // getPayload.
        ByteString byteString = ByteString.EMPTY;
        this.payload = byteString;
    }
	public final int getType() {
        int h = CryptoUtil.mapIndexReverse(this.typeCode);
        // A reverse mapping of 0 is reported as 7.
        return h == 0 ? 7 : h;
    }
    public final ByteString getPayload() {
        return this.payload;
    }
	public final String getName() {
        return this.name;
    }	@Override
    public final Object dynamicMethod(int i) {
        // Looks up the requested operation through TypeMap after shifting i down to a zero-based
        // index; any case not listed throws a NullPointerException.
        switch (TypeMap.SWITCH_MAP[i - 1]) {
            case 1:
                return new ProtoSettingsMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] os = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation: the volatile field is read once outside the lock
                // and again inside it, so concurrent callers end up sharing one ParserImpl.
                Parser result = parser;
                if (result == null) {
                    synchronized (ProtoSettingsMessage.class) {
                        Parser current = parser;
                        result = current;
                        if (current == null) {
                            result = new ParserImpl();
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }
	private static final ProtoSettingsMessage DEFAULT_INSTANCE;
	private static volatile Parser parser;
	static {
		ProtoSettingsMessage generatedMessageLite = new ProtoSettingsMessage();
		DEFAULT_INSTANCE = generatedMessageLite;
		registerDefault(ProtoSettingsMessage.class, generatedMessageLite);
	}
}
