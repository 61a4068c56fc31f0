/*
 * Downloads a subtitle track's text on the IO dispatcher and returns the track's url together with
 * the end time, in milliseconds, of the first cue found.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubtitleCueFetcher(private val owner: SubtitleTrack) {

    suspend fun fetch(): Pair<String?, Long?> {
        val url = owner.url
        // If the fetch yields null, the returned time is null.
        val content = withContext(Dispatchers.IO) { (SubtitleFetcher(owner, null) as suspend CoroutineScope.() -> String?).invoke(this) }
        var millis: Long? = null
        if (content != null) {
            val regex = Regex("-->\\s*(\\d{2}):(\\d{2}):(\\d{2})[,.](\\d{3})")
            val match = regex.find(content)
            if (match != null) {
                val groups = match.groupValues
                val h = groups[1].toLong()
                val m = groups[2].toLong()
                val s = groups[3].toLong()
                val ms = groups[4].toLong()
                // For example, "--> 01:02:03,456" gives ((1*60+2)*60+3)*1000+456 = 3723456. If no
                // arrow timestamp matches, the time stays null.
                millis = ((h * 60L + m) * 60L + s) * 1000L + ms
            }
        }
        return Pair(url, millis)
    }
}
