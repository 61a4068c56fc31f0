@file:Suppress("unused", "FunctionName")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/*
 * Material3 composables under the names the Java files call them by. Each takes the parameters in the order and
 * JVM types the Java passes (@JvmName keeps Color/TextUnit/Dp as long/float without name mangling; objects the Java
 * may pass as null for a defaulted argument are nullable); the Compose compiler adds the $composer, $changed(1) and
 * $default the Java passes last. Each calls the real composable in one line. One object per name.
 */

/** material3 Text's 17-value form under the class name the Java calls it by (ContentLabels: TextKt.Text). */
object TextKt {
    @JvmStatic @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** material3 Text(String, ...) under another name; the default mask is read as TextComposables reads it. */
object TextComposable {
    @JvmStatic @JvmName("render")
    fun render(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic @JvmName("Text")
    fun textCapital(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** A settings section as a card: its title (with an action at the row's end), an optional line under it, then its content (FragmentBase in the Java). */
@Composable
fun sectionCard(title: String, subtitle: String? = null, headerAction: (@Composable () -> Any?)? = null, content: @Composable ColumnScope.() -> Any?) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color(0xFF1A1C28)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = Color(0xFFF2F2F7), fontWeight = FontWeight.Bold)
            headerAction?.invoke()
        }
        if (subtitle != null) Text(subtitle, color = Color(0xFF8C8FA3), fontSize = 13.sp)
        content()
    }
}

/** A small rounded label (accent: the accent colour behind it). */
@Composable
fun tagChip(text: String, accent: Boolean = false) {
    Text(
        text, Modifier.clip(RoundedCornerShape(10.dp)).background(if (accent) Color(0xFFE50914) else Color(0x33FFFFFF)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color(0xFFF2F2F7), fontSize = 12.sp,
    )
}

/** A yes/cancel question (DialogHelper in the Java): the confirm label, and "Vazgeç". */
@Composable
fun confirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, title: String, text: String, confirmLabel: String) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onDismiss) { Text("Vazgeç") } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/** material3 AlertDialog (Dialogs in the Java); the Java passes null or 0 for the values its mask leaves at their defaults. */
@Composable @JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Any?, modifier: Modifier? = Modifier,
    dismissButton: (@Composable () -> Any?)? = null, icon: (@Composable () -> Any?)? = null, title: (@Composable () -> Any?)? = null,
    text: (@Composable () -> Any?)? = null, shape: Shape? = AlertDialogDefaults.shape, containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor, titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor, tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties? = DialogProperties(),
) = AlertDialog(
    onDismissRequest, { confirmButton() }, modifier ?: Modifier, dismissButton?.let { { it() } }, icon?.let { { it() } },
    title?.let { { it() } }, text?.let { { it() } }, shape ?: AlertDialogDefaults.shape,
    containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties ?: DialogProperties(),
)

/** material3 Button (ComposeLambdas.showButton in the Java); null values are the defaults. */
@Composable
fun showButton(
    onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Any?,
) = Button(
    onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
    elevation ?: ButtonDefaults.buttonElevation(), border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, { content() },
)

/** material3 Text(String, ...) under another name. */
object TextViews {
    @JvmStatic @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** media3-cast's MediaRouteButton icon (the button's default content), which the Java draws itself. */
object MediaRouteIcons {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun icon(): Function3<Any?, Composer, Int, Unit> =
        Class.forName("androidx.media3.cast.MediaRouteButtonKt").getDeclaredField("mediaRouteButtonIcon")
            .apply { isAccessible = true }.get(null) as Function3<Any?, Composer, Int, Unit>
}

/** The same material3 Text under the name the settings' Java calls. */
object Texts {
    @JvmStatic @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/**
 * material3 Text as the Java calls it: 17 values, then composer, two change ints and the default mask of the
 * 18-parameter Text (its 4th parameter, autoSize, is not among the values), so a value whose bit is set there is
 * a placeholder and the default applies.
 */
object TextComposables {
    private class Args(
        val text: String, val modifier: Modifier, val color: Color, val fontSize: TextUnit, val fontStyle: FontStyle?,
        val fontWeight: FontWeight?, val fontFamily: FontFamily?, val letterSpacing: TextUnit, val textDecoration: TextDecoration?,
        val textAlign: TextAlign?, val lineHeight: TextUnit, val overflow: TextOverflow, val softWrap: Boolean, val maxLines: Int,
        val minLines: Int, val onTextLayout: ((TextLayoutResult) -> Unit)?, val style: TextStyle?,
    )

