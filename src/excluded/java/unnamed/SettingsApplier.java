/*
 * Action that, when run, saves three settings to PrefsStore: first the current value of source,
 * then value, then key.
 */
package unnamed;

public final class SettingsApplier implements Action {
    public final int kind;
    public final String value;
    public final String key;
    public final MutableValue source;

    public SettingsApplier(final String value, final String key, final MutableValue source, final int kind) {
        this.kind = kind;
        this.value = value;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final String key = this.key;
        final String value = this.value;
        final MutableValue source = this.source;
        // Every kind performs the same three saves in the same order. source is read at run time,
        // so it records the value held at that moment, not at construction.
        switch (this.kind) {
            case 0: {
                PrefsStore.saveSource((String)source.getValue());
                PrefsStore.saveValue(value);
                PrefsStore.saveKey(key);
                break;
            }
            default: {
                PrefsStore.saveSource((String)source.getValue());
                PrefsStore.saveValue(value);
                PrefsStore.saveKey(key);
                break;
            }
        }
        return instance;
    }
}
