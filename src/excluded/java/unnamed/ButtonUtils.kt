/*
 * Builds a media player screen, its side panels and menus through a low-level composer API, along
 * with the link, episode and casting helpers that the screen calls. On first composition
 * PlayerScreen creates dozens of state holders in a fixed slot order. It passes those same holder
 * objects into effects, click actions and background jobs, which then coordinate only by reading
 * and writing the holders. Every panel, row and menu follows one protocol: open a restart group,
 * fold each argument's change bits into a dirty mask, then either build layout nodes or skip, and
 * finally close the group and register a restart block. Choosing a link runs from switchToLink
 * into startPlayback's job, while buildMediaItem and castCurrentStream turn a ResolvedStream into
 * an item for the local or the cast player. The one-line accessors spread through the file are
 * plain casts of holder values.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.compose.ui.platform.LocalContext
import androidx.media3.cast.CastPlayer
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.Optional

// Aspect ratio modes offered in the settings menu: key to label.
val sourceLabels = listOf(
    "orijinal" to "Orijinal",
    "doldur" to "Ekran\u0131 doldur",
    "uzat" to "Uzat",
    "16:9" to "16:9",
    "4:3" to "4:3"
)

/**
 * Writes straight into the holder with no cast and no check. stopAndSelectLink and
 * forwardBooleanState both go through here, so anything that reads the holder later sees the new
 * value.
 */
fun setBooleanState(state: ValueState, value: Boolean) { state.value = value }

/**
 * Applies an aspect key from sourceLabels to a PlayerView. It first makes sure the subtitle view
 * lives inside the overlay frame, then picks a resize mode and, where it can, an explicit ratio
 * for the content frame. If either looked-up frame is missing, that part is skipped by the null
 * checks and safe calls.
 */
fun applyPlayerViewOptions(view: PlayerView, player: Player, option: String?) {
    val aspect = view.findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame)
    val sub = view.subtitleView
    val playerOverlay = view.findViewById<FrameLayout>(R.id.exo_overlay)
    // The identity check on the parent makes the move happen only once. After the first call the
    // subtitle view already sits in the overlay, so later calls leave the view hierarchy
    // unchanged.
    if (sub != null && playerOverlay != null && sub.parent !== playerOverlay) {
        (sub.parent as? ViewGroup)?.removeView(sub)
        // Index 0 makes it the overlay's first child, so anything added to the overlay later is
        // drawn over it. A width and height of -1 are MATCH_PARENT, so the subtitles fill the
        // overlay.
        playerOverlay.addView(sub, 0, FrameLayout.LayoutParams(-1, -1))
    }
    // Keys map to media3 resize modes. The fill key gives 4 (zoom, crops to fill), the stretch key
    // gives 3 (fill, distorts) and every other key, null included, gives 0 (fit). An unknown key
    // therefore behaves like the original mode.
    val resize = when (option) { "doldur" -> 4; "uzat" -> 3; else -> 0 }
    view.resizeMode = resize
    // The natural ratio corrects for non-square pixels: a 1440x1080 frame with a pixel ratio of
    // 1.333 gives 1440 * 1.333 / 1080 ≈ 1.777. Before the first frame the height is 0, so the
    // result is 0f and no ratio is applied below.
    val normalAspectRatio = player.videoSize.let { if (it != null && it.height > 0) (it.width * it.pixelWidthHeightRatio / it.height) else 0f }
    // The two fixed keys force 16/9 and 4/3. Every other key, the fill and stretch keys included,
    // goes back to the video's own ratio, but only once that ratio is known. Until then the
    // content frame keeps whatever ratio it had.
    when (option) {
        "16:9" -> aspect?.setAspectRatio(1.7777778f)
        "4:3" -> aspect?.setAspectRatio(1.3333334f)
        else -> if (normalAspectRatio > 0f) { aspect?.setAspectRatio(normalAspectRatio) }
    }
}

/**
 * Like the other one-line readers in this file, this is a plain cast of the holder's value. A
 * holder storing another type throws at the call site, and null is accepted only where the target
 * type is nullable.
 */
fun getResolvedStream(state: ValueState): ResolvedStream? = state.value as ResolvedStream?

fun findLinkIndex(linkler: List<StreamLink>, source: StreamLink?): Int {
    // A null source returns -1, the same value indexOfFirst gives when nothing matches, so callers
    // handle a single "not found" case.
    if (source == null) return -1
    // Matching uses the LinkKeys key rather than object equality. A refreshed StreamLink for the
    // same source, such as one produced by mergeLinks, still finds its row. If two entries share a
    // key, the first one wins.
    val key = LinkKeys.keyOf(source)
    return linkler.indexOfFirst { LinkKeys.keyOf(it) == key }
}

/**
 * This is a cast to non-null Boolean, so a holder left at null would throw here. Callers rely on
 * the holder having been created with false or true.
 */
fun isCasting(state: ValueState): Boolean = state.value as Boolean

fun castAudioOptions(state: ValueState): List<*> = state.value as List<*>

fun castAudioLanguage(state: ValueState): String? = state.value as String?

fun bindControlButtons(
    btnPlay: ImageButton?,
    btnSettings: ImageButton?,
    state: ValueState
) {
    // The play button is forced into a fully usable state (enabled, opaque and visible), whatever
    // an earlier state left behind.
    btnPlay?.apply {
        isEnabled = true
        alpha = 1f
        visibility = View.VISIBLE
    }
    btnSettings?.apply {
        isEnabled = true
        // A view holds only one click listener. Calling this again replaces the previous
        // ButtonClickAction instead of adding a second one, and the action receives the same
        // holder that was passed in.
        setOnClickListener(ButtonClickAction(0, state))
    }
}

/**
 * Reads an animated Dp holder as a raw float. PlayerScreen uses it for the skip button's bottom
 * padding, so the value changes on every frame while that animation runs.
 */
fun dpValue(state: ReadState): Float = (state.value as DpValue).value

/**
 * The pair holds the chosen StreamLink and its EpisodeInfo (or null), as written by
 * stopAndSelectLink. A non-null pair is what makes PlayerScreen enter its link-dialog branch.
 */
fun pendingLinkSelection(state: ValueState): Pair<*, *>? = state.value as Pair<*, *>?

fun isSourcePanelOpen(state: ValueState): Boolean = state.value as Boolean

fun setBooleanValue(state: ValueState, value: Boolean) { state.value = value }

/**
 * The set holds LinkKeys keys, not StreamLink objects. switchToLink tests membership with
 * LinkKeys.keyOf to move hidden links toward the end of the candidate order.
 */
fun hiddenLinkKeys(state: ValueState): Set<*> = state.value as Set<*>

fun exoPlayerOf(state: ValueState): ExoPlayer? = state.value as ExoPlayer?

fun searchSeconds(counter: IntState): Int = (counter as IntStateImpl).getInt()

fun areControlsVisible(state: ValueState): Boolean = state.value as Boolean

/**
 * Starts a PlaybackJob on the screen's scope with the ordered candidate links and every state
 * holder. The job reports progress, errors and any player it creates back through those holders,
 * not through a return value, so this function returns right after the launch.
 */
fun startPlayback(
    scope: UiScope, currentEpisode: ValueState, show: ShowItem, context: Context, attemptCount: ValueState,
    linksExhausted: ValueState, searching: ValueState, statusText: ValueState, exoPlayer: ValueState,
    selectedLink: ValueState, pendingLink: ValueState, searchProgress: ValueState, subtitleSearching: ValueState,
    subtitleLoaded: ValueState, retrySeconds: IntState, subtitleFailed: ValueState, hiddenLinks: ValueState,
    lastProgressAt: LongState, resumed: ValueState, castStarted: ValueState, activeLinkKey: ValueState,
    activeLinkLabel: ValueState, startingLabel: ValueState, resolvedStream: ValueState, castAudioOptions: ValueState,
    links: ValueState, castAudioLanguage: ValueState, starting: ValueState, loadStartedAt: LongState,
    switchedAt: LongState, pendingEpisode: ValueState, cursor: IntState, firstLoad: ValueState,
    failedKeys: ValueState, triedKeys: Set<*>, playbackEnded: ValueState, playbackError: ValueState,
    castConnected: ValueState, castPlayer: ValueState, castSubtitles: ValueState, playerView: ValueState,
    candidates: List<*>, forceRestart: Boolean, defaults: Int
) {
    // Bit 0x800 of defaults replaces the caller's flag with false; otherwise forceRestart is kept.
    // switchToLink passes 4096 (0x1000), and 4096 and 0x800 is 0, so its true flag comes through
    // unchanged.
    val restart = if ((defaults and 0x800) != 0) false else forceRestart
    // The episode is read once and handed to the job as a plain value. An episode change after the
    // launch does not change this job's target, although the job also receives the currentEpisode
    // holder itself and can read it again.
    val episode = currentEpisode.value as EpisodeInfo?
    Coroutines.launch(
        scope, null, null,
        PlaybackJob(
            candidates, episode, restart, show, context, attemptCount, linksExhausted, searching, statusText,
            exoPlayer, selectedLink, pendingLink, searchProgress, subtitleSearching, subtitleLoaded, retrySeconds,
            subtitleFailed, hiddenLinks, lastProgressAt, resumed, castStarted, activeLinkKey, activeLinkLabel,
            startingLabel, resolvedStream, castAudioOptions, links, castAudioLanguage, starting, loadStartedAt,
            switchedAt, scope, pendingEpisode, cursor, firstLoad, failedKeys, triedKeys, playbackEnded,
            playbackError, castConnected, castPlayer, castSubtitles, currentEpisode, playerView, null
        ), 3
    )
}

/**
 * Moves playback of the current resolved stream to the cast player. It carries over the local
 * position and pauses the local player instead of releasing it, so the local player can be resumed
 * if the hand-off fails.
 */
fun castCurrentStream(
    castPlayer: ValueState, resolvedStream: ValueState, castConnected: ValueState, statusText: ValueState,
    exoPlayer: ValueState, castAudioLanguage: ValueState, castSubtitles: ValueState, show: ShowItem,
    currentEpisode: ValueState, playerView: ValueState, selectedLink: ValueState
) {
    // Without a cast player there is nothing to hand over. The function returns before touching
    // any holder, so castConnected and the status text keep their previous values.
    val player = castPlayer.value as CastPlayer? ?: return
    val stream = resolvedStream.value as ResolvedStream?
    if (stream == null) {
        // If a device was picked before any stream was resolved, the session is still marked
        // connected and a waiting message is shown, but no media item is built. Casting only
        // begins on a later call made once resolvedStream holds a value.
        castConnected.value = true
        statusText.value = "TV se\u00e7ildi \u2014 kaynak haz\u0131rlan\u0131nca yay\u0131n ba\u015flayacak\u2026"
        return
    }
    // The position is read before the local player is paused. It defaults to 0 when there is no
    // local player, so in that case the cast item starts from the beginning.
    val localPlayer = exoPlayer.value as ExoPlayer?
    val position = localPlayer?.currentPosition ?: 0L
    // wasPlaying records the local play intent so the failure branch can restore exactly that
    // state instead of always resuming. It is false when there is no local player.
    val pausedPlayer = exoPlayer.value as ExoPlayer?
    val wasPlaying = pausedPlayer?.playWhenReady == true
    // Only the intent to play is cleared. The local player keeps its loaded item and position,
    // which is why a failed hand-off can simply resume it.
    pausedPlayer?.playWhenReady = false
    // A failure while handing the item to the cast player puts the local player back as it was and
    // returns, so the session is not marked as connected and no casting status is shown.
    runCatching {
        // setMediaItem with a start position makes the TV begin where the phone was. For example,
        // a local position of 125000 ms starts the cast item 125 seconds in rather than at zero.
        player.setMediaItem(
            buildMediaItem(show, currentEpisode, stream, castAudioLanguage.value as String?, castSubtitles.value as Boolean),
            position
        )
        // playWhenReady is set before prepare, so the remote player starts as soon as it is ready,
        // without a separate play call after preparation.
        player.playWhenReady = true
        player.prepare()
        // Pointing the PlayerView at the cast player makes its on-screen controls drive the remote
        // session. When no view has been stored yet, this step is skipped.
        val view = playerView.value as PlayerView?
        view?.player = player
    }.onFailure {
        // When there was no local player, wasPlaying is false and the safe call skips the restore,
        // so the failure path changes nothing at all in that case.
        pausedPlayer?.playWhenReady = wasPlaying
        return
    }
    // Reached only after the remote item has been set and prepared and the view has been switched.
    // This is the only place in this function that marks a session connected with a stream
    // attached.
    castConnected.value = true
    val link = selectedLink.value as StreamLink?
    val label = link?.label ?: ""
    // The status line appends the selected link's label, or nothing when no link is selected. A
    // link labelled 1080p, for example, gives the fixed casting prefix followed by 1080p.
    statusText.value = "TV'ye yay\u0131nlan\u0131yor \u2014 " + label
}

/**
 * Draws a small coloured badge with a text label. Each of the three parameters gets a 3-bit slot
 * in dirty: text uses bits 1-3, the background bits 4-6 and the content colour bits 7-9. A slot
 * the caller already filled in changed is kept as it is; otherwise the composer is asked, and 4
 * (changed) or 2 (same) is shifted into place.
 */
fun infoBadge(text: String, backgroundColor: Long, contentColor: Long, composerRef: ComposerRef, changed: Int) {
    val composer = composerRef as UiComposer
    composer.startRestartGroup(1992275057)
    // For example, with changed = 0 and an unchanged text, dirty becomes 2; with a different text
    // it becomes 4. If the caller passes non-zero bits for slot 0, those bits are used and the
    // composer is not asked.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    // The same rule one slot higher: 32 marks a new background colour and 16 an unchanged one,
    // each being 4 or 2 shifted left by three bits.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedLong(backgroundColor)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedLong(contentColor)) 256 else 128)
    // The body is skipped only when bit 0 is clear and every slot reads "same". Mask 0x93 keeps
    // bits 0, 1, 4 and 7, and 146 = 2 + 16 + 128 is the all-same pattern. A changed slot loses its
    // low bit, so the masked value no longer matches and the badge is rebuilt.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The badge uses the theme's small shape, and the content lambda is keyed by a fixed id.
        // (dirty shl 3) and 0x380 moves the background colour's slot (bits 4-6) into slot 2 (bits
        // 7-9), the surface's colour parameter, so the surface learns whether its colour changed.
        Surfaces.surface(
            null, (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).small, backgroundColor, 0L, 0f, 0f, null,
            ComposeHelpers.composableLambda(271541878, BadgeContent(text, contentColor), composer), composer,
            ((dirty shl 3) and 0x380) or 0xc00000, 121
        )
    } else {
        // On a skip, everything recorded by the previous run is reused, so the badge keeps its
        // previous look when none of its inputs changed.
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own. It gets a block that
    // captures every argument plus the original changed value, so the same call can be replayed
    // later.
    val scope = composer.endRestartGroup()
    if (scope != null) scope.block = BadgeRestart(text, backgroundColor, contentColor, changed)
}

/**
 * A thin entry point over buildMediaItem. The Throws annotation declares the checked
 * UnsupportedEncodingException that URLEncoder.encode can raise when given a charset name, which
 * matters to callers written in Java.
 */
@Throws(UnsupportedEncodingException::class)
fun buildMediaItemFor(show: ShowItem, selectedEpisode: ValueState, res: ResolvedStream, audioLanguage: String?, includeSubtitles: Boolean): MediaItem =
    buildMediaItem(show, selectedEpisode, res, audioLanguage, includeSubtitles)

/**
 * Returns the links that are still worth trying. It first records the selected link as tried,
 * which changes the caller's set in place. It then takes whichever list is longer and keeps, in
 * order, every link whose key is not in triedKeys. Example: allLinks [A, B, C], fallback [A],
 * selected B → triedKeys gains B and the result is [A, C].
 */
fun remainingLinks(selectedLink: ValueState, triedKeys: MutableSet<String>, allLinks: ValueState, fallback: List<StreamLink>): ArrayList<StreamLink> {
    // Reading the selection here means the playing link can never show up in the result, even when
    // it was never marked as tried before.
    val current = selectedLink.value as StreamLink?
    if (current != null) triedKeys.add(LinkKeys.keyOf(current))
    @Suppress("UNCHECKED_CAST")
    val source = if ((allLinks.value as List<StreamLink>).size >= fallback.size) allLinks.value as List<StreamLink> else fallback
    // A new list is returned on every call, so callers may change it without touching either input
    // list.
    val result = ArrayList<StreamLink>()
    for (link in source) {
        // Filtering by key means two StreamLink objects for the same source count as one attempt.
        // Duplicates in the source list are both kept or both dropped.
        if (!triedKeys.contains(LinkKeys.keyOf(link))) result.add(link)
    }
    return result
}

fun stopTimer(timer: LongState) {
    timer.getLong()
}

fun setElapsedTime(timer: LongState, value: Long) {
    timer.setLong(value)
}

fun setIntCounter(counter: IntState, value: Int) = setIntCounterValue(counter, value)

fun clearState(state: ValueState) { state.value = null }

fun getIntValue(counter: IntState): Int = (counter as IntStateImpl).getInt()

fun forwardBooleanState(state: ValueState, value: Boolean) = setBooleanState(state, value)

fun booleanValueOf(state: ValueState): Boolean = state.value as Boolean

/**
 * Draws one selectable settings row: a 40-wide box with a check mark when selected, followed by
 * the label. The dirty slots are label 0, selected 1, focusHandle 2 and onClick 3, and bit 4 of
 * defaults means the caller left out focusHandle.
 */
