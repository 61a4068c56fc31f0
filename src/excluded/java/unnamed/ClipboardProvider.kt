/*
 * Caches the clipboard service so repeated calls reuse one ClipboardManager from the given
 * context.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

/** Lazily obtains the system [ClipboardManager]. */
class ClipboardProvider(private val context: Context) : ClipboardAccess {
    private var clipboardManager: ClipboardManager? = null

    fun getClipboardManager(): ClipboardManager {
        // The first call fetches and stores the service; later calls return the stored instance.
        return clipboardManager ?: (context.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager)
            .also {
                clipboardManager = it
            }
    }
}
