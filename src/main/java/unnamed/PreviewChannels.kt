package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.syvatia.app.R

/** TV ana ekrandaki satırların (preview channel) yönetimi: popüler filmler/diziler ve izlemeye devam. */
object PreviewChannels {

    /** The channel columns PreviewChannelHelper reads, in the order of its cursor indexes. */
    @JvmField val CHANNEL_COLUMNS = arrayOf(
        "_id", "package_name", "type", "display_name", "description", "app_link_intent_uri",
        "internal_provider_id", "internal_provider_data", "internal_provider_flag1",
        "internal_provider_flag2", "internal_provider_flag3", "internal_provider_flag4"
    )

    private const val CHANNEL_DEVAM = "vz_devam"

    @JvmStatic
    suspend fun refreshPopular(
        context: Context,
        channelId: String,
        title: String,
        mediaType: String
    ): String {
        return try {
            // At most 12 items are kept for the row.
            val yeniler = SearchRepository.fetchCategory(1, "popular", mediaType)
                .take(12)
            // An empty network result returns before any write, so the previously published
            // programs remain.
            if (yeniler.isEmpty()) return "$title: ağ boş, eski liste korundu"

            // Zero or a negative id from getOrCreateChannel means no usable channel, and the
            // refresh stops there.
            val kanalUri = getOrCreateChannel(context, channelId, title, false)
                .takeIf { it > 0 } ?: return "$title: kanal yok"

            val entries = yeniler.mapTo(ArrayList(yeniler.size)) { buildPopularEntry(context, kanalUri, it) }
            "$title: ${updatePrograms(context, kanalUri, entries, false)}"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "$title: hata (${e.javaClass.simpleName})"
        }
    }

    @JvmStatic
    fun buildPopularEntry(
        context: Context,
        kanalId: Long,
        x: MediaCard
    ): ProgramEntry {
        val req = DetailRequest(
            type = x.mediaType,
            tmdbId = x.id,
            title = x.title,
            poster = x.poster,
            resume = false
        )
        val vp = ContentValuesBuilder()
        val values = vp.values as ContentValues
        values.put("channel_id", kanalId)
        values.put("type", if (x.mediaType == "tv") 1 else 0)
        values.put("title", x.title)
        values.put("short_description", x.year)
        values.put(
            "intent_uri",
            Uri.parse(DeepLinks.buildIntent(context, req).toUri(Intent.URI_INTENT_SCHEME))?.toString()
        )
        // The prefix "pp", media type and id form a stable key. An unchanged popular list
        // therefore compares equal in updatePrograms and is not rewritten.
        values.put("internal_provider_id", "pp|${x.mediaType}|${x.id}")
        x.poster?.let {
            values.put("poster_art_uri", Uri.parse(it)?.toString())
            // Set only together with a poster URI, so items without a poster carry neither
            // field.
            values.put("poster_art_aspect_ratio", 5)
        }
        val entry = ProgramEntry()
        entry.values = vp.values as ContentValues
        return entry
    }

    @JvmStatic
    suspend fun continueWatching(context: Context): String {
        return try {
            val liste = WatchRepository.getContinueList(context)
            // This channel is created as the default one and may write an empty list, so an
            // empty continue list clears the row.
            val kanalUri = getOrCreateChannel(context, CHANNEL_DEVAM, "İzlemeye Devam Et", true)
                .takeIf { it > 0 } ?: return "devam: kanal yok"
            val entries = liste.mapTo(ArrayList(liste.size)) { buildProgramEntry(context, kanalUri, it) }
            "devam: ${updatePrograms(context, kanalUri, entries, true)}"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "devam: hata (${e.javaClass.simpleName})"
        }
    }

