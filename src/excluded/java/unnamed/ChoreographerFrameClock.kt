/*
 * Frame clock element for a coroutine context that suspends the caller until a frame source runs
 * onFrame. The constructors pick a mode through sourceId: 0 posts to an Android Choreographer, 1
 * hands a request to an Es0 through xo, and 2 waits on a YA latch and then delegates to another
 * clock of this class. Each path wraps the caller's continuation in ll, registers its work and
 * attaches a handler through u. It then returns r() as the suspend result.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChoreographerFrameClock private constructor(
    val sourceId: Int,
    val source: Any,
    val holder: Any?
) : CoroutineContext.Element {

    constructor(choreographer: Choreographer, frameCallbackHolder: n7?) : this(0, choreographer, frameCallbackHolder)
    constructor(dispatcher: Es0) : this(1, dispatcher, xo())
    constructor(dispatcher: ChoreographerFrameClock) : this(2, dispatcher, YA())

    override val key: CoroutineContext.Key<*> get() = ko.H

    /**
     * Only the third constructor sets 2, but any id other than 0 or 1 takes the latch path.
     */
    suspend fun withFrameNanos(onFrame: (Long) -> Any?): Any? {
        return when (sourceId) {
            0 -> awaitFrameInternal(onFrame)
            1 -> suspendCoroutineUninterceptedOrReturn { uCont ->
                val cont = ll(1, e70.B(uCont))
                cont.s()
                val request = Lj()
                request.a = cont
                request.b = onFrame
                val handle = (holder as xo).m(request, source as Es0)
                cont.u(Mj(handle, 0))
                cont.r()
            }
            else -> {
                // Waits for the latch to open before forwarding to the wrapped clock.
                val latch = holder as YA
                // While latch.d() is false, the caller's continuation is added to latch.a under
                // latch.c's lock before suspending.
                if (!latch.d()) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = ll(1, e70.B(uCont))
                        cont.s()
                        synchronized(latch.c) {
                            (latch.a as ArrayList<Any?>).add(cont)
                        }
                        cont.u(Ss(12, latch, cont))
                        cont.r()
                    }
                }
                (source as ChoreographerFrameClock).withFrameNanos(onFrame)
            }
        }
    }

    private suspend fun awaitFrameInternal(onFrame: (Long) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { cancellable ->
        // Falls back to the dispatcher found in the coroutine context.
        val dispatcher = (holder as n7?) ?: (cancellable.context[u31.d] as? n7)
        val cont = ll(1, e70.B(cancellable))
        cont.s()
        val callback = o7(cont, this, onFrame)
        val choreographer = source as Choreographer
        // When the dispatcher drives this same choreographer, the callback joins its list n. The q
        // flag makes only the first waiter post dispatcher.r, so waiters share one frame callback.
        if (dispatcher != null && dispatcher.c == choreographer) {
            synchronized(dispatcher.e) {
                dispatcher.n.add(callback)
                if (!dispatcher.q) {
                    dispatcher.q = true
                    dispatcher.c.postFrameCallback(dispatcher.r)
                }
            }
            cont.u(t6(3, dispatcher, callback))
        } else {
            choreographer.postFrameCallback(callback)
            cont.u(t6(4, this, callback))
        }
        cont.r()
    }
}
