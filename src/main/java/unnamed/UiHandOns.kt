@file:Suppress("unused")

package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Indication
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.em
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.foundation.focusable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.materialize
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.saveable.rememberSaveable

/*
 * Hand-ons for the compose-java files (/work/parts/COMPOSE-JAVA.md): compose ui/foundation helpers (modifiers,
 * units, colors, text styles, layout nodes) under the invented names the Java calls them by, with the JVM types
 * the Java passes (@JvmName: Dp as float, Color/TextUnit as long). One object per invented name: grep first.
 */

/** Modifier.padding. */
object Paddings {
    // The invite card's paddings (ReferralContent, Kotlin: Float values; a mask bit leaves that side at its default, 0).
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.edges(start.dp, top.dp, end.dp, bottom.dp, defaults))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic @JvmName("padded") fun padded(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
        modifier.padding(horizontal, vertical)
    @JvmStatic @JvmName("padded") fun padded(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
        modifier.padding(start, top, end, bottom)
    @JvmStatic @JvmName("values") fun values(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
    /** padding(start, top, end, bottom); the bits of the mask mark the values left at their default (0.dp, what the Java passes). */
    @JvmStatic @JvmName("paddingDefault") fun paddingDefault(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.edges(start, top, end, bottom, defaults))
    @JvmStatic @JvmName("symmetricPaddingDefault") fun symmetricPaddingDefault(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.symmetric(horizontal, vertical, defaults))
    @JvmStatic @JvmName("symmetricPadding") fun symmetricPadding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
    @JvmStatic @JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)
    @JvmStatic @JvmName("paddingWithDefaults") fun paddingWithDefaults(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.edges(start, top, end, bottom, defaults))
}

/** TextUnit builders. */
object TextUnits {
    /** TextUnit's arithmetic check (a unit must be given), and a size of the given unit bits and value. */
    @JvmStatic @JvmName("checkArithmetic") fun checkArithmetic(unit: TextUnit) = require(!unit.isUnspecified) { "Cannot perform operation for Unspecified type." }
    @JvmStatic @JvmName("pack") fun pack(unitType: Long, value: Float): TextUnit = if (unitType == 0x200000000L) value.em else value.sp
    @JvmStatic fun spDouble(value: Double): TextUnit = value.sp
    @JvmStatic @JvmName("fromSp") fun fromSp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("sp") fun sp(value: Double): TextUnit = value.sp
}

/** The font weights the Java names. */
object TextStyleDefaults {
    @JvmField val accent: FontWeight = FontWeight.SemiBold
}

/** The text styles the account panels read (material3's type scale, in the dark scheme's text colour). */
class TypographyHolder(
    @JvmField val labelStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val captionStyle: TextStyle,
    @JvmField val displayStyle: TextStyle,
)

/** The composition local holding [TypographyHolder]. */
object TypographyLocal {
    @JvmField val local: ProvidableCompositionLocal<TypographyHolder> = staticCompositionLocalOf {
        val type = Typography()
        val color = darkColorScheme().onSurface
        TypographyHolder(type.labelLarge.copy(color = color), type.bodyLarge.copy(color = color), type.bodySmall.copy(color = color), type.headlineMedium.copy(color = color))
    }
}

/** The glow of a focused row (Color as its long): the accent when focused, none otherwise. */
object ShadowColors {
    @JvmField val Enabled: Long = darkColorScheme().primary.value.toLong()
    @JvmField val Disabled: Long = Color.Transparent.value.toLong()
}

/** A device row's share of the list's width (the whole width). */
object ModifierUtils {
    @JvmStatic fun weight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** The font the link and TV codes are drawn in. */
object TextColors {
    // The episode row's text colours (the app's palette, Color as its long).
    @JvmField val PRIMARY: Long = Color(0xFFF2F2F7).value.toLong()
    @JvmField val SECONDARY: Long = Color(0xFFB4B8C8).value.toLong()
    @JvmField val MUTED: Long = Color(0xFF8C8FA3).value.toLong()
    @JvmField val code: FontFamily = FontFamily.Monospace
}

/** The theme's colour roles the Java reads through [MediaRouterLocal] (material3's dark scheme). */
class MediaRouterStateHolder(
    @JvmField val textColor: Long,
    @JvmField val secondaryTextColor: Long,
    @JvmField val accentColor: Long,
)

/** The app's fixed text colours (Color as its long). */
object BaseColors {
    @JvmField val highlight: Long = Color.White.value.toLong()
}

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
    /** The composite key hash folded to an int, as the inline Layout does. */
    @JvmStatic fun hashOf(hash: Long): Int = (hash xor (hash ushr 32)).toInt()

    /** The row's measure policy, its locals and key hash set on the node being built; the hash is handed on. */
    @JvmStatic fun setPolicy(composer: Composer, policy: MeasurePolicy, updating: Composer, locals: CompositionLocalMap, hash: Int): Int {
        NodeUpdater.set(composer, NodeKeys.setMeasurePolicy, policy)
        NodeUpdater.set(updating, NodeKeys.setLocalMap, locals)
        NodeUpdater.set(updating, NodeKeys.setKeyHash, hash)
        return hash
    }

    /** The node check reconciled and the modifier set, closing the node's updates. */
    @JvmStatic fun finish(composer: Composer, hash: Int, updating: Composer, setting: Composer, modifier: Modifier) {
        NodeUpdater.apply(composer, NodeKeys.finishUpdate)
        NodeUpdater.set(setting, NodeKeys.setModifier, modifier)
    }
    @JvmStatic fun <N, T> set(composer: Composer, setter: N.(T) -> Unit, value: T) = Updater<N>(composer).set(value, setter)

    @JvmStatic fun <N> applyUpdater(composer: Composer, block: N.() -> Unit) = Updater<N>(composer).reconcile(block)

    @JvmStatic fun <N> run(composer: Composer, block: N.() -> Unit) = Updater<N>(composer).reconcile(block)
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
    @JvmStatic @JvmName("sizeOf") fun sizeOf(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)
    /** widthIn, the maximum left open when its bit (2) is set. */
    @JvmStatic @JvmName("widthIn") fun widthIn(modifier: Modifier, min: Dp, max: Dp, defaults: Int): Modifier =
        modifier.widthIn(min, if (defaults and 2 != 0) Dp.Unspecified else max)
    @JvmStatic @JvmName("spacedBy") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val FILL_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMaxSize: Modifier = FILL_SIZE
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic @JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    @JvmStatic @JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic @JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
}

/** Border and background modifiers. */
object ModifierExtras {
    @JvmStatic @JvmName("shadow") fun shadow(modifier: Modifier, elevation: Dp, color: Color, shape: Shape): Modifier =
        modifier.shadow(elevation, shape, ambientColor = color, spotColor = color)

    @JvmStatic @JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

    @JvmStatic @JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

/** Modifier.clickable; the bits of [defaults] mark enabled (1) and onClickLabel (2) as left at their defaults. */
object ClickHelpers {
    @JvmStatic fun clickableWith(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(source, indication, if (defaults and 4 != 0) true else enabled, if (defaults and 8 != 0) null else onClickLabel, onClick = onClick)
    @JvmStatic fun combinedClickable(source: MutableInteractionSource?, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
        Modifier.combinedClickable(source, null, onLongClick = onLongClick, onClick = onClick)
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel, onClick = onClick)
}

/*
 * Layout node emission (the inlined body of Layout/Column/Row/Box: startReusableNode, createNode/useNode, then the
 * node's setters). The setters are ComposeUiNode's, internal to Kotlin callers: they stand in UiNodeHandOns.java
 * (UiNodeSetters, NodeSetters, NodeUpdater).
 */

/** Composer.materialize (ComposedModifier): the modifier with its composed elements resolved for this node. */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Modifier's companion, the empty modifier. */
object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val BASE = INSTANCE
}

/** Alignment's constants under the names the Java uses (2D for boxes, Vertical for rows, Horizontal for columns). */
object Alignments {
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val topStart = TOP_START
    @JvmField val boxTopStart = TOP_START
    @JvmField val TOP_CENTER: Alignment = Alignment.TopCenter
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val center = CENTER
    @JvmField val boxCenter = CENTER
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    @JvmField val CENTER_END: Alignment = Alignment.CenterEnd
    @JvmField val BOTTOM_START: Alignment = Alignment.BottomStart
    @JvmField val BOTTOM_CENTER: Alignment = Alignment.BottomCenter
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
    @JvmField val bottomEnd = BOTTOM_END
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICAL = CENTER_VERTICALLY
    @JvmField val centerVertically = CENTER_VERTICALLY
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val top = TOP
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    /** A Row's and a Column's default alignments (the poster wall's rows and column). */
    @JvmField val vertical: Alignment.Vertical = Alignment.Top
    @JvmField val horizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val start = START
    @JvmField val startHorizontally = START
    @JvmField val END: Alignment.Horizontal = Alignment.End
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally = CENTER_HORIZONTALLY
    /** The settings card's option row (centred) and its text column (start). */
    @JvmField val ROW: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val COLUMN: Alignment.Horizontal = Alignment.Start
}

/** Arrangement's constants and spacedBy (Dp as float). */
object Arrangements {
    /** spacedBy(dp) as the Kotlin of the invite card passes it (a Float). */
    @JvmStatic @JvmName("spacedByValue") fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start = START
    @JvmField val rowStart = START
    @JvmField val END: Arrangement.Horizontal = Arrangement.End
    @JvmField val end = END
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val top = TOP
    @JvmField val columnTop = TOP
    @JvmField val ROW: Arrangement.Horizontal = Arrangement.Start
    @JvmField val COLUMN: Arrangement.Vertical = Arrangement.Top
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic @JvmName("spacedBy") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

/** Size modifiers (Dp as float; a fraction as float; the one-argument forms take the default fraction 1). */
object SizeModifiers {
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun fillSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun fillHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()
    @JvmStatic fun wrapContent(modifier: Modifier, align: Alignment.Vertical, unbounded: Boolean): Modifier = modifier.wrapContentHeight(align, unbounded)
    @JvmStatic @JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    @JvmStatic @JvmName("withHeight") fun withHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    @JvmStatic @JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    @JvmStatic @JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    /** Modifier.heightIn; a bound whose bit (1, 2) is set in [defaults] is unspecified. */
    @JvmStatic @JvmName("heightIn") fun heightIn(modifier: Modifier, min: Dp, max: Dp, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min, if (defaults and 2 != 0) Dp.Unspecified else max)
    @JvmStatic @JvmName("heightDefault") fun heightDefault(modifier: Modifier, min: Dp, max: Dp, defaults: Int): Modifier =
        modifier.heightIn(min, if (defaults and 2 != 0) Dp.Unspecified else max)
    @JvmStatic @JvmName("widthInDefault") fun widthInDefault(modifier: Modifier, min: Dp, max: Dp, defaults: Int): Modifier =
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min, max)
    @JvmStatic @JvmName("size") fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)
}

/** The empty modifier under the names the Java uses. */
object ComposeColors {
    @JvmField val EMPTY: Modifier = Modifier
    @JvmField val DEFAULT = EMPTY
    @JvmField val modifier = EMPTY
    @JvmField val WHITE: Long = Color.White.value.toLong()
}

/** TextAlign values as the Java passes them (boxed: the Text hand-ons take a nullable TextAlign). */
object TextAligns {
    @JvmStatic @JvmName("center") fun center(): TextAlign? = TextAlign.Center
}

/** Intrinsics checks, focus requester and the studio icon under the names the drawer uses. */
object Helpers {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun attach(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
    @JvmStatic fun studioIcon(): ImageVector = DrawerIcons.named("Filled.Business")
}

/** Modifiers under the names the Java uses. */
object ModifierFactory {
    @JvmStatic @JvmName("pad") fun pad(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(start, top, end, bottom)
    @JvmStatic @JvmName("padSymmetric") fun padSymmetric(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int): Modifier =
        modifier.padding(horizontal, vertical)
    @JvmStatic @JvmName("padEdges") fun padEdges(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
    /** Modifier.padding on every side (the update dialog's surface and column). */
    @JvmStatic @JvmName("clipCorner") fun clipCorner(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    /** Modifier.onKeyEvent: the handler sees the key events its children did not consume. */
    @JvmStatic fun withInput(modifier: Modifier, handler: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(handler)
    @JvmStatic @JvmName("padded") fun padded(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    /** Sizes of the title page's header (MediaDetailItem); a bit set in [defaults] leaves that bound open. */
    @JvmStatic @JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    @JvmStatic @JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    @JvmStatic @JvmName("fillMaxWidth") fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic @JvmName("widthIn") fun widthIn(modifier: Modifier, min: Dp, max: Dp, defaults: Int): Modifier =
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min, if (defaults and 2 != 0) Dp.Unspecified else max)
    @JvmStatic @JvmName("heightIn") fun heightIn(modifier: Modifier, min: Dp, max: Dp, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min, if (defaults and 2 != 0) Dp.Unspecified else max)
    @JvmStatic @JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
    /** Modifier.padding(start, top, end, bottom); a side whose bit (1, 2, 4, 8) is set in [defaults] is 0. */
    @JvmStatic @JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.edges(start, top, end, bottom, defaults))
    @JvmStatic @JvmName("paddingDefault") fun paddingDefault(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom, defaults)
    @JvmStatic @JvmName("paddingValues") fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
    @JvmStatic @JvmName("shadow") fun shadow(modifier: Modifier, elevation: Dp): Modifier = modifier.shadow(elevation)
    @JvmStatic @JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
    /** A focused label scrolls (basicMarquee) when it does not fit. */
    @JvmStatic fun marquee(modifier: Modifier, active: Boolean?): Modifier = if (active == true) modifier.basicMarquee() else modifier

    /** A long text (a biography): four lines with an ellipsis, the whole text after a tap, four again after another. */
    @JvmStatic @JvmName("expandableText") @Composable
    fun expandableText(text: String, color: Color, fontSize: TextUnit, lineHeight: TextUnit, modifier: Modifier, letterSpacing: Float, linkColor: Color) {
        var expanded by remember(text) { mutableStateOf(false) }
        Text(text, modifier.clickable { expanded = !expanded }, color, fontSize = fontSize, lineHeight = lineHeight,
            maxLines = if (expanded) Int.MAX_VALUE else 4, overflow = TextOverflow.Ellipsis)
    }
    @JvmStatic fun movieIcon(): ImageVector = DrawerIcons.named("Filled.Movie")
    @JvmStatic @JvmName("paddingAll") fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    @JvmStatic @JvmName("paddingSymmetric") fun paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
        modifier.padding(horizontal, vertical)
    /** padding(start, top, end, bottom); a side whose bit is set in [defaults] is 0. */
    @JvmStatic @JvmName("paddingSides") fun paddingSides(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.edges(start, top, end, bottom, defaults))
}

/** The font weights the Java names. */
object ColorToken {
    @JvmField val TITLE: FontWeight = FontWeight.Bold
}

/** The theme colour the Java reads through [ThemeLocals.COLORS] (material3's dark scheme). */
class AppColors(@JvmField val primary: Long) {
    /** Text on the app's surfaces (the screens' text colour). */
    @JvmField val onSurface: Long = Color(0xFFF2F2F7).value.toLong()

    /** The screens' background (the app's dark background, as SyvatiaApp draws it). */
    @JvmField val background: Long = Color(0xFF0B0B12).value.toLong()

    /** A second line's colour (the settings card's option descriptions). */
    @JvmField val mutedText: Long = SECONDARY_TEXT

    /** The watch-list dialog's colours (packed Color). */
    companion object {
        @JvmField val DIALOG_BACKGROUND: Long = Color(0xFF1A1C28).value.toLong()
        @JvmField val POSTER_PLACEHOLDER: Long = Color(0x0DFFFFFF).value.toLong()
        @JvmField val SECONDARY_TEXT: Long = Color(0xFF8C8FA3).value.toLong()
        /** The home drawer's colours (AccountDrawerContent); initToken is the read that loads the class. */
        @JvmField val initToken: Int = 0
        @JvmField val textPrimary: Long = Color.White.value.toLong()
        @JvmField val surface: Long = DIALOG_BACKGROUND
        @JvmField val outline: Long = Color(0xFF2A2D3C).value.toLong()
        /** The Telegram card's text and background colours (the same theme colours). */
        @JvmField val primaryText: Long = Color.White.value.toLong()
        @JvmField val secondaryText: Long = SECONDARY_TEXT
        @JvmField val cardBackground: Long = DIALOG_BACKGROUND
        /** The title page's header (MediaDetailItem): white, its texts, borders, note and season chips. */
        @JvmField val STABLE: Int = 0
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val BODY_TEXT: Long = Color(0xFFDADDE8).value.toLong()
        @JvmField val BORDER: Long = Color(0xFF3A3D4C).value.toLong()
        @JvmField val NOTE_BACKGROUND: Long = Color(0xFF2A2233).value.toLong()
        @JvmField val CHIP_DEFAULT: Long = DIALOG_BACKGROUND
        @JvmField val CHIP_SELECTED: Long = Color(0xFFE50914).value.toLong()
        @JvmField val CHIP_FOCUSED: Long = Color(0xFF5A5D6C).value.toLong()
    }
}

/** The composition local holding [AppColors]. */
object ThemeLocals {
    @JvmField val COLORS: ProvidableCompositionLocal<AppColors> =
        staticCompositionLocalOf { AppColors(darkColorScheme().primary.value.toLong()) }
}

/*
 * The drawer's icons. The given code holds no path data for them (the icon library is not in the code or the
 * build), so each is an empty 24dp vector under its material name: the rows keep their place and label.
 */
object DrawerIcons {
    /** The code's own paths where it holds them (FilledIcons, from AppUtils), else an empty vector under that name. */
    @JvmStatic fun named(name: String): ImageVector = when (name) {
        "Filled.Search" -> FilledIcons.createSearchIcon()
        "Filled.Subtitles" -> FilledIcons.createSubtitlesIcon()
        "Filled.VolumeUp" -> FilledIcons.createVolumeUpIcon()
        else -> ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).build()
    }
}

object BackIcons {
    /** The code's own Filled.ArrowBack path (ArrowBackIcon, from ComposeUtils). */
    @JvmStatic fun arrowBack(): ImageVector = ArrowBackIcon.getArrowBackIcon()
    @JvmStatic fun autoMirroredArrowBack(): ImageVector = DrawerIcons.named("AutoMirrored.Filled.ArrowBack")
}

object SubtitleIcons {
    @JvmStatic fun position(): ImageVector = DrawerIcons.named("Filled.Subtitles")
}

/** ImageVector.Builder calls the Java makes to build the icons whose path data it holds (SwitchFunction), and their caches. */
object VectorIcons {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val DEFAULT_FILL_TYPE: Int = 0
    @JvmField var gridView: ImageVector? = null
    @JvmField var moreVert: ImageVector? = null

    /** The builder; its callers leave the tint and its blend mode to their defaults (mask 96). */
    @JvmStatic fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
        autoMirror: Boolean, defaults: Int): ImageVector.Builder =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, if (defaults and 32 != 0) Color.Unspecified else Color(tint.toULong()), autoMirror = autoMirror)

    @JvmStatic fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: SolidColor): ImageVector.Builder =
        builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
}

object SearchIcons {
    @JvmStatic fun search(): ImageVector = DrawerIcons.named("Filled.Search")
}

object HomeIcons {
    @JvmStatic fun home(): ImageVector = DrawerIcons.named("Filled.Home")
}

object DateIcons {
    @JvmStatic fun calendar(): ImageVector = DrawerIcons.named("Filled.DateRange")
}

object WorldIcons {
    @JvmStatic fun globe(): ImageVector = DrawerIcons.named("Filled.Public")
}

object FeatureFlags {
    @JvmStatic fun favoriteIcon(): ImageVector = DrawerIcons.named("Filled.Favorite")
    @JvmStatic fun historyIcon(): ImageVector = DrawerIcons.named("Filled.History")
}

/** Modifier.padding. */
object PaddingModifiers {
    @JvmStatic @JvmName("paddingAll") fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    @JvmStatic @JvmName("paddingWithDefaults") fun paddingWithDefaults(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.edges(start, top, end, bottom, defaults))
    @JvmStatic @JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
    @JvmStatic @JvmName("paddingDefault") fun paddingDefault(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.symmetric(horizontal, vertical, defaults))
    @JvmStatic @JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.symmetric(horizontal, vertical, defaults))
    @JvmStatic @JvmName("paddingEdges") fun paddingEdges(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.edges(start, top, end, bottom, defaults))
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, defaults: Int): Modifier = modifier.verticalScroll(state)
}

