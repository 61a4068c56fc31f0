/*
 * Holds a Float in a linked list of snapshot records that starts at next. A read returns the
 * record that is readable in the current snapshot. A write is skipped when the value is unchanged.
 * Otherwise it takes an overwritable record for the current snapshot under the lock, sets that
 * record, and then reports the write. When two writes meet, they merge only if they set equal
 * values. Parceling writes only the current value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A float state kept in snapshot records that can be written to a [Parcel]. */
class MutableFloatStateImpl(value: Float) :
    StateObjectImpl(), Parcelable, SnapshotMutableState<Float>, MutableState<Float>, StateObject {

    val floatValue: Float
        get() = next.readable(this).value

    override var value: Float
        get() = floatValue
        set(value) = setFloatValue(value)

    /**
     * The snapshot is read under the same lock as the record write. notifyWrite runs after the
     * lock is released, and only when the value really changed.
     */
    fun setFloatValue(value: Float) {
        val currentRecord = current(next)
        if (currentRecord.value != value) {
            val record = next
            val snapshot: Snapshot
            synchronized(lock) {
                snapshot = currentSnapshot()
                record.overwritableRecord(this, snapshot, currentRecord).value = value
            }
            notifyWrite(snapshot, this)
        }
    }

    /**
     * This is the head of the record list. prependStateRecord replaces it, so every record placed
     * here must be a FloatStateRecord.
     */
    var next: FloatStateRecord = currentSnapshot().let { snapshot ->
        FloatStateRecord(snapshot.snapshotId, value).also {
            // outside the global snapshot a record for snapshot id 1 is chained as well
            if (snapshot !is GlobalSnapshot) {
                it.next = FloatStateRecord(1, value)
            }
        }
    }

    override val firstStateRecord: StateRecord
        get() = next

    override fun prependStateRecord(value: StateRecord) {
        next = value as FloatStateRecord
    }

    override val policy: SnapshotMutationPolicy<Float>
        get() = MutationPolicies.STRUCTURAL_EQUALITY

    override fun toString(): String =
        "MutableFloatState(value=${current(next).value})@${hashCode()}"

    /**
     * Returns current when both writes set the same value, for example 2.0f and 2.0f. Any
     * difference returns null, which leaves the conflict unmerged.
     */
    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? {
        return if (
            (current as FloatStateRecord).value == (applied as FloatStateRecord).value
        ) {
            current
        } else {
            null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Only the currently readable value is written; no record history is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(floatValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableFloatStateImpl> = ParcelableCreator(20)
    }
}
