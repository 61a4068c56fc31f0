/*
 * Turns key events into player actions and returns TRUE when a key is consumed. Type-2 events
 * increase repeatCounter and run the mapped action: arrow and media keys seek or step, menu and
 * captions call onCenter when long press is enabled, and the play/pause key fires at once. The
 * center and enter keys act on their type-1 event instead: pressedState, set by a held press,
 * decides whether that event triggers play/pause, and is then reset.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class KeyEventHandler implements Function1 {
    public final Function0 onPlayPause;
    public final Function1 onPrevious;
    public final int seekIncrement;
    public final Function1 onSeekLong;
    public final boolean longPressEnabled;
    public final Function0 onCenter;
    public final MutableIntState repeatCounter;
    public final MutableState pressedState;
    public KeyEventHandler(Function0 onPlayPause, Function1 onPrevious, int seekIncrement, Function1 onSeekLong, boolean longPressEnabled, Function0 onCenter, MutableIntState repeatCounter, MutableState pressedState) {
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.seekIncrement = seekIncrement;
        this.onSeekLong = onSeekLong;
        this.longPressEnabled = longPressEnabled;
        this.onCenter = onCenter;
        this.repeatCounter = repeatCounter;
        this.pressedState = pressedState;
    }
    @Override
    public final Object invoke(Object anyParameters) {
        KeyEvent nativeEvent = ((KeyEventHolder) anyParameters).nativeKeyEvent;
        // A null native event fails here with an exception before any state changes.
        Intrinsics.checkNotNullParameter(nativeEvent, "e");
        // 23 is KEYCODE_DPAD_CENTER and 66 is KEYCODE_ENTER.
        boolean isSelectKey = nativeEvent.getKeyCode() == 23 || nativeEvent.getKeyCode() == 66;
        if (KeyFlagsChecker.matches(KeyEventTypes.typeOf(nativeEvent), 2)) {
            MutableIntState mutableIntState = (MutableIntState) this.repeatCounter;
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        }
        boolean onKeyDown = KeyFlagsChecker.matches(KeyEventTypes.typeOf(nativeEvent), 1);
        Function0 out = this.onPlayPause;
        MutableState selectedBubble = this.pressedState;
        Boolean consumed = Boolean.FALSE;
        // Trace: a short press gives a type-2 event with repeat count 0, which only counts, then a
        // type-1 event that finds pressedState false and calls onPlayPause. Holding the key adds a
        // repeat-count-1 event that sets pressedState and calls onCenter, so the type-1 event
        // skips play/pause and resets the flag.
        if (onKeyDown && isSelectKey) {
            // Skip the play/pause action when the press was already handled as a long press.
            if (!((Boolean) selectedBubble.getValue()).booleanValue()) {
                out.invoke();
            }
            // The flag is reset on every select release so the next short press is not blocked.
            selectedBubble.setValue(consumed);
            consumed = Boolean.valueOf(true);
        } else if (KeyFlagsChecker.matches(KeyEventTypes.typeOf(nativeEvent), 2)) {
            switch (nativeEvent.getKeyCode()) {
                // 19 and 20 are DPAD_UP and DPAD_DOWN; both call onPrevious with seekIncrement
                // shifted by one, so 3 gives 2 for up and 4 for down.
                case 19:
                    this.onPrevious.invoke(Integer.valueOf(this.seekIncrement - 1));
                    consumed = Boolean.valueOf(true);
                    break;
                // DPAD_LEFT and MEDIA_REWIND seek by -5000, and DPAD_RIGHT and MEDIA_FAST_FORWARD
                // below seek by +5000.
                case 21:
                case 89:
                    this.onSeekLong.invoke(Long.valueOf((long) -5000));
                    consumed = Boolean.valueOf(true);
                    break;
                case 20:
                    this.onPrevious.invoke(Integer.valueOf(this.seekIncrement + 1));
                    consumed = Boolean.valueOf(true);
                    break;
                case 22:
                case 90:
                    this.onSeekLong.invoke(Long.valueOf((long) 5000));
                    consumed = Boolean.valueOf(true);
                    break;
                case 23:
                case 66:
                    if (this.longPressEnabled) {
                        // Only the first repeat fires, so a long hold that keeps repeating calls
                        // onCenter once.
                        if (nativeEvent.getRepeatCount() == 1) {
                            selectedBubble.setValue(Boolean.TRUE);
                            this.onCenter.invoke();
                        }
                    }
                    consumed = Boolean.valueOf(true);
                    break;
                // 82 is KEYCODE_MENU, 85 is MEDIA_PLAY_PAUSE and 175 is CAPTIONS; menu and
                // captions are consumed even when long press is off.
                case 82:
                    if (this.longPressEnabled) {
                        this.onCenter.invoke();
                    }
                    consumed = Boolean.valueOf(true);
                    break;
                case 85:
                    out.invoke();
                    consumed = Boolean.valueOf(true);
                    break;
                case 175:
                    if (this.longPressEnabled) {
                        this.onCenter.invoke();
                    }
                    consumed = Boolean.valueOf(true);
                    break;
                // Keys not listed return FALSE and leave the event unconsumed.
                default:
                    break;
            }
        }
        return consumed;
    }
}
