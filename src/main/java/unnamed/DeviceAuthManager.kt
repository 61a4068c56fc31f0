package unnamed

import android.content.Context

/** The device's side of the account (the names the device screens and start-up jobs call); the work is AuthManager's. */
object DeviceAuthManager {

    /** The last ID token, sent as "Authorization: Bearer" to the backend. */
    @JvmField @Volatile var token: String? = null

    suspend fun ensureAnonymousSession(context: Context) = AuthManager.ensureAnonymousSession(context)

    suspend fun syncUserProfile(context: Context) = AuthManager.syncSession(context)

    suspend fun signInWithEmail(context: Context, email: String, password: String): String? =
        AuthManager.signInWithEmail(context, email, password, null)

    /** The password-reset request for the given e-mail. */
    suspend fun request(context: Context, email: String?): String? = AuthManager.sendPasswordReset(context, email)
}
