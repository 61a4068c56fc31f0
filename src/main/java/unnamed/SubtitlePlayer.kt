/*
 * Builds Media3 ExoPlayer instances for streams with a sideloaded Turkish subtitle, and changes
 * subtitles and audio tracks on a running player. resolve is the entry point. It downloads the
 * candidate subtitles on IO threads through VttTools, keeps the one with the most cue arrows, and
 * drops subtitles that are unreachable or have fewer than three cues. It then hands the result to
 * createPlayer, which sets up an OkHttp upstream, optional URL rewriting, buffer sizes and track
 * preferences, and attaches either the downloaded bytes or a proxy URL carrying shiftOffset.
 * lastUrl records the stream whose subtitle was dropped, while replaceSubtitle and
 * selectPreferredTrack work on a player whose tracks are already known.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import java.net.URI
import java.net.URLEncoder
import java.util.Collections
import java.util.HashSet
import java.util.Locale

object SubtitlePlayer {

    var enabled: Boolean = false

    /** Altyazı kaydırma miktarı; sıfır değilse proxy URL'sine "kaydir" parametresi olarak eklenir */
    var shiftOffset: Int = 0

    /** Altyazısı kullanılamayan son akış URL'si */
    @Volatile private var lastUrl: String? = null

    /**
     * Collections.synchronizedSet guards single add, remove and contains calls, but iterating the
     * set still needs a manual synchronized block on it.
     */
    val trackedItems: MutableSet<Any?> = Collections.synchronizedSet(HashSet())

    /**
     * The providerName "hls" wins over the URL, so an HLS stream is typed correctly even when its
     * URL has no extension; checks otherwise run in order, so a URL containing both ".mpd" and
     * ".m3u8" is typed as DASH.
     */
    fun getMimeType(url: String, providerName: String?): String {
        return if (providerName == "hls") {
            MimeTypes.APPLICATION_M3U8
        } else {
            when {
                url.contains(".mpd") -> MimeTypes.APPLICATION_MPD
                // "master.txt" is treated as an HLS playlist, so a URL like ".../master.txt" gets
                // the M3U8 type.
                url.contains(".m3u8") || url.contains("master.txt") -> MimeTypes.APPLICATION_M3U8
                url.contains(".mp4") -> MimeTypes.VIDEO_MP4
                else -> MimeTypes.VIDEO_MP4
            }
        }
    }

    /**
     * The raw URL is Base64-encoded (NO_WRAP, so no line breaks) and then URL-encoded, because
     * Base64 output may contain '+', '/' and '='; the result is a single path segment under the
     * backend's /api/media/ route.
     */
    fun buildProxyUrl(ham: String, ref: String?): String {
        val b64 = Base64.encodeToString(ham.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val base = BackendApi.baseUrl.trimEnd('/')
        // The ref query is added only for a non-blank referer, so the returned URL contains '?'
        // only in that case, which buildShiftedUrl relies on.
        val refQ = ref?.takeIf { it.isNotBlank() }?.let { "?ref=${URLEncoder.encode(it, "UTF-8")}" } ?: ""
        return "$base/api/media/${URLEncoder.encode(b64, "UTF-8")}$refQ"
    }

    /**
     * Only decoder initialisation, query and decoding failures count as retryable; network, source
     * and DRM errors return false.
     */
    fun isRetryableError(hata: PlaybackException): Boolean {
        val kod = hata.errorCode
        return kod == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED ||
               kod == PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED ||
               kod == PlaybackException.ERROR_CODE_DECODING_FAILED ||
               kod == PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES ||
               kod == PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED
    }

    /** Geçerli bir stream URI'si mi? */
    fun isPlayableUrl(url: String?, provider: String?): Boolean {
        if (url == null) return false
        // Any URL containing the text "undefined" is rejected before the provider check.
        if (url.contains("undefined")) return false
        // Sağlayıcı belirtilmemişse URL bilinen bir akış uzantısı içermelidir
        if (provider == null) {
            // With no provider, the URL must contain a known stream marker, e.g. "x/master.txt"
            // passes while "x/video" fails; with a provider, any non-null URL without "undefined"
            // passes.
            return Regex("\\.m3u8|\\.mp4|\\.mpd|master\\.txt").containsMatchIn(url)
        }
        return true
    }

    // URL host'unu çıkar
    fun host(url: String?): String = runCatching { URI(url).host ?: "" }.getOrDefault("")

    /** Durum metninin ilk satırı; boşsa metnin tamamı */
    fun firstLine(durum: String): String {
        // If the first line is blank, e.g. "\nabc", substringBefore yields "", so the fallback
        // returns the whole text trimmed, "abc".
        return durum.substringBefore("\n").trim().takeIf { it.isNotEmpty() } ?: durum.trim()
    }

    /** Player oluştur ve hazırla */
    fun createPlayer(ctx: Context, res: ResolvedStream, bs: ByteArray?): ExoPlayer {
        // Paylaşılan OkHttp client; Referer ve ek başlıklar her isteğe eklenir
        var upstreamFactory: DataSource.Factory = OkHttpDataSource.Factory(HttpHolder.client.value)
            .setDefaultRequestProperties(
                (if (!res.referer.isNullOrBlank()) mapOf("Referer" to res.referer!!) else emptyMap()) +
                    res.headers.orEmpty()
            )
            .setUserAgent(
                res.userAgent
                    ?: "Mozilla/5.0 (Macintosh; Intel Mac OS X 15.7; rv:135.0) Gecko/20100101 Firefox/135.0"
            )
            .setTransferListener(TransferBytesListener.INSTANCE)

        val rule = res.resolverRule
        if (!rule.isNullOrBlank()) {
            // ResolvingDataSource lets the resolver built from rule rewrite each request's
            // DataSpec before it reaches OkHttp.
            upstreamFactory = ResolvingDataSource.Factory(upstreamFactory, UrlRuleResolver(rule))
        }
        // DefaultDataSource serves local and data URIs itself and sends network URIs to
        // upstreamFactory, so both proxy URLs and in-memory subtitles can be read.
        val dataSourceFactory = DefaultDataSource.Factory(ctx, upstreamFactory)

        val isLowEnd = DelayHelper.isLowEndDevice(ctx)
        // The arguments are min buffer, max buffer, buffer needed to start playback and buffer
        // needed after a rebuffer, in milliseconds; low-end devices cap buffering at 40 s and 96
        // MiB instead of 60 s and 160 MiB.
        val loadControl = if (isLowEnd) {
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(15_000, 40_000, 1_000, 3_000)
                .setTargetBufferBytes(96 * 1024 * 1024)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()
        } else {
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(15_000, 60_000, 1_000, 3_000)
                .setTargetBufferBytes(160 * 1024 * 1024)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()
        }

        // Extension renderer'ları etkinleştir
        val renderersFactory = DefaultRenderersFactory(ctx)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)

        val player = ExoPlayer.Builder(ctx, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setLoadControl(loadControl)
            .setSeekBackIncrementMs(10_000)
            .setSeekForwardIncrementMs(10_000)
            .build()

        // Text tracks are chosen by the "tr" preference, and a track's default flag on its own
        // does not cause it to be selected; audio language is preferred only when
        // res.audioLanguage is set.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setPreferredTextLanguage("tr")
            .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .apply { res.audioLanguage?.let { setPreferredAudioLanguage(it) } }
            .build()

        // A null res.url becomes an empty URI and the MP4 MIME type, because getMimeType falls
        // back to MP4.
        val mediaItem = MediaItem.Builder()
            .setUri(res.url ?: "")
            .setMimeType(getMimeType(res.url ?: "", res.mimeHint))
            .apply {
                // The subtitle URL is unescaped ("\/" to "/") and trimmed, and anything not
                // starting with "http" adds no subtitle configuration at all.
                res.subtitleUrl
                    ?.replace("\\/", "/")
                    ?.trim()
                    ?.takeIf { it.startsWith("http") }
                    ?.let { subUrl ->
                        val dataUri = if (bs != null) {
                            // Downloaded bytes are embedded in the media item, so no further
                            // subtitle request is made; without bytes the player fetches the
                            // subtitle through the backend proxy.
                            VttTools.toDataUri(bs)
                        } else {
                            Uri.parse(buildShiftedUrl(subUrl, res.referer))
                        }
                        val mime = when {
                            bs != null     -> MimeTypes.TEXT_VTT
                            // Embedded bytes are always VTT; a URL is SubRip only when it mentions
                            // ".srt" but not ".vtt", so "a.srt" is SubRip and "a.srt.vtt" is VTT.
                            subUrl.contains(".srt", ignoreCase = true) && !subUrl.contains(".vtt", ignoreCase = true) -> MimeTypes.APPLICATION_SUBRIP
                            else           -> MimeTypes.TEXT_VTT
                        }
                        setSubtitleConfigurations(listOf(
                            MediaItem.SubtitleConfiguration.Builder(dataUri)
                                .setMimeType(mime).setLanguage("tr").setLabel("Türkçe")
                                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                .build()
                        ))
                    }
            }
            .build()

        // The player is not prepared here, so the caller must call prepare() before playback
        // starts.
        player.setMediaItem(mediaItem)
        return player
    }

    /** Altyazı URL'sini proxy üzerinden, kaydırma parametresiyle oluştur */
    fun buildShiftedUrl(subUrl: String, referer: String?): String {
        val proxyUrl = buildProxyUrl(subUrl, referer)
        // The kaydir parameter is added only for a non-zero offset, e.g. with offset 2 and no
        // referer the result is ".../api/media/X?kaydir=2", and with a referer
        // "...?ref=R&kaydir=2".
        return if (shiftOffset != 0) "$proxyUrl${if (proxyUrl.contains('?')) '&' else '?'}kaydir=$shiftOffset" else proxyUrl
    }

    /** VTT'de 3'ten az cue varsa altyazı geçersiz sayılır. */
    fun hasFewCues(vtt: ByteArray): Boolean {
        val text = String(vtt, Charsets.UTF_8)
        // Every "-->" counts as one cue, so a body with two cue timings is rejected and one with
        // three is accepted.
        return """-->""".toRegex().findAll(text).count() < 3
    }

    /** Altyazıyı önceden indirir, birden fazla aday varsa en çok cue içereni seçer ve player'ı oluşturur. */
    suspend fun resolve(ctx: Context, res: ResolvedStream): ExoPlayer {
        val subUrl = res.subtitleUrl
            ?.replace("\\/", "/")
            ?.trim()
            ?.takeIf { it.startsWith("http") }

        // subtitleUrls içindeki alternatifler (birincil altyazı hariç)
        val extraSubs = res.subtitleUrls
            .map { it.replace("\\/", "/").trim() }
            .filter { it.startsWith("http") && it != subUrl }

        // Birincil ve alternatif altyazılar birlikte varsa: hepsini yükle, en çok cue içereni seç.
        if (subUrl != null && extraSubs.isNotEmpty()) {
                // supervisorScope plus runCatching turn each failed download into a null entry, so
                // the other downloads keep running.
                val allCandidates: List<Pair<String, ByteArray?>> = supervisorScope {
                    (listOf(subUrl) + extraSubs).map { url ->
                        async(Dispatchers.IO) {
                            url to runCatching { VttTools.upscaleVtt(url, res.referer, shiftOffset) }.getOrNull()
                        }
                    }.awaitAll()
                }
                // maxByOrNull keeps the first of equal counts, and the primary URL comes first in
                // the list, so it wins ties; the winner is dropped if it still has fewer than
                // three cues.
                val best = allCandidates
                    .mapNotNull { (url, bs) -> if (bs != null) url to bs else null }
                    .maxByOrNull { (_, bs) -> Regex("-->").findAll(String(bs, Charsets.UTF_8)).count() }
                    ?.takeIf { (_, bs) -> !hasFewCues(bs) }
                if (best != null) {
                    val (url, bs) = best
                    // If no candidate qualifies, control falls through and the primary subtitle is
                    // downloaded again on its own.
                    return createPlayer(ctx, res.copy(subtitle = url), bs)
                }
            }

        // Tek altyazı varsa veya adaylardan hiçbiri kullanılamadıysa:
        val bs = subUrl?.let {
            runCatching {
                withContext(Dispatchers.IO) {
                    VttTools.upscaleVtt(subUrl, res.referer, shiftOffset)
                }
            }.getOrNull()
        }

        // Altyazı indirilemediyse URL'nin erişilebilir olup olmadığını kontrol et.
        // Erişilemiyorsa player'ı altyazısız başlat.
        if (bs == null && subUrl != null) {
            val urlGecerli = runCatching {
                withContext(Dispatchers.IO) {
                    VttTools.isReachable(subUrl, res)
                }
            }.getOrDefault(false)
            if (!urlGecerli) {
                // lastUrl is written from whatever thread resumes this coroutine; @Volatile makes
                // the value visible to readers of samelastUrl.
                lastUrl = res.url
                // Clearing both subtitle fields and passing no bytes makes the player start
                // without any subtitle.
                return createPlayer(ctx, res.copy(subtitle = null, subtitleUrls = emptyList()), bs = null)
            }
        }

        // Az cue kontrolü: geçersiz body — altyazıyı gösterme
        if (bs != null && hasFewCues(bs)) {
            lastUrl = res.url
            return createPlayer(ctx, res.copy(subtitle = null, subtitleUrls = emptyList()), bs = null)
        }

        return createPlayer(ctx, res, bs)
    }

    val samelastUrl: String? get() = lastUrl

    fun clearLastUrl() {
        lastUrl = null
    }

    /** Yedek altyazıyı yerleştirir — geçerli konum ve çalma durumunu korur */
    fun replaceSubtitle(player: ExoPlayer, bs: ByteArray, activate: Boolean) {
        // Position and playWhenReady are read before setMediaItem, which replaces the playlist
        // item and resets playback.
        val media = player.currentMediaItem ?: return
        val pos   = player.currentPosition
        val playing  = player.playWhenReady

        // Önceki yedek altyazıyı çıkar, diğer altyazıları tut
        val existing = media.localConfiguration
            ?.subtitleConfigurations
            ?.filter { it.label != "Türkçe (yedek)" }
            ?: emptyList()

        // The default flag is set when activating or when a backup is already the selected text
        // track, so replacing an active backup keeps it in the default role.
        val selFlags = if (activate || hasTurkishSubtitle(player)) C.SELECTION_FLAG_DEFAULT else 0
        if (activate) {
            // Metin izlerini yeniden etkinleştir ve elle verilmiş override'ları temizle
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                .build()
        }

        val newMedia = media.buildUpon()
            .setSubtitleConfigurations(existing + MediaItem.SubtitleConfiguration.Builder(VttTools.toDataUri(bs))
                .setMimeType(MimeTypes.TEXT_VTT).setLabel("Türkçe (yedek)")
                .setSelectionFlags(selFlags)
                .build())
            .build()
        // Restarting at the saved position keeps the viewer at the same point once the new item is
        // prepared.
        player.setMediaItem(newMedia, pos)

        player.prepare()
        player.playWhenReady = playing

        // Player hazır olduğunda metin override'larını sıfırla
        if (activate) {
            // Once the player reaches READY, text overrides are cleared a second time, now that
            // the new tracks exist; the listener then removes itself so this runs only once.
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .build()
                        player.removeListener(this)
                    }
                }
            })
        }
    }

    /** Seçili metin izlerinden biri yedek Türkçe altyazı mı? */
    fun hasTurkishSubtitle(player: ExoPlayer): Boolean {
        // The result is true only when a selected text track carries the backup label; a selected
        // track with any other label does not count.
        return player.currentTracks.groups.any { g ->
            g.type == C.TRACK_TYPE_TEXT && (0 until g.length).any { i ->
                g.isTrackSelected(i) && g.mediaTrackGroup.getFormat(i).label == "Türkçe (yedek)"
            }
        }
    }

    /** Tercih edilen dile göre ses izini seçer; istenirse seçilen ses Türkçe ise altyazıyı kapatır. */
    fun selectPreferredTrack(player: ExoPlayer, originalLanguage: String, hideSubtitlesForTurkish: Boolean) {
        // The language is trimmed and lower-cased, so " TR " matches like "tr"; an empty value
        // skips the first step.
        val normalized = originalLanguage.lowercase(Locale.ROOT).trim()
        var selectedFormat: Format? = null

        // 1. Öncelik: originalLanguage ile başlayan veya ("tr" için) etiketi Türkçe olan ses izi
        if (normalized.isNotEmpty()) {
            // Each match sets an override for the audio type, which replaces any earlier audio
            // override; the labelled loop stops at the first match across all groups.
            search@ for (group in player.currentTracks.groups) {
                if (group.type != C.TRACK_TYPE_AUDIO) continue
                val mediaGroup = group.mediaTrackGroup
                for (i in 0 until group.length) {
                    val format = mediaGroup.getFormat(i)
                    val lang = (format.language ?: "").lowercase(Locale.ROOT)
                    val label = format.label ?: format.id ?: ""
                    if (lang.startsWith(normalized) || (normalized == "tr" && label.contains(Regex("türkçe|turkce|turkish", RegexOption.IGNORE_CASE)))) {
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setOverrideForType(TrackSelectionOverride(mediaGroup, i))
                            .build()
                        selectedFormat = format
                        break@search
                    }
                }
            }
        }

        // 2. Öncelik: İngilizce veya orijinal dil
        if (selectedFormat == null) {
            // This step accepts English, undetermined ("und") or tracks labelled as English or
            // original.
            search@ for (group in player.currentTracks.groups) {
                if (group.type != C.TRACK_TYPE_AUDIO) continue
                val mediaGroup = group.mediaTrackGroup
                for (i in 0 until group.length) {
                    val format = mediaGroup.getFormat(i)
                    val lang = (format.language ?: "").lowercase(Locale.ROOT)
                    val label = format.label ?: format.id ?: ""
                    if (lang.startsWith("en") || lang.startsWith("eng") || lang.startsWith("und") ||
                        label.contains(Regex("english|orijinal|original", RegexOption.IGNORE_CASE))) {
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setOverrideForType(TrackSelectionOverride(mediaGroup, i))
                            .build()
                        selectedFormat = format
                        break@search
                    }
                }
            }
        }

        // 3. Öncelik: Türkçe olmayan ilk ses izi
        if (selectedFormat == null && normalized != "tr") {
            // This step is skipped when Turkish was requested; a track with no language passes,
            // because "" starts with neither "tr" nor "turk".
            search@ for (group in player.currentTracks.groups) {
                if (group.type != C.TRACK_TYPE_AUDIO) continue
                val mediaGroup = group.mediaTrackGroup
                for (i in 0 until group.length) {
                    val lang = (mediaGroup.getFormat(i).language ?: "").lowercase(Locale.ROOT)
                    if (!lang.startsWith("tr") && !lang.startsWith("turk")) {
                        selectedFormat = mediaGroup.getFormat(i)
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setOverrideForType(TrackSelectionOverride(mediaGroup, i))
                            .build()
                        break@search
                    }
                }
            }
        }

        // This step sets no override and only reads the audio track the player already chose, so
        // that the Turkish check below has a format to inspect.
        if (selectedFormat == null) {
            // Hiçbiri seçilmediyse: halihazırda seçili ilk ses izi
            for (group in player.currentTracks.groups) {
                if (group.type == C.TRACK_TYPE_AUDIO) {
                    val selFmt = (0 until group.length)
                        .firstOrNull { group.isTrackSelected(it) }
                        ?.let { group.mediaTrackGroup.getFormat(it) }
                    if (selFmt != null) {
                        selectedFormat = selFmt
                        break
                    }
                }
            }
        }

        // Text tracks are only disabled here, never re-enabled, so an earlier disable stays in
        // place when the chosen audio is not Turkish.
        if (hideSubtitlesForTurkish && selectedFormat != null) {
            val lang = (selectedFormat.language ?: "").lowercase(Locale.ROOT)
            val label = selectedFormat.label ?: selectedFormat.id ?: ""
            val isTurkish = lang.startsWith("tr") || lang.startsWith("tur") || label.contains(Regex("türkçe|turkce|turkish", RegexOption.IGNORE_CASE))
            if (isTurkish) {
                player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    .build()
            }
        }
    }
}
