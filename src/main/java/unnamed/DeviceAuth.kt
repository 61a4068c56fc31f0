package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth

/** Before a device-sync call: an account session (anonymous at least) and the device proof session. */
object DeviceAuth {
    suspend fun ensureSession(context: Context) {
        if (FirebaseAuth.getInstance().currentUser == null) AuthManager.ensureAnonymousSession(context)
        KanitSession.awaitReady()
    }
}
