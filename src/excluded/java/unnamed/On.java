package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class On {

    /**
     * The tap timeout in milliseconds, read once when the class loads.
     */
    public static final long a = ViewConfiguration.getTapTimeout();

    // True when any ancestor view group asks to delay its children's pressed state
    public static final boolean a(E host) {
        ViewParent parent = hV.V(host).getParent();
        // The walk stops at the first parent that is not a ViewGroup, so ancestors above that
        // parent are never checked.
        while (parent != null && (parent instanceof ViewGroup)) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }
}
