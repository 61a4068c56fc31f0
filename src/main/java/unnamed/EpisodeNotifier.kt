/*
 * Posts a notification for each new episode of a favorited series and remembers which ones have
 * been announced. notifyNewEpisodes reads the favorites and fetches a JSON list of new episodes
 * from the search base URL. It keeps entries whose id is a favorite and whose id|s|b key is not
 * yet stored, and makes sure the notification channel exists. It then posts one notification per
 * entry with a deep link and saves the grown key set. The keys live in DataStore as one
 * comma-joined string, read by loadNotifiedEpisodes and written by saveNotifiedEpisodes.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.syvatia.app.R

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.first

import org.json.JSONObject

object EpisodeNotifier {

    private val notifiedKey: Preferences.Key<String> = stringPreferencesKey("duyurulan_bolumler")

    /**
     * Returns an empty list when the key is absent or reading fails; blank pieces, such as those
     * left by doubled commas, are dropped.
     */
    suspend fun loadNotifiedEpisodes(context: Context): List<String> {
        val result = runCatching {
            val prefs = AppContext.dataStore(context).data.first()
            val raw = prefs[notifiedKey] ?: ""
            raw.split(',').filterNot { it.isBlank() }
        }.getOrDefault(emptyList<String>())
        return result
    }

    /**
     * An empty list removes the key rather than storing nothing, and write failures are swallowed
     * without reporting.
     */
    suspend fun saveNotifiedEpisodes(context: Context, ids: List<String>) {
        runCatching {
            val dataStore = AppContext.dataStore(context)
            dataStore.edit { prefs ->
                if (ids.isEmpty()) {
                    prefs.remove(notifiedKey)
                } else {
                    prefs[notifiedKey] = ids.joinToString(",")
                }
            }
        }
    }

    suspend fun notifyNewEpisodes(context: Context) {
        // Returns quietly when there are no favorites, when the fetch fails or gives blank text,
        // or later when nothing new turns up.
        val watches = runCatching { WatchRepository.getFavorites(context) }.getOrNull().orEmpty()
        if (watches.isEmpty()) return
        val watchedSet = watches.map { it.id }.toSet()

        val url = "${SearchRepository.baseUrl}/yeni-bolumler.json"
        val json = runCatching { ApiClient.fetchText(url, false) }.getOrNull().orEmpty()
        if (json.isBlank()) return

        // Matched keys join this set at once, so an entry repeated in the same response is
        // notified only once.
        val alreadyNotified = loadNotifiedEpisodes(context).toMutableSet()
        val newItems = mutableListOf<Triple<Int, Int, Int>>()

        runCatching {
            // This return leaves notifyNewEpisodes entirely when the array is missing; a parse
            // error is caught here and keeps the items collected before it.
            val array = JSONObject(json).optJSONArray("bolumler") ?: return
            for (i in 0 until array.length()) {
                val obj = array.optJSONObject(i) ?: continue
                val id = obj.optInt("id")
                if (id !in watchedSet) continue

                val s = obj.optInt("s")
                val b = obj.optInt("b")
                val episodeId = "$id|$s|$b"

                if (episodeId !in alreadyNotified) {
                    alreadyNotified.add(episodeId)
                    newItems.add(Triple(id, s, b))
                }
            }
        }

        if (newItems.isEmpty()) return

        for ((id, s, b) in newItems) {
            // The id always comes from watchedSet, so the fixed label covers only a null title.
            val iconTitle = watches.find { it.id == id }?.title ?: "Favori dizin"
            // Channels exist only from API 26; the channel is created once, and later runs find it
            // already registered.
            if (Build.VERSION.SDK_INT >= 26) {
                val systemService = context.getSystemService(NotificationManager::class.java)
                if (systemService != null) {
                    if (NotificationChannels.getNewChapterChannel(systemService) == null) {
                        val ch: NotificationChannel =
                            NotificationChannels.createNewChapterChannel().apply { NotificationChannels.setNewChapterDescription(this) }
                        systemService.createNotificationChannel(ch)
                    }
                }
            }

            val uri = Uri.parse("syvatia://icerik?id=$id&tip=tv&s=$s&b=$b")
            val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
            // The request code doubles as the notification id, keeping separate pending intents
            // per episode; the pipes keep different triples from joining to the same string.
            val requestCode = "$id|$s|$b".hashCode()
            val pendingIntent =
                PendingIntent.getActivity(context, requestCode, intent, 67108864 or 134217728)

            val builder = NotificationCompat.Builder(context, "yeni_bolum").apply {
                setSmallIcon(R.drawable.vz_ic_kaynaklar)
                setContentTitle(iconTitle)
                setContentText("$s. sezon $b. bölüm izlenebilir")
                // Tapping dismisses the notification.
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }

            val notification: Notification = builder.build()
            runCatching {
                val sender = NotificationManagerCompat.from(context)
                sender.notify(requestCode, notification)
            }
        }

        // The set keeps insertion order, with stored keys first and new ones appended, so taking
        // the last 300 drops the oldest announcements first.
        val capped = alreadyNotified.toList().takeLast(300)
        saveNotifiedEpisodes(context, capped)
    }
}
