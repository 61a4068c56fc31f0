/*
 * Collects flags, extras and a Uri through setters, then builds a MediaItem.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface MediaRequestBuilder {
    MediaItem build();

    void setFlags(int flags);

    void setExtras(Bundle bundle);

    void setUri(Uri uri);
}