fun checkRow(changed: Int, defaults: Int, composerRef: ComposerRef, focusHandle: FocusHandle?, onClick: () -> Unit, label: String, selected: Boolean) {
    val composer = composerRef as UiComposer
    composer.startRestartGroup(-81865949)
    // The label is compared by value, so an equal string built anew does not count as a change.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
    // Bit 4 of defaults is tested here and again inside the body. The second test is where
    // focusHandle is actually replaced by null.
    val focusDefault = defaults and 4
    var focus = focusHandle
    // A left-out focus handle sets both bits of its slot (0x180). The skip test below looks only
    // at the low bit, 128, so a left-out handle reads as unchanged and never forces the row to
    // rebuild.
    if (focusDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(focusHandle)) 256 else 128)
    }
    // onClick is compared by instance. A new lambda object with the same body still counts as
    // changed and later rebuilds the remembered ClickAction.
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onClick)) 2048 else 1024) else dirty
    // With four slots, the all-same pattern is 2 + 16 + 128 + 1024 = 1170 under mask 0x493. A
    // changed label, for example, turns slot 0 into 4, so the masked value no longer matches and
    // the body runs.
    if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        // The default is applied only inside the running branch. On a skip, focus keeps the value
        // that was passed, and the restart block at the end captures whichever value is current.
        if (focusDefault != 0) focus = null
        val empty = RememberSentinel.EMPTY
        // Remembered slots are positional. Each rememberedValue call reads the next slot in order,
        // so the focused flag is created on first composition only, and every later composition
        // must make the same calls in the same order.
        var slot = composer.rememberedValue()
        if (slot === empty) {
            slot = States.mutable(false)
            composer.updateRememberedValue(slot)
        }
        val focused = slot as ValueState
        val base = EmptyModifier.INSTANCE
        // Without a focus handle the row uses the plain empty modifier, so only rows given a
        // handle can have focus moved to them from code.
        val focusModifier: UiModifier = focus?.let { FocusSupport.focusRequester(base, it) } ?: base
        var focusTracker = composer.rememberedValue()
        if (focusTracker === empty) {
            // The tracker is remembered once and handed the focused holder. The background colour
            // below reads that same holder, so the row's fill follows whatever the tracker writes
            // into it.
            focusTracker = FocusTracker(19, focused)
            composer.updateRememberedValue(focusTracker)
        }
        val tracked = ComposeHelpers.onFocusChanged(focusModifier, focusTracker as (Any?) -> Unit)
        // Mask 0x1c00 isolates onClick's slot, where 2048 means changed and 1024 means same. The
        // ClickAction is rebuilt only when the callback actually changed, or on first use when the
        // slot is still empty.
        val clickChanged = (dirty2 and 0x1c00) == 2048
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = ClickAction(onClick, 14)
            composer.updateRememberedValue(clickAction)
        }
        // The chain is built from the inside out: focus tracking, then the click handler, then the
        // fill, which depends on the remembered focused flag, then a minimum height of 52 and a
        // horizontal padding of 8.
        val rowModifier = Paddings.paddingHorizontal(
            Sizes.heightIn(
                ColorKit.background(
                    Clicks.clickable(tracked, false, null, clickAction as () -> Unit, 15),
                    if (focused.value as Boolean) ColorKit.fromInt(872415231) else Colors.TRANSPARENT, Shapes.RECTANGLE
                ), 52f, 0f, 2
            ), 8f, 0f, 2
        )
        // A row layout with start arrangement and vertical centring. Everything from here to the
        // row's closing endGroup is one layout node holding the mark box and the label.
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
        val rowKey = composer.compoundKeyHash
        // Folds the 64-bit compound key into an Int by xoring its two halves. A key of
        // 0x0000000100000002, for example, gives 2 xor 1 = 3.
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
        val factory = NodeOps.CONSTRUCTOR
        // Node protocol: start a reusable node, create it while inserting or reuse the existing
        // one otherwise, then set the measure policy, locals, key hash and modifier in that order.
        // Each node opened this way is closed by a matching endGroup(true).
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        val setLocals = NodeOps.SET_LOCAL_MAP
        NodeUpdater.set(composer, setLocals, rowLocals)
        val setHash = NodeOps.SET_KEY_HASH
        NodeUpdater.set(composer, setHash, rowHash)
        val applyHash = NodeOps.APPLY_KEY_HASH
        NodeUpdater.applyHash(composer, applyHash)
        val setModifier = NodeOps.SET_MODIFIER
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        val markModifier = Sizes.width(base, 40f)
        val boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
        val boxKey = composer.compoundKeyHash
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = ModifierOps.materialize(composer, markModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, setPolicy, boxPolicy)
        NodeUpdater.set(composer, setLocals, boxLocals)
        ComposeOutlines.updateKeyHash(boxHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, setModifier, boxMaterialized)
        // Both branches open a replace group, with different keys, so the composer can tell the
        // "mark present" and "mark absent" shapes apart when the selection flips. The shared
        // endGroup(false) closes whichever group was opened.
        if (selected) {
            composer.startReplaceGroup(-580991703)
            Texts.text(
                "\u2713", null, Colors.WHITE, Units.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24966, 0, 262122
            )
        } else {
            composer.startReplaceGroup(-1090815799)
        }
        // Closes the replace group from either branch. Both branches must open exactly one group
        // for this single close to stay balanced.
        composer.endGroup(false)
        // Closes the 40-wide mark box. The label that follows is a sibling of that box inside the
        // row.
        composer.endGroup(true)
        val textColor = Colors.WHITE
        val textSize = Units.sp(14)
        // dirty2 and 0xe forwards the label's own change bits into the text call's first slot, so
        // the text can skip when only the selection or the callback changed.
        Texts.text(
            label, Paddings.paddingEdges(base, 0f, 0f, 12f, 0f, 11), textColor, textSize, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composer, (dirty2 and 0xe) or 0x61b0, 0, 262120
        )
        // Closes the row node opened in the running branch; the restart group itself is closed
        // after the if/else.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    // The restart block captures focus after the default was applied, together with the original
    // defaults, so a replay defaults the handle again in the same way.
    if (scope != null) scope.block = RowRestart(label, selected, focus, onClick, changed, defaults)
}

fun resetFlag(state: ValueState) { state.value = false }

/**
 * Shows a centred cast-device dialog over a dimmed full-screen backdrop. It uses six slots:
 * player, routes, selectedIndex, onRefresh, onSelect and onDismiss. 74898 = 2 + 16 + 128 + 1024 +
 * 8192 + 65536 is their all-same pattern under mask 0x12493.
 */
fun castDeviceDialog(
    player: ExoPlayer?, routes: CastRouteState, selectedIndex: Int, onRefresh: (Any?) -> Unit, onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit, composerRef: ComposerRef, changed: Int
) {
    val composer = composerRef as UiComposer
    composer.startRestartGroup(1602659290)
    // The player is compared by instance, so handing in a different ExoPlayer object counts as a
    // change even when its state looks the same.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(player)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(routes)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInt(selectedIndex)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onRefresh)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onSelect)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(onDismiss)) 131072 else 65536)
    // The body is skipped only when all six slots report "same" and bit 0 is clear. A change to
    // routes alone, for example, turns slot 1 into 32 and forces a rebuild.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val empty = RememberSentinel.EMPTY
        val focusSlot = composer.rememberedValue()
        // On first composition the focus requester comes from a helper; afterwards it is read from
        // the slot. Either way it is cast to FocusHandle.
        val focus = (if (focusSlot === empty) ComposeOutlines.rememberFocusRequester(composer) else focusSlot) as FocusHandle
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            // The start-focus effect is created once and keyed on Unit, so it launches once each
            // time the dialog enters composition, not on every recomposition.
            focusEffect = FocusOnStart(focus, null)
            composer.updateRememberedValue(focusEffect)
        }
        Effects.launchedEffect(composer, focusEffect as Function2<Any?, Any?, Any?>, Unit)
        var positionSlot = composer.rememberedValue()
        if (positionSlot === empty) {
            // A remembered Int holder that starts at 0. It is passed both to the player effect and
            // to the dialog content, so the two work on one shared value.
            positionSlot = States.mutable(0)
            composer.updateRememberedValue(positionSlot)
        }
        val position = positionSlot as ValueState
        // A different player instance rebuilds PlayerEffect, and the disposable effect below is
        // keyed on that same player. Swapping players therefore disposes the old setup and runs
        // the new one.
        val playerChanged = composer.changedInstance(player)
        var playerEffect = composer.rememberedValue()
        if (playerChanged || playerEffect === empty) {
            playerEffect = PlayerEffect(28, player, position)
            composer.updateRememberedValue(playerEffect)
        }
        // Keying on player means a null player is a valid key too. Going from null to a real
        // player counts as a change and re-runs the setup.
        Effects.disposableEffect(player, playerEffect as (Any?) -> Unit, composer)
        val base = EmptyModifier.INSTANCE
        // The backdrop fills the whole screen with a fixed colour. The dialog surface is centred
        // inside it by the box's centre alignment.
        val backdrop = ColorKit.background(Sizes.FILL_MAX_SIZE, ColorKit.fromLong(2566914048L), Shapes.RECTANGLE)
        val boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
        val boxKey = composer.compoundKeyHash
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = ModifierOps.materialize(composer, backdrop)
        val factory = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy)
        NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, boxLocals)
        NodeUpdater.set(composer, NodeOps.SET_KEY_HASH, boxHash)
        NodeUpdater.applyHash(composer, NodeOps.APPLY_KEY_HASH)
        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, boxMaterialized)
        val surfaceColor = ColorKit.fromLong(4061403170L)
        val shape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).large
        // The surface takes 62 percent of the width and 88 percent of the height with the theme's
        // large shape. Routes, the index, all callbacks, the shared position, the player and the
        // focus requester reach the rows through this one lambda.
        Surfaces.surface(
            Sizes.fillMaxHeight(Sizes.fillMaxWidth(base, 0.62f), 0.88f), shape, surfaceColor, 0L, 0f, 0f, null,
            ComposeHelpers.composableLambda(
                -896005765, PlayerLambda(routes, selectedIndex, onDismiss, position, player, focus, onRefresh, onSelect), composer
            ), composer, 12583302, 120
        )
        // Closes the backdrop box node; the restart group is closed after the if/else.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) scope.block = PanelRestart(player, routes, selectedIndex, onRefresh, onSelect, onDismiss, changed)
}

fun castPlayerOf(state: ValueState): CastPlayer? = state.value as CastPlayer?