/** Modifier.background. */
object GraphicsUtils {
    @JvmStatic @JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

/** Modifier.clip. */
object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** RoundedCornerShape. */
object Shapes {
    // The invite card (ReferralContent, Kotlin): the circle as a value and a corner radius as a Float.
    @JvmField val circle: Shape = CircleShape
    @JvmStatic @JvmName("roundedValue") fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic @JvmName("rounded") fun rounded(radius: Dp): Shape = RoundedCornerShape(radius)
    @JvmStatic fun circle(): Shape = CircleShape
}

/** RectangleShape. */
object BasicShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/** Updater.set / Updater.reconcile on a layout node. */
object ComposeSupport {
    @JvmStatic fun <N, T> set(composer: Composer, setter: N.(T) -> Unit, value: T) = Updater<N>(composer).set(value, setter)
    @JvmStatic fun <N> applyHash(composer: Composer, block: N.() -> Unit) = Updater<N>(composer).reconcile(block)
}

/** The composite key hash set and reconciled on a layout node. */
object CompositionHelpers {
    @JvmStatic fun <N> updateCompositeHash(hash: Int, composer: Composer, setter: N.(Int) -> Unit, applier: Composer, block: N.() -> Unit) {
        ComposeSupport.set(composer, setter, hash)
        ComposeSupport.applyHash(applier, block)
    }
}

/** ContentScale. */
object ContentScales {
    @JvmField val DEFAULT_SCALE: ContentScale = ContentScale.Crop
    @JvmField val CROP: ContentScale = ContentScale.Crop
}

/** The text colour the Java starts from (packed Color). */
object ColorValue {
    /** The packed colour with this alpha (packed again). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    /** A packed colour as a Color. */
    operator fun invoke(color: Long): Color = Color(color.toULong())
    @JvmField val BASE_COLOR: Long = Color(0xFFF2F2F7).value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
}

/** The font weights the Java names. */
object FontWeightValue {
    @JvmField val EMPHASIZED: FontWeight = FontWeight.Bold
}

/** The option and season labels' text colour (Color as its long). */
object Colors {
    @JvmField val TEXT: Long = Color.White.value.toLong()
    @JvmField val foreground: Long = TEXT
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    /** A list's header label (ButtonLabelContent's "Tüm ülkeler (A-Z)"): the grey of the code's section labels (ButtonLambdas kind 3). */
    @JvmField val labelColor: Long = Color(0xFF8B90A0).value.toLong()
    @JvmStatic @JvmName("fromLong") fun fromLong(argb: Long): Color = Color(argb)
    @JvmStatic @JvmName("fromInt") fun fromInt(argb: Int): Color = Color(argb)
}

/** The font weights a label takes: chosen (emphasized) or plain. */
object FontWeights {
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val NORMAL: FontWeight = FontWeight.Normal
    @JvmField val EMPHASIZED: FontWeight = FontWeight.Bold
    @JvmField val REGULAR: FontWeight = FontWeight.Normal
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmStatic fun heavy(): FontWeight = FontWeight.Bold
}

/** Text sizes (TextUnit as its long). */
object Units {
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("spOf") fun spOf(value: Double): TextUnit = value.sp
}

/** Colours from their ARGB long, and Modifier.background. */
object ColorTools {
    @JvmStatic @JvmName("color") fun color(argb: Long): Color = Color(argb)
    @JvmStatic @JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

/** Alignment's constants under the person page's names. */
object AlignmentKeys {
    @JvmField val TOP_START: BiasAlignment = Alignment.TopStart as BiasAlignment
    @JvmField val TOP_END: BiasAlignment = Alignment.TopEnd as BiasAlignment
    @JvmField val CENTER: BiasAlignment = Alignment.Center as BiasAlignment
    @JvmField val BOTTOM_START: BiasAlignment = Alignment.BottomStart as BiasAlignment
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

/** FontStyle values as the Java passes them (boxed: the Text hand-ons take a nullable FontStyle). */
object FontStyles {
    @JvmStatic @JvmName("italic") fun italic(): FontStyle? = FontStyle.Italic
}

/** The app's colours (ARGB longs): the screen, the accent, an error line, a card's placeholder, muted text, a button and a row. */
object Palette {
    @JvmField val focusColor: Long = darkColorScheme().primary.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val SCREEN_BACKGROUND: Long = Color(0xFF0B0B12).value.toLong()
    @JvmField val ACCENT: Long = Color(0xFFE50914).value.toLong()
    @JvmField val ERROR_TEXT: Long = Color(0xFFFF6B6B).value.toLong()
    @JvmField val CARD_BACKGROUND: Long = Color(0xFF1A1C28).value.toLong()
    @JvmField val SECONDARY_TEXT: Long = Color(0xFF9AA0B4).value.toLong()
    @JvmField val BUTTON_BACKGROUND: Long = Color(0xFF2A2D3C).value.toLong()
    @JvmField val ROW_BACKGROUND: Long = Color(0xFF1A1C28).value.toLong()
    @JvmField val STABLE: Int = 0
    @JvmField val background: Long = SCREEN_BACKGROUND
    @JvmField val accent: Long = ACCENT
}

/** listOf over an array, buildList's builder, and the rectangle shape. */
object ListFactory {
    @JvmStatic fun listOf(items: Array<out Any?>): List<Any?> = items.toList()
    @JvmStatic fun <T> of(items: Array<out T>): List<T> = items.toList()
    /** buildList's builder and its build, for the home's category lists. */
    @JvmStatic fun newBuilder(): MutableList<Triple<String, Any, Any>> = ArrayList()
    @JvmStatic fun <T> build(builder: MutableList<T>): List<T> = builder.toList()
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** The composition locals the Java reads. */
object CompositionKeys {
    @JvmField val KEYBOARD = LocalSoftwareKeyboardController
}

/** Modifier.graphicsLayer(block). */
object LayerModifiers {
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)
}

/** Modifier.drawWithContent and clipToBounds. */
object DrawModifiers {
    @JvmStatic fun drawWithContent(modifier: Modifier, block: ContentDrawScope.() -> Unit): Modifier = modifier.drawWithContent(block)
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}

/** Modifier.onFocusChanged. */
object FocusModifiers {
    @JvmStatic fun onFocusChanged(modifier: Modifier, block: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(block)
    @JvmStatic fun focusable(modifier: Modifier): Modifier = modifier.focusable()
    /** focusable(enabled, interactionSource); a bit set in [defaults] leaves that argument at its default. */
    @JvmStatic fun focusable(modifier: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource?, defaults: Int): Modifier =
        modifier.focusable(interactionSource = source)
}

/**
 * Modifier.clickable: with an interaction source and indication (both null: no ripple), and the plain form; a bit set
 * in [defaults] leaves that argument at its default (enabled true, no label).
 */
object ClickModifiers {
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(interactionSource, indication, if (defaults and 4 != 0) true else enabled, if (defaults and 8 != 0) null else onClickLabel, onClick = onClick)
    @JvmStatic fun simpleClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel, onClick = onClick)
    @JvmStatic @JvmName("clickable") fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)
}

/** animateFloatAsState (a spring unless a spec is given). */
object Transitions {
    @JvmStatic @JvmName("animateFloat") @Composable
    fun animateFloat(target: Float, spec: AnimationSpec<Float>? = null, label: String = "FloatAnimation"): State<Float> =
        animateFloatAsState(target, spec ?: spring(), label = label)
}

/** LazyVerticalGrid with its defaults (objects the Java leaves null take theirs). */
object LazyGrids {
    @JvmStatic @JvmName("verticalGrid") @Composable
    fun verticalGrid(
        columns: GridCells, modifier: Modifier? = Modifier, state: LazyGridState? = null, contentPadding: PaddingValues? = PaddingValues(0.dp),
        reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical? = null, horizontalArrangement: Arrangement.Horizontal? = null,
        flingBehavior: FlingBehavior? = null, userScrollEnabled: Boolean = true, overscrollEffect: OverscrollEffect? = null, content: LazyGridScope.() -> Unit,
    ) = LazyVerticalGrid(columns, modifier ?: Modifier, state ?: rememberLazyGridState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
        verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom, horizontalArrangement ?: Arrangement.Start,
        flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, overscrollEffect ?: rememberOverscrollEffect(), content)
}

/** Color(argb). */
object Frame {
    @JvmStatic @JvmName("colorOf") fun colorOf(argb: Long): Color = Color(argb)
    @JvmStatic @JvmName("colorOfInt") fun colorOfInt(argb: Int): Color = Color(argb)
    @JvmStatic @JvmName("fromLong") fun fromLong(argb: Long): Color = Color(argb)
    @JvmStatic @JvmName("color") fun color(argb: Long): Color = Color(argb)
    @JvmStatic @JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    @JvmStatic @JvmName("backgroundOf") fun backgroundOf(color: Color, modifier: Modifier): Modifier = modifier.background(color)
    @JvmStatic fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
    @JvmStatic fun gradientBackground(modifier: Modifier, gradient: GradientOption): Modifier = modifier.background(gradient.brush)
}

/** BoxWithConstraints' constraints and sizes (value classes: Constraints as its long, Dp as float). */
object ConstraintsUtil {
    @JvmStatic @JvmName("of") fun of(scope: BoxWithConstraintsScope): Constraints = scope.constraints
    @JvmStatic @JvmName("hasBoundedWidth") fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth
    @JvmStatic @JvmName("maxWidth") fun maxWidth(constraints: Constraints): Int = constraints.maxWidth
    @JvmStatic @JvmName("maxWidthDp") fun maxWidthDp(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
    @JvmStatic @JvmName("maxHeightDp") fun maxHeightDp(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}

/** DrawScope.drawRect with its defaults; bits of [defaults]: 2 topLeft, 4 size, 8 alpha (the rest: fill, no filter, SrcOver). */
object CommonUtils {
    @JvmStatic @JvmName("drawRect") fun drawRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, defaults: Int) {
        val origin = if (defaults and 2 != 0) Offset.Zero else topLeft
        scope.drawRect(color, origin, if (defaults and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size, if (defaults and 8 != 0) 1f else alpha)
    }
    @JvmStatic @JvmName("size") fun size(scope: DrawScope): Size = scope.size
}

/** A graphics layer's size-relative values: a width [value] scales the layer along x from its start edge. */
object LayerMath {
    @JvmStatic fun scaledWidth(scope: GraphicsLayerScope, value: Float): Float = scope.size.width * value
    @JvmStatic fun baseWidth(scope: GraphicsLayerScope, value: Float): Float = scope.size.width
    @JvmStatic @JvmName("setTransformOrigin") fun setTransformOrigin(scope: GraphicsLayerScope) { scope.transformOrigin = TransformOrigin(0f, 0.5f) }
    @JvmStatic fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: Int) {
        scope.compositingStrategy = when (strategy) { 1 -> CompositingStrategy.Offscreen; 2 -> CompositingStrategy.ModulateAlpha; else -> CompositingStrategy.Auto }
    }
}

/** A poster wall tile (FlowRowContent): model (the poster's URL), description, modifier, placeholder, scale. */
object PosterImages {
    @JvmStatic @JvmName("image") @Composable
    fun image(model: Any?, contentDescription: String? = null, modifier: Modifier? = null, placeholder: Any? = null, contentScale: ContentScale? = ContentScale.Crop) =
        PosterImage(model.toString(), modifier ?: Modifier)
    @JvmStatic @JvmName("backgroundOf") fun backgroundOf(color: Color, modifier: Modifier): Modifier = modifier.background(color)
    @JvmStatic fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
    @JvmStatic fun gradientBackground(modifier: Modifier, gradient: GradientOption): Modifier = modifier.background(gradient.brush)
}

/* The settings screen's (SettingsScreen.java) compose ui/foundation names. */


/** Rounded and circle shapes. */
object DpValues {
    @JvmStatic @JvmName("rounded") fun rounded(radius: Dp): Shape = RoundedCornerShape(radius)
    @JvmField val circle: Shape = CircleShape
}

/** Intrinsics checks and the rectangle shape. */
object CoreUtils {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmField val rectangleShape: Shape = RectangleShape
}

/** sp / em text units. */
object ContextSwitcher {
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("em") fun em(value: Double): TextUnit = value.em
}

/** Font weights. */
object TextWeight {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val normal: FontWeight = FontWeight.Normal
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
}


/** A boxed Color, for the lists of colours a gradient takes. */
object ColorBoxes {
    @JvmStatic fun box(value: Long): Any = Color(value.toULong())
    @JvmStatic fun alpha(value: Long, alpha: Float): Any = Color(value.toULong()).copy(alpha = alpha)
}

/** A linear gradient (Brush.linearGradient) from colours, start and end offsets (packed) and a tile mode. */
class GradientOption(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) {
    @JvmField val brush: Brush = Brush.linearGradient(colors, unpackOffset(start), unpackOffset(end), TileMode.Clamp)

