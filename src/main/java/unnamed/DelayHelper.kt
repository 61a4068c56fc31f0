package unnamed

import android.content.Context

/** kotlinx.coroutines' delay under the name the code uses, and the device checks the playback code asks. */
object DelayHelper {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    suspend fun pause(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** A low-RAM device (as MainActivity measured it) buffers less. */
    fun isLowEndDevice(ctx: Context): Boolean = DeviceTypeDetector.lowRamDevice
}