    @JvmStatic
    fun buildProgramEntry(
        context: Context,
        kanalId: Long,
        w: WatchItem
    ): ProgramEntry {
        val req = DetailRequest(
            type = w.type,
            tmdbId = w.id,
            season = w.season,
            episode = w.episode,
            title = w.title,
            poster = w.poster,
            resume = true
        )
        val season = w.season
        val episode = w.episode
        // An item counts as an episode only when both season and episode are present. Type 3
        // is used for episodes and 0 otherwise.
        val diziMi = season != null && episode != null
        val vp = ContentValuesBuilder()
        val values = vp.values as ContentValues
        values.put("channel_id", kanalId)
        values.put("type", if (diziMi) 3 else 0)
        values.put("title", w.title)
        values.put(
            "short_description",
            if (diziMi) "$season. sezon $episode. bölüm" + (w.episodeName?.let { " · $it" } ?: "")
            else "Devam et"
        )
        values.put(
            "intent_uri",
            Uri.parse(DeepLinks.buildIntent(context, req).toUri(Intent.URI_INTENT_SCHEME))?.toString()
        )
        // Benzersizlik ilerlemeye bağlı (pos yüzdesi dahil): her ilerlemede
        // değişir → updatePrograms satırı yeniden yazar.
        values.put(
            "internal_provider_id",
            "dv|${w.type}|${w.id}|$season|$episode|${(w.progress() * 100).toInt()}"
        )
        w.poster?.let {
            values.put("poster_art_uri", Uri.parse(it)?.toString())
            values.put("poster_art_aspect_ratio", 5)
        }
        // Both playback fields are written only when a duration is known. The position is then
        // sent even if it is 0.
        if (w.duration > 0) {
            // İlerleme çubuğunu besleyen alanlar.
            values.put(
                "duration_millis",
                w.duration.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            )
            values.put(
                "last_playback_position_millis",
                w.position.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            )
        }
        if (season != null) {
            // From Android N the display-number text columns are filled. Older versions get
            // the integer columns instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                values.put("season_display_number", season.toString())
            else values.put("season_number", season)
        }
        if (episode != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                values.put("episode_display_number", episode.toString())
            else values.put("episode_number", episode)
        }
        val entry = ProgramEntry()
        entry.values = vp.values as ContentValues
        return entry
    }

