package unnamed

import android.content.Context

/** One curated short-series collection shown on the home: its shelf title and collection slug. */
class ShortSeriesItem(@JvmField val title: String, @JvmField val slug: String)

/** The short-series collections of the home and whether the user shows them ("gizli_secki"). */
object ShortSeriesSection {
    @JvmField val items: List<ShortSeriesItem> = listOf(ShortSeriesItem("Sevgi Yolu Seçkisi", "sevgi-yolu"))

    @JvmStatic fun isVisible(context: Context): Boolean =
        context.getSharedPreferences("gizli_secki", 0).getBoolean("sevgi-yolu", true)
}
