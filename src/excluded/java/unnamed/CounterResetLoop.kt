/*
 * Waits 900 ms, then resets a nonzero counter to 0; a zero counter is left alone.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun CounterResetLoop(counter: ParcelableIntState) {

    if (counter.getIntValue() != 0) {
        delay(900)
        counter.setIntValue(0)
    }

}
