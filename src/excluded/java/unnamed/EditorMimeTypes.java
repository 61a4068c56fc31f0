/*
 * Sets the content MIME types an input editor advertises by writing the given array straight into
 * the EditorInfo field.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorMimeTypes {
   public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
      info.contentMimeTypes = contentMimeTypes;
   }
}
