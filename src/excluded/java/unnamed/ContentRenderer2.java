/*
 * Captures an index, label, enabled flag, modifier and flags so that swatchOption can be called
 * again later with the same arguments through the Function2 interface.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final boolean enabled;
    public final Action modifier;
    public final String label;
    public final int index;
    public final int flags;

    public ContentRenderer2(int index, String label, boolean enabled, Action modifier, int flags) {
        this.index = index;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Composer composer = (Composer) value;
        ((Integer) continuation).intValue();
        int changed = Flags.updateChangedFlags(this.flags | 1);
        PlayerSettings.swatchOption(this.index, this.label, this.enabled, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
