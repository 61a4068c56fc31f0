/*
 * Key-event callback whose behaviour depends on kind, with three untyped slots whose meaning
 * depends on that kind. Each kind maps the key code to a key set with KeyCodeMapper.toKeySet and
 * checks it against KeyCodeSet groups in a fixed order, so the first group that matches wins.
 * Every kind also needs modifier flag 2 from Companion.getModifierFlags. The return value says
 * whether the event was used.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler2 implements Callback {
    /**
     * Picks the handler: 0 seeks and forwards media keys, 1 handles the overlay key, and any other
     * value handles play and long seeks through player state.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((KeyEventHolder) value).event;
                Intrinsics.checkNotNullParameter(event, "e");
                Partitions flags = Companion.getModifierFlags(event);
                // Without flag 2 the event is not used and no callback runs.
                if (!FragmentBase.hasFlag(flags, 2)) {
                    return Boolean.FALSE;
                }
                long keySet = KeyCodeMapper.toKeySet(event.getKeyCode());
                boolean seekBackShort = KeyCodeSet.contains(keySet, KeyCodeSet.SEEK_BACK_SHORT);
                Callback seek = (Callback) this.primary;
                boolean handled = false;
                // Short seeks pass plus or minus 250 and long seeks plus or minus 1000 to the
                // primary callback.
                if (seekBackShort) {
                    seek.invoke(-250);
                    handled = true;
                } else if (KeyCodeSet.contains(keySet, KeyCodeSet.SEEK_FORWARD_SHORT)) {
                    seek.invoke(250);
                    handled = true;
                } else if (KeyCodeSet.contains(keySet, KeyCodeSet.SEEK_BACK_LONG)) {
                    seek.invoke(-1000);
                    handled = true;
                } else if (KeyCodeSet.contains(keySet, KeyCodeSet.SEEK_FORWARD_LONG)) {
                    seek.invoke(1000);
                    handled = true;
                } else if (KeyCodeSet.contains(keySet, KeyCodeSet.PLAY_PAUSE)
                           || KeyCodeSet.contains(keySet, KeyCodeSet.PLAY)
                           || KeyCodeSet.contains(keySet, KeyCodeSet.PAUSE)) {
                    ((Action) this.secondary).invoke();
                    handled = true;
                } else if (KeyCodeSet.contains(keySet, KeyCodeSet.NEXT_TRACK)
                           || KeyCodeSet.contains(keySet, KeyCodeSet.PREVIOUS_TRACK)
                           || KeyCodeSet.contains(keySet, KeyCodeSet.STOP)
                           || KeyCodeSet.contains(keySet, KeyCodeSet.MEDIA_MENU)) {
                    ((Action) this.tertiary).invoke();
                    handled = true;
                }
                // Keys that match no group leave handled false.
                return handled;
            }
            case 1: {
                boolean handled = false;
                KeyEvent event = ((KeyEventHolder) value).event;
                Intrinsics.checkNotNullParameter(event, "olay");
                long keySet = KeyCodeMapper.toKeySet(event.getKeyCode());
                // The key set is tested before the flags; both must hold for the event to count as
                // used.
                if (KeyCodeSet.contains(keySet, KeyCodeSet.TOGGLE_OVERLAY)
                    && FragmentBase.hasFlag(Companion.getModifierFlags(event), 2)) {
                    // A non-null tertiary string sends null to the primary callback; otherwise the
                    // secondary action runs.
                    if ((String) this.tertiary != null) {
                        ((Callback) this.primary).invoke(null);
                    }
                    else {
                        ((Action) this.secondary).invoke();
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                KeyEvent event = ((KeyEventHolder) value).event;
                Intrinsics.checkNotNullParameter(event, "olay");
                Partitions flags = Companion.getModifierFlags(event);
                if (!FragmentBase.hasFlag(flags, 2)) {
                    return Boolean.FALSE;
                }
                long keySet = KeyCodeMapper.toKeySet(event.getKeyCode());
                boolean handled = false;
                if (KeyCodeSet.contains(keySet, KeyCodeSet.PLAY_PAUSE)
                    || KeyCodeSet.contains(keySet, KeyCodeSet.PLAY)
                    || KeyCodeSet.contains(keySet, KeyCodeSet.PAUSE)) {
                    MutableState state = (MutableState) this.primary;
                    // Only a false state is set to true and counts as used, so a play key while
                    // the state is already true returns false.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        state.setValue(Boolean.TRUE);
                        handled = true;
                    }
                } else if (KeyCodeSet.contains(keySet, KeyCodeSet.SEEK_BACK_LONG)) {
                    // The long seeks both go to Binder2.applyStep with the same controller and
                    // state, using 6, 1 for back and 5, 2 for forward; its result becomes the
                    // return value.
                    handled = Binder2.applyStep((PlayerController) this.secondary,
                                               (PlayerState) this.tertiary,
                                               6,
                                               1);
                } else if (KeyCodeSet.contains(keySet, KeyCodeSet.SEEK_FORWARD_LONG)) {
                    handled = Binder2.applyStep((PlayerController) this.secondary,
                                               (PlayerState) this.tertiary,
                                               5,
                                               2);
                }
                return handled;
            }
        }
    }

    public KeyEventHandler2(Object primary, Object secondary, Object tertiary, int flag) {
        this.kind = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Builds kind 1: show goes in tertiary, the callback in primary and onHide in secondary, which
     * matches the casts in case 1.
     */
    public KeyEventHandler2(String show, Callback callback, Action onHide) {
        this.kind = 1;
        this.tertiary = show;
        this.primary = callback;
        this.secondary = onHide;
    }
}
