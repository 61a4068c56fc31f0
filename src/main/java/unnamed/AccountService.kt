package unnamed

import android.content.Context

/** Creating an account with e-mail and password. */
object AccountService {
    suspend fun signUpWithEmail(context: Context, email: String, password: String): String? =
        AuthManager.signUpWithEmail(context, email, password)
}
