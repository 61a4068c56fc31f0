/*
 * Collects class names for the saved-state registry, registering itself under the restarter key on
 * construction. It writes the names out when asked for a bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateRestarter implements BundleProvider {
    /**
     * A linked set keeps insertion order and collapses duplicates, so each class is saved once, in
     * the order it was added.
     */
    public final LinkedHashSet classNames;

    public SavedStateRestarter(StateRegistry registry) {
        NullChecks.checkNotNullParameter(registry, "registry");
        this.classNames = new LinkedHashSet();
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = FragmentBase.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        List list = CollectionHelpers.toList(this.classNames);
        bundle.putStringArrayList("classes_to_restore",
                list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
