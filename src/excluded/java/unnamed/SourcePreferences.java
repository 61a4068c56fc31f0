/*
 * Keeps two observable boolean settings in static Wq0 holders: grid display, default true, and
 * quality sort, default false. loadPreferences reads both once from shared preferences.
 * filterSources uses the sort setting and AppSettings.dubFirst.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SourcePreferences {
    public static boolean initialized;
    public static final Wq0 gridEnabled;
    public static final Wq0 sortByQuality;

    static {
        Boolean bool = Boolean.TRUE;
        gridEnabled = yp0.u(bool);
        sortByQuality = yp0.u(Boolean.FALSE);
    }

    public static boolean getGridEnabled() {
        return ((Boolean) gridEnabled.getValue()).booleanValue();
    }

    public static boolean getSortByQuality() {
        return ((Boolean) sortByQuality.getValue()).booleanValue();
    }

    public static List filterSources(ArrayList sources, Map map, String kategori) {
        AppSettings settings = AppSettings.INSTANCE;
        Boolean dubFirst = AppSettings.dubFirst;
        // A null dubFirst counts as false.
        boolean preferDub = dubFirst != null ? dubFirst.booleanValue() : false;
        boolean sortEnabled = getSortByQuality();
        vZ.o(map, "kaliteler");
        // Sorting happens only when it is enabled and the quality map is non-empty; otherwise
        // sources keep their order before the language filter.
        return StreamLinkUtils.filterByLanguage(kategori, sortEnabled && !map.isEmpty() ? or.K0(sources, new LambdaComparator(map, 4)) : sources, preferDub);
    }

    public static void loadPreferences(Context ctx) {
        vZ.o(ctx, "ctx");
        // Only the first call reads storage; later calls return at once, even with a different
        // Context.
        if (initialized) {
            return;
        }
        initialized = true;
        SharedPreferences prefs = ctx.getSharedPreferences("syvatia_ayar", 0);
        Boolean ızgara = prefs.getBoolean("kaynak_izgara", true);
        gridEnabled.setValue(ızgara);
        Boolean kaliteSirasi = prefs.getBoolean("kaynak_kalite_sirasi", false);
        sortByQuality.setValue(kaliteSirasi);
    }
}
