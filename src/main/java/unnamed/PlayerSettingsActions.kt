package unnamed

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

/*
 * The choices of the player's settings panel (PlayerSettingsContent), written from it: each makes its choice and then
 * hands the panel back to its main menu (the panel's callback with null, as its single-choice rows do).
 */

/** Kind 23: a prepared quality item's own action; kind 24: automatic quality (the video overrides cleared). */
class SelectAction(private val kind: Int, private val target: Any?, private val onSection: (String?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> @Suppress("UNCHECKED_CAST") (target as () -> Unit)()
            24 -> (target as ExoPlayer).let { it.trackSelectionParameters = it.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_VIDEO).build() }
        }
        onSection(null)
    }
}

/** One track of a group chosen (kind 0 an audio track, 1 a video quality): the player's override for its type. */
class TrackSelectAction(
    private val player: ExoPlayer, private val group: Tracks.Group, private val index: Int,
    private val onSection: (String?) -> Unit, @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, index)).build()
        onSection(null)
    }
}

/** "Türkçe dublaj kaynağına geç": the host's switch to a dubbed source. */
class DubbingAction(private val action: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}

/** An aspect ratio chosen: the host applies the key. */
class AspectSelectAction(
    private val onAspect: (String) -> Unit, private val key: String, private val onSection: (String?) -> Unit,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAspect(key)
        onSection(null)
    }
}

/** The panel's video tracks (group, index, format) grouped by their height (kind 23). */
class ListGrouping(private val items: List<*>, private val kind: Int) : Grouping<Any?, Int> {
    /** Kind 2 (the category grid's genre ids): each id is its own key. */
    constructor(kind: Int, items: List<*>) : this(items, kind)

    override fun sourceIterator(): Iterator<Any?> = items.iterator()
    override fun keyOf(element: Any?): Int = if (kind == 2) (element as Number).toInt() else ((element as Triple<*, *, *>).third as Format).height
}

/** Quality names of a video size. */
object ResolutionLabels {
    private val STEPS = intArrayOf(2160, 1440, 1080, 720, 576, 480, 360, 240, 144)

    /** The standard height of a w×h video: its short side, or the height of the 16:9 frame its width fills (1920×800 is 1080). */
    @JvmStatic
    fun resolution(width: Int, height: Int): Int {
        val side = maxOf(minOf(width, height), maxOf(width, height) * 9 / 16)
        return STEPS.firstOrNull { side >= it * 9 / 10 } ?: side
    }

    @JvmStatic
    fun label(resolution: Int): String = "${resolution}p"
}
