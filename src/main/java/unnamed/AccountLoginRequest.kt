/*
 * Reads the current languageState and regionState values once and passes them to
 * AuthManager.signInWithEmail, with null last.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun accountLoginRequest(context: Context, languageState: MutableState<String>, regionState: MutableState<String>) =
    AuthManager.signInWithEmail(
        context,
        languageState.value,
        regionState.value,
        null
    )
