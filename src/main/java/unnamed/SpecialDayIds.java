/*
 * Holds a fixed read-only set of two integer ids, 7 and 20.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class SpecialDayIds {

    public static final Set IDS = SetsKt.setOf(new Integer[] { 7, 20 });
}
