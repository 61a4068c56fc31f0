/*
 * Runs suspend actions while holding wV0's lock. withLock takes it with e and releases it with g
 * in finally, even when the action throws. withTryLock asks f and passes whether it succeeded to
 * the action.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(name: String) {

    val mutex = wV0.e()

    val counter = Vv0(6)

    val updates = xw0(oD0(2, null))

    val count: Int? get() = (counter.b as AtomicInteger).get()

    suspend fun <T> withLock(
        action: suspend () -> T
    ): T {

        // Acquired outside the try, so a failure here skips g.
        mutex.e(null)

        try {

            return action()

        } finally {

            mutex.g(null)

        }

    }

    suspend fun withTryLock(
        action: suspend (Boolean) -> Any?
    ): Any? {

        val acquired = mutex.f(null)

        try {

            return action(acquired)

        } finally {

            // Only a lock that was actually taken is released.
            if (acquired) {

                mutex.g(null)

            }

        }

    }

}
