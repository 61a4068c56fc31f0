/*
 * Keeps a Float in versioned records and writes only the float to a Parcel. The constructor builds
 * the first record from GE0.j(). Reads pass next through GE0.u. Writes first compare against the
 * record from GE0.h. Inside a lock on GE0.c, they get a record from GE0.p and store the float in
 * its c. After the lock, they hand the snapshot to GE0.o. The value property simply routes to
 * getFloatValue and setFloatValue.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableFloatState(
    value: Float,
) : oG0(), Parcelable, KE0, gc0<Float>, eG0 {
    @JvmField
    var next: HE0

    init {
        val snapshot: zE0 = GE0.j()
        val record = HE0(snapshot.g(), value)
        if (snapshot !is FN) {
            // Use an invalid identifier to ensure that this record is not reused
            record.b = HE0(1, value)
        }
        this.next = record
    }

    override fun a(): pG0 = next

    override fun b(): ME0 = u31.t

    override fun d(previous: pG0, current: pG0, applied: pG0): pG0? {
        val currentRecord = current as HE0
        val appliedRecord = applied as HE0
        // Returns null when the current and applied records hold different floats, and current
        // when they match; for example, 1.5 against 2.0 gives null.
        return if (currentRecord.c != appliedRecord.c) {
            null
        } else {
            current
        }
    }

    override fun describeContents(): Int = 0

    override fun e(record: pG0) {
        this.next = record as HE0
    }

    fun getFloatValue(): Float =
        (GE0.u(this.next, this) as HE0).c

    override var value: Float
        get() = getFloatValue()
        set(value) {
            setFloatValue(value)
        }

    fun setFloatValue(c: Float) {
        val currentRecord = GE0.h(this.next) as HE0
        // An equal value skips the write, so setting 3f twice performs one write.
        if (currentRecord.c != c) {
            val stateRecord: HE0 = this.next
            // The snapshot leaves the lock before GE0.o is called with it.
            val snapshot: zE0 = synchronized(GE0.c) {
                val writeSnapshot: zE0 = GE0.j()
                (GE0.p(stateRecord, this, writeSnapshot, currentRecord) as HE0).c = c
                writeSnapshot
            }
            GE0.o(snapshot, this)
        }
    }

    override fun toString(): String =
        "MutableFloatState(value=" + (GE0.h(next) as HE0).c + ")@" + hashCode()

    /**
     * Only the float goes into the parcel; describeContents reports 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(getFloatValue())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableFloatState> = mY0(20)
    }
}
