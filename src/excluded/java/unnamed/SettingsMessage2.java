/*
 * A lite message whose runtime hook returns a validity byte, its schema, fresh instances, a
 * builder or the shared default instance, selected by a method code. The default instance is
 * registered when the class loads.
 */
package unnamed;

public final class SettingsMessage2 extends LiteMessage {
    private int bitField0_;
    private int count_;
    private int size_;
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();

    // Dispatches on the runtime's method code.
    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int method, LiteMessage argument) {
        // Codes are shifted down by one. For example, code 4 becomes index 3 and yields a new
        // message. Codes 3 and anything outside 1 to 6 reach the final throw, which throws
        // NullPointerException.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", FieldVerifiers.VERIFIER, ""};
            SettingsMessage2 defaultInstance = SettingsMessage2.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        if (index == 3) {
            return new SettingsMessage2();
        }
        if (index == 4) {
            return new LiteBuilder(SettingsMessage2.DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return SettingsMessage2.DEFAULT_INSTANCE;
        }
        throw null;
    }

    static {
        // Runs at class load, so the default instance is registered before any lookup through
        // LiteMessage.
        LiteMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }
}
