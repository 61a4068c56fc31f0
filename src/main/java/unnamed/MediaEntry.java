/*
 * Immutable holder of four strings, id, extension, label and slot, each checked for null at
 * construction. Each check passes its own short name (sid, ext, ad, kat), which is the name a null
 * failure reports.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaEntry {
    public final String extension;
    public final String id;
    public final String label;
    public final String slot;

    public MediaEntry(String id, String extension, String label, String slot) {
        Intrinsics.checkNotNullParameter(id, "sid");
        Intrinsics.checkNotNullParameter(extension, "ext");
        Intrinsics.checkNotNullParameter(label, "ad");
        Intrinsics.checkNotNullParameter(slot, "kat");
        this.id = id;
        this.extension = extension;
        this.label = label;
        this.slot = slot;
    }
}
