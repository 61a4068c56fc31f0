/*
 * Renders one lazy-list row per call to g. It reads the row's entry by index from one list and
 * looks up that entry's position in the other list. A row whose position equals selectedIndex gets
 * the modifier ho.D builds from state. variant picks the indexed list: 0 and 1 index keys and
 * search items, and any other value indexes items and searches keys. Every call returns K21.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemContent implements pQ {

    public final int variant;
    public final ArrayList items;
    public final List keys;
    public final int selectedIndex;
    public final bO state;

    /**
     * Fixes variant to 2, the branch that indexes items and searches keys.
     */
    public ListItemContent(ArrayList items, ArrayList keys, int selectedIndex, bO state) {
        this.variant = 2;
        this.items = items;
        this.keys = keys;
        this.selectedIndex = selectedIndex;
        this.state = state;
    }

    /**
     * The caller chooses the variant: 0 and 1 index keys, and anything else behaves like 2.
     */
    public ListItemContent(List keys, ArrayList items, int selectedIndex, bO state, int variant) {
        this.variant = variant;
        this.keys = keys;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.state = state;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0: {
                n70 scope = (n70) p1;
                int index = ((Number) p2).intValue();
                iu composer = (iu) p3;
                int changed = ((Number) p4).intValue();
                int dirty;
                // If changed has no bit of mask 6 set, f(scope) contributes 4 or 2; if it has no
                // bit of 0x30 set, d(index) contributes 32 or 16; otherwise changed is kept as is.
                if ((changed & 6) == 0) {
                    dirty = (((GQ) composer).f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((GQ) composer).d(index) ? 32 : 16;
                }
                // shouldRender is false only when bits 0x80, 0x10 and 0x02 are set and 0x01 is
                // clear: dirty 18 gives 18 ≠ 146, so true, while dirty 146 gives false.
                boolean shouldRender = (dirty & 0x93) != 146;
                int force = dirty & 1;
                GQ composerImpl = (GQ) composer;
                // S decides from force and shouldRender whether the row body runs; otherwise only
                // V is called.
                if (composerImpl.S(force, shouldRender)) {
                    ListEntry entry = (ListEntry) this.keys.get(index);
                    // The row body sits between this a0 call and the p(false) below, and each
                    // branch uses a different a0 key.
                    composerImpl.a0(-1235632289);
                    String title = entry.title;
                    // indexOf relies on equals and gives -1 for an entry absent from items, which
                    // matches a selectedIndex of -1.
                    int indexOf = this.items.indexOf(entry);
                    ei0 modifier = ei0.a;
                    // Only the row at selectedIndex gets the state-derived modifier; all others
                    // use plain ei0.a.
                    hi0 itemModifier = indexOf == selectedIndex ? ho.D(modifier, state) : modifier;
                    String subtitle = entry.subtitle;
                    // Passes title, leading, trailing, modifier and subtitle, with null and 0 for
                    // the remaining arguments.
                    ListEntryViews.entryRow(title, entry.leading, entry.trailing, itemModifier, subtitle, null, composer, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.V();
                }
                return K21.a;
            }
            // Same as variant 0 apart from the a0 key.
            case 1: {
                n70 scope = (n70) p1;
                int index = ((Number) p2).intValue();
                iu composer = (iu) p3;
                int changed = ((Number) p4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((GQ) composer).f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((GQ) composer).d(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                int force = dirty & 1;
                GQ composerImpl = (GQ) composer;
                if (composerImpl.S(force, shouldRender)) {
                    ListEntry entry = (ListEntry) this.keys.get(index);
                    composerImpl.a0(-717257880);
                    String title = entry.title;
                    int indexOf = this.items.indexOf(entry);
                    ei0 modifier = ei0.a;
                    hi0 itemModifier = indexOf == selectedIndex ? ho.D(modifier, state) : modifier;
                    String subtitle = entry.subtitle;
                    ListEntryViews.entryRow(title, entry.leading, entry.trailing, itemModifier, subtitle, null, composer, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.V();
                }
                return K21.a;
            }
            // The lists swap roles here: the row comes from items and its position from keys,
            // which the cast below requires to be an ArrayList.
            default: {
                n70 scope = (n70) p1;
                int index = ((Number) p2).intValue();
                iu composer = (iu) p3;
                int changed = ((Number) p4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((GQ) composer).f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((GQ) composer).d(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                int force = dirty & 1;
                GQ composerImpl = (GQ) composer;
                if (composerImpl.S(force, shouldRender)) {
                    ListEntry entry = (ListEntry) this.items.get(index);
                    composerImpl.a0(358476593);
                    String title = entry.title;
                    int indexOf = ((ArrayList) this.keys).indexOf(entry);
                    ei0 modifier = ei0.a;
                    hi0 itemModifier = indexOf == selectedIndex ? ho.D(modifier, state) : modifier;
                    String subtitle = entry.subtitle;
                    ListEntryViews.entryRow(title, entry.leading, entry.trailing, itemModifier, subtitle, null, composer, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.V();
                }
                return K21.a;
            }
        }
    }
}
