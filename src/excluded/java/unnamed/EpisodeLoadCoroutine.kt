package unnamed

import android.content.Context

// Any failure of the save is swallowed.
suspend fun loadEpisodeCoroutine(context: Context, controller: EpisodeController, source: Source, ref: EpisodeRef?) {
    runCatching {
        // A null ref passes null for both its first and second parts.
        MatchStore.saveMatch(context, controller.id, source.name,
            if (ref != null) ref.first else null,
            if (ref != null) ref.second else null)
    }
}
