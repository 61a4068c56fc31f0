package unnamed;

/** A series of the IPTV panel matched to a TMDB title: its series id, name and category name. */
public final class SeriesEntry {
    public final String seriesId;
    public final String name;
    public final String category;

    public SeriesEntry(String seriesId, String name, String category) {
        this.seriesId = seriesId;
        this.name = name;
        this.category = category;
    }
}
