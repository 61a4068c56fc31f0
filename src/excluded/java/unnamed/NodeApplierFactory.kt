/*
 * Subclass of rp0 whose a override passes the slots, the applier cast to Applier<Any?> and zero to
 * tp0.i, then calls slots.j(); one shared instance uses 0, 0, 3.
 */
package unnamed

import androidx.compose.runtime.Applier

class NodeApplierFactory(ints: Int, objects: Int, flags: Int) : rp0(ints, objects, flags) {
    override fun a(
        args: hr,
        applier: Applier<*>,
        slots: cP0,
        rememberManager: UD0,
        source: sp0,
    ) {
        @Suppress("UNCHECKED_CAST")
        tp0.i(slots, applier as Applier<Any?>, 0)
        slots.j()
    }

    companion object {
        val instance: NodeApplierFactory = NodeApplierFactory(0, 0, 3)
    }
}
