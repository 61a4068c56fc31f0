/*
 * Holds a series id, title and film list, with field-wise equality and a labelled toString.
 */
package unnamed;

import java.util.List;

public final class SeriesInfo {
    public final int seriesId;

    public final String title;

    /**
     * Stored as Object; getFilms casts it back to List, the type the constructor accepts.
     */
    public final Object films;

    public SeriesInfo(int seriesId, String title, List films) {
        this.seriesId = seriesId;
        this.title = title;
        this.films = films;
    }

    public final List getFilms() {
        return (List) this.films;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesInfo)) {
            return false;
        }
        SeriesInfo seriesInfo = (SeriesInfo) obj;
        // A null title throws NullPointerException here, because equals is called on it directly.
        return this.seriesId == seriesInfo.seriesId && this.title.equals(seriesInfo.title) && this.films.equals(seriesInfo.films);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id times 31 and the title go to HashUtil.mixHash, and the films' hash is added to
        // that result.
        return this.films.hashCode() + HashUtil.mixHash(this.seriesId * 31, 31, this.title);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Seri(id=" + this.seriesId + ", ad=" + this.title + ", filmler=" + this.films + ")";
    }
}
