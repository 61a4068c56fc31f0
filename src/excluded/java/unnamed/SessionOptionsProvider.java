package unnamed;

import android.content.Context;

import java.util.List;

/** Supplies cast options and additional session providers. */
public interface SessionOptionsProvider {

  /**
   * Returns the cast options.
   *
   * @param context The context.
   * @return The {@link CastOptions} instance.
   */
  CastOptions getCastOptions(Context context);

  /**
   * Returns additional session providers.
   *
   * @param context The context.
   * @return The list of session providers.
   */
  List getAdditionalSessionProviders(Context context);
}
