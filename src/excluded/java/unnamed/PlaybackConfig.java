/*
 * Holds the settings for one playback request: source id and url, display title and subtitle,
 * request headers, user agent, start position, duration, tracks and a listener. The full
 * constructor copies the header entries into a new HeaderList, stores the tracks list as given and
 * always sets loop to false and drmConfig to null. The no-argument constructor leaves every field
 * at its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackConfig {
    public String id;
    public String url;
    public boolean autoplay;
    public String title;
    public String subtitle;
    public HeaderList headers;
    public String userAgent;
    public long startPosition;
    public long duration;
    public boolean loop;
    public DrmSettings drmConfig;
    public List tracks;
    public PlaybackListener listener;

    public PlaybackConfig(String id, String url, boolean autoplay, String title, String subtitle, HeaderList headers, String userAgent, long startPosition, long duration, ArrayList list, PlaybackListener listener) {
        this.id = id;
        this.url = url;
        this.autoplay = autoplay;
        this.title = title;
        this.subtitle = subtitle;
        // Copy the header entries so later changes to the source list do not leak in.
        HeaderList headersCopy = new HeaderList();
        // headers must not be null; when its entries list is null, the copy simply stays empty.
        List arrayList = headers.entries;
        if (arrayList != null) {
            headersCopy.entries.addAll(arrayList);
        }
        this.headers = headersCopy;
        this.userAgent = userAgent;
        this.startPosition = startPosition;
        this.duration = duration;
        this.loop = false;
        this.drmConfig = null;
        this.tracks = list;
        this.listener = listener;
    }

    public PlaybackConfig() {
    }
}