    private val body: @Composable (Args) -> Unit = { a ->
        Text(a.text, a.modifier, a.color, fontSize = a.fontSize, fontStyle = a.fontStyle, fontWeight = a.fontWeight, fontFamily = a.fontFamily, letterSpacing = a.letterSpacing, textDecoration = a.textDecoration, textAlign = a.textAlign, lineHeight = a.lineHeight, overflow = a.overflow, softWrap = a.softWrap, maxLines = a.maxLines, minLines = a.minLines, onTextLayout = a.onTextLayout, style = a.style ?: LocalTextStyle.current)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl (if (index < 3) index else index + 1)) == 0
        val args = Args(
            text, if (given(1)) modifier ?: Modifier else Modifier, if (given(2)) color else Color.Unspecified,
            if (given(3)) fontSize else TextUnit.Unspecified, fontStyle.takeIf { given(4) }, fontWeight.takeIf { given(5) },
            fontFamily.takeIf { given(6) }, if (given(7)) letterSpacing else TextUnit.Unspecified, textDecoration.takeIf { given(8) },
            textAlign.takeIf { given(9) }, if (given(10)) lineHeight else TextUnit.Unspecified, if (given(11)) overflow else TextOverflow.Clip,
            if (given(12)) softWrap else true, if (given(13)) maxLines else Int.MAX_VALUE, if (given(14)) minLines else 1,
            onTextLayout.takeIf { given(15) }, style.takeIf { given(16) },
        )
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(args, composer, 0)
    }

    /**
     * The same from Kotlin written against the composer (ReferralContent): a colour as a packed Long or a Color, units as
     * TextUnits (a 0L where the default applies) and the overflow as its value.
     */
    @JvmStatic @JvmName("textOf")
    fun text(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun unit(value: Any) = value as? TextUnit ?: TextUnit.Unspecified
        val overflowValue = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }
        text(text, modifier, color as? Color ?: Color((color as Long).toULong()), unit(fontSize), fontStyle, fontWeight, fontFamily,
            unit(letterSpacing), textDecoration, textAlign, unit(lineHeight), overflowValue, softWrap, maxLines, minLines, onTextLayout, style,
            composer, changed, changed1, defaults)
    }
}

/** material3 Icon(ImageVector, ...). */
object IconComposables {
    @JvmStatic @JvmName("icon") @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)

    private val body: @Composable (ImageVector, String?, Modifier, Color) -> Unit = { v, d, m, t -> Icon(v, d, m, t) }

    /** The same from Kotlin written against the composer (ReferralContent): the tint a packed colour. */
    @JvmStatic @JvmName("iconOf")
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()), composer, 0)
}

/** material3 Surface (the non-clickable form: shape, colours, elevations, border, content). */
object Surfaces {
    @JvmStatic @JvmName("surface") @Composable
    fun surface(
        modifier: Modifier? = Modifier, shape: Shape? = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
        border: BorderStroke? = null, content: @Composable () -> Unit,
    ) = Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

/** material3 HorizontalDivider (modifier, thickness, color). */
object Dividers {
    @JvmStatic @JvmName("horizontal") @Composable
    fun horizontal(modifier: Modifier? = null, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier ?: Modifier, thickness, color)

