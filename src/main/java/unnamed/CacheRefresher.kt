/*
 * Keeps the AudioTrackPrefs id list current by seeding it from a local dublaj.txt copy, then
 * downloading a fresh copy from the first base that returns a plausible body.
 */
package unnamed

import android.content.Context
import java.io.File

class CacheRefresher(
    private val context: Context
) {
    suspend fun refresh() {
        val file = File(context.filesDir, "dublaj.txt")
        if (AudioTrackPrefs.idSet.isEmpty() && file.exists()) {
            runCatching { AudioTrackPrefs.loadIds(file.readText()) }
        }

        // Skip the download if the list was refreshed within the last 12 hours
        val age = System.currentTimeMillis() - maxOf(AudioTrackPrefs.version, if (file.exists()) file.lastModified() else 0L)
        if (age < 43_200_000L && AudioTrackPrefs.idSet.isNotEmpty()) return

        // distinct() drops the fallback host when it equals SyvatiaApi.baseUrl, so no host is
        // fetched twice.
        for (base in listOf(SyvatiaApi.baseUrl, "https://filmsite.example").distinct()) {
            val body = runCatching { SyvatiaApi.fetchPage("$base/dublaj.txt") }.getOrDefault("")
            // Failed fetches default to an empty string, so they are skipped here along with short
            // bodies.
            if (body.length <= 100) continue
            val firstLine = body.lineSequence().first().trim()
            if (!firstLine.all { it.isDigit() || it == '|' }) continue

            AudioTrackPrefs.loadIds(body)
            runCatching { file.writeText(body) }
            break
        }
        // This stamp is set even if every host fails, but the 12-hour skip still needs a non-empty
        // id set.
        AudioTrackPrefs.version = System.currentTimeMillis()
    }
}
