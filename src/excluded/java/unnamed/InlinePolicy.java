/*
 * A PathSegment subtype that adds nothing of its own; its shared INSTANCE passes enum id 3, with
 * both boolean flags false, to the superclass.
 */
package unnamed;

public final class InlinePolicy extends PathSegment {

    public static final InlinePolicy INSTANCE = new InlinePolicy(3, false, false);

    public InlinePolicy(int enumId, boolean requiresBoundIdVerification, boolean isExplicit) {
        super(enumId, requiresBoundIdVerification, isExplicit);
    }
}