    @JvmStatic @JvmName("divider") @Composable
    fun divider(modifier: Modifier? = null, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier ?: Modifier, thickness, color)
}

/** material3 CircularProgressIndicator (indeterminate). */
object ProgressIndicators {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic @JvmName("circular") @Composable
    fun circular(
        modifier: Modifier? = Modifier, color: Color = ProgressIndicatorDefaults.circularColor, strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor, strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    ) = CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}

/** The app's button: a filled material3 Button, or a TextButton; the label in the button's text style. */
object AppButtons {
    /** [flag] is a fourth setting the callers leave at its default (false). */
    @JvmStatic @JvmName("button") @Composable
    fun button(text: String, modifier: Modifier? = null, filled: Boolean = false, @Suppress("UNUSED_PARAMETER") flag: Boolean = false, onClick: () -> Unit) {
        if (filled) androidx.compose.material3.Button(onClick, modifier ?: Modifier) { Text(text) }
        else androidx.compose.material3.TextButton(onClick, modifier ?: Modifier) { Text(text) }
    }
}

/** material3 Icon with a tint (Color as its long). */
object IconRenderer {
    @JvmStatic @JvmName("icon") @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
}


/** The settings header's back arrow (LayoutHelper.backContent); the icon library is not in the code, so it is drawn as text. */
object BackArrow {
    @JvmField val content: @Composable () -> Unit = { Text("\u2190", color = Color.White, fontSize = 20.sp) }
}

/* The update dialog's (UpdateDialogContent) names. */

/** material3 Surface (the update dialog's surface). */
object OverlayHost {
    @JvmStatic @JvmName("show") @Composable
    fun show(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp,
        shadowElevation: Dp = 0.dp, border: BorderStroke? = null, content: @Composable () -> Unit,
    ) = Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

/** material3 Text (the 17-argument form) under the update dialog's name. */
object Text {
    @JvmStatic @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** material3 LinearProgressIndicator: the download's percent, and the bar of an unknown length. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object ProgressBars {
    @JvmStatic @JvmName("linear") @Composable
    fun linear(
        progress: () -> Float, modifier: Modifier? = Modifier, color: Color = ProgressIndicatorDefaults.linearColor,
        trackColor: Color = ProgressIndicatorDefaults.linearTrackColor, strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
        gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize, drawStopIndicator: (DrawScope.() -> Unit)? = null,
    ) {
        if (drawStopIndicator == null) {
            LinearProgressIndicator(progress, modifier ?: Modifier, color, trackColor, strokeCap, gapSize)
        } else {
            LinearProgressIndicator(progress, modifier ?: Modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
        }
    }

    /** The Java passes zeros for the colours, cap and gap (a call without the default mask): the bar keeps material3's. */
    @JvmStatic @JvmName("indeterminate") @Composable
    fun indeterminate(modifier: Modifier, @Suppress("UNUSED_PARAMETER") color: Color, @Suppress("UNUSED_PARAMETER") trackColor: Color,
        @Suppress("UNUSED_PARAMETER") strokeCap: StrokeCap, @Suppress("UNUSED_PARAMETER") gapSize: Dp) = LinearProgressIndicator(modifier)
}

/** material3 RadioButton; the Java passes the defaulted enabled as false, so the button takes its default (enabled). */
object RadioButtons {
    @JvmStatic @JvmName("radioButton") @Composable
    fun radioButton(selected: Boolean, onClick: (() -> Unit)?, defaultedEnabled: Boolean, colors: RadioButtonColors?, interactionSource: MutableInteractionSource?) =
        RadioButton(selected, onClick, Modifier, true, colors ?: RadioButtonDefaults.colors(), interactionSource)
}

/** material3's modal bottom sheet (the short-series episode picker); the state, shape, handle, insets and properties left to their defaults. */
object Sheets {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic @JvmName("bottomSheet") @Composable
    fun bottomSheet(
        onDismiss: () -> Unit, modifier: Modifier?, sheetState: androidx.compose.material3.SheetState?, sheetMaxWidth: Dp, gesturesEnabled: Boolean,
        shape: Shape?, containerColor: Color, contentColor: Color, tonalElevation: Dp, scrimColor: Color, dragHandle: (@Composable () -> Unit)?,
        insets: Any?, properties: Any?, content: @Composable ColumnScope.() -> Unit,
    ) = androidx.compose.material3.ModalBottomSheet(onDismiss, modifier ?: Modifier, sheetState ?: androidx.compose.material3.rememberModalBottomSheetState(),
        containerColor = containerColor, content = content)
}

/** material3 Icon (an image vector, tinted). */
object TrailSystem {
    @JvmStatic @JvmName("icon") @Composable
    fun icon(icon: ImageVector, contentDescription: String? = null, modifier: Modifier? = null, tint: Color) =
        Icon(icon, contentDescription, modifier ?: Modifier, tint)
}

/** material3 Surface as the title page's header calls it (its release note and season chips). */
object SurfaceKit {
    @JvmStatic @JvmName("surface") @Composable
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color = androidx.compose.material3.contentColorFor(color),
        tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null, content: Any,
    ) = Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border,
        content as @Composable () -> Unit)
}
