package unnamed

import android.content.Context

/** Home layout settings ("arayuz"). */
object HomeSettings {
    /** Whether "Sana Özel" is the home's first shelf. */
    @JvmStatic fun isPersonalFirst(context: Context): Boolean =
        context.getSharedPreferences("arayuz", 0).getBoolean("sanaOzelIlk", false)
}
