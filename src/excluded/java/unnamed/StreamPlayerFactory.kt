/*
 * Builds Media3 ExoPlayer instances for streamed video, sends subtitle requests through a proxy
 * URL and picks audio tracks by language. loadStream is the entry point. It normalizes the
 * subtitle and candidate URLs, downloads the candidates in parallel and keeps the one with the
 * most cues. It then hands the chosen bytes to createPlayer, which inlines them as a data URI.
 * buildUrlWithOffset and SubtitleDownloader both read the shared offset, and currentUrl is written
 * when subtitles are rejected. selectAudioTrack reads currentTracks, so it only has an effect once
 * the player has reported its tracks.
 */
package unnamed

import android.content.Context
import android.util.Base64
import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.net.URI
import java.net.URLEncoder
import java.util.Collections
import java.util.HashSet
import java.util.regex.Pattern

@UnstableApi
object StreamPlayerFactory {

    /**
     * Shared offset sent as the kaydir query parameter and passed to SubtitleDownloader; 0 leaves
     * the parameter off.
     */
    var offset: Int = 0
    var enabled: Boolean = false

    /**
     * Set by loadStream when a subtitle is dropped for having too few cues; reset only through
     * clearCurrentUrl.
     */
    @Volatile
    var currentUrl: String? = null

    /**
     * The synchronized wrapper guards single calls such as add or remove, but iterating over it
     * still requires synchronizing on the set.
     */
    val sessions: MutableSet<Any> = Collections.synchronizedSet(HashSet<Any>())

    fun isPlayableUrl(link: String?, forceMode: String?): Boolean {
        // Any link containing "undefined" is rejected before the extension check, even when
        // forceMode is set.
        if (link == null || "undefined" in link) return false
        // Any non-null forceMode accepts the link without an extension match; otherwise a matching
        // extension anywhere in the link is enough, so "a.mp4?x=1" passes.
        return forceMode != null || Pattern.compile("\\.m3u8|\\.mp4|\\.mpd|master\\.txt").matcher(link).find()
    }

    fun getMimeType(link: String, forceMode: String?): String =
        when {
            forceMode == "hls" -> MimeTypes.APPLICATION_M3U8

            link.contains(".mpd") ->
                MimeTypes.APPLICATION_MPD

            link.contains(".m3u8") || link.contains("master.txt") ->
                MimeTypes.APPLICATION_M3U8

            // Unrecognized links also fall back to MP4, so this branch and else give the same
            // result.
            link.contains(".mp4") -> MimeTypes.VIDEO_MP4
            else -> MimeTypes.VIDEO_MP4
        }

    fun buildMediaUrl(link: String, referer: String?): String {
        // The target link is Base64-encoded so it fits in one path segment of the proxy URL.
        val encodedUrl = Base64.encodeToString(
            link.toByteArray(), Base64.NO_WRAP
        )
        // Trimming the trailing slash avoids a double slash before /api.
        val baseUrl = SearchRepository.baseUrl.trimEnd('/')
        // A null or blank referer adds no query, so the result has no "?" at all.
        val headerParam = if (referer != null && !referer.isBlank())
            "?ref=${URLEncoder.encode(referer, "UTF-8")}" else ""
        // Base64 output can contain '+', '/' and '=', so it is URL-encoded again before going into
        // the path.
        return "${baseUrl}/api/media/${URLEncoder.encode(encodedUrl, "UTF-8")}$headerParam"
    }

    fun buildUrlWithOffset(link: String, referer: String?): String {
        val baseMediaUrl = buildMediaUrl(link, referer)
        if (offset == 0) return baseMediaUrl
        // "&" is used when buildMediaUrl already added ?ref=. For example, offset 5 with a referer
        // gives ".../api/media/X?ref=R&kaydir=5", and without a referer
        // ".../api/media/X?kaydir=5".
        val separator = if ('?' in baseMediaUrl) "&" else "?"
        return "${baseMediaUrl}${separator}kaydir=$offset"
    }

    fun hasTooFewCues(vtt: ByteArray): Boolean {
        // Counts the "-->" timing arrows as cues; an empty array counts 0 and so is too few.
        val cueCount = "-->".toRegex().findAll(String(vtt, Charsets.UTF_8)).count()
        // Two cues return true and three return false.
        return cueCount < 3
    }

    fun clearCurrentUrl() {
        currentUrl = null
    }

    fun firstLine(durum: String): String =
        durum.substringBefore("\n").trim().ifEmpty { durum.trim() }


