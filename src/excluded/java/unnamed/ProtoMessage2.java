/*
 * Protobuf-lite style message with two int fields, value_ and flags_, backed by one default
 * instance registered with ProtoBase when the class loads. Parsing, builder creation and message
 * info all start from that default instance, and dynamicMethod answers ProtoBase's requests by
 * index.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoBase {
    private static volatile vd1 PARSER = null;
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        // The default instance must exist before registration, since parseFrom and newBuilder both
        // start from it.
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    private int value_;
    private int flags_;

    public static ProtoMessage2 parseFrom(
            CodedInput input, ad1 extensionRegistry) throws ld1 {
        return (ProtoMessage2)
                ProtoBase.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The setter is static and writes the field straight into the given message.
     */
    public static void setValue(ProtoMessage2 message, int value) {
        message.value_ = value;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // ORDINALS is indexed with method - 1, so method numbers start at 1.
        switch (ProtoMethodIndex.ORDINALS[method - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = new Object[] {
                        "",
                        "",
                };
                String info =
                        "";
                return new ProtoMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // rechecked under the class lock, so only one parser is created and published.
                vd1 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            // An index with no case throws, here a NullPointerException from throw null.
            default:
                throw null;
        }
    }

    public final int getValue() {
        return value_;
    }

    public final int getFlags() {
        return flags_;
    }
}
