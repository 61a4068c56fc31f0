/*
 * A Callable that reads one SharedPreferences value when called, with kind choosing the getter: 0
 * boolean, 1 int, 2 long, anything else String. The preferences return fallback when the key is
 * absent, so fallback's runtime type has to match kind.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceReader implements Callable {
  public final int kind;

  public final SharedPreferences preferences;
  public final String key;
  public final Object fallback;

  public PreferenceReader(final SharedPreferences preferences, final String key, final Object fallback, int run) {
    this.kind = run;
    this.preferences = preferences;
    this.key = key;
    this.fallback = fallback;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
          // For kinds 0 to 2 these casts unbox fallback, so a null or wrongly typed fallback
          // throws when call runs, not at construction.
          final boolean booleanValue = (boolean) fallback;
          return preferences.getBoolean(key, booleanValue);
      case 1:
          final int intValue = (int) fallback;
          return preferences.getInt(key, intValue);
      case 2:
          final long longValue = (long) fallback;
          return preferences.getLong(key, longValue);
      default:
          final String key = this.key;
          final String valueOf = (String) fallback;
          return preferences.getString(key, valueOf);
    }
  }
}