    fun selectAudioTrack(player: ExoPlayer, originalLanguage: String, isTurkishDub: Boolean) {
        // A Turkish dub turns off every text track before audio is chosen.
        if (isTurkishDub) {
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
        }

        val lang = originalLanguage.lowercase().trim()

        // First pass, skipped for an empty language. It matches by language prefix, so "tr"
        // matches "tr-TR"; for "tr" it also matches a label or id naming Turkish.
        if (lang.isNotEmpty()) {
            for (group in player.currentTracks.groups) {
                if (group.type != C.TRACK_TYPE_AUDIO) continue
                val trackGroup = group.mediaTrackGroup
                for (trackIndex in 0 until group.length) {
                    val format = trackGroup.getFormat(trackIndex)
                    val trackLang = format.language.orEmpty().lowercase()
                    val trackLabel = format.label ?: format.id.orEmpty()
                    if (trackLang.startsWith(lang) ||
                        (lang == "tr" && "türkçe|turkce|turkish".toRegex(RegexOption.IGNORE_CASE).containsMatchIn(trackLabel))
                    ) {
                        // setOverrideForType replaces any earlier audio override, and the return
                        // keeps the first matching track.
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setOverrideForType(TrackSelectionOverride(trackGroup, trackIndex)).build()
                        return
                    }
                }
            }
        }

        // Second pass: prefer English, undetermined ("und") or tracks labelled original.
        for (group in player.currentTracks.groups) {
            if (group.type != C.TRACK_TYPE_AUDIO) continue
            val trackGroup = group.mediaTrackGroup
            for (trackIndex in 0 until group.length) {
                val format = trackGroup.getFormat(trackIndex)
                val trackLang = format.language.orEmpty().lowercase()
                val trackLabel = format.label ?: format.id.orEmpty()
                if (trackLang.startsWith("en") || trackLang.startsWith("eng") || trackLang.startsWith("und") ||
                    "english|orijinal|original".toRegex(RegexOption.IGNORE_CASE).containsMatchIn(trackLabel)
                ) {
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .setOverrideForType(TrackSelectionOverride(trackGroup, trackIndex)).build()
                    return
                }
            }
        }

        // For Turkish, nothing is forced beyond this point, so the player's own audio choice
        // stays.
        if (lang == "tr") return

        // Last pass for other languages: take the first audio track not tagged Turkish, including
        // tracks with no language.
        for (group in player.currentTracks.groups) {
            if (group.type != C.TRACK_TYPE_AUDIO) continue
            val trackGroup = group.mediaTrackGroup
            for (trackIndex in 0 until group.length) {
                val trackLang = trackGroup.getFormat(trackIndex).language.orEmpty().lowercase()
                if (!trackLang.startsWith("tr") && !trackLang.startsWith("turk")) {
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .setOverrideForType(TrackSelectionOverride(trackGroup, trackIndex)).build()
                    return
                }
            }
        }
    }

    @OptIn(UnstableApi::class)
    fun createPlayer(
        ctx: Context, res: Resolution, subtitleData: ByteArray?,
    ): ExoPlayer {
        // Every HTTP request carries the referer, if it is not blank, and the user agent from the
        // resolution; bytes are reported to TransferBytesListener.
        val baseFactory = OkHttpDataSource.Factory(HttpClientHolder.lazyClient.value)
            .setDefaultRequestProperties(
                if (res.referer.isNullOrBlank()) emptyMap()
                else mapOf("Referer" to res.referer)
            )
            .setUserAgent(
                res.userAgent
                    ?: "Mozilla/5.0 (Macintosh; Intel Mac OS X 15.7; rv:135.0) Gecko/20100101 Firefox/135.0"
            )
            .setTransferListener(TransferBytesListener)
        // The DefaultDataSource wrapper also serves non-HTTP URIs, which the data: subtitle URIs
        // built below need.
        val dataSourceFactory = DefaultDataSource.Factory(ctx, baseFactory)

        System.currentTimeMillis()
        System.currentTimeMillis()

        val loadControl = DefaultLoadControl.Builder()
            .let {
                // In low-memory mode, buffering is capped at 30 s and 24 MiB. With time priority
                // off, the byte cap can stop loading before 30 s is buffered.
                if (FeatureFlags.lowMemoryMode) {
                    it.setBufferDurationsMs(15_000, 30_000, 1_000, 3_000)
                        .setTargetBufferBytes(24 * 1024 * 1024)
                        .setPrioritizeTimeOverSizeThresholds(false)
                } else {
                    // Otherwise up to 90 s is buffered, with no byte target. Both modes start
                    // playback after 1 s and resume after a rebuffer at 3 s.
                    it.setBufferDurationsMs(15_000, 90_000, 1_000, 3_000)
                }
            }.build()

        // Decoder fallback lets a second decoder be tried when the first fails to initialize.
        val renderersFactory = DefaultRenderersFactory(ctx)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)

