/*
 * Drives a blink on state.c. It sets the value to 1f, then toggles it between 0f and 1f every 500
 * ms while state.a is true, until the coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

class BlinkAnimation(
    private val job: j10?,
    private val state: dy,
) {
    suspend fun run() {
        job?.x()
        try {
            state.c.h(1f)
            // Yanıp sönme kapalıysa iptal edilene kadar görünür kalır.
            if (!state.a) awaitCancellation()
            while (true) {
                delay(500)
                state.c.h(0f)
                delay(500)
                state.c.h(1f)
            }
        } finally {
            // This runs on cancellation as well, so the value is always left at 0f however the
            // loop ends.
            state.c.h(0f)
        }
    }
}
