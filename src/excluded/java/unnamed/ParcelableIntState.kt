/*
 * Holds an Int as a chain of snapshot records starting at head, exposed through value and intValue
 * and written to a parcel as a single Int. Reads take the record visible to the current snapshot.
 * Writes change an overwritable record under lock and then notify. Conflicting writes merge only
 * when both sides hold the same value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableIntState(int: Int) : SnapshotState(), Parcelable, CompositeCallback, SnapshotValue<Int> {
    override var value: Int
        get() = intValue
        set(value) { setIntValue(value) }
    
    val intValue get() = (readable(head, this) as IntStateRecord).value
    
    fun setIntValue(c: Int) {
        val ie = current(head) as IntStateRecord
        // When the value is equal, both the write and the notification are skipped.
        if (ie.value != c) {
            val record = head
            val snapshot = synchronized(lock) {
                val s = currentSnapshot()
                val stateRecord = overwritableRecord(record, this, s, ie)
                val intStateRecord3 = stateRecord as IntStateRecord
                intStateRecord3.value = c
                s
            }
            // The notification runs outside the lock, using the snapshot captured inside it.
            notifyWrite(snapshot, this)
        }
    }
    
    private var head: IntStateRecord

    override val firstRecord: SnapshotRecord
        get() = head

    override fun prependRecord(value: SnapshotRecord) {
        head = value as IntStateRecord
    }
    
    override fun mergeRecords(previous: SnapshotRecord, current: SnapshotRecord, applied: SnapshotRecord): SnapshotRecord? {
        val ie = current as IntStateRecord
        val ie1 = applied as IntStateRecord
        // Null reports a conflict that cannot be merged: current 3 against applied 5 fails, while
        // 4 against 4 keeps current.
        return if (ie.value == ie1.value) current else null
    }
    
    override fun describeContents(): Int = 0

    override val policy: EqualityChecker
        get() = EqualityPolicies.DEFAULT
    
    override fun toString(): String {
        return "MutableIntState(value=" + (current(head) as IntStateRecord).value + ")@" + hashCode()
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(intValue)
    }
    
    init {
        val currentSnapshot = currentSnapshot()
        val intStateRecord = IntStateRecord(currentSnapshot.id, int)
        // Outside a SnapshotMarker, a second record with id 1 and the same value is chained behind
        // the head.
        if (currentSnapshot !is SnapshotMarker) {
            val intStateRecord2 = IntStateRecord(1, int)
            intStateRecord.next = intStateRecord2
        }
        head = intStateRecord
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableIntState> = IntStateCreator(21)
    }
}
