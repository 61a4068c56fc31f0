package unnamed;

import java.util.List;

/*
 * GenreSectionsKt.GenreSection, set aside from GenreSectionsKt (built): nothing in the code calls it, and the class of
 * its dialog content (GenreSectionContent) is not in the code.
 */
final class GenreSectionDialog {
    /**
     * Composable that puts the genre section inside a wrapper driven by action2 and restarts
     * itself with the same arguments when invalidated.
     */
    public static final void GenreSection(String str, List list, boolean z, AM action, AM action2, LayoutSpec layoutSpec, ar composer, int i) {
        // Each required argument is null-checked under its own parameter name, so a null fails
        // here before any composition work starts.
        hV.A(str, "baslik");
        hV.A(list, "kartlar");
        hV.A(action, "uzat");
        hV.A(action2, "onKapat");
        YM startRestartGroup = (YM) composer;
        startRestartGroup.c0(238662733);
        // Each parameter gets a 3-bit slot in the change mask (str at bit 1, list at 4, z at 7,
        // and so on). 4 means "changed" and 2 means "unchanged". A slot the caller already filled
        // in i is left as passed.
        int dirty = i | (((i & 6) == 0 ? (startRestartGroup.f(str) ? 4 : 2) | i : i) | ((i & 48) == 0 ? startRestartGroup.h(list) ? 32 : 16 : 0) | ((i & 384) == 0 ? startRestartGroup.g(z) ? 256 : 128 : 0) | ((i & 3072) == 0 ? startRestartGroup.h(action) ? 2048 : 1024 : 0) | ((24576 & i) == 0 ? startRestartGroup.h(action2) ? 16384 : 8192 : 0) | ((196608 & i) == 0 ? startRestartGroup.h(layoutSpec) ? 131072 : 65536 : 0));
        // 74898 is the "unchanged" bit of all six slots (2+16+128+1024+8192+65536). Adding bit 0
        // gives 74899. The body runs unless every argument is unchanged and bit 0 is clear;
        // otherwise the group is skipped.
        if (startRestartGroup.S(dirty & 1, (dirty & 74899) != 74898)) {
            // Bits 12-14 hold action2's slot. Shifting by 12 and masking with 14 moves them into
            // the first-argument position the callee expects, and 432 supplies the slots for the
            // two constant arguments.
            wV0.c(action2, new LA(false, false, null, false, false, 231),
                    uU.S(2017601380, new GenreSectionContent(list, action, str, z, layoutSpec, action2), startRestartGroup),
                    startRestartGroup, ((dirty >> 12) & 14) | 432, 0);
        } else {
            // Skipping reuses the previous output for this group.
            startRestartGroup.V();
        }
        Ds0 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            // The restart callback captures the original arguments and i, so recomposition replays
            // the call exactly.
            endRestartGroup.d = new ChipRetrier(str, list, z, action, action2, layoutSpec, i);
        }
    }
}
