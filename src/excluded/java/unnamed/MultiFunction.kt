/*
 * Acts as a one-argument function whose behavior the kind picks. The companion keeps one shared
 * instance for each kind from 0 to 4, and an input of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

class MultiFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
            0 -> {
                val groups = (p1 as MatchResult).groupValues
                // Example: groups ["a&", "a", "&"] give "a"; any other second group gives an empty
                // string.
                if (groups[2] == "&") groups[1] else ""
            }
            1 -> {
                (p1 as Number).toInt()
                null
            }
            2 -> {
                (p1 as Number).toInt()
                null
            }
            3 -> {
                // Only false yields the unspecified color; any other non-Int input throws.
                if (p1 == false) {
                    Color(Color.Unspecified.value)
                } else {
                    Color(p1 as Int)
                }
            }
            else -> {
                val event = p1 as KeyEvent
                event.key == Key.DirectionCenter || event.key == Key.Enter
            }
        }

    companion object {
        val TAG_PARSER = MultiFunction(0)
        val NO_OP_FIRST = MultiFunction(1)
        val NO_OP_SECOND = MultiFunction(2)
        val DURATION_CONVERTER = MultiFunction(3)
        val MEDIA_KEY_MATCHER = MultiFunction(4)
    }
}
