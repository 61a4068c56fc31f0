/*
 * Reads two cache content-metadata entries: the content length, which is -1 when absent, and a
 * redirect URI, which is parsed from its stored string or null when none is stored.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.cache.ContentMetadata;

public abstract class ContentMetadataUtil {
    public static long getContentLength(ContentMetadata contentMetadata) {
        return contentMetadata.get("exo_len", -1L);
    }

    public static Uri getRedirectUri(ContentMetadata contentMetadata) {
        String str = contentMetadata.get("exo_redir", (String) null);
        if (str != null) {
            return Uri.parse(str);
        }
        return null;
    }
}
