/*
 * Holds one Long value; a copies the value from another record, and b makes a new record with the
 * same value under the given snapshotId.
 */
package unnamed

class LongStateRecord(snapshotId: Long, var value: Long) : tR0(snapshotId) {
    override fun a(record: tR0) {
        this.value = (record as LongStateRecord).value
    }

    override fun b(snapshotId: Long): tR0 = LongStateRecord(snapshotId, value)
}
