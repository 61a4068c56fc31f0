/*
 * Handles player key and state callbacks chosen by kind, all sharing one ValueHolder. Kind 0
 * copies an event wrapper's active flag into the holder. Kind 1 reacts to the controller key and
 * three focus keys by focusing the PlayerView held in the holder and, for the controller key only,
 * showing its controls. Other kinds flip a holder that is FALSE to TRUE on a matching confirm key.
 * The key-handling kinds return TRUE when they consume the event and FALSE otherwise, while kind 0
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.media3.ui.PlayerView;

import java.util.List;

public final class PlayerKeyHandler implements Callback {
    public final int kind;
    /**
     * The content type depends on kind: a Boolean for kind 0 and the default kinds, and a nullable
     * PlayerView for kind 1.
     */
    public final ValueHolder state;

    public PlayerKeyHandler(int kind, ValueHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                NullChecks.checkParameter(keyEventWrapper, "it");
                // The wrapper must also implement KeyEventFlags, or this cast throws
                // ClassCastException.
                boolean active = ((KeyEventFlags) keyEventWrapper).isActive();
                List list = SharedLists.items;
                this.state.setValue(Boolean.valueOf(active));
                return UnitValue.INSTANCE;
            case 1:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                NullChecks.checkParameter(keyEvent, "e");
                long jH = KeyCodeMapper.toKey(keyEvent.getKeyCode());
                long j = KeyCodeSet.controllerKey;
                // The mapped key code is tested against the controller key and three focus keys. j
                // is kept so the controller key can be tested again below.
                if (KeyCodeSet.matches(jH, j) || KeyCodeSet.matches(KeyCodeMapper.toKey(keyEvent.getKeyCode()), KeyCodeSet.focusKey) || KeyCodeSet.matches(KeyCodeMapper.toKey(keyEvent.getKeyCode()), KeyCodeSet.focusKeyAlt) || KeyCodeSet.matches(KeyCodeMapper.toKey(keyEvent.getKeyCode()), KeyCodeSet.focusKeyExtra)) {
                    // Focus the player on these keys; the controller key also shows the controls.
                    if (FragmentBase.typeEquals(Base64Decoder.eventType(keyEvent), 2)) {
                        PlayerView playerView = (PlayerView) this.state.getValue();
                        if (playerView != null) {
                            playerView.requestFocus();
                            if (KeyCodeSet.matches(KeyCodeMapper.toKey(keyEvent.getKeyCode()), j)) {
                                playerView.showController();
                            }
                        }
                    }
                    // TRUE is returned for any matching key whatever its event type, so both event
                    // types are consumed even though only type 2 focuses the player.
                    return Boolean.TRUE;
                }
                break;
            default:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).event;
                NullChecks.checkParameter(keyEvent2, "ev");
                // The holder must contain a non-null Boolean because it is unboxed here. Once it
                // holds TRUE, later confirm keys skip this branch and return FALSE.
                if (!((Boolean) this.state.getValue()).booleanValue() && FragmentBase.typeEquals(Base64Decoder.eventType(keyEvent2), 1) && (KeyCodeSet.matches(KeyCodeMapper.toKey(keyEvent2.getKeyCode()), KeyCodeSet.confirmKey) || KeyCodeSet.matches(KeyCodeMapper.toKey(keyEvent2.getKeyCode()), KeyCodeSet.confirmKeyAlt) || KeyCodeSet.matches(KeyCodeMapper.toKey(keyEvent2.getKeyCode()), KeyCodeSet.confirmKeyExtra))) {
                    this.state.setValue(Boolean.TRUE);
                    return Boolean.TRUE;
                }
                break;
        }
        return Boolean.FALSE;
    }
}
