/*
 * Holds one immutable content entry of eleven fields. The main constructor rejects a null id,
 * title or root through Kotlin parameter checks; the other strings may be null. A second
 * constructor takes a bitmask and substitutes defaults before delegating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentNode {
    public final String id;
    public final String title;
    public final String root;
    public final String description;
    public final String extra;
    public final boolean enabled;
    public final String icon;
    public final boolean hidden;
    public final String link;
    public final String image;
    public final String note;

    public ContentNode(String id, String title, String root, String description, String extra, boolean enabled, String icon, boolean hidden, String link, String image, String note) {
        Intrinsics.checkNotNullParameter(id, "id");
        // A null here throws with the names baslik and kok in the message, not the Java field
        // names.
        Intrinsics.checkNotNullParameter(title, "baslik");
        Intrinsics.checkNotNullParameter(root, "kok");
        this.id = id;
        this.title = title;
        this.root = root;
        this.description = description;
        this.extra = extra;
        this.enabled = enabled;
        this.icon = icon;
        this.hidden = hidden;
        this.link = link;
        this.image = image;
        this.note = note;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ContentNode(String id, String title, String root, String description, String extra, boolean enabled, String icon, boolean hidden, String link, String image, String note, int mask) {
        // Bits 8 through 0x400 map in order to description, extra, enabled, icon, hidden, link,
        // image and note. Strings default to null and booleans to false. Bits 1, 2 and 4 are not
        // read, so id, title and root are always passed through. E.g. mask 24 (8 | 16) nulls
        // description and extra and keeps the rest.
        this(id, title, root, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : extra, (mask & 32) != 0 ? false : enabled, (mask & 64) != 0 ? null : icon, (mask & 128) != 0 ? false : hidden, (mask & 256) != 0 ? null : link, (mask & 0x200) != 0 ? null : image, (mask & 0x400) != 0 ? null : note);
    }

    public final String getId() {
        return this.id;
    }

    public final String getRoot() {
        return this.root;
    }
}
