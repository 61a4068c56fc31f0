/*
 * Refreshes TV home-screen preview channels and returns a status text joining each step's result
 * with " · ".
 */
package unnamed

import android.content.Context
import android.os.Build

internal suspend fun FeatureTextBuilder(context: Context): String {
    // Below API 26 or without the leanback feature, nothing is refreshed and a fixed skip message
    // is returned.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
        !context.packageManager.hasSystemFeature("android.software.leanback")
    ) return "atlandı: TV değil"
    val sb = StringBuilder()
    // Continue-watching runs first, then the popular movie and popular series channels.
    sb.append(PreviewChannels.continueWatching(context)).append(" · ")
    sb.append(
        PreviewChannels.refreshPopular(
            context = context,
            channelId = "vz_populer_film",
            title = "Popüler Filmler",
            mediaType = "movie"
        )
    ).append(" · ")
    sb.append(
        PreviewChannels.refreshPopular(
            context = context,
            channelId = "vz_populer_dizi",
            title = "Popüler Diziler",
            mediaType = "tv"
        )
    )
    return sb.toString()
}
