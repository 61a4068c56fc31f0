package unnamed

import android.content.Context

class PlaybackEventJob(
    private val context: Context,
    private val config: ContentRef,
    private val item: SourceEntry,
    private val episode: EpisodeRef?
) {
    suspend operator fun invoke() {
        // Any failure while building or storing the event is swallowed and never reaches the
        // caller.
        runCatching {
            val media = PlaybackEvent(
                config.id,
                item.id,
                item.link,
                "oynadi",
                episode?.season,
                episode?.episode,
                System.currentTimeMillis(),
            )
            // The event is stored only when the "oynadi" key is known and the item has a non-blank
            // link.
            if (KnownKeys.isKnownKey("oynadi") && !item.link.isBlank()) {
                ContextSwitcher.edit(EventStore.of(context), EventWriter(media))
            }
        }
    }
}
