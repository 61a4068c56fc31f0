/*
 * Fills a lookup table once, when the class loads, from ModeKind ordinal positions to the case
 * numbers 1 through 7. Any slot that is not written stays 0.
 */
package unnamed;

public abstract class ModeIndexMap
{
    /**
     * The table is sized by the number of ModeKind constants, so the writes to indices 0 to 6 need
     * at least seven constants.
     */
    public static final int[] SWITCH_MAP = new int[ModeKind.values().length];

    static
    {
        try
        {
            SWITCH_MAP[3] = 1;
        }
        catch (NoSuchFieldError e)
        {}
        try
        {
            SWITCH_MAP[4] = 2;
        }
        catch (NoSuchFieldError e)
        {}
        try
        {
            SWITCH_MAP[2] = 3;
        }
        catch (NoSuchFieldError e)
        {}
        try
        {
            SWITCH_MAP[5] = 4;
        }
        catch (NoSuchFieldError err)
        {}
        try
        {
            SWITCH_MAP[6] = 5;
        }
        catch (NoSuchFieldError err)
        {}
        try
        {
            SWITCH_MAP[0] = 6;
        }
        catch (NoSuchFieldError err)
        {}
        try
        {
            SWITCH_MAP[1] = 7;
        }
        catch (NoSuchFieldError err)
        {}
    }
}
