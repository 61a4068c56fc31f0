package unnamed

import android.content.Context
import java.util.UUID

/** This install's device id: 32 hex characters, made once and kept. */
object DeviceIdProvider {
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("cihaz", Context.MODE_PRIVATE)
        prefs.getString("kimlik", null)?.let { return it }
        val generated = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString("kimlik", generated).apply()
        return generated
    }
}
