/*
 * Passes the current name and value texts to email sign-up and returns its result; both states are
 * read once, when run is called.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class SettingsSaveTask(private val context: Context, private val nameState: MutableState<String>, private val valueState: MutableState<String>) {
    suspend fun run(): Any? {
        return AccountService.signUpWithEmail(context, nameState.value, valueState.value)
    }
}
