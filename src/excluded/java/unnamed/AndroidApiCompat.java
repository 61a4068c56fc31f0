/*
 * Static pass-through helpers for newer Android accessibility, input velocity, view configuration
 * and media routing calls. Every method except toRouteListingPreference forwards its arguments to
 * one platform call and returns that call's result unchanged. The class keeps no state, so its
 * calls may come in any order. toRouteListingPreference is the only method that builds anything:
 * it turns a RouteListingInput's items into a RouteListingPreference.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaRoute2Info;
import android.media.MediaRouter2;
import android.media.RouteListingPreference;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class AndroidApiCompat {

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect outRect) {
        info.getBoundsInWindow(outRect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    /**
     * Returns a raw Set, so this signature gives callers no element type and they must cast what
     * they read.
     */
    public static Set getDeduplicationIds(MediaRoute2Info info) {
        return info.getDeduplicationIds();
    }

    /**
     * The limit is looked up for the given input device id, axis and source, which pass straight
     * through in that order.
     */
    public static int getScaledMaximumFlingVelocity(ViewConfiguration config, int inputDeviceId, int axis, int source) {
        return config.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration config, int inputDeviceId, int axis, int source) {
        return config.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getType(MediaRoute2Info info) {
        return info.getType();
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
        return manager.isRequestFromAccessibilityTool();
    }

    public static void setEventAccessibilityDataSensitive(AccessibilityEvent event, boolean sensitive) {
        event.setAccessibilityDataSensitive(sensitive);
    }

    public static void setAccessibilityDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
        info.setAccessibilityDataSensitive(sensitive);
    }

    public static void setRouteListingPreference(MediaRouter2 router, RouteListingPreference preference) {
        router.setRouteListingPreference(preference);
    }

    public static boolean showSystemOutputSwitcher(MediaRouter2 router) {
        return router.showSystemOutputSwitcher();
    }

    public static RouteListingPreference toRouteListingPreference(RouteListingInput input) {
        ArrayList<RouteListingPreference.Item> items = new ArrayList<>();
        // input.items is cast unchecked to a list of ItemKey, so a different element type fails
        // with ClassCastException inside this loop. Each entry's name becomes the item's route id
        // and its index becomes the selection behavior. Flags and subtext are both set to 0, and
        // there is no custom subtext message.
        for (ItemKey entry : (List<ItemKey>) input.items) {
            items.add(new RouteListingPreference.Item.Builder(entry.name)
                    .setFlags(0).setSubText(0)
                    .setCustomSubtextMessage(null).setSelectionBehavior(entry.index)
                    .build());
        }

        // Items are listed in the input's order, but system ordering is switched on and no linked
        // item component is given.
        return new RouteListingPreference.Builder().setItems(items).setLinkedItemComponentName(null).setUseSystemOrdering(true).build();
    }
}
