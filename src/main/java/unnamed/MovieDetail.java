/*
 * A value holder for a movie or series detail, with 22 fields, of which playingEpisode is the only
 * mutable one. A mask constructor and the static copy use bit flags to choose between given and
 * default or old values. equals, hashCode and toString cover every field in declaration order.
 * Because playingEpisode takes part in equals and hashCode, changing it alters the hash of an
 * instance already stored in a hash-based collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MovieDetail {

    /**
     * getTmdbId and getId both return this value.
     */
    public final int tmdbId;
    public final String type;
    public final String title;
    public final String originalTitle;
    public final String englishTitle;
    public final String originalLanguage;
    public final String overview;
    public final String poster;
    public final String backdrop;
    public final String date;
    public final Integer runtime;
    public final Double score;
    public final Double imdb;
    public final Integer rottenTomatoes;
    public final Integer metacritic;
    public final List genres;
    public final String imdbId;
    public final List cast;
    public final List<Season> seasons;
    /**
     * Not final. The mask constructor always starts it as null, and copy carries the current value
     * over.
     */
    public EpisodeRef playingEpisode;
    public final TrailerVideo fragman;
    public final Integer seriId;

    // Leaves out the values whose bit is set in defaultsMask.
    public MovieDetail(int tmdbId, String type, String title, String originalTitle, String englishTitle,
            String originalLanguage, String overview, String poster, String backdrop, String date,
            Integer runtime, Double score, Double imdb, Integer rottenTomatoes, Integer metacritic, List genres,
            String imdbId, ArrayList cast, ArrayList seasons, TrailerVideo fragman, Integer seriId, int defaultsMask) {
        // Bits 0x1000, 0x2000, 0x4000 and 0x200000 replace imdb, rottenTomatoes, metacritic and
        // seriId with null, and other bits are ignored here. Example: mask 0x3000 nulls imdb and
        // rottenTomatoes but keeps the given metacritic and seriId.
        this(tmdbId, type, title, originalTitle, englishTitle, originalLanguage, overview, poster, backdrop, date,
                runtime, score, (defaultsMask & 0x1000) != 0 ? null : imdb,
                (defaultsMask & 0x2000) != 0 ? null : rottenTomatoes,
                (defaultsMask & 0x4000) != 0 ? null : metacritic, genres, imdbId, cast, seasons,
                null, fragman, (defaultsMask & 0x200000) != 0 ? null : seriId);
    }

    public MovieDetail(int tmdbId, String type, String title, String originalTitle, String englishTitle,
            String originalLanguage, String overview, String poster, String backdrop, String date,
            Integer runtime, Double score, Double imdb, Integer rottenTomatoes, Integer metacritic, List genres,
            String imdbId, List cast, List seasons, EpisodeRef playingEpisode, TrailerVideo fragman, Integer seriId) {
        // Only type, englishTitle and originalLanguage are null-checked here, so title, overview,
        // date and the lists may arrive as null through this constructor.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(englishTitle, "englishTitle");
        Intrinsics.checkNotNullParameter(originalLanguage, "originalLanguage");
        this.tmdbId = tmdbId;
        this.type = type;
        this.title = title;
        this.originalTitle = originalTitle;
        this.englishTitle = englishTitle;
        this.originalLanguage = originalLanguage;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.date = date;
        this.runtime = runtime;
        this.score = score;
        this.imdb = imdb;
        this.rottenTomatoes = rottenTomatoes;
        this.metacritic = metacritic;
        this.genres = genres;
        this.imdbId = imdbId;
        this.cast = cast;
        this.seasons = seasons;
        this.playingEpisode = playingEpisode;
        this.fragman = fragman;
        this.seriId = seriId;
    }

    // Copies the detail; a set bit in mask keeps the old value instead of the given one.
    public static MovieDetail copy(MovieDetail detail, Double imdb, Integer rottenTomatoes, Integer metacritic,
            ArrayList seasons, int mask) {
        // A set bit keeps the old value: 0x1000 imdb, 0x2000 rottenTomatoes, 0x4000 metacritic,
        // 0x40000 seasons. Example: mask 0x1000 keeps detail.imdb and takes the given
        // rottenTomatoes, metacritic and seasons. All other fields are always carried over.
        int tmdbId = detail.tmdbId;
        String type = detail.type;
        String title = detail.title;
        String originalTitle = detail.originalTitle;
        String englishTitle = detail.englishTitle;
        String originalLanguage = detail.originalLanguage;
        String overview = detail.overview;
        String poster = detail.poster;
        String backdrop = detail.backdrop;
        String date = detail.date;
        Integer runtime = detail.runtime;
        Double score = detail.score;
        Double newImdb = (mask & 0x1000) != 0 ? detail.imdb : imdb;
        Integer newRottenTomatoes = (mask & 0x2000) != 0 ? detail.rottenTomatoes : rottenTomatoes;
        Integer newMetacritic = (mask & 0x4000) != 0 ? detail.metacritic : metacritic;
        List genres = detail.genres;
        String imdbId = detail.imdbId;
        List cast = detail.cast;
        List newSeasons;
        if ((mask & 0x40000) != 0) {
            newSeasons = detail.seasons;
        } else {
            newSeasons = seasons;
        }
        EpisodeRef playingEpisode = detail.playingEpisode;
        TrailerVideo fragman = detail.fragman;
        Integer seriId = detail.seriId;
        // The null checks run after the values are chosen. A copy therefore throws
        // NullPointerException when title, overview, date, genres or cast is null on the source,
        // or when seasons ends up null, even though the main constructor accepts those.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(originalTitle, "originalTitle");
        Intrinsics.checkNotNullParameter(englishTitle, "englishTitle");
        Intrinsics.checkNotNullParameter(originalLanguage, "originalLanguage");
        Intrinsics.checkNotNullParameter(overview, "overview");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(cast, "cast");
        Intrinsics.checkNotNullParameter(newSeasons, "seasons");
        return new MovieDetail(tmdbId, type, title, originalTitle, englishTitle, originalLanguage, overview, poster,
                backdrop, date, runtime, score, newImdb, newRottenTomatoes, newMetacritic, genres, imdbId, cast,
                newSeasons, playingEpisode, fragman, seriId);
    }

    public final TrailerVideo getFragman() {
        return this.fragman;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    public final Double getScore() {
        return this.score;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final Double getImdb() {
        return this.imdb;
    }

    public final Integer getMetacritic() {
        return this.metacritic;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final List getGenres() {
        return this.genres;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final Integer getRottenTomatoes() {
        return this.rottenTomatoes;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order and the method returns at the first difference.
        // Lists compare by their own equals, so two details with equal-content lists are equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MovieDetail)) {
            return false;
        }
        MovieDetail other = (MovieDetail) o;
        if (this.tmdbId != other.tmdbId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalTitle, other.originalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishTitle, other.englishTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalLanguage, other.originalLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, other.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, other.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdrop, other.backdrop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, other.runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, other.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imdb, other.imdb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rottenTomatoes, other.rottenTomatoes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metacritic, other.metacritic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, other.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imdbId, other.imdbId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cast, other.cast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasons, other.seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playingEpisode, other.playingEpisode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fragman, other.fragman)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriId, other.seriId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and nullable fields add 0
        // when null. genres, cast and seasons are called directly, so a null one throws here.
        int result = HashCodes.hashStep(HashCodes.hashStep(HashCodes.hashStep(HashCodes.hashStep(
                HashCodes.hashStep(HashCodes.hashStep(this.tmdbId * 31, 31, this.type), 31, this.title), 31,
                this.originalTitle), 31, this.englishTitle), 31, this.originalLanguage), 31, this.overview);
        String poster = this.poster;
        int h1 = (result + (poster == null ? 0 : poster.hashCode())) * 31;
        String backdrop = this.backdrop;
        int h2 = HashCodes.hashStep((h1 + (backdrop == null ? 0 : backdrop.hashCode())) * 31, 31, this.date);
        Integer runtime = this.runtime;
        int h3 = (h2 + (runtime == null ? 0 : runtime.hashCode())) * 31;
        Double score = this.score;
        int h4 = (h3 + (score == null ? 0 : score.hashCode())) * 31;
        Double imdb = this.imdb;
        int h5 = (h4 + (imdb == null ? 0 : imdb.hashCode())) * 31;
        Integer rottenTomatoes = this.rottenTomatoes;
        int h6 = (h5 + (rottenTomatoes == null ? 0 : rottenTomatoes.hashCode())) * 31;
        Integer metacritic = this.metacritic;
        int h7 = (h6 + (metacritic == null ? 0 : metacritic.hashCode())) * 31;
        int h8 = (this.genres.hashCode() + h7) * 31;
        String imdbId = this.imdbId;
        int h9 = (h8 + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        int h10 = (this.cast.hashCode() + h9) * 31;
        int h11 = (this.seasons.hashCode() + h10) * 31;
        EpisodeRef playingEpisode = this.playingEpisode;
        int h12 = (h11 + (playingEpisode == null ? 0 : playingEpisode.hashCode())) * 31;
        TrailerVideo fragman = this.fragman;
        int h13 = (h12 + (fragman == null ? 0 : fragman.hashCode())) * 31;
        Integer seriId = this.seriId;
        return h13 + (seriId == null ? 0 : seriId.hashCode());
    }

    @Override
    public final String toString() {
        EpisodeRef playingEpisode = this.playingEpisode;
        return "MovieDetail(tmdbId=" + tmdbId + ", type=" + type + ", title=" + title + ", originalTitle="
                + originalTitle + ", englishTitle=" + englishTitle + ", originalLanguage=" + originalLanguage
                + ", overview=" + overview + ", poster=" + poster + ", backdrop=" + backdrop + ", date=" + date
                + ", runtime=" + runtime + ", score=" + score + ", imdb=" + imdb + ", rottenTomatoes="
                + rottenTomatoes + ", metacritic=" + metacritic + ", genres=" + genres + ", imdbId=" + imdbId
                + ", cast=" + cast + ", seasons=" + seasons + ", playingEpisode=" + playingEpisode + ", fragman="
                + fragman + ", seriId=" + seriId + ")";
    }


    /**
     * Same value as getTmdbId.
     */
    public final int getId() {
        return this.tmdbId;
    }
}