fun menuRow(title: String, subtitle: String, iconRes: Int?, focusHandle: FocusHandle?, onClick: () -> Unit, composerRef: ComposerRef, changed: Int, defaults: Int) {
    // Draws a clickable menu row: an optional 24-size icon in a 40-wide box, then a title and a
    // subtitle stacked in a column. The slots are title 0, subtitle 1, iconRes 2, focusHandle 3
    // and onClick 4, and bit 8 of defaults marks a left-out focus handle.
    val composer = composerRef as UiComposer
    composer.startRestartGroup(442827436)
    // Title and subtitle are compared by value and iconRes by equality, so a boxed Int with the
    // same id counts as unchanged.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(iconRes)) 256 else 128)
    // Bit 8 of defaults stands for the fourth parameter, focusHandle. It is checked again inside
    // the body, where the handle is replaced by null.
    val focusDefault = defaults and 8
    var focus = focusHandle
    // A left-out handle fills its slot with 0xc00. The skip mask tests only the low bit, 1024, so
    // a defaulted handle always reads as unchanged.
    if (focusDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(focusHandle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    // 9362 = 2 + 16 + 128 + 1024 + 8192 is the five-slot all-same pattern under mask 0x2493. Any
    // slot reporting 4 breaks the match and the row rebuilds.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (focusDefault != 0) focus = null
        val empty = RememberSentinel.EMPTY
        var slot = composer.rememberedValue()
        if (slot === empty) {
            slot = States.mutable(false)
            composer.updateRememberedValue(slot)
        }
        val focused = slot as ValueState
        val base = EmptyModifier.INSTANCE
        val focusModifier: UiModifier = focus?.let { FocusSupport.focusRequester(base, it) } ?: base
        var focusTracker = composer.rememberedValue()
        if (focusTracker === empty) {
            focusTracker = FocusTracker(24, focused)
            composer.updateRememberedValue(focusTracker)
        }
        val tracked = ComposeHelpers.onFocusChanged(focusModifier, focusTracker as (Any?) -> Unit)
        // Mask 0xe000 picks onClick's slot (bits 13-15), where 16384 means changed. The remembered
        // ClickAction is replaced only then, or on first use.
        val clickChanged = (0xe000 and dirty) == 16384
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = ClickAction(onClick, 18)
            composer.updateRememberedValue(clickAction)
        }
        val rowModifier = Paddings.paddingHorizontal(
            Sizes.heightIn(
                ColorKit.background(
                    Clicks.clickable(tracked, false, null, clickAction as () -> Unit, 15),
                    if (focused.value as Boolean) ColorKit.fromInt(872415231) else Colors.TRANSPARENT, Shapes.RECTANGLE
                ), 52f, 0f, 2
            ), 8f, 0f, 2
        )
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
        val factory = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        val setLocals = NodeOps.SET_LOCAL_MAP
        NodeUpdater.set(composer, setLocals, rowLocals)
        val setHash = NodeOps.SET_KEY_HASH
        NodeUpdater.set(composer, setHash, rowHash)
        val applyHash = NodeOps.APPLY_KEY_HASH
        NodeUpdater.applyHash(composer, applyHash)
        val setModifier = NodeOps.SET_MODIFIER
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        val iconBox = Sizes.width(base, 40f)
        val boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
        val boxKey = composer.compoundKeyHash
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = ModifierOps.materialize(composer, iconBox)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, setPolicy, boxPolicy)
        NodeUpdater.set(composer, setLocals, boxLocals)
        ComposeOutlines.updateKeyHash(boxHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, setModifier, boxMaterialized)
        // With a null icon the box stays empty but still takes 40 of width, so titles line up
        // whether or not a row has an icon.
        if (iconRes != null) {
            composer.startReplaceGroup(-1834589952)
            // (dirty shr 6) and 0xe moves iconRes's slot down to slot 0, handing the resource id's
            // change bits to painterResource.
            val painter = Graphics.painterResource(iconRes, composer, (dirty shr 6) and 0xe)
            val tint = Colors.WHITE
            Icons.icon(painter, null, Sizes.size(base, 24f), tint, composer, 3512, 0)
        } else {
            composer.startReplaceGroup(-2093297972)
        }
        composer.endGroup(false)
        composer.endGroup(true)
        // The text column starts 12 after the icon box. The box width plus this padding fixes
        // where every title begins.
        val textColumn = Paddings.paddingEdges(base, 0f, 0f, 12f, 0f, 11)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierOps.materialize(composer, textColumn)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        NodeUpdater.set(composer, setLocals, columnLocals)
        ComposeOutlines.updateKeyHash(columnHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        // The title is drawn at size 14 in white and receives slot 0's change bits directly
        // through dirty and 0xe.
        Texts.text(
            title, null, Colors.WHITE, Units.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            (dirty and 0xe) or 0x6180, 0, 262122
        )
        // The subtitle is drawn at size 12 in a fixed dimmer colour. Its change bits come from
        // slot 1, moved down by shifting right 3.
        Texts.text(
            subtitle, null, ColorKit.fromLong(3019898879L), Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, ((dirty shr 3) and 0xe) or 0x6180, 0, 262122
        )
        // Two closes, innermost first: the text column, then the row.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) scope.block = PanelRestart(title, subtitle, iconRes, focus, onClick, changed, defaults)
}

fun isCastingActive(state: ValueState): Boolean = isCasting(state)

/**
 * Shows a right-aligned panel with season chips and an episode list. The selected season, the
 * loaded episodes, a watched map and the season list live in remembered holders. Effects load
 * season data when the show id changes, reload episodes when the selected season changes, and
 * scroll to the current episode once a list arrives.
 */
fun episodePanel(show: ShowItem, episode: EpisodeInfo?, onEpisodeSelected: (Any?) -> Unit, onClose: () -> Unit, composerRef: ComposerRef, changed: Int) {
    val composer = composerRef as UiComposer
    composer.startRestartGroup(-160690851)
    // Bit 8 of changed decides whether show is compared by equality or by instance. Either way the
    // result lands in slot 0 as 4 or 2.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(show) else composer.changedInstance(show)) 4 else 2) or changed
    } else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(episode)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onEpisodeSelected)) 256 else 128)
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onClose)) 2048 else 1024) else dirty
    if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        val context = composer.consume(LocalContext) as Context
        val empty = RememberSentinel.EMPTY
        var slot = composer.rememberedValue()
        if (slot === empty) {
            // The initial season is the given episode's season, or 1 when there is no episode. The
            // holder is created only once, so a later episode argument does not move the
            // selection.
            slot = States.mutable(episode?.season ?: 1)
            composer.updateRememberedValue(slot)
        }
        val selectedSeason = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = States.mutable(emptyList<Any?>())
            composer.updateRememberedValue(slot)
        }
        val episodes = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = States.mutable(emptyMap<Any?, Any?>())
            composer.updateRememberedValue(slot)
        }
        val watched = slot as ValueState
        val showId = show.id
        // changedInt on the id resets the seasons holder to show.seasons whenever a different show
        // id arrives, even when the same show object is reused.
        val idChanged = composer.changedInt(showId)
        slot = composer.rememberedValue()
        if (idChanged || slot === empty) {
            slot = States.mutable(show.seasons)
            composer.updateRememberedValue(slot)
        }
        val seasons = slot as ValueState
        val showKey: Int = showId
        val contextChanged = composer.changedInstance(context)
        val showBits = dirty2 and 0xe
        // The season loader is rebuilt when the context instance, the show or the seasons holder
        // changes. showBits == 4 means the caller's or the composer's comparison found a new show.
        val recreate = contextChanged or (showBits == 4 || ((dirty2 and 8) != 0 && composer.changedInstance(show))) or composer.changed(seasons)
        var seasonEffect = composer.rememberedValue()
        if (recreate || seasonEffect === empty) {
            seasonEffect = LoadSeasonEffect(context, show, watched, seasons, null)
            composer.updateRememberedValue(seasonEffect)
        }
        // Keyed on the show id, so the loader relaunches only when the id changes, not on every
        // recomposition.
        Effects.launchedEffect(composer, seasonEffect as Function2<Any?, Any?, Any?>, showKey)
        // Keying on the selected season number means that picking another season cancels the
        // running episode load and starts SeasonEpisodesEffect for the new number.
        val seasonKey: Int = (selectedSeason.value as Number).toInt()
        val showChanged = showBits == 4 || ((dirty2 and 8) != 0 && composer.changedInstance(show))
        var episodesEffect = composer.rememberedValue()
        if (showChanged || episodesEffect === empty) {
            episodesEffect = SeasonEpisodesEffect(show, selectedSeason, episodes, null)
            composer.updateRememberedValue(episodesEffect)
        }
        Effects.launchedEffect(composer, episodesEffect as Function2<Any?, Any?, Any?>, seasonKey)
        val listState = ListStates.remember(composer)
        val focusSlot = composer.rememberedValue()
        // Two separate focus requesters, one for the first list item and one for the current
        // episode. Both are handed to the scroll effect and to the list content.
        val firstFocus = (if (focusSlot === empty) ComposeOutlines.rememberFocusRequester(composer) else focusSlot) as FocusHandle
        val currentSlot = composer.rememberedValue()
        val currentFocus = (if (currentSlot === empty) ComposeOutlines.rememberFocusRequester(composer) else currentSlot) as FocusHandle
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = States.mutable(false)
            composer.updateRememberedValue(slot)
        }
        val panelFocused = slot as ValueState
        val episodeList = episodes.value as List<*>
        val episodeBits = dirty2 and 0x70
        // episodeBits == 32 means the episode argument changed. A new list-state instance also
        // rebuilds the scroll effect, since the old one would drive a state that is no longer
        // shown.
        val scrollChanged = (episodeBits == 32) or composer.changed(listState)
        var scrollEffect = composer.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ScrollToEpisodeEffect(episodes, episode, listState, firstFocus, currentFocus, null)
            composer.updateRememberedValue(scrollEffect)
        }
        // Keyed on the episode list value, so the scroll effect runs again each time the list is
        // replaced, for example after a season switch finishes loading.
        Effects.launchedEffect(composer, scrollEffect as Function2<Any?, Any?, Any?>, episodeList)
        val base = EmptyModifier.INSTANCE
        val fillSize = Sizes.FILL_MAX_SIZE
        val rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false)
        val rootKey = composer.compoundKeyHash
        val rootHash = (rootKey xor (rootKey ushr 32)).toInt()
        val rootLocals = composer.currentLocalMap()
        val rootMaterialized = ModifierOps.materialize(composer, fillSize)
        val factory = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composer, setPolicy, rootPolicy)
        val setLocals = NodeOps.SET_LOCAL_MAP
        NodeUpdater.set(composer, setLocals, rootLocals)
        val setHash = NodeOps.SET_KEY_HASH
        NodeUpdater.set(composer, setHash, rootHash)
        val applyHash = NodeOps.APPLY_KEY_HASH
        NodeUpdater.applyHash(composer, applyHash)
        val setModifier = NodeOps.SET_MODIFIER
        NodeUpdater.set(composer, setModifier, rootMaterialized)
        // The side row is aligned to the centre-end of the full-size root and spans its full
        // height, which keeps the panel against the right edge.
        val sideRow = Sizes.fillMaxHeight(BoxScopes.INSTANCE.align(base, Alignments.CENTER_END), 1.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierOps.materialize(composer, sideRow)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        NodeUpdater.set(composer, setLocals, rowLocals)
        ComposeOutlines.updateKeyHash(rowHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        // A divider one unit wide and full height, drawn as the row's first child, to the left of
        // the panel.
        val divider = Sizes.width(Sizes.fillMaxHeight(base, 1.0f), 1f)
        val dividerColor = ColorKit.fromLong(4281218116L)
        val rectangle = Shapes.RECTANGLE
        Boxes.box(ColorKit.background(divider, dividerColor, rectangle), composer, 6)
        // The panel is 380 wide and full height with a fixed background. System-bar insets are
        // then added as padding so the content stays clear of the bars.
        val panel = ColorKit.background(Sizes.fillMaxHeight(Sizes.width(base, 380f), 1.0f), ColorKit.fromLong(4278848528L), rectangle)
        val insetPanel = ModifierOps.insetsPadding(panel, Insets.current(composer).systemBars)
        val gap = 10f
        // focusGroup groups the panel's focusable children for traversal, and the padding of 12
        // and 10 keeps them off the panel's edges.
        val grouped = Controls.focusGroup(Paddings.paddingSymmetric(insetPanel, 12f, gap))
        val closeChanged = (dirty2 and 0x1c00) == 2048
        var keyHandler = composer.rememberedValue()
        // The key handler is rebuilt when onClose changes (slot 3 reads 2048). It is given
        // panelFocused together with onClose.
        if (closeChanged || keyHandler === empty) {
            keyHandler = KeyHandler(13, onClose, panelFocused)
            composer.updateRememberedValue(keyHandler)
        }
        val keyed = Paddings.onKey(grouped, keyHandler as (Any?) -> Unit)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierOps.materialize(composer, keyed)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        NodeUpdater.set(composer, setLocals, columnLocals)
        ComposeOutlines.updateKeyHash(columnHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        val titleStyle = (composer.consume(TypeLocals.LOCAL_TYPOGRAPHY) as TypeScale).titleMedium
        Texts.text(
            "B\u00f6l\u00fcmler", null, Colors.WHITE, 0L, null, Weights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 1573254, 0, 131002
        )
        Spacers.spacer(composer, Sizes.height(base, gap))
        val seasonSpacing = Arrangements.spacedBy(6f)
        val seasonRow = Paddings.paddingEdges(base, 0f, 0f, 0f, 8f, 7)
        // Focus changes in the season row are written into panelFocused through this tracker. It
        // is the same holder the key handler receives.
        var seasonFocus = composer.rememberedValue()
        if (seasonFocus === empty) {
            seasonFocus = FocusTracker(23, panelFocused)
            composer.updateRememberedValue(seasonFocus)
        }
        val seasonModifier = ComposeHelpers.onFocusChanged(seasonRow, seasonFocus as (Any?) -> Unit)
        val seasonsChanged = composer.changed(seasons)
        var seasonContent = composer.rememberedValue()
        if (seasonsChanged || seasonContent === empty) {
            // The season row's content is rebuilt when the seasons holder changes. It receives
            // selectedSeason, the holder the episode effect is keyed on.
            seasonContent = StateSync(seasons, selectedSeason, 2)
            composer.updateRememberedValue(seasonContent)
        }
        Lists.lazyRow(seasonModifier, null, null, false, seasonSpacing, null, null, false, null, seasonContent as (Any?) -> Unit, composer, 24576, 494)
        val episodeSpacing = Arrangements.spacedBy(4f)
        // Rebuilds the episode content when the current episode changed (slot 1 == 32) or the
        // selection callback changed (slot 2 == 256). The watched map and the focus requesters are
        // passed through unchanged.
        val contentChanged = (if (episodeBits == 32) 1 else 0) or (if ((dirty2 and 0x380) == 256) 1 else 0)
        var episodeContent = composer.rememberedValue()
        if (contentChanged != 0 || episodeContent === empty) {
            episodeContent = EpisodeListContent(episodes, episode, firstFocus, currentFocus, onEpisodeSelected, watched, 3)
            composer.updateRememberedValue(episodeContent)
        }
        // The episode column shares listState with the scroll effect, which is how that effect
        // moves the list.
        Lists.lazyColumn(null, listState, null, false, episodeSpacing, null, null, false, null, episodeContent as (Any?) -> Unit, composer, 24576, 493)
        // Three closes, innermost first: the column, the side row, then the root box.
        composer.endGroup(true)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) scope.block = EpisodePanelRestart(show, episode, onEpisodeSelected, onClose, changed)
}

fun stringValueOf(state: ValueState): String? = state.value as String?

fun sourcePanel(
    links: List<*>, selectedIndex: Int, hiddenKeys: Set<*>, onSelect: (Any?) -> Unit, onClose: () -> Unit,
    audioOptions: List<*>, selectedAudio: String?, onAudioSelected: (Any?) -> Unit, showSubtitleOptions: Boolean,
    subtitlesOn: Boolean, onSubtitlesChanged: (Any?) -> Unit, composerRef: ComposerRef, changed: Int, changed1: Int
) {
    // Shows the right-hand source list. It contains a header, a link count, a toggle surface that
    // takes focus first, optional audio and subtitle choices for the TV, and the scrolling list.
    // Ten parameters fill dirty's slots 0-9, and the eleventh, onSubtitlesChanged, moves into slot
    // 0 of changed1, which is why there are two change words.
    val composer = composerRef as UiComposer
    composer.startRestartGroup(-1723071573)
    // links is compared by instance, so a new list with equal contents still counts as changed and
    // rebuilds the list content.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(links)) 4 else 2) else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInt(selectedIndex)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(hiddenKeys)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onClose)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(audioOptions)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changed(selectedAudio)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.changedInstance(onAudioSelected)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.changedBoolean(showSubtitleOptions)) 67108864 else 33554432)
    val dirty2 = if ((changed and 0x30000000) == 0) dirty or (if (composer.changedBoolean(subtitlesOn)) 536870912 else 268435456) else dirty
    // The second word follows the same rule for its single slot: 4 when onSubtitlesChanged is a
    // new instance, 2 when it is the same.
    val dirty3 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(onSubtitlesChanged)) 4 else 2) else changed1
    // Runs unless both words report no change. 306783378 is the ten-slot all-same pattern under
    // mask 0x12492493, and dirty3's low bits read 2 when onSubtitlesChanged is unchanged.
    if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x12492493) != 306783378 || (dirty3 and 3) != 2)) {
        val empty = RememberSentinel.EMPTY
        val focusSlot = composer.rememberedValue()
        val focus = (if (focusSlot === empty) ComposeOutlines.rememberFocusRequester(composer) else focusSlot) as FocusHandle
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = SourceFocusEffect(focus, null)
            composer.updateRememberedValue(focusEffect)
        }
        // Keyed on Unit, so focus is requested once when the panel first appears. The target is
        // the toggle surface, which carries this requester.
        Effects.launchedEffect(composer, focusEffect as Function2<Any?, Any?, Any?>, Unit)
        val listState = ListStates.remember(composer)
        val indexKey: Int = selectedIndex
        val indexBits = dirty2 and 0x70
        val scrollChanged = (indexBits == 32) or composer.changed(listState)
        var scrollEffect = composer.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ScrollToSourceEffect(selectedIndex, listState, null)
            composer.updateRememberedValue(scrollEffect)
        }
        // Keyed on selectedIndex, so choosing another source scrolls the list again. An index of
        // -1 from findLinkIndex reaches the effect unchanged.
        Effects.launchedEffect(composer, scrollEffect as Function2<Any?, Any?, Any?>, indexKey)
        val base = EmptyModifier.INSTANCE
        val fillSize = Sizes.FILL_MAX_SIZE
        val rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false)
        val rootKey = composer.compoundKeyHash
        val rootHash = (rootKey xor (rootKey ushr 32)).toInt()
        val rootLocals = composer.currentLocalMap()
        val rootMaterialized = ModifierOps.materialize(composer, fillSize)
        val factory = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composer, setPolicy, rootPolicy)
        val setLocals = NodeOps.SET_LOCAL_MAP
        NodeUpdater.set(composer, setLocals, rootLocals)
        val setHash = NodeOps.SET_KEY_HASH
        NodeUpdater.set(composer, setHash, rootHash)
        val applyHash = NodeOps.APPLY_KEY_HASH
        NodeUpdater.applyHash(composer, applyHash)
        val setModifier = NodeOps.SET_MODIFIER
        NodeUpdater.set(composer, setModifier, rootMaterialized)
        val sideRow = Sizes.fillMaxHeight(BoxScopes.INSTANCE.align(base, Alignments.CENTER_END), 1.0f)
        val start = Arrangements.START
        val rowPolicy = RowPolicies.rowPolicy(start, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierOps.materialize(composer, sideRow)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        NodeUpdater.set(composer, setLocals, rowLocals)
        ComposeOutlines.updateKeyHash(rowHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        val divider = Sizes.width(Sizes.fillMaxHeight(base, 1.0f), 1f)
        val dividerColor = ColorKit.fromLong(4281218116L)
        val rectangle = Shapes.RECTANGLE
        Boxes.box(ColorKit.background(divider, dividerColor, rectangle), composer, 6)
        // The source panel is 340 wide, narrower than the 380 of the episode panel. Otherwise it
        // uses the same divider, background and insets.
        val panel = ColorKit.background(Sizes.fillMaxHeight(Sizes.width(base, 340f), 1.0f), ColorKit.fromLong(4278848528L), rectangle)
        val insetPanel = ModifierOps.insetsPadding(panel, Insets.current(composer).systemBars)
        val gap = 10f
        val grouped = Controls.focusGroup(Paddings.paddingSymmetric(insetPanel, 12f, gap))
        // onClose sits in slot 4; 16384 under mask 0xe000 means it changed and the key handler
        // must capture the new callback.
        val closeChanged = (0xe000 and dirty2) == 16384
        var keyHandler = composer.rememberedValue()
        if (closeChanged || keyHandler === empty) {
            keyHandler = PanelKeyHandler(onClose, 1)
            composer.updateRememberedValue(keyHandler)
        }
        val keyed = Paddings.onKey(grouped, keyHandler as (Any?) -> Unit)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierOps.materialize(composer, keyed)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        NodeUpdater.set(composer, setLocals, columnLocals)
        ComposeOutlines.updateKeyHash(columnHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        val headerPolicy = RowPolicies.rowPolicy(start, Alignments.CENTER_VERTICALLY, composer, 48)
        val headerKey = composer.compoundKeyHash
        val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
        val headerLocals = composer.currentLocalMap()
        val headerMaterialized = ModifierOps.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, setPolicy, headerPolicy)
        NodeUpdater.set(composer, setLocals, headerLocals)
        ComposeOutlines.updateKeyHash(headerHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, setModifier, headerMaterialized)
        val titleStyle = (composer.consume(TypeLocals.LOCAL_TYPOGRAPHY) as TypeScale).titleMedium
        val white = Colors.WHITE
        val semiBold = Weights.SEMI_BOLD
        val weight = 1.0
        if (!(weight > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill lets the title take all the remaining width, which pushes the close
        // button to the end of the row.
        Texts.text(
            "Kaynaklar", WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), white, 0L, null, semiBold, null, 0L, null, null,
            0L, 0, false, 0, 0, null, titleStyle, composer, 1573254, 0, 131000
        )
        val smallGap = 4f
        // (dirty2 shr 12) and 0xe moves onClose's change bits into the button's first slot. The
        // padding spec sets 10 on the horizontal sides and 4 on the vertical ones.
        Controls.textButton(
            onClose, null, false, null, null, null, null, PaddingSpec(gap, smallGap, gap, smallGap), null, Effects.CLOSE_CONTENT,
            composer, ((dirty2 shr 12) and 0xe) or 0x30c00000, 382
        )
        composer.endGroup(true)
        // Counts every entry in links, hidden keys included. With 12 links of which 3 are hidden,
        // the text still starts with 12.
        val countText = links.size.toString() + " kaynak"
        val countColor = ColorKit.fromLong(4288324278L)
        val countSize = Units.sp(11)
        Texts.text(
            countText, Paddings.paddingEdges(base, 0f, 0f, 0f, 8f, 7), countColor, countSize, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composer, 25008, 0, 262120
        )
        var slot = composer.rememberedValue()
        if (slot === empty) {
            slot = States.mutable(false)
            composer.updateRememberedValue(slot)
        }
        val toggleFocused = slot as ValueState
        // The toggle's colour changes only with focus. Because this surface carries the panel's
        // focus requester, it is where focus lands when the panel opens.
        val toggleColor = if (toggleFocused.value as Boolean) ColorKit.fromLong(4286340351L) else ColorKit.fromLong(4280951365L)
        val mediumShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).medium
        val fullWidth = Sizes.fillMaxWidth(base, 1.0f)
        val sectionGap = 6f
        // The focus requester is attached after the 6 bottom padding, so the focus target is the
        // full-width area above the sections that follow.
        val toggleModifier = FocusSupport.focusRequester(Paddings.paddingEdges(fullWidth, 0f, 0f, 0f, sectionGap, 7), focus)
        var toggleFocus = composer.rememberedValue()
        if (toggleFocus === empty) {
            toggleFocus = FocusTracker(26, toggleFocused)
            composer.updateRememberedValue(toggleFocus)
        }
        val toggleTracked = ComposeHelpers.onFocusChanged(toggleModifier, toggleFocus as (Any?) -> Unit)
        val selectBits = dirty2 and 0x1c00
        val selectChanged = selectBits == 2048
        var toggleAction = composer.rememberedValue()
        if (selectChanged || toggleAction === empty) {
            // The toggle action is rebuilt when onSelect changes (slot 3 reads 2048), and clicking
            // the surface runs it.
            toggleAction = ToggleAction(15, onSelect)
            composer.updateRememberedValue(toggleAction)
        }
        Surfaces.surface(
            Clicks.clickable(toggleTracked, false, null, toggleAction as () -> Unit, 15), mediumShape, toggleColor, 0L, 0f, 0f, null,
            ComposeHelpers.composableLambda(691238160, LabelContent(2, toggleFocused), composer), composer, 12582912, 120
        )
        // With zero or one audio option there is nothing to choose, so the section is left out.
        // PlayerScreen passes an empty list whenever it is not casting.
        if (audioOptions.size > 1) {
            composer.startReplaceGroup(-1082569391)
            val labelColor = ColorKit.fromLong(4288324278L)
            val labelSize = Units.sp(11)
            Texts.text(
                "TV'deki ses", Paddings.paddingEdges(base, 0f, 2f, 0f, smallGap, 5), labelColor, labelSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120
            )
            composer.startReplaceGroup(-1836028547)
            // Each option gets its own remembered focus flag, focus tracker and action, read in
            // loop order inside this replace group.
            for (option in audioOptions as List<AudioOption>) {
                var optionSlot = composer.rememberedValue()
                if (optionSlot === empty) {
                    optionSlot = States.mutable(false)
                    composer.updateRememberedValue(optionSlot)
                }
                val optionFocused = optionSlot as ValueState
                // Selection is by language equality. A null selectedAudio matches an option whose
                // language is also null, so such an option shows as selected.
                val isSelected = option.language == selectedAudio
                // Colour priority: focused first, then selected, then idle. A focused option that
                // is also selected shows the focus colour.
                val optionColor = if (optionFocused.value as Boolean) ColorKit.fromLong(4282003043L)
                else if (isSelected) ColorKit.fromLong(4280951365L) else ColorKit.fromLong(4279638564L)
                val optionShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).medium
                val optionModifier = Paddings.paddingEdges(Sizes.fillMaxWidth(base, 1.0f), 0f, 0f, 0f, smallGap, 7)
                var optionFocus = composer.rememberedValue()
                if (optionFocus === empty) {
                    optionFocus = FocusTracker(27, optionFocused)
                    composer.updateRememberedValue(optionFocus)
                }
                val optionTracked = ComposeHelpers.onFocusChanged(optionModifier, optionFocus as (Any?) -> Unit)
                // The action is rebuilt when the selection state flips, when onAudioSelected
                // changed (slot 7, that is 8388608 under 0x1c00000), or when the option itself
                // differs.
                val optionChanged = composer.changedBoolean(isSelected) or ((0x1c00000 and dirty2) == 8388608) or composer.changed(option)
                var optionAction = composer.rememberedValue()
                if (optionChanged || optionAction === empty) {
                    optionAction = AudioSelectAction(1, onAudioSelected, option, isSelected)
                    composer.updateRememberedValue(optionAction)
                }
                Surfaces.surface(
                    Clicks.clickable(optionTracked, false, null, optionAction as () -> Unit, 15), optionShape, optionColor, 0L, 0f, 0f,
                    null, ComposeHelpers.composableLambda(639953278, OptionContent(isSelected, option, optionFocused, 1), composer),
                    composer, 12582912, 120
                )
            }
            composer.endGroup(false)
            Spacers.spacer(composer, Sizes.height(base, sectionGap))
        } else {
            composer.startReplaceGroup(-1305781481)
        }
        composer.endGroup(false)
        // Shown only when showSubtitleOptions is true. PlayerScreen sets it only while casting and
        // only when the resolved stream has a subtitle URL.
        if (showSubtitleOptions) {
            composer.startReplaceGroup(-1080636169)
            val labelColor = ColorKit.fromLong(4288324278L)
            val labelSize = Units.sp(11)
            Texts.text(
                "TV'de altyaz\u0131", Paddings.paddingEdges(base, 0f, 2f, 0f, smallGap, 5), labelColor, labelSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120
            )
            composer.startReplaceGroup(-1835965223)
            val onOption = Pair(true, "T\u00fcrk\u00e7e (a\u00e7\u0131k)")
            // Exactly two fixed choices, on (true) and off (false). Each is compared with
            // subtitlesOn, so exactly one of them is always marked selected.
            for (entry in listOf(onOption, Pair(false, "Kapal\u0131"))) {
                val enable = entry.first
                val optionLabel = entry.second
                var optionSlot = composer.rememberedValue()
                if (optionSlot === empty) {
                    optionSlot = States.mutable(false)
                    composer.updateRememberedValue(optionSlot)
                }
                val optionFocused = optionSlot as ValueState
                // A plain Boolean comparison, so with subtitlesOn false the second entry (false)
                // is the selected one and the first shows as idle.
                val isSelected = enable == subtitlesOn
                val optionColor = if (optionFocused.value as Boolean) ColorKit.fromLong(4282003043L)
                else if (isSelected) ColorKit.fromLong(4280951365L) else ColorKit.fromLong(4279638564L)
                val optionShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).medium
                val optionModifier = Paddings.paddingEdges(Sizes.fillMaxWidth(base, 1.0f), 0f, 0f, 0f, smallGap, 7)
                var optionFocus = composer.rememberedValue()
                if (optionFocus === empty) {
                    optionFocus = FocusTracker(25, optionFocused)
                    composer.updateRememberedValue(optionFocus)
                }
                val optionTracked = ComposeHelpers.onFocusChanged(optionModifier, optionFocus as (Any?) -> Unit)
                // dirty3 and 0xe == 4 means onSubtitlesChanged changed, so the action captures the
                // new callback along with the current selection.
                val optionChanged = composer.changedBoolean(isSelected) or ((dirty3 and 0xe) == 4) or composer.changedBoolean(enable)
                var optionAction = composer.rememberedValue()
                if (optionChanged || optionAction === empty) {
                    optionAction = SubtitleSelectAction(isSelected, enable, onSubtitlesChanged)
                    composer.updateRememberedValue(optionAction)
                }
                Surfaces.surface(
                    Clicks.clickable(optionTracked, false, null, optionAction as () -> Unit, 15), optionShape, optionColor, 0L, 0f, 0f,
                    null, ComposeHelpers.composableLambda(-1050557797, OptionContent(isSelected, optionLabel, optionFocused, 2), composer),
                    composer, 12582912, 120
                )
            }
            composer.endGroup(false)
            val noteColor = ColorKit.fromLong(4288324278L)
            val noteSize = Units.sp(11)
            // A fixed note under the subtitle choices, followed by a 6 gap before the list.
            Texts.text(
                "cast'te yaln\u0131z T\u00fcrk\u00e7e altyaz\u0131", Paddings.paddingEdges(base, 0f, 0f, 0f, sectionGap, 7), noteColor,
                noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120
            )
        } else {
            composer.startReplaceGroup(-1305781481)
        }
        composer.endGroup(false)
        if (!(weight > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // Weight 1 gives the list all the height left after the header and the option sections,
        // and focusGroup groups its rows for traversal.
        val listModifier = Controls.focusGroup(Sizes.fillMaxWidth(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), 1.0f))
        // The list content is rebuilt when the links or hidden-key instance, the selected index
        // (32) or the selection callback (2048) changed.
        val listChanged = composer.changedInstance(links) or (indexBits == 32) or (selectBits == 2048) or composer.changedInstance(hiddenKeys)
        var listContent = composer.rememberedValue()
        if (listChanged || listContent === empty) {
            listContent = SourceListContent(links, selectedIndex, onSelect, hiddenKeys)
            composer.updateRememberedValue(listContent)
        }
        // The list shares listState with the scroll effect keyed on selectedIndex.
        Lists.lazyColumn(listModifier, listState, null, false, null, null, null, false, null, listContent as (Any?) -> Unit, composer, 0, 508)
        composer.endGroup(true)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Both change words go into the restart block, because the eleventh parameter's state
        // lives in changed1.
        scope.block = SourcePanelRestart(
            links, selectedIndex, hiddenKeys, onSelect, onClose, audioOptions, selectedAudio, onAudioSelected,
            showSubtitleOptions, subtitlesOn, onSubtitlesChanged, changed, changed1
        )
    }
}

