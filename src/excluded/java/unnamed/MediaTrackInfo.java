/*
 * Immutable holder for a range of two longs, a list of items, track attributes and a label; the
 * constructor stores each reference as given, and defaultIndex is a public constant zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaTrackInfo {
    public static final int defaultIndex = 0;

    public final LongPair range;
    public final List items;
    public final TrackAttributes attributes;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public MediaTrackInfo(LongPair range, List items, TrackAttributes attributes, String label) {
        this.range = range;
        this.items = items;
        this.attributes = attributes;
        this.label = label;
    }
}
