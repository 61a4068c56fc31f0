/*
 * Renders one list row: invoke unpacks its four arguments, fills in missing change bits, and then
 * either renders items[index] through ListItemsKt.r or calls V() to skip.
 */
package unnamed;

import java.util.List;

public final class ItemListContent2 implements ActionHandler {
    public final List items;
    public final boolean selected;
    public final jQ onItemClick;

    public ItemListContent2(List items, boolean selected, jQ onItemClick) {
        this.items = items;
        this.selected = selected;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object _c, Object _index, Object _composer, Object _changed) {
        int i;
        n70 channel = (n70) _c;
        int index = ((Number) _index).intValue();
        iu composer = (iu) _composer;
        int changed = ((Number) _changed).intValue();
        // When bits 6 are unset, f(channel) picks 4 or 2; likewise, below, d(index) picks 32 or
        // 16.
        if ((changed & 6) == 0) {
            i = (((GQ) composer).f(channel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ((GQ) composer).d(index) ? 32 : 16;
        }
        GQ composerImpl = (GQ) composer;
        // Example: changed 0 with f true and d false gives i 20; 20 & 147 is 16, not 146, so the
        // second argument is true.
        if (composerImpl.S(i & 1, (i & 147) != 146)) {
            // An index outside items throws IndexOutOfBoundsException from List.get.
            PlaybackConfig item = (PlaybackConfig) this.items.get(index);
            composerImpl.a0(-836927112);
            ListItemsKt.r(this.selected, this.onItemClick, item, composer);
            composerImpl.p(false);
        } else {
            composerImpl.V();
        }
        return K21.a;
    }
}