fun isEnabledState(state: ValueState): Boolean = state.value as Boolean

/**
 * Shows the player's settings popup over a full-screen clickable backdrop. It builds audio and
 * video track lists, a speed label and a quality label from the current player, uses seven slots
 * with 599186 as their all-same pattern under 0x92493, and hands everything to one SettingsContent
 * lambda.
 */
fun settingsMenu(
    player: ExoPlayer?, aspect: String?, onAspectSelected: (Any?) -> Unit, submenu: String?, onSubmenuChanged: (Any?) -> Unit,
    onClose: () -> Unit, sources: List<*>, composerRef: ComposerRef, changed: Int
) {
    val composer = composerRef as UiComposer
    composer.startRestartGroup(1741964579)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(player)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(aspect)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onAspectSelected)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(submenu)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onSubmenuChanged)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(onClose)) 131072 else 65536)
    if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(sources)) 1048576 else 524288)
    // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288. A change in any slot, for example a
    // new submenu string, makes the mask differ and forces the menu to rebuild.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        val noTracks = emptyList<Any?>()
        val empty = RememberSentinel.EMPTY
        val focusSlot = composer.rememberedValue()
        val focus = (if (focusSlot === empty) ComposeOutlines.rememberFocusRequester(composer) else focusSlot) as FocusHandle
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = MenuFocusEffect(focus, null)
            composer.updateRememberedValue(focusEffect)
        }
        // Keyed on submenu: every switch to another page relaunches the focus effect, so focus
        // moves into the page that is now shown.
        Effects.launchedEffect(composer, focusEffect as Function2<Any?, Any?, Any?>, submenu)
        val submenuBits = dirty and 0x1c00
        val submenuCallbackBits = dirty and 0xe000
        val closeBits = dirty and 0x70000
        // The back action captures submenu, onSubmenuChanged and onClose. It is rebuilt when any
        // of the three changed, that is when their slots read 2048, 16384 and 131072.
        val backChanged = (if (closeBits == 131072) 1 else 0) or ((if (submenuBits == 2048) 1 else 0) or (if (submenuCallbackBits == 16384) 1 else 0))
        var backAction = composer.rememberedValue()
        if (backChanged != 0 || backAction === empty) {
            backAction = MenuBackAction(submenu, onSubmenuChanged, onClose, 11)
            composer.updateRememberedValue(backAction)
        }
        PlayerDialogs.backHandler(0, 1, composer, backAction as () -> Unit, false)
        val currentTracks: Tracks? = player?.currentTracks
        // Type 1 is media3's audio track type and 2, used for video below, is the video type. A
        // null player gives the empty list.
        val audioGroups: List<Tracks.Group>? = currentTracks?.groups?.filter { it.type == 1 }
        val audioSource: List<Any?> = audioGroups ?: noTracks
        // One (group, index) pair per track in every audio group, in group order, so the menu can
        // show them as a single flat list.
        val audioTracks = ArrayList<Pair<Tracks.Group, Int>>()
        for (group in audioSource as List<Tracks.Group>) {
            val entries = (0 until group.length).map { Pair(group, it) }
            audioTracks.addAll(entries)
        }
        val videoGroups: List<Tracks.Group>? = currentTracks?.groups?.filter { it.type == 2 }
        val videoSource: List<Any?> = videoGroups ?: noTracks
        val videoTracks = ArrayList<Triple<Tracks.Group, Int, Format>>()
        for (group in videoSource as List<Tracks.Group>) {
            val entries = ArrayList<Triple<Tracks.Group, Int, Format>>()
            for (index in 0 until group.length) {
                val trackFormat = group.getTrackFormat(index)
                // Video tracks with no known height (0 or negative, as media3 uses -1 for unknown)
                // are dropped, since the quality label is built from the height.
                val entry = if (trackFormat.height <= 0) null else Triple(group, index, trackFormat)
                if (entry != null) entries.add(entry)
            }
            videoTracks.addAll(entries)
        }
        val sortedVideo = videoTracks.sortedWith(SortOrder(9))
        // Without a player the speed is taken as 1.0, which produces the normal label below.
        val speed = player?.playbackParameters?.speed ?: 1.0f
        // Within 0.01 of 1.0 the label is Normal. Otherwise it is the float's text plus x with a
        // trailing .0 removed: 1.5 gives 1.5x, and 2.0 gives 2.0x, which becomes 2x.
        val speedLabel = if (Math.abs(speed - 1.0f) < 0.01f) "Normal" else (speed.toString() + "x").replace(".0x", "x")
        // A manual video quality is active when a track override targets one of the video groups.
        val manualVideo = player?.trackSelectionParameters?.overrides?.keys?.any { key ->
            (videoSource as List<Tracks.Group>).any { it.mediaTrackGroup == key }
        } ?: false
        val automatic = "Otomatik"
        val qualityLabel: String
        // With a manual override, the label comes from the first selected track in sorted order,
        // falling back to Otomatik when none is selected. Without an override, a known video
        // height, such as 720, adds Quality.labelFor(720) after the Otomatik prefix. No player, or
        // a height of 0, leaves plain Otomatik.
        if (manualVideo) {
            val selected = sortedVideo.firstOrNull { it.first.isTrackSelected(it.second) }
            qualityLabel = selected?.let { Quality.labelFor(it.third.height) } ?: automatic
        } else if (player != null) {
            var videoSize: VideoSize? = player.videoSize
            if (videoSize != null) {
                if (videoSize.height <= 0) videoSize = null
                qualityLabel = if (videoSize == null) automatic else "Otomatik \u00b7 " + Quality.labelFor(videoSize.height)
            } else {
                qualityLabel = automatic
            }
        } else {
            qualityLabel = automatic
        }
        val base = EmptyModifier.INSTANCE
        val fillSize = Sizes.FILL_MAX_SIZE
        // The same three triggers as the back action, so the key handler and the back handler
        // always hold the current callbacks.
        val keyChanged = (if (submenuBits == 2048) 1 else 0) or (if (submenuCallbackBits == 16384) 1 else 0) or (if (closeBits == 131072) 1 else 0)
        var keyHandler = composer.rememberedValue()
        if (keyChanged != 0 || keyHandler === empty) {
            keyHandler = MenuKeyHandler(submenu, onSubmenuChanged, onClose, 0)
            composer.updateRememberedValue(keyHandler)
        }
        // The key handler sits on the full-size backdrop that contains the menu, together with the
        // click handling added next.
        val keyed = Paddings.onKey(fillSize, keyHandler as (Any?) -> Unit)
        var interactions = composer.rememberedValue()
        if (interactions === empty) {
            interactions = InteractionState()
            composer.updateRememberedValue(interactions)
        }
        val backdropInteractions = interactions as InteractionState
        val dismissChanged = closeBits == 131072
        var dismissAction = composer.rememberedValue()
        if (dismissChanged || dismissAction === empty) {
            // Clicking the backdrop runs onClose. The action is rebuilt only when onClose changed
            // (slot 5 reads 131072).
            dismissAction = ClickAction(onClose, 17)
            composer.updateRememberedValue(dismissAction)
        }
        val backdrop = Clicks.clickableWith(keyed, backdropInteractions, null, false, null, dismissAction as () -> Unit, 28)
        val boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false)
        val boxKey = composer.compoundKeyHash
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = ModifierOps.materialize(composer, backdrop)
        val factory = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy)
        NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, boxLocals)
        NodeUpdater.set(composer, NodeOps.SET_KEY_HASH, boxHash)
        NodeUpdater.applyHash(composer, NodeOps.APPLY_KEY_HASH)
        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, boxMaterialized)
        val boxScope = BoxScopes.INSTANCE
        val menuColor = ColorKit.fromLong(3003121664L)
        val menuShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).extraSmall
        // The menu sits in the bottom-end corner, 16 from the end and 80 from the bottom, and is
        // at least 150 wide.
        val menuModifier = Sizes.widthIn(Paddings.paddingEdges(boxScope.align(base, Alignments.BOTTOM_END), 0f, 0f, 16f, 80f, 3), 150f, 0f, 2)
        var menuInteractionsSlot = composer.rememberedValue()
        if (menuInteractionsSlot === empty) {
            menuInteractionsSlot = InteractionState()
            composer.updateRememberedValue(menuInteractionsSlot)
        }
        val menuInteractions = menuInteractionsSlot as InteractionState
        var swallowClick = composer.rememberedValue()
        // A remembered no-op click is placed on the menu surface, so a tap inside the menu is
        // handled there instead of by the backdrop's close action.
        if (swallowClick === empty) {
            swallowClick = NoOpAction(19)
            composer.updateRememberedValue(swallowClick)
        }
        Surfaces.surface(
            Controls.focusGroup(Clicks.clickableWith(menuModifier, menuInteractions, null, false, null, swallowClick as () -> Unit, 28)),
            menuShape, menuColor, 0L, 0f, 0f, null,
            ComposeHelpers.composableLambda(
                1592759202,
                SettingsContent(submenu, audioTracks, focus, onSubmenuChanged, speedLabel, qualityLabel, sources, sortedVideo, manualVideo, player, aspect, onAspectSelected, speed),
                composer
            ), composer, 12583296, 120
        )
        // Closes the backdrop box node.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) scope.block = PlayerLambda(player, aspect, onAspectSelected, submenu, onSubmenuChanged, onClose, sources, changed)
}

fun setIntState(value: Int, state: ValueState) { state.value = value }

/**
 * Labels a track by its language. The language is lowercased and cut to two letters, so eng
 * becomes en and pt-BR becomes pt.
 */
fun trackLabel(group: Tracks.Group, index: Int): String {
    val language = group.getTrackFormat(index).language
    val code = language?.lowercase(Locale.ROOT)?.take(2)
    // With no language, a numbered fallback uses index + 1, so the first track reads as 1.
    return if (code == null) {
        "Par\u00e7a " + (index + 1)
    } else if (Languages.displayName(code) != "Altyaz\u0131") {
        Languages.displayName(code)
    } else {
        code.uppercase(Locale.ROOT)
    }
}

fun updateBooleanState(state: ValueState, value: Boolean) { state.value = value }

/**
 * Draws a compact selectable chip: its colour shows selection and a white border shows focus. The
 * slots are label 0, focusHandle 1, selected 2 and onClick 3. Bit 2 of defaults marks a left-out
 * focus handle and bit 4 a left-out selected flag, which then reads as false.
 */
fun optionChip(changed: Int, defaults: Int, composerRef: ComposerRef, focusHandle: FocusHandle?, onClick: () -> Unit, label: String, selected: Boolean) {
    val composer = composerRef as UiComposer
    composer.startRestartGroup(1946050783)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
    // Bit 2 of defaults stands for focusHandle, the second parameter; checkRow uses bit 4 for its
    // own focus handle because its parameters are in a different order.
    val focusDefault = defaults and 2
    var focus = focusHandle
    if (focusDefault != 0) {
        // Left-out parameters get both bits of their slot set. The skip mask tests only the low
        // bit, so a defaulted argument never forces a rebuild.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(focusHandle)) 32 else 16)
    }
    val selectedDefault = defaults and 4
    var isSelected = selected
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (focusDefault != 0) focus = null
        // The default for selected is false and is applied only when the body runs; on a skip the
        // restart block keeps the value that was passed.
        if (selectedDefault != 0) isSelected = false
        val empty = RememberSentinel.EMPTY
        var slot = composer.rememberedValue()
        if (slot === empty) {
            slot = States.mutable(false)
            composer.updateRememberedValue(slot)
        }
        val focused = slot as ValueState
        val chipColor = ColorKit.fromLong(if (isSelected) 4286340351L else 4280494136L)
        val chipShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).small
        // A 2-wide white border appears only while the chip is focused; otherwise no border is
        // drawn.
        val border = if (focused.value as Boolean) Lists.borderStroke(Colors.WHITE, 2f) else null
        var chipModifier: UiModifier = EmptyModifier.INSTANCE
        // The result of focusRequester is null-checked before use, so a null return leaves the
        // plain empty modifier in place.
        if (focus != null) {
            val focusModifier = FocusSupport.focusRequester(chipModifier, focus)
            if (focusModifier != null) chipModifier = focusModifier
        }
        var focusTracker = composer.rememberedValue()
        if (focusTracker === empty) {
            focusTracker = FocusTracker(20, focused)
            composer.updateRememberedValue(focusTracker)
        }
        val tracked = ComposeHelpers.onFocusChanged(chipModifier, focusTracker as (Any?) -> Unit)
        // onClick's slot reading 2048 under 0x1c00 means a new callback, and the ClickAction is
        // rebuilt then.
        val clickChanged = (dirty and 0x1c00) == 2048
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = ClickAction(onClick, 15)
            composer.updateRememberedValue(clickAction)
        }
        // The chip surface uses the theme's small shape and the border chosen above, and its
        // content receives both the selection and the label.
        Surfaces.surface(
            Clicks.clickable(tracked, false, null, clickAction as () -> Unit, 15), chipShape, chipColor, 0L, 0f, 0f, border,
            ComposeHelpers.composableLambda(-1930893660, ChipContent(isSelected, label), composer), composer, 12582912, 56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    // The restart block captures focus and selection after the defaults were applied, together
    // with the original defaults word.
    if (scope != null) scope.block = RowRestart(label, focus, isSelected, onClick, changed, defaults)
}

fun isChecked(state: ValueState): Boolean = state.value as Boolean

/**
 * Draws a framed 40-square swatch with a centred 28-square inner box in the given ARGB colour. The
 * slots are colour 0, selected 1 and onClick 2, and 146 is their all-same pattern.
 */
fun colorSwatch(color: Int, changed: Int, composerRef: ComposerRef, onClick: () -> Unit, selected: Boolean) {
    val composer = composerRef as UiComposer
    composer.startRestartGroup(377344125)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInt(color)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = RememberSentinel.EMPTY
        var slot = composer.rememberedValue()
        if (slot === empty) {
            slot = States.mutable(false)
            composer.updateRememberedValue(slot)
        }
        val focused = slot as ValueState
        val base = EmptyModifier.INSTANCE
        val sized = Sizes.size(base, 40f)
        var focusTracker = composer.rememberedValue()
        if (focusTracker === empty) {
            focusTracker = FocusTracker(18, focused)
            composer.updateRememberedValue(focusTracker)
        }
        val tracked = ComposeHelpers.onFocusChanged(sized, focusTracker as (Any?) -> Unit)
        // The frame is 1 wide when the swatch is neither focused nor selected, and 3 wide
        // otherwise, so both states stand out by thickness.
        val borderWidth = if (!(focused.value as Boolean) && !selected) 1f else 3f
        // Border colour priority: white when focused, then a fixed colour when selected, then a
        // fixed idle colour.
        val borderColor = if (focused.value as Boolean) Colors.WHITE else if (selected) ColorKit.fromLong(4286340351L) else ColorKit.fromInt(872415231)
        val shapes = ShapeLocals.LOCAL_SHAPES
        // The border is applied before the background and both use the same small shape, so the
        // frame and the fill share their corners.
        val framed = ColorKit.background(
            Paddings.border(tracked, borderWidth, borderColor, (composer.consume(shapes) as ShapeSet).small),
            ColorKit.fromLong(4282006082L), (composer.consume(shapes) as ShapeSet).small
        )
        val clickChanged = (dirty and 0x380) == 256
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = ClickAction(onClick, 16)
            composer.updateRememberedValue(clickAction)
        }
        val clickable = Clicks.clickable(framed, false, null, clickAction as () -> Unit, 15)
        val boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
        val boxKey = composer.compoundKeyHash
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = ModifierOps.materialize(composer, clickable)
        val factory = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy)
        NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, boxLocals)
        NodeUpdater.set(composer, NodeOps.SET_KEY_HASH, boxHash)
        NodeUpdater.applyHash(composer, NodeOps.APPLY_KEY_HASH)
        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, boxMaterialized)
        // The inner box gets the colour through fromInt, so color is an ARGB Int drawn at size 28
        // inside the centred box.
        Boxes.box(ColorKit.background(Sizes.size(base, 28f), ColorKit.fromInt(color), (composer.consume(shapes) as ShapeSet).small), composer, 0)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    // The restart block captures color, changed, onClick and selected.
    if (scope != null) scope.block = SwatchRestart(color, changed, onClick, selected)
}

fun markTrue(state: ValueState) { state.value = true }

/**
 * Builds the whole player screen. On first composition it creates every state holder in a fixed
 * order, then starts effects keyed on chosen values. It lays out the video view, status texts,
 * overlays and header, and finally shows whichever menu, dialog or panel is open. Actions and jobs
 * receive the same holders, so a click or a background load changes the screen only by writing to
 * them.
 */
