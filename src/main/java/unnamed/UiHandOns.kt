@file:Suppress("unused")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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

/** Updater.set and reconcile on the layout node being built (ComposeUiNode, internal to Kotlin callers: N). */
object NodeUpdates {
    @JvmStatic fun <N, T> set(composer: Composer, setter: N.(T) -> Unit, value: T) = Updater<N>(composer).set(value, setter)

    @JvmStatic fun <N> applyUpdater(composer: Composer, block: N.() -> Unit) = Updater<N>(composer).reconcile(block)
}

/** A layout node's composite key hash, set and then its node check reconciled, as the inline Layout does. */
object NodeHelpers {
    @JvmStatic fun <N> setKeyHash(hash: Int, composer: Composer, setter: N.(Int) -> Unit, updating: Composer, block: N.() -> Unit) {
        Updater<N>(composer).set(hash, setter)
        Updater<N>(updating).reconcile(block)
    }
}

/** Size modifiers. */
object Sizes {
    @JvmStatic @JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic @JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
}

/** Border and background modifiers. */
object ModifierExtras {
    @JvmStatic @JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

    @JvmStatic @JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

/** Modifier.clickable; the bits of [defaults] mark enabled (1) and onClickLabel (2) as left at their defaults. */
object ClickHelpers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel, onClick = onClick)
}
