/*
 * Holds one log tag, built once when the class loads by prefixing a fixed worker name.
 */
package unnamed;

public abstract class ConstraintTrackingWorkerTag {
    public static final String TAG;

    static {
        String tagWithPrefix = TagFormatter.withPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }
}
