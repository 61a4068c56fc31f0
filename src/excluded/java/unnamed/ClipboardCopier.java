/*
 * Puts a clip payload onto the system clipboard obtained from the provider, or empties the
 * clipboard when the payload is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

/**
 * Panoya içerik koyar ya da panoyu temizler.
 */
public final class ClipboardCopier implements Copier {
    public final ClipboardProvider clipboardProvider;

    public ClipboardCopier(ClipboardProvider clipboardProvider) {
        this.clipboardProvider = clipboardProvider;
    }

    public final void copy(ClipPayload payload) {
        ClipboardProvider clipboardProvider = this.clipboardProvider;
        if (payload == null) {
            // clearPrimaryClip exists only from API 28, so older versions get an empty plain-text
            // clip instead.
            if (Build.VERSION.SDK_INT >= 28) {
                clipboardProvider.getClipboardManager().clearPrimaryClip();
            } else {
                clipboardProvider.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            clipboardProvider.getClipboardManager().setPrimaryClip(payload.clipData);
        }
    }
}
