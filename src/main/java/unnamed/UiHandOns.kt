@file:Suppress("unused")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/*
 * Hand-ons for the compose-java files (/work/parts/COMPOSE-JAVA.md): compose ui/foundation helpers (modifiers,
 * units, colors, text styles, layout nodes) under the invented names the Java calls them by, with the JVM types
 * the Java passes (@JvmName: Dp as float, Color/TextUnit as long). One object per invented name: grep first.
 */

/** Modifier.padding. */
object Paddings {
    @JvmStatic @JvmName("padded") fun padded(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
        modifier.padding(horizontal, vertical)
}

/** TextUnit builders. */
object TextUnits {
    @JvmStatic @JvmName("fromSp") fun fromSp(value: Int): TextUnit = value.sp
}

/** The font weights the Java names. */
object TextStyleDefaults {
    @JvmField val accent: FontWeight = FontWeight.SemiBold
}

/** The theme's colour roles the Java reads through [MediaRouterLocal] (material3's dark scheme). */
class MediaRouterStateHolder(
    @JvmField val textColor: Long,
    @JvmField val secondaryTextColor: Long,
    @JvmField val accentColor: Long,
)

/** The composition local holding [MediaRouterStateHolder]. */
object MediaRouterLocal {
    @JvmField val current: ProvidableCompositionLocal<MediaRouterStateHolder> = staticCompositionLocalOf {
        darkColorScheme().let { MediaRouterStateHolder(it.onSurface.value.toLong(), it.onSurfaceVariant.value.toLong(), it.primary.value.toLong()) }
    }
    @JvmField val local = current
    @JvmField val LOCAL = current
}
