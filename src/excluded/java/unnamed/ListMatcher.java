/*
 * Declares a single check that compares two array lists.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
    boolean matches(ArrayList arrayList, ArrayList arrayList2);
}
