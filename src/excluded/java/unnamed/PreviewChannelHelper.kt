package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import com.syvatia.app.R
import java.util.GregorianCalendar
import java.util.concurrent.Executor

/**
 * TV ana ekrandaki satırların (preview channel) yönetimi; ayrıca `kind`
 * değeriyle seçilen küçük yardımcı davranışlar.
 */
class PreviewChannelHelper(@JvmField val kind: Int) :
    EquivalencePolicy, WindowBoundsCalculator, TextBoundary, ComponentFactory, ModifierHook, ProcessLookup {

    override fun equivalent(first: Any?, second: Any?): Boolean = first == second

    override fun getScreenSize(context: Activity): Rect {
        val displayMetrics = context.windowManager.defaultDisplay

        val size = Point()
        displayMetrics.getRealSize(size)

        return Rect().apply {
            // getRealSize can report 0 on some displays. In that case the rect from getRectSize is
            // used instead of a zero-sized rect.
            if (size.x != 0 && size.y != 0) {
                right = size.x
                bottom = size.y
            } else {
                displayMetrics.getRectSize(this)
            }
        }
    }

    override fun compute(
        duration: Int,
        repository: LayoutResult
    ): Long {
        // The payload must be a Repository, otherwise the cast throws ClassCastException.
        val session = (repository.payload as Repository)
            .store
            .cache
            .key
        val start = TextBoundaries.findStart(session, duration)
        val end = TextBoundaries.findEnd(session, duration)
        // Start and end are packed into a single Long.
        return RangeUtils.pack(start, end)
    }

    override fun create(container: ComponentLookup): Any {
        // Kind 5 is wired to the background executor. Every other kind uses the blocking executor.
        when (kind) {
            5 -> {
                val executor = container.get(
                    QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)
                ) as Executor
                return ExecutorDispatcher(executor)
            }
            else -> {
                val executor = container.get(
                    QualifiedKey(BlockingQualifier::class.java, Executor::class.java)
                ) as Executor
                return ExecutorDispatcher(executor)
            }
        }
    }

    fun appendNode(chain: ElementChain, source: NodeSource): ElementChain =
        chain.append(ChainNode(source, false))

    fun buildProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessInfoImpl {
        val builder = ProcessInfoBuilder()
        builder.processName = processName
        builder.pid = pid
        // Each field assignment is followed by setting its bit in setFlags. Bit 1 follows pid, and
        // bits 2 and 4 follow importance and defaultProcess, as in getAppProcesses.
        builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
        builder.importance = importance
        builder.defaultProcess = isDefaultProcess
        builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
        return builder.build()
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val processes = getAppProcesses(context)
        val myPid = Process.myPid()
        // When the current pid is not among the listed processes, a record is built from the
        // platform process name. Before Android P the name is empty, and importance and default
        // flag keep their defaults.
        return processes.firstOrNull { (it as ProcessInfoImpl).pid == myPid }
            ?: buildProcessInfo(
                processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Process.myProcessName()
                    } else {
                        Application.getProcessName() ?: ""
                    }
                } else {
                    ""
                },
                pid = myPid
            )
    }

    /**
     * Kinds 10 and 13 report fixed names. Other kinds use the default Object text.
     */
    override fun toString(): String = when (kind) {
        10 -> "coil.request.NullRequestData"
        13 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    companion object {

        @JvmField val KIND_1 = PreviewChannelHelper(1)
        @JvmField val KIND_2 = PreviewChannelHelper(2)
        @JvmField val KIND_3 = PreviewChannelHelper(3)
        @JvmField val KIND_4 = PreviewChannelHelper(4)
        @JvmField val KIND_5 = PreviewChannelHelper(5)
        @JvmField val KIND_6 = PreviewChannelHelper(6)
        @JvmField val KIND_7 = PreviewChannelHelper(7)
        @JvmField val KIND_9 = PreviewChannelHelper(9)
        @JvmField val NULL_REQUEST_DATA = PreviewChannelHelper(10)
        @JvmField val KIND_11 = PreviewChannelHelper(11)
        @JvmField val KIND_12 = PreviewChannelHelper(12)
        @JvmField val STRUCTURAL_EQUALITY_POLICY = PreviewChannelHelper(13)
        @JvmField val AUX_5 = AuxiliaryHandler(5)
        @JvmField val AUX_6 = AuxiliaryHandler(6)
        @JvmField val AUX_12 = AuxiliaryHandler(12)
        /**
         * Turkish month names, indexed by month minus one.
         */
        @JvmField val MONTHS = arrayOf(
            "Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran",
            "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"
        )
        @JvmField val KIND_17 = PreviewChannelHelper(17)
        @JvmField val KIND_18 = PreviewChannelHelper(18)
        @JvmField val KIND_19 = PreviewChannelHelper(19)
        @JvmField val KIND_20 = PreviewChannelHelper(20)
        @JvmField val KIND_21 = PreviewChannelHelper(21)
        @JvmField val KIND_22 = PreviewChannelHelper(22)
        @JvmField val KIND_23 = PreviewChannelHelper(23)
        @JvmField val KIND_24 = PreviewChannelHelper(24)
        @JvmField val KIND_25 = PreviewChannelHelper(25)
        @JvmField val KIND_26 = PreviewChannelHelper(26)
        @JvmField val KIND_27 = PreviewChannelHelper(27)
        @JvmField val KIND_28 = PreviewChannelHelper(28)
        @JvmField val KIND_29 = PreviewChannelHelper(29)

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
                mediaType = x.mediaType,
                id = x.id,
                title = x.title,
                posterPath = x.posterUrl,
                isResume = false
            )
            val vp = ContentValuesBuilder()
            val values = vp.values as ContentValues
            values.put("channel_id", kanalId)
            values.put("type", if (x.mediaType == "tv") 1 else 0)
            values.put("title", x.title)
            values.put("short_description", x.overview)
            values.put(
                "intent_uri",
                Uri.parse(DeepLinkRouter.buildDeepLinkIntent(context, req).toUri(Intent.URI_INTENT_SCHEME))?.toString()
            )
            // The prefix "pp", media type and id form a stable key. An unchanged popular list
            // therefore compares equal in updatePrograms and is not rewritten.
            values.put("internal_provider_id", "pp|${x.mediaType}|${x.id}")
            x.posterUrl?.let {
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
                mediaType = w.mediaType,
                id = w.id,
                seasonNumber = w.season,
                episodeNumber = w.episode,
                episodeTitle = w.episodeTitle,
                title = w.title,
                posterPath = w.posterUrl,
                isResume = true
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
                if (diziMi) w.episodeLabel() + (w.episodeTitle?.let { " · $it" } ?: "")
                else "Devam et"
            )
            values.put(
                "intent_uri",
                Uri.parse(DeepLinkRouter.buildDeepLinkIntent(context, req).toUri(Intent.URI_INTENT_SCHEME))?.toString()
            )
            // Benzersizlik ilerlemeye bağlı (pos yüzdesi dahil): her ilerlemede
            // değişir → updatePrograms satırı yeniden yazar.
            values.put(
                "internal_provider_id",
                "dv|${w.mediaType}|${w.id}|$season|$episode|${(w.progress() * 100).toInt()}"
            )
            w.posterUrl?.let {
                values.put("poster_art_uri", Uri.parse(it)?.toString())
                values.put("poster_art_aspect_ratio", 5)
            }
            // Both playback fields are written only when a duration is known. The position is then
            // sent even if it is 0.
            if (w.durationMs > 0) {
                // İlerleme çubuğunu besleyen alanlar.
                values.put(
                    "duration_millis",
                    w.durationMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                )
                values.put(
                    "last_playback_position_millis",
                    w.positionMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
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
            val store = ChannelStore(context)
            val channels: Iterable<ChannelEntry> = try {
                store.getAllChannels()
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
            val channel = ChannelEntry()
            channel.values = values
            channel.logo = bitmap
            channel.logoChanged = channel.logo != null

            var kanalId = -1L
            try {
                // A default channel is published only on Android O and later. Below O it stays -1.
                // Here, a failure in requestChannelBrowsable discards the id of a channel that was
                // already published.
                if (defaultChannel) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val yeni = store.publishChannel(channel)
                        TvContract.requestChannelBrowsable(store.context as Context, yeni)
                        kanalId = yeni
                    }
                } else {
                    val yeni = store.publishChannel(channel)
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
         * Son 90 gün içinde çıkmış yapım için kullanıcıya gösterilecek not;
         * tarih yoksa, geçersizse ya da daha eskiyse null.
         */
        @JvmStatic
        fun getNewReleaseNote(tip: String, releaseDate: String?): String? {
            val today = System.currentTimeMillis()
            // Needs at least "yyyy-MM-dd". Characters 4 and 7 are not checked, so any separator is
            // accepted.
            val gun: Long? = if (releaseDate != null && !releaseDate.isBlank() && releaseDate.length >= 10) {
                try {
                    val y = releaseDate.substring(0, 4).toInt()
                    val m = releaseDate.substring(5, 7).toInt()
                    val d = releaseDate.substring(8, 10).toInt()
                    if (y in 1900..2200 && m in 1..12 && d in 1..31) {
                        // Katı doğrulama: geçersiz gün (ör. 02-30) istisna atar → null.
                        val cal = GregorianCalendar(y, m - 1, d)
                        // With leniency off, reading time checks the fields and throws for a day
                        // such as 02-30. The catch below turns that into null instead of a
                        // rolled-over date.
                        cal.isLenient = false
                        cal.time
                        ((today - cal.timeInMillis) / 86_400_000L).coerceAtLeast(0L)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (gun == null) return null
            // Only releases at most 90 whole days old get a note.
            if (gun > 90L) return null
            val tur = if (tip == "tv") "dizi" else "film"
            if (releaseDate == null) return null
            var tarih: String = releaseDate
            try {
                val y = releaseDate.substring(0, 4).toInt()
                val m = releaseDate.substring(5, 7).toInt()
                val d = releaseDate.substring(8, 10).toInt()
                // The year is not range-checked here. It was already checked above, since gun is
                // non-null only when parsing succeeded.
                if (m in 1..12 && d in 1..31) {
                    tarih = "$d ${MONTHS[m - 1]} $y"
                }
            } catch (e: Exception) {
                // Biçimlenemeyen tarih olduğu gibi gösterilir.
            }
            // Gelecek tarihli yayın: "yayınlanmadı" notu döner.
            if (gun == 0L) {
                // The calendar is lenient here. That is harmless, because the date was already
                // validated when gun was computed.
                val gelecekTarih = try {
                    val y = releaseDate.substring(0, 4).toInt()
                    val m = releaseDate.substring(5, 7).toInt() - 1
                    val d = releaseDate.substring(8, 10).toInt()
                    GregorianCalendar(y, m, d).timeInMillis > today
                } catch (e: Exception) {
                    false
                }
                if (gelecekTarih) {
                    return "Bu $tur henüz yayınlanmadı (yayın tarihi $tarih). Kaynak bulunamayabilir."
                }
            }
            // Turkish genitive suffix, chosen by whether the word ends in a vowel. "dizi" takes
            // "nin" and "film" takes "in".
            val ek = if ("aeıioöuü".contains(tur.last())) "nin" else "in"
            return "Bu $tur${ek} yayınlanma tarihi $tarih — yeni olduğu için kaynak sayısı az olabilir."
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

        @JvmStatic
        fun getAppProcesses(context: Context): ArrayList<ProcessInfo> {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName

            val activityManager =
                context.getSystemService("activity") as? ActivityManager

            val runningProcesses =
                (activityManager?.runningAppProcesses ?: emptyList()).filterNotNull()

            // Only processes with this app's uid are returned.
            val matchingProcesses = runningProcesses.filter { it.uid == uid }

            return matchingProcesses.mapTo(ArrayList(matchingProcesses.size)) { runningProcess ->
                val builder = ProcessInfoBuilder()
                // A running process without a name makes the whole call throw instead of being
                // skipped.
                val name = runningProcess.processName
                    ?: throw NullPointerException("Null processName")
                builder.processName = name
                builder.pid = runningProcess.pid
                builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = runningProcess.importance
                builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
                // The process whose name equals the application's processName is marked as the
                // default one.
                builder.defaultProcess = name == processName
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                builder.build()
            }
        }
    }
}
