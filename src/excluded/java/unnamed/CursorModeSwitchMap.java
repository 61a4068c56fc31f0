/*
 * Builds, once at class load, a lookup table sized to the TextHandle constants for switch
 * statements, setting slots 0, 1 and 2 to 1, 2 and 3.
 */
package unnamed;

public abstract class CursorModeSwitchMap {
    // Switch case number for each TextHandle ordinal
    public static final int[] $SwitchMap$unnamed$TextHandle;

    static {
        int[] is = new int[TextHandle.values().length];
        // Each store sits in its own try, so a NoSuchFieldError leaves that slot at 0 while the
        // others still fill.
        try {
            TextHandle handle = TextHandle.Cursor;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TextHandle handle = TextHandle.Cursor;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TextHandle handle = TextHandle.Cursor;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TextHandle = is;
    }
}
