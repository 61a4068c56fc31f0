/*
 * Case table indexed by FieldValueKind ordinal: BYTE_STRING gives 1, MESSAGE gives 2, slot 6 gives
 * 3, and every other slot stays 0. Each write skips a missing constant.
 */
package unnamed;

public abstract class FieldValueKindDispatch {
    public static final int[] $SwitchMap$unnamed$FieldValueKind = new int[FieldValueKind.values().length];

    static {
        try {
            $SwitchMap$unnamed$FieldValueKind[FieldValueKind.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldValueKind[FieldValueKind.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldValueKind kind = FieldValueKind.VOID;
            $SwitchMap$unnamed$FieldValueKind[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
