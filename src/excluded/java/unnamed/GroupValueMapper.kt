/*
 * Converts one input value into another, with the conversion chosen by a kind number fixed when
 * the mapper is built. Most branches rebuild text-styling values from the flat lists, booleans and
 * numbers a saver produced, and call the matching Savers restore functions for nested parts. Other
 * branches format bytes as hex, unescape regex captures, filter text-processing activities, fill a
 * keyframe spec or create an overscroll effect from composition locals. Calls share no state, and
 * each branch casts its input without checking, so an input of the wrong type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import androidx.compose.ui.platform.LocalContext

import java.util.ArrayList

/**
 * kind is read on every invoke, so one instance always runs the same branch.
 */
class GroupValueMapper(@JvmField val kind: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    return when (this.kind) {
      0 -> {
        // Returns null when no overscroll config is provided, so callers must handle a missing
        // effect.
        val scope = value as LocalAccessScope
        val reader = scope as LocalAccessScopeImpl
        val context = reader.readLocal(LocalContext) as Context
        val density = reader.readLocal(LocalDensity) as Density
        val config = reader.readLocal(LocalOverscrollConfig) as OverscrollConfig?
        if (config != null) OverscrollEffect(context, density, config.glowColor, config.drawPadding) else null
      }
      // Requires capture group 1, or groupValues throws; for example "a\/b" becomes "a/b".
      1 -> (value as MatchResult).groupValues[1].replace("\\/", "/")
      // For a negative byte, %02x prints its unsigned form, so -1 gives "ff" and 10 gives "0a".
      2 -> java.lang.String.format("%02x", value as Byte)
      3 -> java.lang.String.format("%02x", value as Byte)
      4 -> {
        // The scope is only cast to check its type; the returned callbacks do not use it.
        value as DisposableEffectScope
        DisposeCallbacks(3)
      }
      5 -> {
        val context = value as Context
        val activities = context.packageManager.queryIntentActivities(
          Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
        val result = ArrayList<ResolveInfo>(activities.size)
        // Activities from this app's own package skip both checks below and are always kept.
        for (i in 0 until activities.size) {
          val info = activities[i]
          // Other apps' activities are only offered when exported and permitted
          if (context.packageName != info.activityInfo.packageName) {
            val activityInfo: ActivityInfo = info.activityInfo
            if (!activityInfo.exported) continue
            val permission = activityInfo.permission
            // A null permission means any caller may start the activity, so only a non-null one is
            // checked.
            if (permission != null &&
              context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) continue
          }
          result.add(info)
        }
        result
      }
      6 -> {
        val builder = value as KeyframesBuilder
        // Each quarter turn takes 300 ms and then holds for 1200 ms, for example 90 degrees from
        // 300 to 1500 ms; the easing is set only on the first keyframe.
        builder.durationMillis = 6000
        builder.at(300, 90.0f).easing = Easings.keyframeEasing
        builder.at(1500, 90.0f)
        builder.at(1800, 180.0f)
        builder.at(3000, 180.0f)
        builder.at(3300, 270.0f)
        builder.at(4500, 270.0f)
        builder.at(4800, 360.0f)
        builder.at(6000, 360.0f)
        Unit
      }
      7 -> {
        (value as SemanticsReceiver).set(SemanticsKeys.primaryKey, SemanticsValue.PRESET)
        Unit
      }
      // Group 1 is parsed as hex, so "41" becomes "A"; text that is not hex throws
      // NumberFormatException.
      8 -> (value as MatchResult).groupValues[1].toInt(16).toChar().toString()
      9 -> MapState(value as Map<*, *>)
      10 -> value
      11 -> {
        val list = value as List<Any?>
        val restore = Savers.spanStyleSaver.restore as (Any?) -> Any?
        val first = list[0]
        // In each of the four slots, false or null means that style was not saved and gives a null
        // style.
        val style = if (first == false || first == null) null else restore(first) as SpanStyle
        val second = list[1]
        val focusedStyle = if (second == false || second == null) null else restore(second) as SpanStyle
        val third = list[2]
        val hoveredStyle = if (third == false || third == null) null else restore(third) as SpanStyle
        val fourth = list[3]
        val pressedStyle = if (fourth == false || fourth == null) null else restore(fourth) as SpanStyle
        LinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)
      }
      12 -> {
        val list = value as List<Any?>
        val second = list[1]
        val annotations = if (second == false || second == null) null
        else (Savers.annotationListSaver.restore as (Any?) -> Any?)(second) as List<AnnotationRange>
        val first = list[0]
        val text = if (first != null) first as String else null
        // The annotation list may be null, but a null text throws at the !! check.
        AnnotatedText(annotations, text!!)
      }
      13 -> TextDecoration(value as Int)
      14 -> {
        val list = value as List<Float>
        TextTransform(list[0], list[1])
      }
      15 -> {
        val list = value as List<Any?>
        val restore = Savers.textUnitSaver.restore
        val first = list[0]
        // Both indents must be present; a null entry throws instead of being defaulted.
        val firstLine = (if (first != null) restore(first) as TextUnit else null)!!
        val second = list[1]
        val restLine = (if (second != null) restore(second) as TextUnit else null)!!
        TextIndent(firstLine.packedValue, restLine.packedValue)
      }
      16 -> FontSynthesisValue(value as Int)
      17 -> BaselineShift(value as Float)
      18 -> {
        val list = value as List<Any?>
        val start = (list[0] as Int?)!!
        val end = (list[1] as Int?)!!
        TextRange(TextRanges.pack(start, end))
      }
      19 -> {
        val list = value as List<Any?>
        val first = list[0]
        val color = (if (first != null) ColorSavers.colorRestore(first) as Color else null)!!
        val second = list[1]
        val offset = (if (second != null) Savers.offsetSaver.restore(second) as Offset else null)!!
        val blurRadius = (list[2] as Float?)!!
        Shadow(color.value, offset.packedValue, blurRadius)
      }
      20 -> TextAlignValue(value as Int)
      21 -> {
        val list = value as List<Any?>
        val url = (list[0] as String?)!!
        val second = list[1]
        val styles = if (second == false || second == null) null
        else (Savers.linkStylesSaver.restore as (Any?) -> Any?)(second) as LinkStyles
        LinkAnnotation(url, styles)
      }
      22 -> TextDirectionValue(value as Int)
      23 -> FontWeightValue(value as Int)
      24 -> {
        val list = value as List<Any?>
        val ranges = ArrayList<AnnotationRange>(list.size)
        for (i in 0 until list.size) {
          val item = list[i]
          val range = if (item == false || item == null) null
          else (Savers.annotationRangeSaver.restore as (Any?) -> Any?)(item) as AnnotationRange
          // A false or null item becomes null and then throws here, so every item must be a saved
          // range.
          ranges.add(range!!)
        }
        ranges
      }
      25 -> FontStyleValue(value as Int)
      26 -> FontFamilyValue(value as Int)
      27 -> {
        // false stands for an unspecified unit; any other value must be an [amount, unit type]
        // list.
        if (value == false) TextUnit(TextUnit.UNSPECIFIED) else {
          val list = value as List<Any?>
          val amount = (list[0] as Float?)!!
          val second = list[1]
          val unitType = (if (second != null) Savers.textUnitTypeSaver.restore(second) as TextUnitType else null)!!
          TextUnit(TextUnits.pack(unitType.type, amount))
        }
      }
      // Any value other than 0 or 1 falls through to the type built from 0L.
      28 -> if (value == 0) TextUnitType(8589934592L)
      else if (value == 1) TextUnitType(4294967296L) else TextUnitType(0L)
      else -> {
        // Any kind outside 0 to 28 reaches this branch; false gives a fixed offset instead of a
        // list.
        if (value == false) Offset(9205357640488583168L) else {
          val list = value as List<Any?>
          val x = (list[0] as Float?)!!
          val y = (list[1] as Float?)!!
          // x in the high 32 bits, y in the low 32 bits
          Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
      }
    }
  }
}
