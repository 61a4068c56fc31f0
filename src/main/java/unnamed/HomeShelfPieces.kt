package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/*
 * App pieces GenreSectionsKt (genre chip, "Tümünü gör" tile) names but the code lacks, written from that caller:
 * the chip colours and the tile's size local, with the home's colours and card size (HomeScreens.kt).
 */

/** The genre chip's colours: selected, plain, and the focused tile's accent. */
object ChipColors {
    @JvmField val selectedTint: Long = Color(0xFFE50914).value.toLong()
    @JvmField val tint: Long = Color(0xFF1A1C28).value.toLong()
    @JvmField val accent: Long = Color(0xFFE50914).value.toLong()
}

/** A shelf tile's size in dp: [horizontal] its width, [vertical] its height. */
class Spacing(@JvmField val horizontal: Float, @JvmField val vertical: Float) {
    /** The arrangements the settings screen names Spacing.* (start, top, spacedBy). */
    companion object {
        @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
        @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
        @JvmStatic @JvmName("spacedBy") fun spacedBy(space: androidx.compose.ui.unit.Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
            androidx.compose.foundation.layout.Arrangement.spacedBy(space)
    }
}

/** The shelf tile size in effect (a shelf card: 110 dp wide, a 2:3 poster). */
object SpacingLocals {
    @JvmField val LOCAL: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { Spacing(110f, 165f) }
}
