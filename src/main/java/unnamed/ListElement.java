package unnamed;

/** A title in a user list: TMDB id, "movie" or "tv", name, poster and year. */
public final class ListElement {
    public final int id;
    public final String type;
    public final String name;
    public final String poster;
    public final String year;

    public ListElement(int id, String type, String name, String poster, String year) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.poster = poster;
        this.year = year;
    }
}
