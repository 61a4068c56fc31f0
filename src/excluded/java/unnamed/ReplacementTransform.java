/*
 * Turns a MapEntry into a string by looking up the entry's value in the replacements map. It
 * returns the replacement when one exists and the entry's own value otherwise. Both kind branches
 * run identical code.
 */
package unnamed;

import java.util.HashMap;

public final class ReplacementTransform implements Invokable {
    public final int kind;

    public final HashMap replacements;

    public ReplacementTransform(HashMap replacements, int kind) {
        this.kind = kind;
        this.replacements = replacements;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object input) {
        int i = this.kind;
        MapEntry mm = (MapEntry) input;
        switch (i) {
            case 0: {
                RuntimeChecks.checkParamNotNull(mm, "mm");
                String mediaName = mm.getValue();
                String replacement = (String) replacements.get(mediaName);
                // A missing key and a key mapped to null both fall back to the original. For
                // example, a value "a" with no entry yields "a".
                return replacement == null ? mm.getValue() : replacement;
            }
            default: {
                RuntimeChecks.checkParamNotNull(mm, "mm");
                String mediaName = mm.getValue();
                String replacement = (String) replacements.get(mediaName);
                return replacement == null ? mm.getValue() : replacement;
            }
        }
    }
}
