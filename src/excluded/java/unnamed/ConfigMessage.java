/*
 * Holds a message with a mode, a count and an optional nested ConfigSettings, built on
 * GeneratedMessageBase. One DEFAULT_INSTANCE, created and registered in the static block, backs
 * getDefaultInstance, newBuilder and parseFrom. dynamicMethod answers the base class's numbered
 * requests for a new instance, a builder, field metadata, the default instance and the shared
 * parser.
 */
package unnamed;

public final class ConfigMessage
extends GeneratedMessageBase {
    private int bitField;
    private int mode;
    private int count;
    /**
     * Stays null until setConfig runs; getConfig then substitutes ConfigSettings' default
     * instance, so callers never get null.
     */
    private ConfigSettings config;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    public final int getMode() {
        return this.mode;
    }

    /**
     * The static setters write straight into the given message; setting mode leaves bitField
     * unchanged.
     */
    public static void setMode(ConfigMessage message, int mode) {
        message.mode = mode;
    }

    public final int getCount() {
        return this.count;
    }

    public final ConfigSettings getConfig() {
        ConfigSettings config = this.config;
        return config == null ? ConfigSettings.getDefaultInstance() : config;
    }

    public static void setConfig(ConfigMessage message, ConfigSettings config) {
        message.config = config;
        // Bit 1 records that config was set explicitly; getConfig reads only the field, not this
        // bit.
        message.bitField |= 1;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to the base parser, passing DEFAULT_INSTANCE as the prototype for the result's
     * type.
     */
    public static ConfigMessage parseFrom(InputReader inputReader, ExtensionRegistry extensionRegistry) throws ParseException {
        return (ConfigMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputReader, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The index is method - 1, so request codes start at 1; methodToInvoke maps each code to a
        // case below.
        switch (MethodSwitchMap.methodToInvoke[method - 1]) {
            case 1: {
                return new ConfigMessage();
            }
            case 2: {
                return new ConfigBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objectArray = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile field is read once without the lock, then
                // rechecked under the class lock, so only one DefaultParser is stored even when
                // threads race.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultParser();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case 6: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        // This must run before any static accessor hands out DEFAULT_INSTANCE; it is then
        // registered with the base class under ConfigMessage.class.
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
