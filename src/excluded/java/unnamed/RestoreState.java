/*
 * Holds four boolean flags and a saved Bundle, with no behaviour.
 */
package unnamed;

import android.os.Bundle;

public final class RestoreState {
    public boolean isPending;
    public boolean isReady;
    public boolean isRestored;
    public boolean isSaved;
    public Bundle savedBundle;
}
