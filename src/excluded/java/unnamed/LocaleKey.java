/*
 * Wraps a Locale so that equality, hashing and toString all use its BCP 47 language tag, which
 * makes locales with the same tag interchangeable as map keys; the locale must be non-null or
 * hashCode throws.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
   public final Locale locale;

   public LocaleKey(Locale locale) {
      super();
      this.locale = locale;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof LocaleKey)) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey)other).locale.toLanguageTag());
      }
   }

   @Override
   public final int hashCode() {
      return this.locale.toLanguageTag().hashCode();
   }

   @Override
   public final String toString() {
      return this.locale.toLanguageTag();
   }
}
