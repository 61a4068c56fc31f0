/*
 * Mutable float record: a copies another record's value, and b clones it under a new id.
 */
package unnamed

class FloatRecord(id: Long, var value: Float) : pG0(id) {
    override fun a(value: pG0) {
        this.value = (value as FloatRecord).value
    }

    override fun b(id: Long): pG0 {
        return FloatRecord(id, this.value)
    }
}
