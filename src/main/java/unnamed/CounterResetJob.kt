package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/** Coroutine body that resets a counter back to zero after a short delay. */
class CounterResetJob(private val counter: MutableIntState) {
    suspend fun run() {
        // A counter already at zero is left alone and no delay happens.
        if (counter.intValue != 0) {
            // Waits 900 ms before resetting.
            delay(900L)
            counter.intValue = 0
        }
    }
}
