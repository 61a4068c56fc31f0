package unnamed;

import java.util.Set;

public abstract class SpecialDayIds {

    /**
     * Holds the IDs 7 and 20.
     */
    public static final Set IDS = RegexOptionSet.setOf(new Integer[] { 7, 20 });
}
