/*
 * Menu action that runs one of several operations, chosen by kind, against the given context. The
 * operations are showing toasts, toggling and saving two grid preferences, opening external links,
 * or opening this app's system settings page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class OptionAction implements Action {
    public final int kind;
    public final Context context;

    public OptionAction(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final Context context = this.context;
        // Kinds 1 to 3 make the same message call, and any kind below 0 or above 7 takes the
        // default branch.
        switch (this.kind) {
            case 0: {
                ToastHelper.showHint(context);
                break;
            }
            case 1: {
                ToastHelper.showMessage(context);
                break;
            }
            case 2: {
                ToastHelper.showMessage(context);
                break;
            }
            case 3: {
                ToastHelper.showMessage(context);
                break;
            }
            case 4: {
                final boolean initialized = GridPrefs.initialized;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // The in-memory flag is flipped first, then read back and written to private
                // shared preferences (mode 0), so the stored value matches the one just set. apply
                // writes the change asynchronously.
                final Boolean value = !GridPrefs.getGridEnabled();
                GridPrefs.gridEnabled.setValue(value);
                context.getSharedPreferences("syvatia_ayar", 0).edit().putBoolean("kaynak_izgara", GridPrefs.getGridEnabled()).apply();
                break;
            }
            case 5: {
                final boolean initialized2 = GridPrefs.initialized;
                Intrinsics.checkNotNullParameter(context, "ctx");
                final Boolean value2 = !GridPrefs.getSortByQuality();
                GridPrefs.sortByQuality.setValue(value2);
                context.getSharedPreferences("syvatia_ayar", 0).edit().putBoolean("kaynak_kalite_sirasi", GridPrefs.getSortByQuality()).apply();
                // The toast text is chosen from the new value, and duration 0 is the short length.
                Toast.makeText(context, GridPrefs.getSortByQuality() ? "Kaliteye g\u00f6re s\u0131raland\u0131" : "\u00d6nerilen s\u0131raya d\u00f6n\u00fcld\u00fc", 0).show();
                break;
            }
            case 6: {
                ResultHelpers.openUrl(context, "https://x.com/sampleapp");
                break;
            }
            case 7: {
                ResultHelpers.openUrl(context, "https://t.me/sampleapp");
                break;
            }
            default: {
                try {
                    // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the context
                    // is not an activity. Any failure, such as no matching settings screen, is
                    // caught and wrapped, so invoke still returns Unit.
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                }
                catch (final Throwable t) {
                    ResultHelpers.createFailure(t);
                }
                break;
            }
        }
        return instance;
    }
}
