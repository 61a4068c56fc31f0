/*
 * A small message type with two string fields that start as empty strings, built around one
 * default instance. The static block creates that instance and passes it to
 * LiteMessage.registerDefaultInstance, and newBuilder, dynamicMethod and builders all start from
 * it; setName is the one mutator shown.
 */
package unnamed;

public final class ConfigMessage2 extends LiteMessage {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_;
    private String summary_;

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;
        LiteMessage.registerDefaultInstance(ConfigMessage2.class, configMessage2);
    }

    public ConfigMessage2() {
        String str = "";
        this.name_ = str;
        this.summary_ = str;
    }

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage liteMessage) {
        // The selector is lowered by one before matching, so case 0 answers i == 1. The other
        // cases return message info over the default instance, a new message, a builder or the
        // default itself.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ConfigMessage2 configMessage2 = DEFAULT_INSTANCE;
                return new LiteMessageInfo(configMessage2, "", objArr);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setName(String str) {
        // Calling getClass() on null throws NullPointerException, so a null name fails before bit
        // 0 of bitField0_ is set.
        str.getClass();
        this.bitField0_ |= 1;
        this.name_ = str;
    }
}
