/*
 * An immutable parcelable value made of ten session parts, from key to extras. equals compares all
 * ten fields in declaration order and hashCode hashes the same ten, so equal instances hash alike.
 * writeToParcel writes each part under its own numbered field id inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SessionData extends SafeParcelBase {
    /**
     * The creator is a CreatorFactory constructed with 25.
     */
    public static final Parcelable.Creator<SessionData> CREATOR =
            new CreatorFactory(25);

    public final SessionKey key;
    public final SessionTitle title;
    public final SessionSubtitle subtitle;
    public final SessionThumbnail thumbnail;
    public final SessionDuration duration;
    public final SessionRating rating;
    public final SessionGenres genres;
    public final SessionCast cast;
    public final SessionReleaseInfo releaseInfo;
    public final SessionExtras extras;

    public SessionData(
            SessionKey key,
            SessionTitle title,
            SessionSubtitle subtitle,
            SessionThumbnail thumbnail,
            SessionDuration duration,
            SessionRating rating,
            SessionGenres genres,
            SessionCast cast,
            SessionReleaseInfo releaseInfo,
            SessionExtras extras) {
        this.key = key;
        this.subtitle = subtitle;
        this.title = title;
        this.thumbnail = thumbnail;
        this.duration = duration;
        this.rating = rating;
        this.genres = genres;
        this.cast = cast;
        this.releaseInfo = releaseInfo;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof SessionData)) return false;
        SessionData that = (SessionData) object;
        // Compares fields in declaration order through ComposerUtils.areEqual and stops at the
        // first difference.
        return ComposerUtils.areEqual(key, that.key)
                && ComposerUtils.areEqual(title, that.title)
                && ComposerUtils.areEqual(subtitle, that.subtitle)
                && ComposerUtils.areEqual(thumbnail, that.thumbnail)
                && ComposerUtils.areEqual(duration, that.duration)
                && ComposerUtils.areEqual(rating, that.rating)
                && ComposerUtils.areEqual(genres, that.genres)
                && ComposerUtils.areEqual(cast, that.cast)
                && ComposerUtils.areEqual(releaseInfo, that.releaseInfo)
                && ComposerUtils.areEqual(extras, that.extras);
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields equals compares, so equal objects get equal hashes;
        // Arrays.hashCode accepts null entries.
        return Arrays.hashCode(
                new Object[] {
                    key, title, subtitle, thumbnail,
                    duration, rating, genres, cast, releaseInfo, extras
                });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start value returned here must be passed to finishObjectHeader so the header can be
        // closed around every field written in between.
        int start = MathUtils.beginObjectHeader(dest, 20293);
        // Field ids run from 2 to 11 in declaration order, and flags are passed through to each
        // part.
        MathUtils.writeParcelable(dest, 2, key, flags);
        MathUtils.writeParcelable(dest, 3, title, flags);
        MathUtils.writeParcelable(dest, 4, subtitle, flags);
        MathUtils.writeParcelable(dest, 5, thumbnail, flags);
        MathUtils.writeParcelable(dest, 6, duration, flags);
        MathUtils.writeParcelable(dest, 7, rating, flags);
        MathUtils.writeParcelable(dest, 8, genres, flags);
        MathUtils.writeParcelable(dest, 9, cast, flags);
        MathUtils.writeParcelable(dest, 10, releaseInfo, flags);
        MathUtils.writeParcelable(dest, 11, extras, flags);
        MathUtils.finishObjectHeader(dest, start);
    }
}
