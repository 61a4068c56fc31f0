package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Read access to a clip's data, URIs and description, plus a release call.
 */
public interface ClipContent {
   Object getData();

   Uri getUri();

   Uri getLinkUri();

   ClipDescription getDescription();

   void release();
}
