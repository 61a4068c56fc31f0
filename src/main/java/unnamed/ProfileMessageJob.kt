/*
 * Clears the stored data for the profile id, then sets a Turkish message saying the named profile
 * is now active.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

private suspend inline fun profileMessage(
    context: Context,
    profileId: Int,
    profileName: String,
    profileMessage: MutableState<String?>
) {
    ProfileStore.clearProfile(context, profileId)
    profileMessage.value = "\"$profileName\" profiline geçildi."
}
