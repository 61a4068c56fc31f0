/*
 * Copies four flags and the saved bundle out of a restore state into final fields that are fixed
 * at construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleOptions {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final boolean quaternaryFlag;
    public final Bundle extras;

    public BundleOptions(RestoreState restoreState) {
        this.primaryFlag = restoreState.isRestored;
        this.secondaryFlag = restoreState.isSaved;
        this.tertiaryFlag = restoreState.isPending;
        this.quaternaryFlag = restoreState.isReady;
        Bundle bundle = restoreState.savedBundle;
        Bundle bundle2 = bundle;
        // A null saved bundle becomes Bundle.EMPTY. Otherwise a new Bundle takes a copy of its
        // mappings, so later puts into the source bundle don't appear here.
        Bundle bundle3 = bundle2 == null ? Bundle.EMPTY : new Bundle(bundle2);
        this.extras = bundle3;
    }
}
