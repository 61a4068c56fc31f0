package unnamed;

public final class MediaEntry {
    public final String extension;
    public final String id;
    public final String label;
    public final String slot;

    /**
     * All four values must be non-null. Failures name the parameter by the short key shown, not by
     * the field name.
     */
    public MediaEntry(String id, String extension, String label, String slot) {
        NullChecks.checkNotNullParameter(id, "sid");
        NullChecks.checkNotNullParameter(extension, "ext");
        NullChecks.checkNotNullParameter(label, "ad");
        NullChecks.checkNotNullParameter(slot, "kat");
        this.id = id;
        this.extension = extension;
        this.label = label;
        this.slot = slot;
    }
}
