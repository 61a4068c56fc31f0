/*
 * Runs one preview cycle for a card. It clears loadingFlag, stops if the flag, suppression or the
 * preference disables previews, then waits, shows the fetched image URL for a fixed span, and
 * clears it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class CardPreviewJob(
    private val context: Context,
    private val card: ListItem,
    private val loadingFlag: MutableState<String?>,
    private val enabledFlag: MutableState<Boolean>,
) {
    suspend fun run() {
        // Cleared before any early return, so an earlier URL never stays visible.
        loadingFlag.value = null
        if (!enabledFlag.value) return
        if (DelayHelper.previewsSuppressed) return
        if (!context.getSharedPreferences("oynatici", Context.MODE_PRIVATE).getBoolean("kartOnizleme", true)) return
        delay(1500)
        val url = CardImageFetcher.fetchCardImage(card.imageUrl, card.id) ?: return
        loadingFlag.value = url
        delay(32500)
        loadingFlag.value = null
    }
}
