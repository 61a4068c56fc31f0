package unnamed;

import android.view.KeyEvent;

/**
 * Maps a platform [KeyEvent] to a [KeyAction].
 */
public interface KeyEventMapper {

  /**
   * Returns the [KeyAction] corresponding to the given [KeyEvent].
   *
   * @param keyEvent the object to fetch an action for.
   */
  KeyAction mapKeyEvent(KeyEvent keyEvent);
}
