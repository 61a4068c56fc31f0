/*
 * File-name filter whose test is picked by prefixIndex; 0, 1 and 2 each match one fixed prefix.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final int prefixIndex;

    public PrefixFilenameFilter(int prefixIndex) {
        this.prefixIndex = prefixIndex;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.prefixIndex) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            default:
                // Every other index lands here: "event1" passes, "event1_" fails.
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
