/*
 * Searches a view subtree, visiting children from the last index down and each view's children
 * before the view itself, but entering only views that are keys in the weak map a. The first
 * visited view whose unhandled-key-listener tag holds a non-empty list makes the search throw;
 * otherwise null is returned.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.syvatia.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class X41 {
    public static final ArrayList d = new ArrayList();
    public WeakReference c;
    public WeakHashMap a;
    public SparseArray b;

    public final View a(View view) {
        // A null map or an unregistered view ends this branch, so that view's children are never
        // visited.
        if (this.a == null || !this.a.containsKey(view)) {
            return null;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                View found = this.a(viewGroup.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }

        ArrayList list = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (list != null) {
            int last = list.size() - 1;
            if (last >= 0) {
                // A stored listener never has the expected type here
                list.get(last).getClass();
                throw new ClassCastException();
            }
        }

        return null;
    }
}
