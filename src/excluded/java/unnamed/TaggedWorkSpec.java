package unnamed;

/**
 * Links a {@code tag} with a work spec id.
 */
public final class TaggedWorkSpec {
    /**
     * The tag string paired with workSpecId.
     */
    public final String tag;

    public final String workSpecId;

    public TaggedWorkSpec(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
