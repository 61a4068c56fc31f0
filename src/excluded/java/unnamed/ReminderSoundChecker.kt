/*
 * Shows a one-time prompt. It stops if the asked flag is already set, and marks it without
 * prompting when dub-first is on. Otherwise it waits 1.2 s, polls every 500 ms until no toast or
 * first state is showing, then sets secondState and showPrompt.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun checkReminderSound(ctx: Context, showPrompt: MutableState<Boolean>) {
    val prefs = ctx.getSharedPreferences("hatirlatma", Context.MODE_PRIVATE)
    if (prefs.getBoolean("sesSoruldu", false)) return
    if (AppSettings.loadDubFirst(ctx)) {
        prefs.edit().putBoolean("sesSoruldu", true).apply()
        return
    }
    DelayHelper.pause(1_200L)
    // Diğer gösterimler bitene kadar beklenir
    while (ToastHelper.current.value != null || BooleanStates.firstState.value) {
        DelayHelper.pause(500L)
    }
    BooleanStates.secondState.value = true
    showPrompt.value = true
}
