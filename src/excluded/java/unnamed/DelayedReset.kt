/*
 * Waits for the delay read from the owner's xu.t entry, then calls owner.C() and clears owner.h0.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedReset(private val owner: ds) {
    suspend fun run() {
        val gecikme = (owner.t(xu.t) as c51).a()
        delay(gecikme)
        owner.C()
        owner.h0 = null
    }
}
