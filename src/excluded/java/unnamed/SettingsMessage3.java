package unnamed;

public final class SettingsMessage3 extends GeneratedMessageBase {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int mode;
    private int flags;

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    public static SettingsMessage3 parseFrom(CodedInput data, EmptyMapHolder extensionRegistry) throws InvalidProtocolException {
        return (SettingsMessage3) GeneratedMessageBase.parseGenerated(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setMode(SettingsMessage3 settingsMessage3, int i) {
        settingsMessage3.mode = i;
    }

    public static SettingsMessage3Builder newBuilder() {
        SettingsMessage3Builder settingsMessage3Builder = (SettingsMessage3Builder) DEFAULT_INSTANCE.createBuilder();
        return settingsMessage3Builder;
    }

    @Override
    public final Object dynamicMethod(int method) {
        int methodGroup = MethodTable.indices[method - 1];
        switch (methodGroup) {
            case 1:
                return new SettingsMessage3();
            case 2:
                return new SettingsMessage3Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objectArray = {"", ""};
                SettingsMessage3 type = DEFAULT_INSTANCE;
                return new MessageInfo(type, "", objectArray);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new RuntimeParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getFlags() {
        return this.flags;
    }
}
