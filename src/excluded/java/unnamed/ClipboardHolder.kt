/*
 * Wraps a Context as a PlatformClipboard and looks up the system ClipboardManager lazily, on first
 * request.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

class ClipboardHolder(@JvmField val context: Context) : PlatformClipboard {
    @JvmField
    var clipboardManager: ClipboardManager? = null

    /**
     * Fetches the service once and caches it; a non-null clipboardManager set from outside is
     * returned as is.
     */
    fun getClipboardManager(): ClipboardManager {
        var manager = clipboardManager
        if (manager == null) {
            manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager = manager
        }
        return manager
    }
}
