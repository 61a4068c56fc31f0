/*
 * Builds an int array once, at class load, indexed by JsonToken ordinal. It maps STRING to 1,
 * NUMBER to 2, and every other token to the default 0.
 */
package unnamed;

import android.util.JsonToken;

/**
 * Switch table mapping {@link JsonToken} values to case indexes.
 */
public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$android$util$JsonToken;

    static {
        final int[] iArr = new int[JsonToken.values().length];
        // Each entry sits in its own try, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            iArr[JsonToken.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[JsonToken.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$android$util$JsonToken = iArr;
    }
}
