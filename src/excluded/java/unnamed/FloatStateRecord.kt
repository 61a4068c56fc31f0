/*
 * A Float state record: create copies the value under a new id, and assign copies another record's
 * value in.
 */
package unnamed

class FloatStateRecord(
    id: Long,
    var value: Float
) : StateRecord(id) {
    override fun create(id: Long): StateRecord = FloatStateRecord(id, value)

    override fun assign(value: StateRecord) {
        this.value = (value as FloatStateRecord).value
    }
}