fun PlayerScreen(onClose: () -> Unit, composerRef: ComposerRef, changed: Int) {
    val composer = composerRef as UiComposer
    composer.startRestartGroup(735173235)
    // A single slot for onClose. The body is skipped only when bit 0 is clear and that slot reads
    // 2.
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClose)) 4 else 2) or changed else changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val context = composer.consume(LocalContext) as Context
        val show = CurrentShow.get()
        // Without a current show, the screen asks to close at once and ends its restart group
        // early with a restart marker. The group therefore stays balanced even though no holders
        // were created.
        if (show == null) {
            onClose.invoke()
            val earlyScope = composer.endRestartGroup()
            earlyScope?.updateScope(ScreenRestart(onClose, changed, 0))
            return
        }
        // The show's start episode seeds currentEpisode and is also what the episode panel falls
        // back to.
        val startEpisode = show.startEpisode
        val empty = RememberSentinel.EMPTY
        // Holder pattern used below: each rememberedValue call reads the next positional slot,
        // creates the value only when it is the empty sentinel, and stores it back. Adding,
        // removing or reordering any of these calls shifts every later slot and mixes up holders
        // of different types.
        var slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(startEpisode); composer.updateRememberedValue(slot) }
        val currentEpisode = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable("Haz\u0131rlan\u0131yor\u2026"); composer.updateRememberedValue(slot) }
        val statusText = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val exoPlayer = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = NodeUpdater.intState(0); composer.updateRememberedValue(slot) }
        val cursor = slot as IntState
        slot = composer.rememberedValue()
        // retrySeconds starts at 15 and countdown starts at 10. Both are Int holders shared with
        // jobs and with the pending-episode card.
        if (slot === empty) { slot = NodeUpdater.intState(15); composer.updateRememberedValue(slot) }
        val retrySeconds = slot as IntState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(true); composer.updateRememberedValue(slot) }
        val searching = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(0); composer.updateRememberedValue(slot) }
        val retryCount = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(0); composer.updateRememberedValue(slot) }
        val attemptCount = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val linksExhausted = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val castStarted = slot as ValueState
        slot = composer.rememberedValue()
        val noLinks = emptyList<Any?>()
        if (slot === empty) { slot = States.mutable(noLinks); composer.updateRememberedValue(slot) }
        val links = slot as ValueState
        composer.startReplaceGroup(1504595823)
        composer.endReplaceGroup()
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val selectedLink = slot as ValueState
        slot = composer.rememberedValue()
        val noKeys = emptySet<Any?>()
        if (slot === empty) { slot = States.mutable(noKeys); composer.updateRememberedValue(slot) }
        val failedKeys = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val pendingLink = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        var sourcePanelOpen = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val episodePanelOpen = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val playbackError = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val playbackEnded = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val playerView = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val autoNext = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(true); composer.updateRememberedValue(slot) }
        val firstLoad = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val pendingEpisode = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = NodeUpdater.intState(10); composer.updateRememberedValue(slot) }
        val countdown = slot as IntState
        slot = composer.rememberedValue()
        val focusRequester = (if (slot === empty) ComposeOutlines.rememberFocusRequester(composer) else slot) as FocusHandle
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(true); composer.updateRememberedValue(slot) }
        val buffering = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val activeLinkLabel = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(noKeys); composer.updateRememberedValue(slot) }
        val hiddenLinks = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val activeLinkKey = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = NodeUpdater.intState(0); composer.updateRememberedValue(slot) }
        val searchSeconds = slot as IntState
        slot = composer.rememberedValue()
        // The coroutine scope is remembered, so every job launched from this screen uses the same
        // scope object across recompositions.
        if (slot === empty) { slot = Effects.rememberScope(composer); composer.updateRememberedValue(slot) }
        val scope = slot as UiScope
        slot = composer.rememberedValue()
        if (slot === empty) {
            // UI mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION. The answer is computed once
            // and kept as long as the slot lives.
            val systemService = context.getSystemService("uimode") as UiModeManager
            slot = systemService.currentModeType == 4
            composer.updateRememberedValue(slot)
        }
        val tvFlag = slot as Boolean
        val isTv: Boolean = tvFlag
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val skipButtonFocused = slot as ValueState
        // Controls stay up 8 seconds on TV and 4 seconds elsewhere. The value also keys the
        // rebuild of both hide effects.
        val hideDelay = if (isTv) 8000L else 4000L
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val controlsVisible = slot as ValueState
        slot = composer.rememberedValue()
        // Each LongStates.create() gives a separate Long holder. The tap, seek, last-interaction,
        // load-start, switch and last-progress times each need their own.
        if (slot === empty) { slot = LongStates.create(); composer.updateRememberedValue(slot) }
        val tapTime = slot as LongState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = LongStates.create(); composer.updateRememberedValue(slot) }
        val seekTime = slot as LongState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(true); composer.updateRememberedValue(slot) }
        val autoPlay = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = LongStates.create(); composer.updateRememberedValue(slot) }
        val lastInteraction = slot as LongState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = LongStates.create(); composer.updateRememberedValue(slot) }
        val loadStartedAt = slot as LongState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = LongStates.create(); composer.updateRememberedValue(slot) }
        val switchedAt = slot as LongState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = LongStates.create(); composer.updateRememberedValue(slot) }
        val lastProgressAt = slot as LongState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val subtitleFailed = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val startingLabel = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val starting = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = ScreenEffect(4); composer.updateRememberedValue(slot) }
        // Keyed on Unit, so ScreenEffect is set up once and disposed only when the screen leaves
        // composition.
        Effects.disposableEffect(Unit, slot as (Any?) -> Unit, composer)
        val startingText = startingLabel.value as String?
        slot = composer.rememberedValue()
        if (slot === empty) { slot = MessageEffect(startingLabel, null); composer.updateRememberedValue(slot) }
        // Keyed on the value of the starting label: every new label relaunches MessageEffect and
        // cancels the previous run.
        Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, startingText)
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val resumed = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val searchProgress = slot as ValueState
        slot = composer.rememberedValue()
        val imdbKey = show.imdbId
        if (slot === empty) {
            // The catalog lookup runs once, on first composition, and its result is either null or
            // an Optional.
            slot = Catalog.imdbLookup(imdbKey)
            composer.updateRememberedValue(slot)
        }
        val imdbLookup = slot as Optional<*>?
        slot = composer.rememberedValue()
        if (slot === empty) {
            // The id holder starts with the lookup's contents, or null when the lookup returned
            // nothing.
            slot = States.mutable(if (imdbLookup != null) imdbLookup.orElse(null) as String? else null)
            composer.updateRememberedValue(slot)
        }
        val imdbId = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) {
            // Pending is true only when the lookup returned null and the show's imdbId starts with
            // tt. A present but empty Optional leaves it false.
            slot = States.mutable(imdbLookup == null && imdbKey != null && imdbKey.startsWith("tt"))
            composer.updateRememberedValue(slot)
        }
        val imdbPending = slot as ValueState
        val showKey = show.idKey()
        val imdbChanged = composer.changedInstance(imdbLookup) or composer.changedInstance(show)
        slot = composer.rememberedValue()
        if (imdbChanged || slot === empty) {
            slot = ImdbLookupEffect(imdbLookup, show, imdbId, imdbPending, null)
            composer.updateRememberedValue(slot)
        }
        // Keyed on show.idKey(). A new lookup result or a new show instance also rebuilds the
        // effect object that is handed over.
        Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, showKey)
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(CastRouteState()); composer.updateRememberedValue(slot) }
        val castRoutes = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = NodeUpdater.intState(0); composer.updateRememberedValue(slot) }
        val castDeviceIndex = slot as IntState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val castDialogOpen = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val settingsOpen = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val openSubmenu = slot as ValueState
        slot = composer.rememberedValue()
        val defaultAspect = "orijinal"
        if (slot === empty) { slot = States.mutable("orijinal"); composer.updateRememberedValue(slot) }
        val pendingAspect = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val skipMarker = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutableList(); composer.updateRememberedValue(slot) }
        val skipMarkers = slot as StateList
        slot = composer.rememberedValue()
        val skipFocus = (if (slot === empty) ComposeOutlines.rememberFocusRequester(composer) else slot) as FocusHandle
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val toast = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) {
            // Reads the saved aspect key from the private preferences file oynatici under key
            // oran, defaulting to the original mode, once on first composition. Mode 0 is
            // MODE_PRIVATE.
            val stored = context.getSharedPreferences("oynatici", 0).getString("oran", "orijinal")
            slot = States.mutable(stored ?: defaultAspect)
            composer.updateRememberedValue(slot)
        }
        val aspectMode = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = NodeUpdater.intState(0); composer.updateRememberedValue(slot) }
        val seekPreview = slot as IntState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = NodeUpdater.intState(0); composer.updateRememberedValue(slot) }
        val seekDelta = slot as IntState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val panelFocused = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val doubleTap = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val subtitleSearching = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val subtitleLoaded = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val resolvedStream = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) {
            // Casting is offered only off TV and when Play services are available.
            val available: Boolean = if (isTv) {
                false
            } else {
                // Any exception from the availability check counts as unavailable, and so does any
                // result other than 0 (ConnectionResult.SUCCESS). The result is stored once.
                runCatching {
                    PlayServices.INSTANCE.availability(context.applicationContext, PlayServices.REQUIRED_VERSION) == 0
                }.getOrDefault(false)
            }
            slot = available
            composer.updateRememberedValue(slot)
        }
        val castFlag = slot as Boolean
        val castAvailable: Boolean = castFlag
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val castPlayer = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(false); composer.updateRememberedValue(slot) }
        val castConnected = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(noLinks); composer.updateRememberedValue(slot) }
        val castAudioOptions = slot as ValueState
        slot = composer.rememberedValue()
        if (slot === empty) { slot = States.mutable(null); composer.updateRememberedValue(slot) }
        val castAudioLanguage = slot as ValueState
        slot = composer.rememberedValue()
        // Cast subtitles start out enabled.
        if (slot === empty) { slot = States.mutable(true); composer.updateRememberedValue(slot) }
        val castSubtitles = slot as ValueState
        val castSetupChanged = composer.changedInstance(context) or composer.changedInstance(show)
        slot = composer.rememberedValue()
        if (castSetupChanged || slot === empty) {
            slot = CastSetupEffect(
                castAvailable, context, castPlayer, resolvedStream, castConnected, statusText, exoPlayer, castAudioLanguage,
                castSubtitles, show, currentEpisode, playerView, selectedLink
            )
            composer.updateRememberedValue(slot)
        }
        // Keyed on castFlag, which does not change after first composition, so this effect is
        // never re-run because of a key change.
        Effects.disposableEffect(castFlag, slot as (Any?) -> Unit, composer)
        slot = composer.rememberedValue()
        // A LinkedHashSet keeps insertion order. The same instance is shared with every job and
        // action, and remainingLinks adds keys to it directly.
        if (slot === empty) { slot = LinkedHashSet<String>(); composer.updateRememberedValue(slot) }
        val triedKeys = slot as MutableSet<*>
        val player0 = exoPlayerOf(exoPlayer)
        val panelKey: Boolean = isSourcePanelOpen(sourcePanelOpen)
        slot = composer.rememberedValue()
        if (slot === empty) { slot = PanelPauseEffect(exoPlayer, sourcePanelOpen, playerView, null); composer.updateRememberedValue(slot) }
        // Relaunches when either the player instance or the source panel's open flag changes.
        Effects.launchedEffect2(player0, panelKey, slot as Function2<Any?, Any?, Any?>, composer)
        val player1 = exoPlayerOf(exoPlayer)
        val episodeValue = currentEpisode.value as EpisodeInfo?
        val episodeChanged = composer.changedInstance(context) or composer.changedInstance(show)
        slot = composer.rememberedValue()
        if (episodeChanged || slot === empty) {
            slot = EpisodeChangeEffect(exoPlayer, currentEpisode, context, show, selectedLink, null)
            composer.updateRememberedValue(slot)
        }
        // Relaunches on a new player or a new current episode. The effect object is rebuilt for a
        // new context or show.
        Effects.launchedEffect2(player1, episodeValue, slot as Function2<Any?, Any?, Any?>, composer)
        val player2 = exoPlayerOf(exoPlayer)
        val episodeValue2 = currentEpisode.value as EpisodeInfo?
        val markersChanged = composer.changedInstance(show)
        slot = composer.rememberedValue()
        if (markersChanged || slot === empty) {
            slot = SkipMarkersEffect(skipMarkers, show, skipMarker, exoPlayer, currentEpisode, pendingEpisode, null)
            composer.updateRememberedValue(slot)
        }
        // Uses the same keys as the episode effect, and the effect object is rebuilt only when the
        // show instance changes.
        Effects.launchedEffect2(player2, episodeValue2, slot as Function2<Any?, Any?, Any?>, composer)
        val hasSkipMarker: Boolean = (skipMarker.value as Pair<*, *>?) != null
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = SkipFocusEffect(isTv, skipMarker, sourcePanelOpen, settingsOpen, skipFocus, skipButtonFocused, null)
            composer.updateRememberedValue(slot)
        }
        // Keyed on whether a skip marker exists, so it runs when one appears or disappears, not
        // when the marker's contents change.
        Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, hasSkipMarker)
        val pendingValue = pendingEpisode.value as EpisodeInfo?
        val pendingChanged = composer.changedInstance(scope) or composer.changedInstance(show) or composer.changedInstance(context) or composer.changedInstance(triedKeys)
        slot = composer.rememberedValue()
        if (pendingChanged || slot === empty) {
            slot = PendingEpisodeEffect(
                pendingEpisode, countdown, focusRequester, scope, activeLinkKey, activeLinkLabel, selectedLink, show, context,
                currentEpisode, exoPlayer, playbackError, playbackEnded, cursor, searching, statusText, links, attemptCount,
                linksExhausted, pendingLink, searchProgress, subtitleSearching, subtitleLoaded, retrySeconds, subtitleFailed,
                hiddenLinks, lastProgressAt, resumed, castStarted, startingLabel, resolvedStream, castAudioOptions,
                castAudioLanguage, starting, loadStartedAt, switchedAt, firstLoad, failedKeys, triedKeys, castConnected,
                castPlayer, castSubtitles, playerView, null
            )
            composer.updateRememberedValue(slot)
        }
        // Relaunches whenever pendingEpisode changes, including when it is cleared back to null.
        Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, pendingValue)
        val searchingKey: Boolean = isSearching(searching)
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = SearchTimerEffect(searching, searchSeconds, null)
            composer.updateRememberedValue(slot)
        }
        // Keyed on the searching flag. The timer receives searchSeconds, which the status column
        // reads for the long-search hint.
        Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, searchingKey)
        val lifecycle = composer.consume(LifecycleLocals.LOCAL_OWNER) as LifecycleHandle
        val lifecycleChanged = composer.changedInstance(lifecycle) or composer.changedInstance(show) or composer.changedInstance(context)
        slot = composer.rememberedValue()
        if (lifecycleChanged || slot === empty) {
            slot = LifecycleEffect(lifecycle, castConnected, exoPlayer, show, castPlayer, currentEpisode, context, selectedLink)
            composer.updateRememberedValue(slot)
        }
        // Keyed on the lifecycle owner: a new owner disposes the previous setup and builds a new
        // one.
        Effects.disposableEffect(lifecycle, slot as (Any?) -> Unit, composer)
        val statusValue = statusText.value as String?
        val player3 = exoPlayerOf(exoPlayer)
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = BufferingEffect(buffering, exoPlayer, null)
            composer.updateRememberedValue(slot)
        }
        // Relaunches on every change of the status text and on every player swap.
        Effects.launchedEffect2(statusValue, player3, slot as Function2<Any?, Any?, Any?>, composer)
        val contextChanged = composer.changedInstance(context)
        slot = composer.rememberedValue()
        if (contextChanged || slot === empty) {
            slot = KeepScreenOnEffect(context, isTv, 1)
            composer.updateRememberedValue(slot)
        }
        // Keyed on the TV flag; the effect object is rebuilt for a new context.
        Effects.disposableEffect(tvFlag, slot as (Any?) -> Unit, composer)
        val routesValue = castRoutes.value as CastRouteState
        val controlsKey: Boolean = areControlsVisible(controlsVisible)
        val viewValue = playerView.value as PlayerView?
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = CastRouteEffect(playerView, castRoutes, controlsVisible, null)
            composer.updateRememberedValue(slot)
        }
        // Relaunches when the routes, the visibility of the controls or the stored view changes.
        Effects.launchedEffect3(routesValue, controlsKey, viewValue, slot as Function2<Any?, Any?, Any?>, composer)
        val player4 = exoPlayerOf(exoPlayer)
        val viewValue2 = playerView.value as PlayerView?
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = StateSync(exoPlayer, playerView, 1)
            composer.updateRememberedValue(slot)
        }
        // Runs again whenever either the player instance or the view instance changes, receiving
        // both holders.
        Effects.disposableEffect2(player4, viewValue2, slot as (Any?) -> Unit, composer)
        val panelKey2: Boolean = isSourcePanelOpen(sourcePanelOpen)
        val castDialogValue = castDialogOpen.value as Boolean
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = PanelFocusEffect(panelFocused, sourcePanelOpen, castDialogOpen, null)
            composer.updateRememberedValue(slot)
        }
        // Relaunches when the source panel or the cast dialog opens or closes.
        Effects.launchedEffect2(panelKey2, castDialogValue, slot as Function2<Any?, Any?, Any?>, composer)
        val seekPreviewState = seekPreview as IntStateImpl
        val seekKey: Int = seekPreviewState.getInt()
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = SeekHideEffect(seekPreview, null)
            composer.updateRememberedValue(slot)
        }
        // Relaunches on every new seek-preview value, so repeated seeks restart it.
        Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, seekKey)
        // A change in any of these keys relaunches the hide effect. Each recorded interaction
        // time, a player swap or opening settings therefore restarts the countdown.
        val hideKeys = arrayOf<Any?>(
            areControlsVisible(controlsVisible), longValueOf(lastInteraction), exoPlayerOf(exoPlayer), isSettingsOpen(settingsOpen)
        )
        val delayChanged = composer.changedLong(hideDelay)
        slot = composer.rememberedValue()
        if (delayChanged || slot === empty) {
            slot = ControlsHideEffect(hideDelay, controlsVisible, exoPlayer, settingsOpen, null)
            composer.updateRememberedValue(slot)
        }
        Effects.launchedEffectKeys(hideKeys, slot as Function2<Any?, Any?, Any?>, composer)
        val settingsKey: Boolean = isSettingsOpen(settingsOpen)
        val delayChanged2 = composer.changedLong(hideDelay)
        slot = composer.rememberedValue()
        if (delayChanged2 || slot === empty) {
            // A second hide effect keyed only on whether settings are open. Both hide effects are
            // rebuilt when hideDelay changes.
            slot = SettingsHideEffect(hideDelay, playerView, settingsOpen, null)
            composer.updateRememberedValue(slot)
        }
        Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, settingsKey)
        // closeBits == 4 means onClose changed. That rebuilds everything that captures it: this
        // back action, the player view factory and the close button.
        val closeBits = dirty and 0xe
        val closeChanged = closeBits == 4
        slot = composer.rememberedValue()
        if (closeChanged || slot === empty) {
            val backAction = BackAction(
                onClose, playerView, castDialogOpen, subtitleSearching, subtitleLoaded, statusText, sourcePanelOpen,
                episodePanelOpen, exoPlayer
            )
            composer.updateRememberedValue(backAction)
            slot = backAction
        }
        PlayerDialogs.backHandler(0, 1, composer, slot as () -> Unit, false)
        val showKey2 = show.idKey()
        // Keyed on the show key and on retryCount. The retry button's action holds retryCount, and
        // this loader relaunches only when that count changes.
        val retryKey: Int = (retryCount.value as Number).toInt()
        val loadChanged = composer.changedInstance(context) or composer.changedInstance(show) or composer.changedInstance(scope) or composer.changedInstance(triedKeys)
        slot = composer.rememberedValue()
        if (loadChanged || slot === empty) {
            slot = LoadLinksEffect(
                context, show, scope, loadStartedAt, autoNext, castDeviceIndex, castRoutes, firstLoad, retrySeconds, searching,
                statusText, currentEpisode, links, activeLinkLabel, activeLinkKey, attemptCount, linksExhausted, exoPlayer,
                selectedLink, pendingLink, searchProgress, subtitleSearching, subtitleLoaded, subtitleFailed, hiddenLinks,
                lastProgressAt, resumed, castStarted, startingLabel, resolvedStream, castAudioOptions, castAudioLanguage,
                starting, switchedAt, pendingEpisode, cursor, failedKeys, triedKeys, playbackEnded, playbackError,
                castConnected, castPlayer, castSubtitles, playerView, sourcePanelOpen, null
            )
            composer.updateRememberedValue(slot)
        }
        Effects.launchedEffect2(showKey2, retryKey, slot as Function2<Any?, Any?, Any?>, composer)
        val base = EmptyModifier.INSTANCE
        // Root: a full-size black box. Every overlay below is a child aligned inside it.
        val rootModifier = ColorKit.backgroundOf(Graphics.black(), Sizes.fillMaxSize(base))
        val topStart = Alignments.TOP_START
        val rootPolicy = Boxes.boxPolicy(topStart, false)
        // KeyHashes.of reads the compound key and foldHash turns it into the node's Int hash, the
        // same role the inline xor fold plays in the panels.
        val rootHash = NodeOutlines.foldHash(KeyHashes.of(composer))
        val rootLocals = composer.localMap()
        val rootMaterialized = ModifierOps.materialize(composer, rootModifier)
        val rootFactory = NodeOps.constructor()
        composer.startReusableNode()
        if (composer.isInserting()) composer.createNode(rootFactory) else composer.useNode()
        NodeUpdater.set(composer, NodeOps.setMeasurePolicy(), rootPolicy)
        NodeUpdater.set(composer, NodeOps.setLocalMap(), rootLocals)
        NodeOutlines.finishNode(composer, rootHash, composer, composer, rootMaterialized)
        val boxScope = BoxScopes.INSTANCE
        val player5 = exoPlayerOf(exoPlayer)
        // With no player yet, an empty group keeps the slot layout stable. With a player, the
        // Android PlayerView is hosted.
        if (player5 == null) {
            composer.startReplaceGroup(510848305)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(510848306)
            val viewModifier = Sizes.fillMaxSize(base)
            // The factory is rebuilt when the player, the delay, the start episode, the show, the
            // scope, the context, the tried-key set or onClose changes.
            val factoryChanged = composer.changedInstance(player5) or composer.changedLong(hideDelay) or composer.changed(startEpisode) or
                composer.changedInstance(show) or composer.changedInstance(scope) or composer.changedInstance(context) or
                composer.changedInstance(triedKeys) or (closeBits == 4)
            slot = composer.rememberedValue()
            if (factoryChanged || slot === empty) {
                val viewFactory = PlayerViewFactory(
                    exoPlayer, seekDelta, isTv, toast, doubleTap, panelFocused, lastInteraction, seekPreview, playerView, player5,
                    hideDelay, controlsVisible, settingsOpen, openSubmenu, sourcePanelOpen, pendingEpisode, castDialogOpen,
                    startEpisode, show, scope, statusText, activeLinkKey, activeLinkLabel, selectedLink, context, currentEpisode,
                    playbackError, playbackEnded, cursor, searching, links, attemptCount, linksExhausted, pendingLink,
                    searchProgress, subtitleSearching, subtitleLoaded, retrySeconds, subtitleFailed, hiddenLinks, lastProgressAt,
                    resumed, castStarted, startingLabel, resolvedStream, castAudioOptions, castAudioLanguage, starting,
                    loadStartedAt, switchedAt, firstLoad, failedKeys, triedKeys, castConnected, castPlayer, castSubtitles,
                    castAvailable, episodePanelOpen, onClose
                )
                composer.updateRememberedValue(viewFactory)
                slot = viewFactory
            }
            val factoryBlock = slot as (Any?) -> Unit
            val playerChanged = composer.changedInstance(player5)
            var updateBlock = composer.rememberedValue()
            if (playerChanged || updateBlock === empty) {
                // The update block is rebuilt only for a new player. It receives the aspect
                // holders, the skip-focus holder and the panel holders.
                updateBlock = PlayerCallback(player5, pendingAspect, skipButtonFocused, aspectMode, sourcePanelOpen, castDialogOpen, episodePanelOpen)
                composer.updateRememberedValue(updateBlock)
            }
            // The factory creates the view and the update block runs on recompositions. Both are
            // remembered objects, so their captured holders stay the same.
            AndroidViews.androidView(factoryBlock, viewModifier, updateBlock as (Any?) -> Unit, composer, 48)
            composer.endReplaceGroup()
        }
        val startingKey: Boolean = isStarting(starting)
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = StartingEffect(starting, startingLabel, exoPlayer, null)
            composer.updateRememberedValue(slot)
        }
        Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, startingKey)
        // While starting, a full black box covers the video so nothing of the previous frame shows
        // through.
        if (isStarting(starting)) {
            composer.startReplaceGroup(-1644721824)
            val cover = Sizes.fillMaxSize(base)
            Boxes.box(ColorKit.backgroundOf(Graphics.black(), cover), composer, 6)
        } else {
            composer.startReplaceGroup(366733429)
        }
        composer.endReplaceGroup()
        // startingShown is 1 when a starting label exists and either a player exists or the status
        // text equals that label. A label with no player and a different status text gives 0.
        val startingShown: Int = if (startingLabel.value as String? != null &&
            (exoPlayerOf(exoPlayer) != null || statusText.value as String? == startingLabel.value as String?)
        ) 1 else 0
        val player6 = exoPlayerOf(exoPlayer)
        val center = Alignments.CENTER
        val centerStart = Alignments.CENTER_START
        val bottomStart = Alignments.BOTTOM_START
        // With a player and no starting label shown, only a buffering banner may appear at the
        // bottom; otherwise the full status column is drawn.
        if (player6 != null && startingShown == 0) {
            if (buffering.value as Boolean) {
                composer.startReplaceGroup(557614286)
                val bannerColor = ColorKit.fromLong(3423868962L)
                val bannerShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).small
                // The banner sits 14 from the start and 86 from the bottom, 60 percent wide, and
                // shows statusText.
                Surfaces.surface(
                    Sizes.fillMaxWidth(Paddings.paddingEdges(boxScope.align(base, bottomStart), 14f, 0f, 0f, 86f, 6), 0.6f), bannerShape,
                    bannerColor, 0L, 0f, 0f, null,
                    ComposeHelpers.composableLambda(-1110522281, LabelContent(1, statusText), composer), composer, 12583296, 120
                )
            } else {
                composer.startReplaceGroup(366733429)
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(553545226)
            // With the source panel open, the status column moves to the centre-start and takes 62
            // percent of the width, leaving the right side to the panel. With the panel closed it
            // is centred.
            val statusModifier = Paddings.paddingAll(
                boxScope.align(base, if (isSourcePanelOpen(sourcePanelOpen)) centerStart else center)
                    .then(if (isSourcePanelOpen(sourcePanelOpen)) Sizes.fillMaxWidth(base, 0.62f) else base), 24f
            )
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            val statusPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48)
            val statusHash = NodeOutlines.foldHash(KeyHashes.of(composer))
            val statusLocals = composer.localMap()
            val statusMaterialized = ModifierOps.materialize(composer, statusModifier)
            val statusFactory = NodeOps.constructor()
            composer.startReusableNode()
            if (composer.isInserting()) composer.createNode(statusFactory) else composer.useNode()
            NodeUpdater.set(composer, NodeOps.setMeasurePolicy(), statusPolicy)
            NodeUpdater.set(composer, NodeOps.setLocalMap(), statusLocals)
            NodeOutlines.finishNode(composer, statusHash, composer, composer, statusMaterialized)
            // The progress indicator and its spacer appear while searching or while the starting
            // message is shown.
            if (!isSearching(searching) && startingShown == 0) {
                composer.startReplaceGroup(68511261)
            } else {
                composer.startReplaceGroup(255877865)
                LoadingIndicator.progress(progressValue(searchProgress), 0f, null, imdbIdOf(imdbId), isImdbPending(imdbPending), isStarting(starting), composer, 0)
                Spacers.spacer(composer, Sizes.height(base, 18f))
            }
            composer.endReplaceGroup()
            // The starting message takes priority. Otherwise the status text, cast to non-null,
            // goes through mapStatusMessage and then StreamUrls.displayText.
            val message: String = if (startingShown != 0) {
                "Ba\u015flat\u0131l\u0131yor\u2026"
            } else {
                StreamUrls.displayText(mapStatusMessage(statusText.value as String))
            }
            val messageColor = Graphics.white()
            val messageSize = Units.sp(15)
            val lineHeight = Units.sp(21)
            Texts.text(
                message, null, messageColor, messageSize, null, null, null, 0L, null, TextAlignment(3), lineHeight, 2, false, 2, 0, null,
                null, composer, 24960, 25008, 238570
            )
            // The long-search hint appears only after more than 12 seconds of searching, and never
            // during a subtitle search.
            if (isSearching(searching) && !(subtitleSearching.value as Boolean) && searchSeconds(searchSeconds) > 12) {
                composer.startReplaceGroup(257456478)
                Spacers.spacer(composer, Sizes.height(base, 6f))
                Texts.text(
                    "Bu i\u00e7erik biraz uzun s\u00fcr\u00fcyor, aramaya devam ediyoruz", null, ColorKit.fromLong(4288324278L), Units.sp(13),
                    null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 261098
                )
            } else {
                composer.startReplaceGroup(68511261)
            }
            composer.endReplaceGroup()
            // When searching has ended and links exist, a button opens the source panel.
            // StateToggle is created once with the panel's holder.
            if (!isSearching(searching) && startingShown == 0 && !(links.value as List<*>).isEmpty()) {
                composer.startReplaceGroup(257927492)
                Spacers.spacer(composer, Sizes.height(base, 18f))
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateToggle(4, sourcePanelOpen)
                    composer.updateRememberedValue(slot)
                }
                val openSources = slot as () -> Unit
                val sourceButtonContent = ComposeHelpers.composableLambda(-1580194046, SourceButtonContent(7, links), composer)
                Controls.button(openSources, null, false, null, null, null, null, null, null, sourceButtonContent, composer, 805306374, 510)
            } else {
                composer.startReplaceGroup(68511261)
            }
            composer.endReplaceGroup()
            // When searching has ended with no links, retry and back buttons appear. Retry gets a
            // focus requester and is focused once by the effect keyed on Unit.
            if (!isSearching(searching) && startingShown == 0 && (links.value as List<*>).isEmpty()) {
                composer.startReplaceGroup(258459979)
                slot = composer.rememberedValue()
                val retryFocus = (if (slot === empty) ComposeOutlines.rememberFocusRequester(composer) else slot) as FocusHandle
                Spacers.spacer(composer, Sizes.height(base, 18f))
                val buttonsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(12f), Alignments.TOP, composer, 6)
                val buttonsHash = NodeOutlines.foldHash(KeyHashes.of(composer))
                val buttonsLocals = composer.localMap()
                val buttonsMaterialized = ModifierOps.materialize(composer, base)
                val buttonsFactory = NodeOps.constructor()
                composer.startReusableNode()
                if (composer.isInserting()) composer.createNode(buttonsFactory) else composer.useNode()
                val policyHash = NodeOutlines.applyPolicy(composer, buttonsPolicy, composer, buttonsLocals, buttonsHash)
                NodeUpdater.set(composer, NodeOps.setKeyHash(), policyHash)
                NodeUpdater.applyHash(composer, NodeOps.applyKeyHash())
                NodeUpdater.set(composer, NodeOps.setModifier(), buttonsMaterialized)
                slot = composer.rememberedValue()
                if (slot === empty) {
                    // Created once and holding searching, statusText and retryCount, the holder
                    // the link loader is keyed on.
                    slot = DialogAction(searching, statusText, retryCount, 0)
                    composer.updateRememberedValue(slot)
                }
                Controls.button(
                    slot as () -> Unit, FocusSupport.focusRequester(base, retryFocus), false, null, null, null, null, null, null,
                    Effects.RETRY_CONTENT, composer, 805306374, 508
                )
                val closeActionChanged = closeBits == 4
                slot = composer.rememberedValue()
                if (closeActionChanged || slot === empty) {
                    // Rebuilt when onClose changes; it also receives the player holder.
                    slot = CloseAction(onClose, exoPlayer, 1)
                    composer.updateRememberedValue(slot)
                }
                Controls.outlinedButton(
                    slot as () -> Unit, null, false, null, null, null, null, null, null, Effects.BACK_CONTENT, composer, 805306368, 510
                )
                // Closes the button row; the status column is still open.
                composer.endNode()
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = RetryFocusEffect(retryFocus, null)
                    composer.updateRememberedValue(slot)
                }
                Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, Unit)
            } else {
                composer.startReplaceGroup(68511261)
            }
            composer.endReplaceGroup()
            // Closes the status column node and then its replace group.
            composer.endNode()
            composer.endReplaceGroup()
        }
        // The header is hidden only when the controls are hidden, a player exists and the source
        // panel is closed. It shows during loading or while the panel is open.
        if (!areControlsVisible(controlsVisible) && exoPlayerOf(exoPlayer) != null && !isSourcePanelOpen(sourcePanelOpen)) {
            composer.startReplaceGroup(366733429)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(559116794)
            val headerAligned = boxScope.align(base, topStart)
            val headerModifier = Sizes.fillMaxWidth(
                Paddings.paddingSymmetric(ModifierOps.insetsPadding(headerAligned, Insets.current(composer).systemBars), 20f, 10f), 0.6f
            )
            val centerVertically = Alignments.CENTER_VERTICALLY
            val headerPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48)
            val headerHash = NodeOutlines.foldHash(KeyHashes.of(composer))
            val headerLocals = composer.localMap()
            val headerMaterialized = ModifierOps.materialize(composer, headerModifier)
            val headerFactory = NodeOps.constructor()
            composer.startReusableNode()
            if (composer.isInserting()) composer.createNode(headerFactory) else composer.useNode()
            NodeOutlines.finishNode(composer, NodeOutlines.applyPolicy(composer, headerPolicy, composer, headerLocals, headerHash), composer, composer, headerMaterialized)
            val titlePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val titleHash = NodeOutlines.foldHash(KeyHashes.of(composer))
            val titleLocals = composer.localMap()
            val titleMaterialized = ModifierOps.materialize(composer, base)
            val titleFactory = NodeOps.constructor()
            composer.startReusableNode()
            if (composer.isInserting()) composer.createNode(titleFactory) else composer.useNode()
            NodeUpdater.set(composer, NodeOps.setMeasurePolicy(), titlePolicy)
            NodeUpdater.set(composer, NodeOps.setLocalMap(), titleLocals)
            NodeOutlines.finishNode(composer, titleHash, composer, composer, titleMaterialized)
            val title = show.displayTitle()
            val titleColor = Graphics.white()
            val typography = TypeLocals.LOCAL_TYPOGRAPHY
            val titleStyle = (composer.consume(typography) as TypeScale).titleLarge()
            Texts.text(
                title, null, titleColor, 0L, null, Lists.boldWeight(), null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                1573248, 24960, 110522
            )
            val shownEpisode = currentEpisode.value as EpisodeInfo?
            if (shownEpisode == null) {
                composer.startReplaceGroup(2062368766)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2062368767)
                // Season and episode render as 2x05 for season 2, episode 5, because %02d pads the
                // episode to two digits.
                val code = shownEpisode.seasonNo().toString() + "x" + "%02d".format(shownEpisode.episodeNo())
                val name = shownEpisode.episodeName()
                // A null or blank episode name is dropped, leaving just the code.
                val subtitleLine = listOfNotNull(code, if (name == null || name.isBlank()) null else name).joinToString("  \u00b7  ")
                val lineColor = ColorKit.fromLong(4290363602L)
                val lineStyle = (composer.consume(typography) as TypeScale).bodyMedium()
                Texts.text(
                    subtitleLine, Paddings.paddingEdges(base, 0f, 2f, 0f, 0f, 13), lineColor, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, lineStyle, composer, 432, 24960, 110584
                )
                composer.endReplaceGroup()
            }
            // Closes the title column and the header row.
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        }
        // A nonzero seek preview shows a centred overlay.
        if (seekPreviewState.getInt() != 0) {
            composer.startReplaceGroup(561790172)
            val overlayColor = ColorKit.fromLong(3422552064L)
            val overlayShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).large
            Surfaces.surface(
                boxScope.align(base, center), overlayShape, overlayColor, 0L, 0f, 0f, null,
                ComposeHelpers.composableLambda(-1494613410, SeekPreviewContent(seekPreview, 11), composer), composer, 12583296, 120
            )
        } else {
            composer.startReplaceGroup(366733429)
        }
        composer.endReplaceGroup()
        val seekDeltaState = seekDelta as IntStateImpl
        if (seekDeltaState.getInt() != 0) {
            composer.startReplaceGroup(-1644422344)
            // The badge takes the right half of the screen for a forward seek and the left half
            // for a backward one.
            val halfModifier = boxScope.align(
                Sizes.fillMaxWidth(Sizes.fullHeight(base), 0.5f), if (seekDeltaState.getInt() > 0) Alignments.CENTER_END else centerStart
            )
            val halfPolicy = Boxes.boxPolicy(center, false)
            val halfHash = NodeOutlines.foldHash(KeyHashes.of(composer))
            val halfLocals = composer.localMap()
            val halfMaterialized = ModifierOps.materialize(composer, halfModifier)
            val halfFactory = NodeOps.constructor()
            composer.startReusableNode()
            if (composer.isInserting()) composer.createNode(halfFactory) else composer.useNode()
            NodeUpdater.set(composer, NodeOps.setMeasurePolicy(), halfPolicy)
            NodeUpdater.set(composer, NodeOps.setLocalMap(), halfLocals)
            NodeOutlines.finishNode(composer, halfHash, composer, composer, halfMaterialized)
            val clipped = Controls.clip(base, (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).large)
            val badgeModifier = ColorKit.backgroundOf(ColorKit.fromLong(3422552064L), clipped)
            val badgePolicy = Boxes.boxPolicy(topStart, false)
            val badgeHash = NodeOutlines.foldHash(KeyHashes.of(composer))
            val badgeLocals = composer.localMap()
            val badgeMaterialized = ModifierOps.materialize(composer, badgeModifier)
            val badgeFactory = NodeOps.constructor()
            composer.startReusableNode()
            if (composer.isInserting()) composer.createNode(badgeFactory) else composer.useNode()
            NodeUpdater.set(composer, NodeOps.setMeasurePolicy(), badgePolicy)
            NodeUpdater.set(composer, NodeOps.setLocalMap(), badgeLocals)
            NodeOutlines.finishNode(composer, badgeHash, composer, composer, badgeMaterialized)
            val seconds: Int
            val arrows: String
            // The sign picks the prefix, and the number shown is always positive: -10 gives 10
            // with the backward prefix.
            if (seekDeltaState.getInt() > 0) {
                seconds = seekDeltaState.getInt()
                arrows = "\u25b6\u25b6  +"
            } else {
                seconds = -seekDeltaState.getInt()
                arrows = "\u25c0\u25c0  \u2212"
            }
            val seekText = arrows + seconds + " sn"
            val seekColor = Graphics.white()
            val seekSize = Units.sp(20)
            val bold = Lists.boldWeight()
            Texts.text(
                seekText, Paddings.paddingSymmetric(base, 22f, 12f), seekColor, seekSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 1597872, 0, 262056
            )
            // Closes the badge box and the half-screen box.
            composer.endNode()
            composer.endNode()
        } else {
            composer.startReplaceGroup(366733429)
        }
        composer.endReplaceGroup()
        // The offset animates to 140 while buffering with a player, and to 110 otherwise.
        val skipOffset = Animations.animateDp(
            if ((buffering.value as Boolean) && exoPlayerOf(exoPlayer) != null) 140f else 110f, null, "atlaAlt", composer, 384, 10
        )
        // A marker is hidden while a starting label is set.
        var marker = skipMarker.value as Pair<*, *>?
        if (marker == null || startingLabel.value as String? != null) {
            marker = null
        }
        if (marker == null) {
            composer.startReplaceGroup(563911067)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(563911068)
            // A marker is a pair of label text and target position, read as a Long.
            val skipLabel = marker.component1() as String
            val skipTarget = (marker.component2() as Number).toLong()
            val markerChanged = composer.changed(marker)
            slot = composer.rememberedValue()
            if (markerChanged || slot === empty) {
                // A new animatable at 0 is created for each new marker, so the progress restarts
                // for every marker.
                slot = ModifierOps.animatable(0f)
                composer.updateRememberedValue(slot)
            }
            val progress = slot as AnimatedValue
            val progressChanged = composer.changedInstance(progress) or composer.changed(marker)
            slot = composer.rememberedValue()
            if (progressChanged || slot === empty) {
                slot = SkipProgressEffect(progress, skipMarkers, marker, skipMarker, null)
                composer.updateRememberedValue(slot)
            }
            Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, marker)
            val targetChanged = composer.changedLong(skipTarget)
            slot = composer.rememberedValue()
            if (targetChanged || slot === empty) {
                // The skip action is rebuilt when the target position changes.
                slot = SkipAction(skipTarget, exoPlayer, skipMarker)
                composer.updateRememberedValue(slot)
            }
            val skipClick = slot as () -> Unit
            // The skip button sits at the bottom-start, 32 from the start, with its bottom offset
            // animated. It is clipped to a pill and can receive focus through skipFocus.
            val skipModifier = Controls.clip(
                FocusSupport.focusRequester(Paddings.paddingEdges(boxScope.align(base, bottomStart), 32f, 0f, 0f, dpValue(skipOffset), 6), skipFocus),
                RoundShapes.PILL
            )
            val layerChanged = composer.changedInstance(progress)
            slot = composer.rememberedValue()
            if (layerChanged || slot === empty) {
                // The graphics layer reads the animated progress and is rebuilt for a new
                // animatable.
                slot = ProgressLayer(progress, 1)
                composer.updateRememberedValue(slot)
            }
            val layered = Graphics.graphicsLayer(skipModifier, slot as (Any?) -> Unit)
            Controls.button(
                skipClick, layered, false, null, ButtonColors.colors(Graphics.accent(), Graphics.black(), composer), null, null, null, null,
                ComposeHelpers.composableLambda(544121435, SkipLabel(skipLabel, 3), composer), composer, 805306368, 492
            )
            composer.endReplaceGroup()
        }
        // A non-null toast message shows a centred surface.
        val toastText = toastMessage(toast)
        if (toastText == null) {
            composer.startReplaceGroup(565235976)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(565235977)
            val toastColor = ColorKit.fromLong(3422552064L)
            val toastShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).large
            Surfaces.surface(
                boxScope.align(base, center), toastShape, toastColor, 0L, 0f, 0f, null,
                ComposeHelpers.composableLambda(-472415538, ToastContent(toastText, 5), composer), composer, 12583296, 120
            )
            composer.endReplaceGroup()
        }
        // A pending episode shows a 300-wide card at the bottom-end with the countdown and a focus
        // requester.
        val upcoming = pendingEpisode.value as EpisodeInfo?
        if (upcoming == null) {
            composer.startReplaceGroup(565648989)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(565648990)
            val cardColor = ColorKit.fromLong(4061403170L)
            val cardShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).large
            Surfaces.surface(
                Sizes.width(Paddings.paddingAll(boxScope.align(base, Alignments.BOTTOM_END), 20f), 300f), cardShape, cardColor, 0L, 0f, 0f,
                null, ComposeHelpers.composableLambda(-1312631613, EpisodeLambda(upcoming, focusRequester, countdown, pendingEpisode), composer),
                composer, 12583296, 120
            )
            composer.endReplaceGroup()
        }
        if (isSettingsOpen(settingsOpen)) {
            composer.startReplaceGroup(567493800)
            val menuPlayer = exoPlayerOf(exoPlayer)
            // The aspect, the submenu and the callbacks are read again on each composition and
            // passed to the menu.
            val aspect = aspectMode(aspectMode)
            val aspectContextChanged = composer.changedInstance(context)
            slot = composer.rememberedValue()
            if (aspectContextChanged || slot === empty) {
                slot = PlayerEffect(27, aspectMode, context)
                composer.updateRememberedValue(slot)
            }
            val onAspect = slot as (Any?) -> Unit
            val submenu = openSubmenu(openSubmenu)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = FocusTracker(21, openSubmenu)
                composer.updateRememberedValue(slot)
            }
            val onSubmenu = slot as (Any?) -> Unit
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = CloseMenuAction(settingsOpen, openSubmenu, 6)
                composer.updateRememberedValue(slot)
            }
            val closeMenu = slot as () -> Unit
            // The alternate-source submenu is built only when the selected link's provider key
            // starts with a fixed prefix. Any other link, or no link, leaves it null.
            var animeLink = selectedLink.value as StreamLink?
            if (animeLink != null) {
                val providerKey = animeLink.providerKey()
                if (!(providerKey ?: "").startsWith("openanime")) {
                    animeLink = null
                }
            } else {
                animeLink = null
            }
            val animeSources: ArrayList<Triple<String, Boolean, Any?>>?
            if (animeLink == null) {
                composer.startReplaceGroup(568138506)
                composer.endReplaceGroup()
                animeSources = null
            } else {
                composer.startReplaceGroup(568138507)
                val sameEpisode = ArrayList<StreamLink>()
                // Collects the links in the current list that have the same prefix and the same
                // page.
                for (candidate in links.value as List<StreamLink>) {
                    val providerKey = candidate.providerKey()
                    if ((providerKey ?: "").startsWith("openanime") && candidate.pageUrl() == animeLink.pageUrl()) {
                        sameEpisode.add(candidate)
                    }
                }
                // A cached link for the same page is appended after them.
                val cached = LinkCache.entries()[animeLink.pageUrl()]
                val withCached = sameEpisode + (if (cached != null) listOf(cached as StreamLink) else noLinks as List<StreamLink>)
                // distinctBy keeps the first entry for each provider key, so a link from the live
                // list wins over the cached one.
                val distinct = withCached.distinctBy { it.providerKey() }
                val ordered = distinct.sortedWith(SortOrder(10))
                composer.startReplaceGroup(-1644225858)
                val entries = ArrayList<Triple<String, Boolean, Any?>>(ordered.size)
                for (candidate in ordered) {
                    // The label is the text after the middle dot and space, trimmed. A title
                    // without that separator stays whole, since substringAfter returns the input
                    // when the delimiter is missing.
                    val label = candidate.title().substringAfter("\u00b7 ").trim()
                    // isCurrent marks the entry whose provider key matches the selected link.
                    val isCurrent: Boolean = candidate.providerKey() == animeLink.providerKey()
                    // Each entry's action is rebuilt when its candidate or any shared dependency
                    // changes.
                    val entryChanged = composer.changed(candidate) or composer.changedInstance(show) or composer.changedInstance(scope) or
                        composer.changedInstance(context) or composer.changedInstance(triedKeys)
                    var action = composer.rememberedValue()
                    if (entryChanged || action === empty) {
                        val sourceAction = OpenAnimeSourceAction(
                            candidate, settingsOpen, openSubmenu, links, show, sourcePanelOpen, cursor, playbackError, playbackEnded,
                            activeLinkLabel, activeLinkKey, exoPlayer, searching, selectedLink, hiddenLinks, loadStartedAt, scope,
                            currentEpisode, context, attemptCount, linksExhausted, statusText, pendingLink, searchProgress,
                            subtitleSearching, subtitleLoaded, retrySeconds, subtitleFailed, lastProgressAt, resumed, castStarted,
                            startingLabel, resolvedStream, castAudioOptions, castAudioLanguage, starting, switchedAt, pendingEpisode,
                            firstLoad, failedKeys, triedKeys, castConnected, castPlayer, castSubtitles, playerView
                        )
                        composer.updateRememberedValue(sourceAction)
                        action = sourceAction
                    }
                    entries.add(Triple(label, isCurrent, action))
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                animeSources = entries
            }
            // Sources fall back to an empty list when the alternate-source submenu is not built.
            settingsMenu(menuPlayer, aspect, onAspect, submenu, onSubmenu, closeMenu, animeSources ?: noLinks, composer, 221184)
        } else {
            composer.startReplaceGroup(366733429)
        }
        composer.endReplaceGroup()
        var subtitleAvailable: Boolean
        if (castDialogOpen.value as Boolean) {
            composer.startReplaceGroup(569157105)
            val dialogPlayer = exoPlayerOf(exoPlayer)
            val routes = castRoutes.value as CastRouteState
            val deviceIndex = castDeviceIndex(castDeviceIndex)
            val refreshChanged = composer.changedInstance(scope) or composer.changedInstance(context)
            slot = composer.rememberedValue()
            if (refreshChanged || slot === empty) {
                slot = CastRefreshAction(scope, castRoutes, context, 0)
                composer.updateRememberedValue(slot)
            }
            val onRefresh = slot as (Any?) -> Unit
            val selectChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(show)
            slot = composer.rememberedValue()
            if (!selectChanged && slot !== empty) {
                subtitleAvailable = false
            } else {
                subtitleAvailable = false
                val selectAction = PlayerCallback(scope, castDeviceIndex, context, resolvedStream, exoPlayer, show, selectedLink)
                composer.updateRememberedValue(selectAction)
                slot = selectAction
            }
            val onSelect = slot as (Any?) -> Unit
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateToggle(5, castDialogOpen)
                composer.updateRememberedValue(dismiss)
            }
            // The cast dialog gets the routes, the device index and the actions; dismiss toggles
            // the dialog's holder.
            castDeviceDialog(dialogPlayer, routes, deviceIndex, onRefresh, onSelect, dismiss as () -> Unit, composer, 196608)
        } else {
            subtitleAvailable = false
            composer.startReplaceGroup(366733429)
        }
        composer.endReplaceGroup()
        if (episodePanelOpen.value as Boolean) {
            composer.startReplaceGroup(569970111)
            val showEpisode = show.startEpisode
            // The panel's episode is the current one, or the show's start episode when none is
            // set.
            val panelEpisode = currentEpisode.value as EpisodeInfo? ?: showEpisode
            val panelChanged = composer.changed(panelEpisode) or composer.changedInstance(scope) or composer.changedInstance(show) or
                composer.changedInstance(context) or composer.changedInstance(triedKeys)
            slot = composer.rememberedValue()
            if (panelChanged || slot === empty) {
                slot = EpisodeSelectAction(
                    panelEpisode, episodePanelOpen, scope, activeLinkKey, activeLinkLabel, selectedLink, show, context, currentEpisode,
                    exoPlayer, playbackError, playbackEnded, cursor, searching, statusText, links, attemptCount, linksExhausted,
                    pendingLink, searchProgress, subtitleSearching, subtitleLoaded, retrySeconds, subtitleFailed, hiddenLinks,
                    lastProgressAt, resumed, castStarted, startingLabel, resolvedStream, castAudioOptions, castAudioLanguage,
                    starting, loadStartedAt, switchedAt, pendingEpisode, firstLoad, failedKeys, triedKeys, castConnected,
                    castPlayer, castSubtitles, playerView
                )
                composer.updateRememberedValue(slot)
            }
            val onEpisode = slot as (Any?) -> Unit
            var closePanel = composer.rememberedValue()
            if (closePanel === empty) {
                closePanel = StateToggle(6, episodePanelOpen)
                composer.updateRememberedValue(closePanel)
            }
            episodePanel(show, panelEpisode, onEpisode, closePanel as () -> Unit, composer, 3080)
        } else {
            composer.startReplaceGroup(366733429)
        }
        composer.endReplaceGroup()
        if (isSourcePanelOpen(sourcePanelOpen)) {
            composer.startReplaceGroup(570479503)
            val panelLinks = links.value as List<*>
            val hidden = hiddenLinkKeys(hiddenLinks)
            val index = findLinkIndex(links.value as List<StreamLink>, selectedLink.value as StreamLink?)
            // Audio options are passed only while castConnected is true; otherwise an empty list
            // hides the audio section.
            val audio = if (isCasting(castConnected)) castAudioOptions(castAudioOptions) else noLinks
            val audioLanguage = castAudioLanguage(castAudioLanguage)
            if (isCasting(castConnected)) {
                val stream = getResolvedStream(resolvedStream)
                // Subtitle options appear only while casting and only when the resolved stream has
                // a subtitle URL.
                if ((stream?.subtitleUrl) != null) {
                    subtitleAvailable = true
                }
            }
            val subtitlesOn = castSubtitles.value as Boolean
            val selectChanged = composer.changedInstance(show) or composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(triedKeys)
            slot = composer.rememberedValue()
            if (selectChanged || slot === empty) {
                slot = SourceSelectAction(
                    show, links, sourcePanelOpen, cursor, playbackError, playbackEnded, activeLinkLabel, activeLinkKey, exoPlayer,
                    searching, selectedLink, hiddenLinks, loadStartedAt, scope, currentEpisode, context, attemptCount,
                    linksExhausted, statusText, pendingLink, searchProgress, subtitleSearching, subtitleLoaded, retrySeconds,
                    subtitleFailed, lastProgressAt, resumed, castStarted, startingLabel, resolvedStream, castAudioOptions,
                    castAudioLanguage, starting, switchedAt, pendingEpisode, firstLoad, failedKeys, triedKeys, castConnected,
                    castPlayer, castSubtitles, playerView
                )
                composer.updateRememberedValue(slot)
            }
            val onSource = slot as (Any?) -> Unit
            var closeSources = composer.rememberedValue()
            if (closeSources === empty) {
                closeSources = StateToggle(7, sourcePanelOpen)
                composer.updateRememberedValue(closeSources)
            }
            val onCloseSources = closeSources as () -> Unit
            val audioChanged = composer.changedInstance(show)
            slot = composer.rememberedValue()
            if (audioChanged || slot === empty) {
                slot = AudioTrackAction(castPlayer, resolvedStream, castAudioLanguage, castSubtitles, show, currentEpisode, castAudioOptions, statusText, sourcePanelOpen)
                composer.updateRememberedValue(slot)
            }
            val onAudio = slot as (Any?) -> Unit
            val subtitleChanged = composer.changedInstance(show)
            slot = composer.rememberedValue()
            if (subtitleChanged || slot === empty) {
                slot = PlayerCallback(castPlayer, resolvedStream, castSubtitles, castAudioLanguage, show, currentEpisode, statusText)
                composer.updateRememberedValue(slot)
            }
            // sourcePanel receives the selected index from findLinkIndex, which is -1 when there
            // is no selection.
            sourcePanel(
                panelLinks, index, hidden, onSource, onCloseSources, audio, audioLanguage, onAudio, subtitleAvailable, subtitlesOn,
                slot as (Any?) -> Unit, composer, 24576, 0
            )
        } else {
            composer.startReplaceGroup(366733429)
        }
        composer.endReplaceGroup()
        val pending = pendingLinkSelection(pendingLink)
        if (pending == null) {
            composer.startReplaceGroup(571611529)
        } else {
            composer.startReplaceGroup(571611530)
            // The pending pair carries the link and its episode, which may be null.
            val link = pending.component1() as StreamLink
            val linkEpisode = pending.component2() as EpisodeInfo?
            val mediaId = PlayerDialogs.mediaIdOf(link.pageUrl())
            val linkChanged = composer.changed(link)
            slot = composer.rememberedValue()
            // The saved-position holder is reset for each different link.
            if (linkChanged || slot === empty) {
                slot = States.mutable(null)
                composer.updateRememberedValue(slot)
            }
            val savedPosition = slot as ValueState
            val dialogChanged = composer.changed(savedPosition) or composer.changed(mediaId) or composer.changedInstance(context) or
                composer.changedInstance(show) or composer.changed(linkEpisode)
            slot = composer.rememberedValue()
            if (dialogChanged || slot === empty) {
                slot = LinkDialogEffect(savedPosition, mediaId, context, show, linkEpisode, pendingLink, null)
                composer.updateRememberedValue(slot)
            }
            // Relaunches for every new link.
            Effects.launchedEffect(composer, slot as Function2<Any?, Any?, Any?>, link)
            // The dialog shows only when both a media id and a saved position exist.
            val position = savedPosition.value as Int?
            if (mediaId != null && position != null) {
                composer.startReplaceGroup(-1491614647)
                val dialogTitle = show.displayTitle()
                // With an episode, the suffix gives the season and episode numbers, for example 1
                // and 4.
                val episodeSuffix = if (linkEpisode == null) "" else " \u00b7 " + linkEpisode.seasonNo() + ". Sezon " + linkEpisode.episodeNo() + ". B\u00f6l\u00fcm"
                val fullTitle = dialogTitle + episodeSuffix
                val positionValue: Int = position
                val resumeChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(show) or composer.changed(linkEpisode)
                slot = composer.rememberedValue()
                if (resumeChanged || slot === empty) {
                    slot = EpisodeLambda(scope, context, show, linkEpisode, 2)
                    composer.updateRememberedValue(slot)
                }
                val onResume = slot as Function2<Any?, Any?, Any?>
                val confirmChanged = composer.changedInstance(scope) or composer.changedInstance(show) or composer.changedInstance(context) or composer.changed(linkEpisode)
                slot = composer.rememberedValue()
                if (confirmChanged || slot === empty) {
                    slot = DialogConfirmAction(linkEpisode, pendingLink, scope, show, pendingEpisode, context)
                    composer.updateRememberedValue(slot)
                }
                val onConfirm = slot as () -> Unit
                val dismissChanged = composer.changed(link)
                slot = composer.rememberedValue()
                if (dismissChanged || slot === empty) {
                    slot = DialogDismissAction(link, pendingLink, statusText, 9)
                    composer.updateRememberedValue(slot)
                }
                val onDismiss = slot as (Any?) -> Unit
                var onCancel = composer.rememberedValue()
                if (onCancel === empty) {
                    onCancel = DialogAction(pendingLink, castStarted, statusText, 1)
                    composer.updateRememberedValue(onCancel)
                }
                PlayerDialogs.linkDialog(mediaId, fullTitle, positionValue, onResume, onConfirm, onDismiss, onCancel as () -> Unit, composer, 1572864)
            } else {
                composer.startReplaceGroup(799216378)
            }
            composer.endReplaceGroup()
        }
        // Closes the pending-link group opened in either branch.
        composer.endReplaceGroup()
        // Closes the root box node.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    restartScope?.updateScope(ScreenRestart(onClose, changed, 1))
}

