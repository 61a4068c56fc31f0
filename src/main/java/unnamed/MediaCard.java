/*
 * Immutable media item with a tmdbId, a type and a title, an optional poster, year and score, a
 * genre list and an imdb flag. It offers value equality across all eight fields, a hash consistent
 * with that equality and a Card(...) string. Two accessors expose the id and one exposes the type.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCard {
   public final int tmdbId;
   public final String type;
   public final String title;
   public final String poster;
   public final String year;
   public final Double score;
   public final List genres;
   public final boolean imdb;

   /**
    * type, title and turler are checked and throw on null, while poster, year and score may be
    * null.
    */
   public MediaCard(int tmdbId, String type, String title, String poster, String year, Double score, List turler, boolean imdb) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(turler, "turler");
      this.tmdbId = tmdbId;
      this.type = type;
      this.title = title;
      this.poster = poster;
      this.year = year;
      this.score = score;
      this.genres = turler;
      this.imdb = imdb;
   }

   /**
    * Short form in which genres default to an empty list and imdb to false. Bit 0x20 of mask
    * discards score, so mask 0x20 gives a null score while mask 0 keeps it.
    */
   public MediaCard(int tmdbId, String type, String title, String poster, String year, Double score, int mask) {
      this(tmdbId, type, title, poster, year, (mask & 0x20) != 0 ? null : score, CollectionsKt.emptyList(), false);
   }

   public final int getTmdbId() {
      return this.tmdbId;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order with Intrinsics.areEqual, which accepts nulls,
      // and the check stops at the first mismatch.
      if (this == other) {
         return true;
      } else {
         if (other instanceof MediaCard) {
            MediaCard card = (MediaCard)other;
            if (this.tmdbId != card.tmdbId) {
               return false;
            }

            if (!Intrinsics.areEqual(this.type, card.type)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.title, card.title)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.poster, card.poster)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.year, card.year)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.score, card.score)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.genres, card.genres)) {
               return false;
            }

            if (this.imdb == card.imdb) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from tmdbId * 31 and folds in type and title through HashCodes.hashStep with
      // multiplier 31.
      int result = HashCodes.hashStep(HashCodes.hashStep(this.tmdbId * 31, 31, this.type), 31, this.title);
      String posterValue = this.poster;
      int posterHash;
      // A null poster contributes 0, and so does a null score below.
      if (posterValue == null) {
         posterHash = 0;
      } else {
         posterHash = posterValue.hashCode();
      }

      result = HashCodes.hashStep((result + posterHash) * 31, 31, this.year);
      Double scoreValue = this.score;
      int scoreHash = 0;
      if (scoreValue != null) {
         scoreHash = scoreValue.hashCode();
      }

      int imdbHash;
      if (this.imdb) {
         // These are the Boolean.hashCode values for true and false. With r as the result before
         // the genres, the hash is (genres.hashCode() + (r + scoreHash) * 31) * 31 + 1231 when
         // imdb is true.
         imdbHash = 1231;
      } else {
         imdbHash = 1237;
      }

      return (this.genres.hashCode() + (result + scoreHash) * 31) * 31 + imdbHash;
   }

   @Override
   public final String toString() {
      int tmdbIdValue = this.tmdbId;
      String typeValue = this.type;
      String titleValue = this.title;
      String posterValue = this.poster;
      String yearValue = this.year;
      Double scoreValue = this.score;
      List genresValue = this.genres;
      boolean imdbValue = this.imdb;
      StringBuilder builder = new StringBuilder();
      builder.append("Card(tmdbId=");
      builder.append(tmdbIdValue);
      builder.append(", type=");
      builder.append(typeValue);
      builder.append(", title=");
      builder.append(titleValue);
      builder.append(", poster=");
      builder.append(posterValue);
      builder.append(", year=");
      builder.append(yearValue);
      builder.append(", score=");
      builder.append(scoreValue);
      // The genre list is printed under the label turler, which is the constructor parameter's
      // name, not genres.
      builder.append(", turler=");
      builder.append(genresValue);
      builder.append(", imdb=");
      builder.append(imdbValue);
      builder.append(")");
      return builder.toString();
   }

   public final String getMediaType() {
      return this.type;
   }

   /**
    * Returns the same tmdbId as getTmdbId.
    */
   public final int getId() {
      return this.tmdbId;
   }
}