    private fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** mapOf(pairs) in the pairs' order. */
class KeyValue(@JvmField val key: Any?, @JvmField val value: Any?)

object MapBuilder {
    @JvmStatic fun ofPairs(vararg pairs: KeyValue): Map<Any?, Any?> = pairs.associate { it.key to it.value }
}

/** require(): throws IllegalArgumentException. */
object Requirements {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}


/** ImageVector.Builder under the names the settings icons use. */
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun addPath(builder: IconBuilder, nodes: List<PathNode>, fillType: Int, fill: PathFill) {
            builder.builder.addPath(nodes, PathFillType.NonZero, "", fill.brush)
        }
    }
}

/** A path's solid fill colour. */
class PathFill(color: Long) {
    @JvmField val brush: Brush = SolidColor(Color(color.toULong()))

    companion object {
        @JvmField val defaultFillType: Int = 0
    }
}

/** PathBuilder under the names the settings icons use; nodes is the builder's live list. */
class PathSteps {
    private val builder = PathBuilder()
    @JvmField val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) = builder.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = builder.lineTo(x, y)
    fun lineBy(dx: Float, dy: Float) = builder.lineToRelative(dx, dy)
    fun horizontalLineTo(x: Float) = builder.horizontalLineTo(x)
    fun horizontalLineBy(dx: Float) = builder.horizontalLineToRelative(dx)
    fun verticalLineTo(y: Float) = builder.verticalLineTo(y)
    fun verticalLineBy(dy: Float) = builder.verticalLineToRelative(dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.curveTo(x1, y1, x2, y2, x3, y3)
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun smoothCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = builder.reflectiveCurveTo(x1, y1, x2, y2)
    fun smoothCurveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun close() = builder.close()
}

/** The settings rows' icons the code builds elsewhere (see DrawerIcons), and those it caches once built. */
object SystemIcons {
    @JvmField var systemUpdate: ImageVector? = null
    @JvmStatic fun liveTvIcon(): ImageVector = DrawerIcons.named("Filled.LiveTv")
    @JvmStatic fun subtitlesIcon(): ImageVector = DrawerIcons.named("Filled.Subtitles")
}

object PlaybackIcons {
    @JvmField var autoOn: ImageVector? = null
}

object PlaybackIconSet {
    @JvmStatic fun playIcon(): ImageVector = DrawerIcons.named("Filled.PlayArrow")
}

object IteratorKt {
    @JvmField var workspacePremium: ImageVector? = null
}

object IconCache {
    @JvmField var tune: ImageVector? = null
    @JvmStatic fun devicesIcon(): ImageVector = DrawerIcons.named("Filled.Devices")
}

object InviteIcons {
    @JvmStatic fun giftIcon(): ImageVector = DrawerIcons.named("Filled.CardGiftcard")
}

/** The focus manager local. */
object LocalsError {
    @JvmField val localFocus = LocalFocusManager
}

/** Alignments under the names the Telegram card's layouts and the shelf page use. */
object HandlerKey {
    @JvmField val top: Alignment.Vertical = Alignment.Top
    // The update dialog's: its columns' start, rows' top, the episode row's box and its underline's corner.
    @JvmField val TOP_START: Alignment.Horizontal = Alignment.Start
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val BOX_START: Alignment = Alignment.TopStart
    @JvmField val START: Alignment = Alignment.BottomStart
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
}

/** A Color from its ARGB value (packed), and a shaped background. */
object ContextUtils {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): androidx.compose.ui.layout.MeasurePolicy =
        BoxLayouts.boxPolicy(alignment, propagateMinConstraints)
    @JvmStatic @JvmName("box") @Composable fun box(modifier: Modifier) = androidx.compose.foundation.layout.Box(modifier)
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun toColor(argb: Long): Long = color(argb)
    @JvmStatic @JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

/** painterResource with the composer the Java passes. */
object PainterResources {
    @JvmStatic @androidx.compose.runtime.Composable
    fun painterResource(id: Int): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.res.painterResource(id)
}

/* The short-series screens' names (ShortSeriesScreens). */

/** Modifier padding and padding values. */
object ModifierKit {
    /** onKeyEvent with a handler of the key's native event (KeyEventHolder) answering whether it took it. */
    @JvmStatic fun onKeyEvent(modifier: Modifier, handler: (Any?) -> Any?): Modifier = modifier.onKeyEvent { handler(KeyEventHolder(it.nativeKeyEvent)) == true }
    @JvmStatic @JvmName("paddingAll") fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    @JvmStatic @JvmName("paddingHv") fun paddingHv(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
    @JvmStatic @JvmName("paddingHvDefault") fun paddingHvDefault(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.symmetric(horizontal, vertical, defaults))
    @JvmStatic @JvmName("paddingEdges") fun paddingEdges(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(PaddingDefaults.edges(start, top, end, bottom, defaults))
    @JvmStatic @JvmName("paddingValues") fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
    @JvmStatic @JvmName("paddingValuesEdges") fun paddingValuesEdges(start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): PaddingValues =
        PaddingDefaults.edges(start, top, end, bottom, defaults)
    @JvmStatic @JvmName("paddingValuesDefault") fun paddingValuesDefault(horizontal: Dp, vertical: Dp, defaults: Int): PaddingValues =
        PaddingDefaults.symmetric(horizontal, vertical, defaults)
}

/** PaddingValues of four edges (or two sides), an edge whose bit is set in the mask being 0: the one reading of
 *  the Java's padding default masks. */
object PaddingDefaults {
    @JvmStatic fun edges(start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): PaddingValues = PaddingValues(
        if (defaults and 1 != 0) 0.dp else start, if (defaults and 2 != 0) 0.dp else top,
        if (defaults and 4 != 0) 0.dp else end, if (defaults and 8 != 0) 0.dp else bottom)
    @JvmStatic fun symmetric(horizontal: Dp, vertical: Dp, defaults: Int): PaddingValues =
        PaddingValues(if (defaults and 1 != 0) 0.dp else horizontal, if (defaults and 2 != 0) 0.dp else vertical)
}

/** Kotlin's parameter and equality checks, and the rectangle shape. */
object Validation {
    @JvmStatic fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
    @JvmField var arrowDownIcon: ImageVector? = null
    @JvmStatic fun checkParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/** Shapes. */
object ShapeFactory {
    @JvmStatic fun circle(): Shape = CircleShape
    @JvmStatic @JvmName("rounded") fun rounded(radius: Dp): Shape = RoundedCornerShape(radius)
}

/** Modifier aspect ratio and border. */
object ModifierOps {
    @JvmStatic fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
    /** background(packed colour, shape) and background(brush) (the invite card). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
    @JvmStatic @JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
}

/** Snapshot states. */
object States {
    @JvmStatic fun <T> mutableOf(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}

/** Ranges, and the settings' shelves icon once built. */
object RangeClamp {
    @JvmStatic fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)
    @JvmStatic fun atMost(value: Float, max: Float): Float = value.coerceAtMost(max)
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun coerceAtLeast(value: Long, min: Long): Long = value.coerceAtLeast(min)
    @JvmStatic fun clamp(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
    @JvmField var viewAgenda: ImageVector? = null
}

/** Focus. */
object FocusUtils {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun onFocusChanged(modifier: Modifier, block: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(block)
}

/** A remembered FocusRequester (stored in the slot the caller read). */
object FocusRequesters {
    @JvmStatic fun remember(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }
}

/** Clipping. */
object Clipping {
    /** A drawing block behind the content (the invite card's code box). */
    @JvmStatic fun withBlock(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.drawBehind { block(this) }
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** Kotlin collection and compose extras. */
object ExtrasKt {
    @JvmStatic fun <T, K> eachCount(grouping: Grouping<T, K>): Map<K, Int> = grouping.eachCount()
    @JvmStatic fun marquee(modifier: Modifier, active: Boolean): Modifier = if (active) modifier.basicMarquee() else modifier
}

/** rememberSaveable. */
object Saveables {
    @JvmStatic @JvmName("remember") @Composable
    fun remember(inputs: Array<Any?>, init: () -> Any): Any = rememberSaveable(*inputs) { init() }
    @JvmStatic @JvmName("rememberSaveable") @Composable
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any = remember(inputs, init)
}

/** The icon buttons' contents: the short-series player's close, episodes and subtitles, and the back arrow. */
object IconButtonContents {
    /** The short-series player's close, episodes and subtitle buttons' icons (empty vectors: see DrawerIcons). */
    @JvmField val CLOSE: @Composable () -> Unit = { Icon(DrawerIcons.named("Filled.Close"), "Kapat", tint = Color.White) }
    @JvmField val EPISODES: @Composable () -> Unit = { Icon(DrawerIcons.named("Filled.VideoLibrary"), "B\u00f6l\u00fcmler", tint = Color.White) }
    @JvmField val SUBTITLES: @Composable () -> Unit = { Icon(DrawerIcons.named("Filled.Subtitles"), "Altyaz\u0131", tint = Color.White) }
    /** The code's back arrow "Geri", tinted (SelectorLambda's body, SelectorContent kind 1). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val BACK = SelectorContent(1) as @Composable () -> Unit
}

/** The theme colours' composition local. */
object ColorLocals {
    @JvmField val localColors: ProvidableCompositionLocal<AppColors> = ThemeLocals.COLORS
    @JvmField val LOCAL: ProvidableCompositionLocal<AppColors> = ThemeLocals.COLORS
}

/** Collections. */
object CollectionsUtil {
    @JvmStatic fun <T> addAll(target: MutableCollection<in T>, items: Iterable<T>): Boolean = target.addAll(items)
}

/** Collections. */
object CollectionOps {
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, defaults: Int): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}

/** material3 IconButton. */
object ActionButton {
    @JvmStatic @JvmName("iconButton") @Composable
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true, colors: IconButtonColors? = null,
        interactionSource: MutableInteractionSource? = null, shape: Shape? = null, content: @Composable () -> Unit,
    ) = IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, shape ?: IconButtonDefaults.standardShape, content)
}

/** The text styles the screens read (material3's typography). */
class Theme(typography: Typography) {
    @JvmField val title: TextStyle = typography.titleMedium
    @JvmField val label: TextStyle = typography.labelLarge
    @JvmField val headline: TextStyle = typography.headlineSmall
    @JvmField val smallText: TextStyle = typography.bodySmall
}

/** The composition local holding [Theme]. */
object TypographyLocals {
    @JvmField val LOCAL: ProvidableCompositionLocal<Theme> = staticCompositionLocalOf { Theme(Typography()) }
    @JvmField val TYPOGRAPHY = LOCAL
    /** The material3 type scale (the app sets none of its own). */
    @JvmField val current: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = current
}

/** Width modifiers. */
object ModifierExt {
    @JvmStatic @JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** Arrangement.spacedBy. */
object ArrangementFactory {
    @JvmStatic @JvmName("spacedBy") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

/* The greeting layout's (ComposeLogoScreen.java) compose ui/foundation names. */

/** offset(x, y). */
object Offsets {
    @JvmStatic @JvmName("offset") fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)
}

/** Horizontal and vertical gradients through colour stops. */
object GradientFactory {
    @JvmStatic fun horizontalGradient(stops: Array<Pair<Float, Color>>, start: Float, defaults: Int): Brush = Brush.horizontalGradient(*stops)
    @JvmStatic fun verticalGradient(stops: Array<Pair<Float, Color>>, start: Float, defaults: Int): Brush = Brush.verticalGradient(*stops)
}

/** A Dp boxed, as a composable lambda's (Dp, Dp) arguments are passed. */
object DpBoxes {
    @JvmStatic fun box(value: Float): Any = value.dp
}

/* The update dialog's (UpdateDialogContent) names. */

/** The theme's shapes the dialog reads: its surface's shape. */
class ThemeShapes(@JvmField val dialogShape: Shape)

/** The composition local holding [ThemeShapes] (material3's extra-large shape, as its dialogs have). */
object LocalTheme {
    @JvmField val INSTANCE: ProvidableCompositionLocal<ThemeShapes> = staticCompositionLocalOf { ThemeShapes(androidx.compose.material3.Shapes().extraLarge) }
}

/** The colour roles the dialog reads (Color as its long). */
class PaletteSelectionKey(@JvmField val containerColor: Long, @JvmField val secondary: Long, @JvmField val errorColor: Long)

/** The composition local holding [PaletteSelectionKey] (material3's dark scheme). */
object PaletteLocal {
    @JvmField val INSTANCE: ProvidableCompositionLocal<PaletteSelectionKey> = staticCompositionLocalOf {
        darkColorScheme().let { PaletteSelectionKey(it.surfaceContainerHigh.value.toLong(), it.onSurfaceVariant.value.toLong(), it.error.value.toLong()) }
    }
}

/** The text styles the dialog reads (the sync card's, TextStyleLocal). */
object LocalTextStyles {
    @JvmField val INSTANCE: ProvidableCompositionLocal<TextStyles> = TextStyleLocal.local
}

/** Size modifiers (Dp as float). */
object SizeFactory {
    /** Modifier.widthIn; a bound whose bit (1, 2) is set in [defaults] is unspecified. */
    @JvmStatic @JvmName("requiredSize") fun requiredSize(modifier: Modifier, min: Dp, max: Dp, defaults: Int): Modifier =
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min, if (defaults and 2 != 0) Dp.Unspecified else max)
    /** Modifier.height (the spacers' gaps, the progress line's thickness). */
    @JvmStatic @JvmName("padding") fun padding(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic @JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}

/** The highlighted row's colour (the app's accent, Color as its long). */
object HighlightColors {
    @JvmField val ACTIVE: Long = AccentColor.value.toLong()
}

/** A Color from its ARGB value (packed), and a shaped background. */
object ColorUtils {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic @JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

/** The settings card's list, focus and selection modifiers. */
object UiUtils {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun onFocusChanged(modifier: Modifier, block: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(block)
    @JvmStatic fun selectable(modifier: Modifier, selected: Boolean, role: SemanticRole, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, role = role.role, onClick = onClick)
}

/** A semantics role by the index the Java passes (Role's order: Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList). */
class SemanticRole(@JvmField val index: Int) {
    val role: Role get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[index]
}

/** A Color from its ARGB value (packed). */
object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

/** Modifier.border (width, colour, shape). */
object MediaModifiers {
    @JvmStatic @JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
}

/** A size's value (TextUnit as its long). */
object TextUnitValue {
    @JvmStatic @JvmName("valueOf") fun valueOf(unit: TextUnit): Float = unit.value
}

/** A text style with only a shadow of the given colour and blur (the offset left at its default). */
object TextShadow {
    @JvmStatic fun style(color: Long, blurRadius: Float, defaults: Int): TextStyle =
        TextStyle(shadow = androidx.compose.ui.graphics.Shadow(Color(color.toULong()), blurRadius = blurRadius))
}

/** A list of the array's non-null items. */
object ArrayOps {
    @JvmStatic fun <T : Any> listOfNotNull(items: Array<out T?>): List<T> = items.filterNotNull()
}

/** Modifier.pointerInput keyed by one value. */
object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}

/** Fades with their default specs. */
object Fades {
    @JvmStatic fun fadeIn(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, defaults: Int): androidx.compose.animation.EnterTransition =
        if (spec == null) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)
    @JvmStatic fun fadeOut(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, defaults: Int): androidx.compose.animation.ExitTransition =
        if (spec == null) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)
}

/** FlowRow (centred, as the subtitles' lines), and Modifier.focusable. */
object LayoutUtils {
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic @JvmName("flowRow") @Composable
    fun flowRow(modifier: Modifier?, arrangement: Arrangement.Horizontal?, unused: Boolean, content: @Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit) =
        androidx.compose.foundation.layout.FlowRow(modifier ?: Modifier, horizontalArrangement = arrangement ?: Arrangement.Center, content = content)
    @JvmStatic fun focusable(modifier: Modifier, source: MutableInteractionSource?, defaults: Int): Modifier = modifier.focusable(interactionSource = source)
}

/** The lifecycle owner's composition local. */
object LifecycleLocals {
    @JvmField val LOCAL = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** The coroutine dispatchers. */
object DispatcherSet {
    @JvmField val IO: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

/** The default path fill type. */
object Vectors {
    @JvmField val DEFAULT_FILL: Int = 0
}

/** A path's solid colour. */
class SolidBrush(color: Long) {
    @JvmField val brush: SolidColor = SolidColor(Color(color.toULong()))
}

/** ImageVector.Builder as the player's arrow icons call it (tint and its blend mode left to their defaults: mask 96). */
class VectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = VectorIcons.builder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush) {
            VectorIcons.addPath(builder.builder, nodes, fillType, fill.brush)
        }
    }
}

/** A column child's horizontal alignment (ColumnScope.align), as a modifier of its own. */
class AlignModifier(alignment: Alignment.Horizontal) : Modifier by (with(ColumnScopeValue.instance) { Modifier.align(alignment) })

/*
 * The invite card's names (ReferralContent: Kotlin written against the composer, its values as Floats and packed
 * colours, the way the Java passes them).
 */

/** Sizes in dp given as Floats. */
object Sizing {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

object CollectionHelpers {
    @JvmStatic fun <T> listOfValues(values: Array<T>): List<T> = values.toList()
}

object PlatformLocals {
    @JvmField val localKeyboard = androidx.compose.ui.platform.LocalSoftwareKeyboardController
    @Suppress("DEPRECATION")
    @JvmField val localClipboard = androidx.compose.ui.platform.LocalClipboardManager
}

object AppIcons {
    /** The invite row's gift icon (the settings' "Arkadaşını getir"). */
    @JvmStatic fun referralIcon(): ImageVector = InviteIcons.giftIcon()
}

object SharedSingletons {
    @JvmField val rectangleShape: Shape = RectangleShape
    /** The invite card's share button label (ShareLabelContent). */
    @JvmField val shareButtonContent: (Any?, Any?, Any?) -> Any? = ShareLabelContent()
    /** The invite code field's placeholder and note: SwitchFunction's slot bodies (kinds 2, 3). */
    @JvmField val inputPlaceholder: Any = SwitchFunction(2)
    @JvmField val inputSupportingText: Any = SwitchFunction(3)
}

/** A linear gradient: colours, stops, start and end (packed Offsets) and the tile mode's value. */
fun GradientBrush(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush {
    fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    val tile = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode]
    return if (stops == null) Brush.linearGradient(colors, offset(start), offset(end), tile)
    else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offset(start), end = offset(end), tileMode = tile)
}

// The material3 type scale's roles as the invite card reads them.
val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.captionStyle: TextStyle get() = bodySmall
val Typography.labelStyle: TextStyle get() = labelLarge
val Typography.headlineStyle: TextStyle get() = headlineSmall

// Composer calls under the names the invite card's Kotlin makes them.
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.shouldExecute(forced: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, forced)
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
/** end(true) closes a layout node, end(false) a replace group. */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
/** The restart block of a scope (set only). */
var androidx.compose.runtime.ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)

object StringChecks {
    @JvmStatic fun isBlank(value: String): Boolean = value.isBlank()
}

object Clickables {
    /** clickable(enabled, onClickLabel, onClick); the mask's role bit leaves the role unset. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(enabled, onClickLabel) { onClick() }
    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); bit 4 of [defaults] leaves it enabled. */
    @JvmStatic fun clickable(modifier: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(source, indication, enabled || defaults and 4 != 0, onClickLabel) { onClick() }
}

object TextStyleRef {
    /** copy with the font weight and letter spacing given (the mask marks the others left as they are). */
    @JvmStatic fun copyOf(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: TextUnit,
        lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
    ): TextStyle = style.copy(fontWeight = fontWeight, letterSpacing = letterSpacing)
}

object KeyboardModifiers {
    /** The soft keyboard comes up when the field takes focus (its auto-focus on opening). */
    @JvmStatic fun withKeyboard(modifier: Modifier, keyboard: SoftwareKeyboardController): Modifier =
        modifier.onFocusChanged { if (it.isFocused) keyboard.show() }
}

/** A border of this width (dp), brush and shape. */
fun BorderElement(width: Float, brush: SolidBrush, shape: Shape): Modifier = Modifier.border(width.dp, brush.brush, shape)

/** weight(w, fill) for a row's child. */
fun WeightElement(weight: Float, fill: Boolean): Modifier = LayoutWeights.element(weight, fill)

/** KeyboardOptions from its capitalization's value (1: all characters); the mask leaves the rest at their defaults. */
fun KeyboardSettings(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(capitalization = if (capitalization == 1) KeyboardCapitalization.Characters else KeyboardCapitalization.None)

/** ImageVector.Builder as the back arrow (ArrowBackIcon) builds it: name, sizes in dp as Floats, viewport; the mask leaves the tint. */
object VectorIconBuilder {
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
        tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /** A path of these nodes, filled with the brush (fill type 0: non-zero). */
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush) {
        builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill.brush)
    }
}

/** A key's native event, as the key handlers read it. */
class KeyEventHolder(@JvmField val nativeKeyEvent: android.view.KeyEvent)

/** A key event's type (Compose's KeyEventType as its int: 1 up, 2 down) matched against the one asked for. */
object KeyFlagsChecker {
    @JvmStatic fun matches(type: Int, expected: Int): Boolean = type == expected
}

/** Focus and index helpers of the title page's header (MediaDetailItem). */
object UiExtras {
    @JvmStatic fun onFocusChanged(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.onFocusChanged { block(it) }
    @JvmStatic fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** Key handling of the title page's header: the handler's true consumes the key. */
object InputModifiers {
    @JvmStatic fun onKey(modifier: Modifier, handler: (Any?) -> Any?): Modifier = modifier.onKeyEvent { handler(it) == true }
    /** The heading's colour (the screens' white text). */
    @JvmStatic fun defaultColor(): Long = Color.White.value.toLong()
}