fun setSelectedLink(state: ValueState, link: StreamLink?) { state.value = link }

fun loadEpisodeOrShow(scope: UiScope, show: ShowItem, pendingEpisode: ValueState, context: Context, episode: EpisodeInfo?) {
    // With an episode, only LoadEpisodeJob starts; the return below keeps the show job from also
    // launching.
    if (episode != null) {
        Coroutines.launch(scope, null, null, LoadEpisodeJob(show, episode, pendingEpisode, null), 3)
        return
    }
    // Without an episode, LoadShowJob runs instead and receives neither pendingEpisode nor an
    // episode.
    Coroutines.launch(scope, null, null, LoadShowJob(null, show, context), 3)
}

fun playerViewOf(state: ValueState): PlayerView? = state.value as PlayerView?

fun reloadLinks(
    scope: UiScope, activeLinkKey: ValueState, activeLinkLabel: ValueState, selectedLink: ValueState, show: ShowItem,
    context: Context, currentEpisode: ValueState, exoPlayer: ValueState, playbackError: ValueState,
    playbackEnded: ValueState, cursor: IntState, searching: ValueState, statusText: ValueState, links: ValueState,
    attemptCount: ValueState, linksExhausted: ValueState, pendingLink: ValueState, searchProgress: ValueState,
    subtitleSearching: ValueState, subtitleLoaded: ValueState, retrySeconds: IntState, subtitleFailed: ValueState,
    hiddenLinks: ValueState, lastProgressAt: LongState, resumed: ValueState, castStarted: ValueState,
    startingLabel: ValueState, resolvedStream: ValueState, castAudioOptions: ValueState, castAudioLanguage: ValueState,
    starting: ValueState, loadStartedAt: LongState, switchedAt: LongState, pendingEpisode: ValueState,
    firstLoad: ValueState, failedKeys: ValueState, triedKeys: Set<*>, castConnected: ValueState, castPlayer: ValueState,
    castSubtitles: ValueState, playerView: ValueState, episode: EpisodeInfo?, forceReload: Boolean
) {
    // The active key and label are cleared before the reload job starts.
    activeLinkKey.value = null
    activeLinkLabel.value = null
    // The selected link's provider, or null, is passed to the job.
    val current = selectedLink.value as StreamLink?
    val provider = current?.provider
    Coroutines.launch(
        scope, null, null,
        ReloadLinksJob(
            show, forceReload, episode, context, provider, currentEpisode, exoPlayer, selectedLink, playbackError,
            playbackEnded, cursor, searching, statusText, links, scope, attemptCount, linksExhausted, pendingLink,
            searchProgress, subtitleSearching, subtitleLoaded, retrySeconds, subtitleFailed, hiddenLinks, lastProgressAt,
            resumed, castStarted, activeLinkKey, activeLinkLabel, startingLabel, resolvedStream, castAudioOptions,
            castAudioLanguage, starting, loadStartedAt, switchedAt, pendingEpisode, firstLoad, failedKeys, triedKeys,
            castConnected, castPlayer, castSubtitles, playerView, null
        ), 3
    )
}