    /**
     * Kanalı internal_provider_id ile bulur; yoksa oluşturup yayımlar.
     *
     * @return kanal id'si, başarısızlıkta -1
     */
    @JvmStatic
    fun getOrCreateChannel(
        context: Context,
        channelId: String,
        displayName: String,
        defaultChannel: Boolean
    ): Long {
        val store = PreviewChannelHelper(context)
        val channels: Iterable<PreviewChannel> = try {
            store.channels.filterIsInstance<PreviewChannel>()
        } catch (e: Exception) {
            emptyList()
        }
        // The match is on internal_provider_id, so repeated calls with the same channelId
        // reuse one channel instead of publishing duplicates. If listing fails, a new channel
        // is published.
        val existing = channels.firstOrNull {
            it.values.getAsString("internal_provider_id") == channelId
        }
        if (existing != null) {
            // A found channel without an _id is reported as -1, the same as failure.
            return existing.values.getAsLong("_id") ?: -1L
        }

        val values = ContentValues()
        values.put("display_name", displayName)
        values.put("description", "sinemaplus")
        values.put("internal_provider_id", channelId)
        // Falls back to an explicit MAIN intent for the named activity when the package has no
        // launch intent.
        var launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent == null) {
            launchIntent = Intent("android.intent.action.MAIN")
                .setClassName(context.packageName, "com.syvatia.app.MainActivity")
        }
        values.put(
            "app_link_intent_uri",
            Uri.parse(launchIntent!!.toUri(Intent.URI_INTENT_SCHEME))?.toString()
        )
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.vz_logo_v)
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        values.put("type", "TYPE_PREVIEW")
        // Both checks run on values that were just set. They throw only if displayName is
        // empty, or if the intent URI came out empty.
        if (TextUtils.isEmpty(values.getAsString("display_name"))) {
            throw IllegalStateException("Need channel name. Use method setDisplayName(String) to set it.")
        }
        if (TextUtils.isEmpty(values.getAsString("app_link_intent_uri"))) {
            throw IllegalStateException(
                "Need app link intent uri for channel. Use method setAppLinkIntent or setAppLinkIntentUri to set it."
            )
        }
        val channel = PreviewChannel()
        channel.values = values
        channel.logo = bitmap
        channel.loaded = channel.logo != null

        var kanalId = -1L
        try {
            // A default channel is published only on Android O and later. Below O it stays -1.
            // Here, a failure in requestChannelBrowsable discards the id of a channel that was
            // already published.
            if (defaultChannel) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val yeni = store.insertChannel(channel)
                    TvContract.requestChannelBrowsable(store.context as Context, yeni)
                    kanalId = yeni
                }
            } else {
                val yeni = store.insertChannel(channel)
                if (yeni > 0L) {
                    // For non-default channels a failed browsable request is ignored, so the
                    // published id is still returned.
                    runCatching {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            TvContract.requestChannelBrowsable(context, yeni)
                        }
                    }
                }
                kanalId = yeni
            }
        } catch (e: Exception) {
            // Yayımlanamayan kanal -1 olarak bildirilir.
        }
        return kanalId
    }

    /**
     * Kanaldaki programları verilen listeyle değiştirir; id listesi aynıysa
     * hiçbir şey yazmaz.
     *
     * @return günlüğe yazılan özet
     */
    @JvmStatic
    fun updatePrograms(
        context: Context,
        kanalId: Long,
        programs: ArrayList<ProgramEntry>,
        allowEmpty: Boolean
    ): String {
        // An empty list is written only when the caller allows it. With allowEmpty set, an
        // empty list still reaches the delete step and clears the channel.
        if (programs.isEmpty() && !allowEmpty) {
            return "boş, atlandı"
        }
        // Holds each current row's id and internal_provider_id in cursor order. A row without
        // an id is recorded as -1.
        val mevcut = ArrayList<Pair<Long, String?>>()
        val uri = PreviewProgramsUri.CONTENT_URI.buildUpon()
            .appendQueryParameter("channel", kanalId.toString())
            .build()
        // A query that fails or returns null leaves the list empty. Every given program is
        // then treated as new and inserted.
        try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val program = ProgramEntry.fromCursor(cursor)
                    val id = program.values.getAsLong("_id") ?: -1L
                    mevcut.add(Pair(id, program.values.getAsString("internal_provider_id")))
                }
            }
        } catch (e: Exception) {
            // Okunamayan kanal boş sayılır.
        }
        val eskiIdler = mevcut.map { it.second }
        val yeniIdler = programs.map { it.values.getAsString("internal_provider_id") }
        // The whole list of internal_provider_id values is compared in order, so the same
        // items in a new order still count as a change and cause a full rewrite.
        if (eskiIdler == yeniIdler) {
            return "değişmedi (${yeniIdler.size})"
        }
        // Every existing row is deleted before any insert, so the channel ends up holding
        // exactly the given list. A failed delete is ignored and that row stays beside the new
        // ones.
        for (eski in mevcut) {
            val programId = eski.first
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.contentResolver.delete(
                        ContentUris.withAppendedId(PreviewProgramsUri.CONTENT_URI, programId),
                        null,
                        null
                    )
                }
            }
        }
        var yazilan = 0
        for (program in programs) {
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        ContentUris.parseId(
                            context.contentResolver.insert(
                                PreviewProgramsUri.CONTENT_URI,
                                program.toContentValues()
                            )!!
                        )
                    } catch (e: SecurityException) {
                        Log.e(
                            "PreviewChannelHelper",
                            "Your app's ability to insert data into the TvProvider may have been revoked.",
                            e
                        )
                    }
                }
                // The counter rises even when the insert was caught as a SecurityException, or
                // skipped below Android O. The summary counts attempts, not confirmed rows.
                yazilan++
            }
        }
        return "$yazilan yazıldı"
    }
}
