/*
 * Handles a key event for the focus item whose id equals index, returning TRUE when it takes the
 * event and FALSE otherwise. It acts only on a direction key with meta-state flag 2 set. The item
 * must exist and hold the highest priority among the state's items. A move goes ahead when an item
 * with id index+1 exists or index+1 is still below the state's size. The move itself runs as a
 * MoveAction launched in the scope, so invoke returns before it finishes.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Iterator;

public final class KeyNavigationHandler implements Function1 {
    public final Retrier state;
    public final int index;
    public final CoroutineScope scope;
    public final Function1 onMove;

    public KeyNavigationHandler(Retrier state, int index, CoroutineScope scope, Function1 onMove) {
        this.state = state;
        this.index = index;
        this.scope = scope;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventHolder) obj).event;
        Intrinsics.checkNotNullParameter(event, "");
        // Both checks must pass: the meta-state must carry flag 2 and the packed key code must be
        // one of KeyCodes.DIRECTION_KEYS; otherwise the event is left for other handlers.
        if (!CoroutineLauncher.hasFlag(FeatureFlags.getMetaState(event), 2) || !KeyCodes.matches(FlowExtensions.packIntPair(event.getKeyCode()), KeyCodes.DIRECTION_KEYS)) {
            return Boolean.FALSE;
        }
        Retrier retrier = this.state;
        Object obj2 = retrier.getState().items;
        int i = this.index;
        Iterator iterator = ((Iterable) obj2).iterator();
        Object next = null;
        // A linear search that keeps the first item whose id equals index; item stays null when
        // none matches.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            Object next2 = iterator.next();
            if (((FocusItem) next2).id == i) {
                next = next2;
                break;
            }
        }
        FocusItem item = (FocusItem) next;
        if (item == null) {
            return Boolean.FALSE;
        }
        // highest priority among all items
        Iterator iterator2 = ((Iterable) obj2).iterator();
        // maxPriority is null only when the item list is empty.
        Integer maxPriority;
        if (!iterator2.hasNext()) {
            maxPriority = null;
        } else {
            maxPriority = ((FocusItem) iterator2.next()).priority;
            while (iterator2.hasNext()) {
                Integer priority = ((FocusItem) iterator2.next()).priority;
                // A strict comparison keeps the earliest of several equal maxima; it unboxes the
                // priorities, so a null priority throws NullPointerException.
                if (maxPriority.compareTo(priority) < 0) {
                    maxPriority = priority;
                }
            }
        }
        // The item must hold the top priority, ties allowed: with priorities 1, 3, 3, an item at 3
        // passes while the item at 1 returns FALSE.
        if (maxPriority == null || item.priority < maxPriority) {
            return Boolean.FALSE;
        }
        int i2 = i + 1;
        Iterator iterator3 = ((Iterable) obj2).iterator();
        Object next3;
        while (true) {
            if (!iterator3.hasNext()) {
                next3 = null;
                break;
            }
            next3 = iterator3.next();
            if (((FocusItem) next3).id == i2) {
                break;
            }
        }
        FocusItem item3 = (FocusItem) next3;
        // Example: with size 5, index 4 gives i2 = 5, so no move happens when id 5 is absent;
        // index 2 with no id 3 still moves, with a null target.
        if (item3 == null && i2 >= retrier.getState().size) {
            return Boolean.FALSE;
        }
        CoroutineScope scope = this.scope;
        Function1 function1 = this.onMove;
        Retrier retrier2 = this.state;
        int i3 = this.index;
        // MoveAction receives the possibly null next item along with the state, the original index
        // and the move callback.
        MoveAction moveAction = new MoveAction(item3, retrier2, i3, function1, null);
        CoroutineLauncher.launch(scope, null, null, moveAction, 3);
        return Boolean.TRUE;
    }
}