fun setStringValue(state: ValueState, value: String?) {
    state.value = value
}

/**
 * Builds a MediaItem for a resolved stream: the URL through StreamUrls.buildUrl with the referer,
 * an optional audio-language query parameter, a MIME type, a title with season and episode, and at
 * most one subtitle track.
 */
@Throws(UnsupportedEncodingException::class)
fun buildMediaItem(
    episode: ShowItem,
    selectedEpisode: ValueState,
    res: ResolvedStream,
    tok: String?,
    includeSubtitles: Boolean
): MediaItem {
    // The builder is mutated step by step; withMetadata below refers to the same builder.
    val mediaItemBuilder = MediaItem.Builder()
    var titleSuffix = ""
    val rawUrl = res.url
    // A null URL becomes the empty string before buildUrl, and mimeType also receives the raw URL
    // or the empty string.
    val streamUrl = rawUrl ?: ""
    val origBase = res.referer
    val builtUrl = StreamUrls.buildUrl(streamUrl, origBase)
    // A non-blank token is URL-encoded and appended as a ses parameter. With token tr, a.m3u8
    // gives a.m3u8?ses=tr and a.m3u8?x=1 gives a.m3u8?x=1&ses=tr; URLEncoder turns a space into +.
    val urlWithToken = if (tok != null && !tok.isBlank())
        builtUrl + (if (builtUrl.contains('?')) "&" else "?") + "ses=" + URLEncoder.encode(tok, "UTF-8")
    else builtUrl
    val builder = mediaItemBuilder
        .setUri(urlWithToken)
        .setMimeType(StreamUrls.mimeType(rawUrl ?: "", res.type))
    val selected = selectedEpisode.value as EpisodeInfo?
    if (selected != null) {
        // Season 1, episode 3 gives the suffix " · S1B3".
        titleSuffix = " \u00b7 S" + selected.season + "B" + selected.episode
    }
    val withMetadata = builder.setMediaMetadata(
        MediaMetadata.Builder()
            .setTitle(episode.title + titleSuffix)
            .build()
    )
    // Only an existing subtitle URL is considered.
    var rawSubUrl = res.subtitleUrl
    if (rawSubUrl != null) {
        // When includeSubtitles is false, the subtitle URL is dropped.
        if (!includeSubtitles) rawSubUrl = null
        if (rawSubUrl != null) {
            // Escaped slashes are unescaped and whitespace trimmed; only URLs that start with http
            // are used.
            val subUrl = rawSubUrl.replace("\\/", "/").trim()
            if (subUrl.startsWith("http")) {
                // The track is treated as SRT only when the URL contains .srt and not .vtt,
                // ignoring case; everything else is WebVTT.
                val isSrt = subUrl.contains(".srt", true) && !subUrl.contains(".vtt", true)
                val subtitleBuilder = MediaItem.SubtitleConfiguration.Builder(Uri.parse(StreamUrls.subtitleUrl(subUrl, origBase)))
                    .setMimeType(if (isSrt) "application/x-subrip" else "text/vtt")
                // The detected language is used, or und when detection fails; selection flag 1 is
                // C.SELECTION_FLAG_DEFAULT.
                val language = Languages.detect(subUrl)
                // setSubtitleConfigurations replaces the list with this single entry.
                withMetadata.setSubtitleConfigurations(
                    listOf(
                        subtitleBuilder
                            .setLanguage(language ?: "und")
                            .setLabel(Languages.displayName(Languages.detect(subUrl)))
                            .setSelectionFlags(1)
                            .build()
                    )
                )
            }
        }
    }
    return withMetadata.build()
}

