/*
 * Two-argument callback whose caseId selects one of six bodies, using receiver and capturedValue
 * as each case needs. Case 0 hands an item to a q5 target unless list.b(item.f) is true. Cases 1,
 * 3 and 4 are composable bodies that run their content unless skipped. Case 2 shows or deactivates
 * content from a Boolean state. The last case stores two values on a ye0 and observes through its
 * snapshot observer.
 */
package unnamed

class ComposeSwitchLambda(
    val caseId: Int,
    val receiver: Any?,
    val capturedValue: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {

            0 -> {
                val index = (p1 as Number).toInt()
                val item = p2 as cA0
                val filter = receiver as dA0
                val list = filter.b
                val isInCategory = list.b(item.f)
                // Only items for which list.b(item.f) is false reach target.l with their index,
                // after which target.o is sent Unit.
                if (!isInCategory) {
                    val target = capturedValue as q5
                    target.l(index, item)
                    target.o.i(Unit)
                }
                Unit
            }

            1 -> {
                val composer = p1 as ar
                val changed = (p2 as Number).toInt()

                // Skipping needs the low two bits to equal 2 and composer.E() to be true; changed
                // = 6 gives 6 and 3 = 2, so it may skip, while 3 gives 3 and always runs.
                val skip = (changed and 0x3) == 0x2
                if (skip && (composer as YM).E()) {
                    (composer as YM).V()
                } else {
                    (receiver as JA).r.a(
                        capturedValue as Gc0,
                        composer,
                        0
                    )
                }
                Unit
            }

            2 -> {
                val holder = receiver as J00
                val composer = p1 as YM
                val changed2 = (p2 as Number).toInt()

                val skip = (changed2 and 3) == 2
                // composer.S decides from bit 0 and the skip test whether the body runs; otherwise
                // V() is called instead.
                val shouldRun = composer.S(changed2 and 0x1, !skip)
                if (shouldRun) {
                    val activeState = holder.g
                    val currentValue = activeState.value as Boolean
                    composer.d0(currentValue)
                    val changed = composer.g(currentValue)
                    if (currentValue) {
                        val content = capturedValue as Function2<Any?, Any?, Any?>
                        content.invoke(composer, 0)
                    } else {
                        // Deactivating requires composer.l to be zero; otherwise cr.a is called
                        // with the message.
                        if (composer.l != 0) {
                            cr.a("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        if (!composer.S) {
                            // An unchanged state calls U(). A change clears the M set and hands
                            // the group at G.g and G.h to Oi0.h with composer.s before G.t() is
                            // called.
                            if (!changed) {
                                composer.U()
                            } else {

                                val nodeRef = composer.G.g
                                val j = composer.G.h
                                val set = composer.M
                                set.e(false)
                                set.b.a.X(Wg0.c)


                                Oi0.h(composer.s, nodeRef, j)


                                composer.G.t()
                            }
                        }
                    }
                    // Once G.i reaches the recorded z, the y flag is cleared and z is reset to -1.
                    if (composer.y && composer.G.i == composer.z) {
                        composer.z = -1
                        composer.y = false
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                Unit
            }

            3 -> {
                val composer = p1 as ar
                val changed = (p2 as Number).toInt()

                val skip = (changed and 0x3) == 0x2
                if (skip && (composer as YM).E()) {
                    (composer as YM).V()
                } else {
                    ew.o(
                        receiver as Mw0,
                        capturedValue as iq,
                        composer,
                        0
                    )
                }
                Unit
            }

            4 -> {
                val composer = p1 as ar
                val flagPacked = (p2 as Number).toInt()

                val isSkippable = (flagPacked and 0x3) == 0x2
                if (isSkippable && (composer as YM).E()) {
                    (composer as YM).V()
                } else {
                    val entry = receiver as Gc0
                    val destination = entry.b as Cq
                    val content = destination.q
                    val scope = capturedValue as Y7
                    content.g(
                        scope,
                        entry,
                        composer,
                        0
                    )
                }
                Unit
            }

            else -> {
                val theta = p1 as pl
                val pt = p2 as cO
                val rect = receiver as ye0
                // When rect.v.I() is true, theta and pt are stored in O and N, and observation
                // runs through bO.v with the ve0 before R is cleared; otherwise only R is set.
                if (rect.v.I()) {
                    rect.O = theta
                    rect.N = pt
                    (G00.a(rect.v) as X4).snapshotObserver.a.d(rect, bO.v, capturedValue as ve0)
                    rect.R = false
                } else {
                    rect.R = true
                }
                Unit
            }
        }
    }
}
