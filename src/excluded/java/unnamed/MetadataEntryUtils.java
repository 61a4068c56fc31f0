/*
 * Every method here ignores its entry: both extractors return null, and populateBuilder leaves the
 * builder unchanged.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public abstract class MetadataEntryUtils {

  public static Format extractFormat(Metadata.Entry entry) {
    return null;
  }

  public static byte[] extractBytes(Metadata.Entry entry) {
    return null;
  }

  public static void populateBuilder(Metadata.Entry entry, MediaMetadata.Builder builder) {
  }
}