fun isLoadingState(state: ValueState): Boolean = state.value as Boolean

/**
 * Switches playback to links[index]. It resets the panel and the playback flags, releases the
 * current player, reorders the candidates and starts playback.
 */
fun switchToLink(
    show: ShowItem, links: ValueState, sourcePanelOpen: ValueState, cursor: IntState, playbackError: ValueState,
    playbackEnded: ValueState, activeLinkLabel: ValueState, activeLinkKey: ValueState, exoPlayer: ValueState,
    searching: ValueState, selectedLink: ValueState, hiddenLinks: ValueState, loadStartedAt: LongState, scope: UiScope,
    currentEpisode: ValueState, context: Context, attemptCount: ValueState, linksExhausted: ValueState,
    statusText: ValueState, pendingLink: ValueState, searchProgress: ValueState, subtitleSearching: ValueState,
    subtitleLoaded: ValueState, retrySeconds: IntState, subtitleFailed: ValueState, lastProgressAt: LongState,
    resumed: ValueState, castStarted: ValueState, startingLabel: ValueState, resolvedStream: ValueState,
    castAudioOptions: ValueState, castAudioLanguage: ValueState, starting: ValueState, switchedAt: LongState,
    pendingEpisode: ValueState, firstLoad: ValueState, failedKeys: ValueState, triedKeys: Set<*>,
    castConnected: ValueState, castPlayer: ValueState, castSubtitles: ValueState, playerView: ValueState, index: Int
) {
    // Closes the source panel and resets the cursor, the error flag and the ended flag first.
    sourcePanelOpen.value = false
    setIntCounterValue(cursor, 0)
    playbackError.value = false
    playbackEnded.value = false
    val chosen = (links.value as List<StreamLink>).getOrNull(index)
    activeLinkLabel.value = chosen?.label
    val chosenForKey = (links.value as List<StreamLink>).getOrNull(index)
    activeLinkKey.value = chosenForKey?.let { LinkKeys.keyOf(it) }
    // The old player is released and the holder cleared before a new player can be created.
    val player = exoPlayer.value as ExoPlayer?
    player?.release()
    // Clearing the holder lets the screen's player-keyed effects see null.
    exoPlayer.value = null
    searching.value = true
    // An index outside the list returns here, after the player has already been released and
    // searching set to true.
    val target = (links.value as List<StreamLink>).getOrNull(index) ?: return
    val current = selectedLink.value as StreamLink?
    val currentKey = current?.let { LinkKeys.keyOf(it) }
    val others = ArrayList<StreamLink>()
    // Example: links [A, B, C, D], index 2 (C), current B and hidden {D} give others [A, B, D], so
    // the final order is [C, A, D, B].
    for ((position, link) in (links.value as List<StreamLink>).withIndex()) {
        if (position != index) others.add(link)
    }
    // The chosen link first, then untried links, then hidden ones, and the current link last.
    val head = listOf(target)
    val fresh = others.filter { LinkKeys.keyOf(it) != currentKey && !(hiddenLinks.value as Set<*>).contains(LinkKeys.keyOf(it)) }
    val withFresh = head + fresh
    val hidden = others.filter { LinkKeys.keyOf(it) != currentKey && (hiddenLinks.value as Set<*>).contains(LinkKeys.keyOf(it)) }
    val withHidden = withFresh + hidden
    val currentOnes = others.filter { LinkKeys.keyOf(it) == currentKey }
    val ordered = withHidden + currentOnes
    // The load start time is stamped before the job starts.
    loadStartedAt.setLong(System.currentTimeMillis())
    // 4096 leaves the restart flag true.
    startPlayback(
        scope, currentEpisode, show, context, attemptCount, linksExhausted, searching, statusText, exoPlayer, selectedLink,
        pendingLink, searchProgress, subtitleSearching, subtitleLoaded, retrySeconds, subtitleFailed, hiddenLinks,
        lastProgressAt, resumed, castStarted, activeLinkKey, activeLinkLabel, startingLabel, resolvedStream,
        castAudioOptions, links, castAudioLanguage, starting, loadStartedAt, switchedAt, pendingEpisode, cursor, firstLoad,
        failedKeys, triedKeys, playbackEnded, playbackError, castConnected, castPlayer, castSubtitles, playerView, ordered,
        true, 4096
    )
}

fun linkKeySet(state: ValueState): Set<*> = state.value as Set<*>

fun longValueOf(timer: LongState): Long = timer.getLong()

fun setLinkKeys(state: ValueState, keys: LinkedHashSet<*>) { state.value = keys }

/**
 * Casts to IntStateImpl; any other implementation throws here.
 */
fun setIntCounterValue(counter: IntState, value: Int) {
    (counter as IntStateImpl).setInt(value)
}

fun stringOf(state: ValueState): String? = state.value as String?

fun isStarting(state: ValueState): Boolean = state.value as Boolean

fun setCurrentPlayer(state: ValueState, player: ExoPlayer?) { state.value = player }

fun progressValue(state: ValueState): Float? = state.value as Float?

fun stopAndSelectLink(
    exoPlayer: ValueState,
    playbackActive: ValueState,
    statusText: ValueState,
    selectedLink: ValueState,
    pendingLink: ValueState,
    link: StreamLink,
    episode: EpisodeInfo?,
) {
    // The player is paused, not released.
    val player = exoPlayer.value as ExoPlayer?
    player?.pause()
    setBooleanState(playbackActive, false)
    // Clears the status text.
    statusText.value = ""
    selectedLink.value = link
    // Setting pendingLink to a pair is what drives the link dialog.
    pendingLink.value = Pair(link, episode)
    val url = link.url
}

fun imdbIdOf(state: ValueState): String? = state.value as String?

fun matchScore(text: String?, vararg candidates: String): Int {
    // Scoring: an exact normalized match returns 2 at once, and a text that starts with a
    // candidate followed by a space scores 1. Null or empty text gives 0.
    if (text == null) return 0
    val n = normalizeText(text)
    if (n.isEmpty()) return 0
    var score = 0
    for (c in candidates) {
        val cn = normalizeText(c)
        // Candidates that become empty after normalization are skipped.
        if (cn.isEmpty()) continue
        when {
            // For example, the text "The Office (US)" normalizes to "the office us". The candidate
            // "The Office" therefore gives 1, and the candidate "the office us" gives 2.
            n == cn -> return 2
            n.startsWith("$cn ") -> score = maxOf(score, 1)
        }
    }
    return score
}

fun isImdbPending(state: ValueState): Boolean = state.value as Boolean

suspend fun findPreviousEpisode(show: ShowItem, episode: EpisodeInfo): EpisodeInfo? {
    // Within a season, the previous episode is looked up by number.
    if (episode.episode > 1) {
        val episodes = Catalog.INSTANCE.fetchEpisodes(show.id, episode.season)
        val previous = episodes.firstOrNull { it.episode == episode.episode - 1 }
        if (previous != null) return previous
    }
    // Falls back to the last episode of the previous season.
    val previousSeason = episode.season - 1
    if (previousSeason < 1) return null
    val seasons = show.seasons
    // Only seasons listed on the show are fetched; season 1, episode 1 returns null.
    if (seasons.none { it.number == previousSeason }) return null
    // Uses the last entry in the order the catalog returns.
    return Catalog.INSTANCE.fetchEpisodes(show.id, previousSeason).lastOrNull()
}

fun castDeviceIndex(counter: IntState): Int = (counter as IntStateImpl).getInt()

/**
 * Looks for the next episode in the same season first.
 */
suspend fun findNextEpisode(show: ShowItem, episode: EpisodeInfo): EpisodeInfo? {
    val episodes = Catalog.INSTANCE.fetchEpisodes(show.id, episode.season)
    val next = episodes.firstOrNull { it.episode == episode.episode + 1 }
    if (next != null) return next
    // Otherwise the first episode of the next season is used, if that season is listed; the last
    // episode of the final season returns null.
    val nextSeason = episode.season + 1
    val seasons = show.seasons
    if (seasons.none { it.number == nextSeason }) return null
    return Catalog.INSTANCE.fetchEpisodes(show.id, nextSeason).firstOrNull()
}

fun isSettingsOpen(state: ValueState): Boolean = state.value as Boolean

fun sortLinks(links: List<StreamLink>, show: ShowItem, episode: EpisodeInfo?, preferSubtitles: Boolean, preferredKey: String?): List<StreamLink> {
    // A movie counts as old when its release year is before 2010.
    val oldMovie: Boolean = if (show.type == "movie") {
        // An unparsable year is taken as 9999, so it never counts as old; "2008-05-01" gives 2008,
        // which is old.
        val year = show.releaseDate.take(4).toIntOrNull()
        (year ?: 9999) < 2010
    } else {
        false
    }
    // Comparators are chained from the inside out, each one wrapping the previous one.
    val episodeRank = EpisodeComparator(2, episode)
    val episodeOrder = ChainedComparator(episodeRank, 8)
    val seasonRank = ContextComparator(episodeOrder, episode, 0)
    val showRank = ContextComparator(seasonRank, show, 1)
    val providerRank = ProviderComparator(showRank, episode, oldMovie)
    val afterProvider = ChainedComparator(providerRank, 9)
    val afterHost = ChainedComparator(afterProvider, 10)
    val afterQuality = ChainedComparator(afterHost, 11)
    val afterSize = ChainedComparator(afterQuality, 12)
    val afterLanguage = ChainedComparator(afterSize, 13)
    val subtitleRank = SubtitleComparator(afterLanguage, preferSubtitles, 0)
    // sortedWith is stable.
    val sorted = links.sortedWith(ChainedComparator(subtitleRank, 7))
    // A second stable sort brings the preferred key forward and keeps the previous order among
    // ties.
    return if (preferredKey != null) sorted.sortedWith(PreferredComparator(preferredKey, 1)) else sorted
}

fun openSubmenu(state: ValueState): String? = state.value as String?

fun providerPriority(episode: EpisodeInfo?, oldMovie: Boolean, link: StreamLink): Int {
    // A null provider becomes the empty string, and the name is lowercased.
    val provider = (link.provider ?: "").lowercase(Locale.ROOT)
    var priority = 0
    // && binds tighter than ||. Priority is 2 for an episode whose provider contains the first
    // substring, or for an old movie whose provider contains the second substring.
    if (episode != null && provider.contains("dizibox") || oldMovie && provider.contains("kultfilmler")) {
        priority = 2
    } else if (episode == null && provider.contains("kultfilmler")) {
        priority = 1
    }
    return priority
}

fun toastMessage(state: ValueState): String? = state.value as String?

fun normalizeText(s: String): String =
    s.lowercase()
        .replace(Regex("[^\\p{L}\\p{N}]+"), " ")
        .replace(Regex("\\s+"), " ")
        .trim()

fun aspectMode(state: ValueState): String? = state.value as String?

fun mapStatusMessage(message: String): String {
    // Two status prefixes collapse into one shorter message, and a third prefix maps to a subtitle
    // notice. Every other message passes through unchanged.
    return when {
        message.startsWith("Kaynaklar deneniyor") || message.startsWith("Do\u011frudan ba\u011flant\u0131 olmad\u0131") -> "Yay\u0131n haz\u0131rlan\u0131yor"
        message.startsWith("Altyaz\u0131 y\u00fcklenemedi") -> "Altyaz\u0131 bulunamad\u0131 \u2014 video ba\u015fl\u0131yor"
        message.startsWith("Kald\u0131\u011f\u0131n yerden") -> message
        else -> message
    }
}

fun isSearching(state: ValueState): Boolean = state.value as Boolean

/**
 * Merges a fresh link list into the old one while keeping the old order.
 */
fun mergeLinks(eski: List<StreamLink>, fresh: List<StreamLink>, current: StreamLink?): List<StreamLink> {
    // When the old list is empty, the fresh list is returned as it is.
    if (eski.isEmpty()) return fresh
    val freshByKey = fresh.associateBy { LinkKeys.keyOf(it) }
    val previousKeys = eski.map { LinkKeys.keyOf(it) }.toSet()
    val currentKey = current?.let { LinkKeys.keyOf(it) }
    // Keep the old order with refreshed entries; the playing link survives even when it is gone from the new list.
    val kept = ArrayList<StreamLink>()
    for (link in eski) {
        val updated = freshByKey[LinkKeys.keyOf(link)]
        // Example: old [A, B, C], fresh [B', D] and current C give kept [B', C] and added [D], so
        // the result is [B', C, D].
        val entry = updated ?: if (LinkKeys.keyOf(link) == currentKey) link else null
        if (entry != null) kept.add(entry)
    }
    // Fresh links with new keys are appended at the end.
    val added = fresh.filter { !previousKeys.contains(LinkKeys.keyOf(it)) }
    return kept + added
}
