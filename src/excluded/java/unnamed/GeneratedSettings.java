/*
 * Lite message with flag, string, int and two list fields. A static default instance is registered
 * with LiteMessage by class. dispatch answers the runtime's requests, keyed by its argument minus
 * one, and throws a NullPointerException for any key it does not handle.
 */
package unnamed;

public final class GeneratedSettings extends LiteMessage {
    /**
     * Created and registered in the static block before any dispatch call can return it.
     */
    private static final GeneratedSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private boolean hasFlag_;
    private String name_;
    private int sdkVersion_;
    private int mode_;
    private ProtoList items_ = ProtoLists.EMPTY;
    private ProtoList extraItems_;

    static {
        GeneratedSettings generatedSettings = new GeneratedSettings();
        DEFAULT_INSTANCE = generatedSettings;
        LiteMessage.registerDefaultInstance(GeneratedSettings.class, generatedSettings);
    }

    public GeneratedSettings() {
        // Both list fields start by referring to the same shared empty list.
        this.extraItems_ = this.items_;
        this.name_ = "";
    }

    @Override
    public final Object dispatch(int i, LiteMessage message) {
        switch (i - 1) {
            case 0:
                // An argument of 1 answers with the byte 1.
                return (byte) 1;
            case 2:
                // An argument of 3 returns the field layout built from the default instance and
                // this object table.
                Object[] objectArray = new Object[]{"", "", Default.VERIFIER, "", "", ComposeHelper.KIND_24, "", "", RepeatedEntry.class, "", RepeatedEntry.class, ""};
                return new FieldLayoutInfo(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new GeneratedSettings();
            case 4:
                return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Argument 2 and any other unhandled value end here, as throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
