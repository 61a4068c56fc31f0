package unnamed

import android.net.Uri

/** The TV provider's preview programs table (TvContract.PreviewPrograms). */
object PreviewProgramsUri {
    @JvmField val CONTENT_URI: Uri = Uri.parse("content://android.media.tv/preview_program")
}
