/*
 * Picks a cache key for a media3 DataSpec: its explicit key if set, otherwise its URI string.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public abstract class DataSpecKeys {
  public static String getCacheKey(DataSpec dataSpec) {
    return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
  }
}
