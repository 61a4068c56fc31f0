/*
 * Turns one stream's field map into a list of strings in a fixed order, ending with a value looked
 * up in fields by the second argument. Mode 0 gives five entries for a single stream, and any
 * other mode gives four entries with a series id. Missing values become empty strings, so the list
 * length is fixed for each mode.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class StreamIdFormatter implements Function2 {
    public final int mode;
    public final Map fields;

    /**
     * fields is shared by every call and is looked up with the name passed as invoke's second
     * argument.
     */
    public StreamIdFormatter(Map values, int value) {
        this.mode = value;
        this.fields = values;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Map map = (Map) obj;
        String name = (String) obj2;
        switch (mode) {
            case 0:
                String containerExtension = (String) map.get("container_extension");
                if (containerExtension == null) {
                    containerExtension = "";
                }
                // An absent or empty container_extension falls back to mp4, so {stream_id: 42,
                // name: X} with no lookup match gives ["", "42", "mp4", "X", ""].
                String extension = StringUtils.isEmpty(containerExtension) ? "mp4" : containerExtension;
                String tmdbId = (String) map.get("tmdb");
                if (tmdbId == null) tmdbId = "";
                String streamId = (String) map.get("stream_id");
                if (streamId == null) streamId = "";
                String title = (String) map.get("name");
                if (title == null) title = "";
                String caption = (String) fields.get(name);

                return CollectionsKt.listOf(new String[]{
                        tmdbId,
                        streamId,
                        extension,
                        title,
                        caption != null ? caption : ""
                });
            default:
                // Same shape without the extension and with series_id in place of stream_id,
                // giving [tmdb, series_id, name, lookup value].
                String id = (String) map.get("tmdb");
                if (id == null) id = "";
                String seriesId = (String) map.get("series_id");
                if (seriesId == null) seriesId = "";
                String title2 = (String) map.get("name");
                if (title2 == null) title2 = "";
                String caption2 = (String) fields.get(name);

                return CollectionsKt.listOf(new String[]{
                        id,
                        seriesId,
                        title2,
                        caption2 != null ? caption2 : ""
                });
        }
    }
}
