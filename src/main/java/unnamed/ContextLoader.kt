/*
 * Asks the search repository to load details by the movie's type and imdbId.
 */
package unnamed

import android.content.Context

internal suspend fun ContextLoader(ctx: Context, detail: MovieDetail) {
    SearchRepository.loadDetails(ctx, detail.type, detail.imdbId);
}
