/*
 * Decides once per process whether to show a reminder. It counts app opens in SharedPreferences
 * and, when the thresholds allow, sets the Compose state to true after a delay.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class OnboardingReminderRoutine(
    private val context: Context,
    private val reminderVisibility: MutableState<Boolean?>,
) {
    suspend fun run() {
        // The in-memory flag makes later calls in the same process return at once.
        if (OnboardingState.shown) return
        OnboardingState.shown = true

        val prefs = context.getSharedPreferences("hatirlatma", Context.MODE_PRIVATE)
        // The open count is saved before any check, so every first run per process counts.
        val acilis = prefs.getInt(KEY_OPEN_COUNT, 0) + 1
        prefs.edit().putInt(KEY_OPEN_COUNT, acilis).apply()

        val shownCount = prefs.getInt(KEY_SHOWN_COUNT, 0)
        if (prefs.getBoolean(KEY_SETTLED, false)) return
        if (acilis < MIN_OPEN_COUNT) return
        if (shownCount >= MAX_SHOWN_COUNT) return
        // A missing timestamp reads as 0, so the first showing passes. COOLDOWN_MS is 30 × 24 × 60
        // × 60 × 1000 = 2,592,000,000 ms, which is 30 days.
        if (System.currentTimeMillis() - prefs.getLong(KEY_LAST_SHOWN_AT, 0L) < COOLDOWN_MS) return

        delay(INITIAL_DELAY_MS)

        // These are written only after the delay. If the coroutine is cancelled during the delay,
        // nothing is recorded and the reminder stays hidden.
        prefs.edit()
            .putInt(KEY_SHOWN_COUNT, shownCount + 1)
            .putLong(KEY_LAST_SHOWN_AT, System.currentTimeMillis())
            .apply()
        reminderVisibility.value = true
    }

    private companion object {
        const val INITIAL_DELAY_MS = 4000L
        const val COOLDOWN_MS = 30L * 24 * 60 * 60 * 1000L
        const val MIN_OPEN_COUNT = 3
        const val MAX_SHOWN_COUNT = 3
        const val KEY_SETTLED = "tgBitti"
        const val KEY_SHOWN_COUNT = "tgGosterim"
        const val KEY_OPEN_COUNT = "tgAcilis"
        const val KEY_LAST_SHOWN_AT = "tgSon"
    }
}
