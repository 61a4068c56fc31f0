/*
 * Exposes a list of entries, an EntryMeta and a string value.
 */
package unnamed;

import java.util.List;

public interface MapEntry {
  List getEntries();

  EntryMeta getMeta();

  String getValue();
}
