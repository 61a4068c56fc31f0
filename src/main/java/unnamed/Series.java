/*
 * Value object for a named series with an id and a list of films, with equality, hashing and a
 * text form over all three fields.
 */
package unnamed;

import java.util.List;

public final class Series {
   public final int id;
   public final String ad;
   /**
    * Declared as Object, but the constructor only ever assigns a List, so the cast in getFilmler
    * holds.
    */
   public final Object filmler;

   public Series(int id, String ad, List filmler) {
      this.id = id;
      this.ad = ad;
      this.filmler = filmler;
   }

   public final String getAd() {
      return this.ad;
   }

   public final List getFilmler() {
      return (List) this.filmler;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Series)) {
         return false;
      } else {
         Series series = (Series) other;
         if (this.id != series.id) {
            return false;
         } else if (!this.ad.equals(series.ad)) {
            return false;
         } else if (!this.filmler.equals(series.filmler)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines id times 31 with ad through hashStep, then adds the film list's hash.
      int combined = HashCodes.hashStep(this.id * 31, 31, this.ad);
      return this.filmler.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "Seri(id=" + this.id + ", ad=" + this.ad + ", filmler=" + this.filmler + ")";
   }
}