        val player = ExoPlayer.Builder(ctx, renderersFactory)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(dataSourceFactory)
            )
            .setLoadControl(loadControl)
            .setSeekBackIncrementMs(10_000)
            .setSeekForwardIncrementMs(10_000)
            .build()

        // Text tracks are chosen by the Turkish language preference, not by a stream's own default
        // flag.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setPreferredTextLanguage("tr")
            .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()

        val mediaItem = MediaItem.Builder().also {
            it.setUri(res.url.orEmpty())
            it.setMimeType(getMimeType(res.url.orEmpty(), res.type))
            // Subtitles are attached only when the cleaned URL starts with http; other values give
            // a media item without subtitles.
            res.subtitle?.let { rawSub ->
                val subUrl = rawSub.replace("\\/", "/").trim()
                if (subUrl.startsWith("http")) {
                    // Downloaded bytes are inlined as a data URI. Without them, the player fetches
                    // the subtitle through the proxy URL, including the offset.
                    val subUri = if (subtitleData != null)
                        "data:;base64,${Base64.encodeToString(subtitleData, Base64.NO_WRAP)}".toUri()
                    else
                        buildUrlWithOffset(subUrl, res.referer).toUri()

                    // Inline data and any URL without ".srt" are treated as VTT. Only a URL with
                    // ".srt" and no ".vtt" uses SubRip, for example "x.srt" but not "x.srt.vtt".
                    it.setSubtitleConfigurations(listOf(
                        MediaItem.SubtitleConfiguration
                            .Builder(subUri)
                            .setMimeType(
                                if (subtitleData != null || (!subUrl.contains(".srt", ignoreCase = true)) || subUrl.contains(".vtt", ignoreCase = true))
                                    MimeTypes.TEXT_VTT
                                else
                                    MimeTypes.APPLICATION_SUBRIP
                            )
                            .setLanguage("tr")
                            .setLabel("Türkçe")
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()
                    ))
                }
            }
        }.build()
        // The item is set but not prepared, so the caller must call prepare.
        player.setMediaItem(mediaItem)

        return player
    }


    /**
     * Only decoder and format-capability failures count as recoverable; network, parsing and other
     * errors return false.
     */
    fun isRecoverableError(hata: PlaybackException): Boolean =
        when (hata.errorCode) {
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> true
            else -> false
        }

    /**
     * An unparseable URL or one without a host returns "".
     */
    fun getHost(url: String): String =
        runCatching { URI(url).host ?: "" }
            .getOrDefault("")

    suspend fun loadStream(ctx: Context, r: Resolution): ExoPlayer {
        // Unescapes "\/" and keeps the subtitle only if it is an http URL.
        val subUrl = r.subtitle?.replace("\\/", "/")?.trim()?.takeIf { it.startsWith("http") }

        // Candidates get the same cleanup, and the main subtitle URL is removed so it is not
        // downloaded twice.
        val candidates = r.candidateUrls
            .map { it.replace("\\/", "/").trim() }
            .filter { it.startsWith("http") && it != subUrl }

        // Candidates are compared only when a main subtitle exists and at least one candidate is
        // left.
        if (subUrl != null && candidates.isNotEmpty()) {
            val results = coroutineScope {
                candidates.map { candidateUrl ->
                    async {
                        // Each download runs in parallel, and a failed one becomes null instead of
                        // cancelling the others.
                        candidateUrl to runCatching {
                            SubtitleDownloader.download(candidateUrl, r.referer, offset)
                        }.getOrNull()
                    }
                }.awaitAll()
            }

            // Pick the downloaded candidate with the most cues
            val best = results
                .mapNotNull { (candidateUrl, data) -> if (data != null) candidateUrl to data else null }
                .maxByOrNull { "-->".toRegex().findAll(String(it.second, Charsets.UTF_8)).count() }
            // With equal cue counts, maxByOrNull keeps the earlier candidate. A best pick with
            // fewer than 3 cues falls through to the main subtitle.
            if (best != null && !hasTooFewCues(best.second)) {
                val (url2, subData) = best
                // The winning URL replaces the subtitle so its ".srt" check picks the format, but
                // its bytes are played inline.
                return createPlayer(ctx, r.copy(subtitle = url2), subData)
            }
        }

        // Fallback: download the main subtitle directly
        val subData = if (subUrl != null) {
            // Download failure yields null, so createPlayer falls back to the proxied subtitle
            // URL.
            runCatching { SubtitleDownloader.download(subUrl, r.referer, offset) }.getOrNull()
        } else null

        // Too few cues: remember the stream URL and play without subtitles
        if (subData != null && hasTooFewCues(subData)) {
            currentUrl = r.url
            // Candidates are cleared together with the subtitle, so the player gets no subtitle
            // track.
            return createPlayer(ctx, r.copy(subtitle = null, candidateUrls = emptyList()), null)
        }

        // Reached with a subtitle of 3 or more cues, a failed download, or no subtitle at all.
        return createPlayer(ctx, r, subData)
    }
}
