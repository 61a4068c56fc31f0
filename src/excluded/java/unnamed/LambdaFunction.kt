/*
 * Packs many unrelated one-argument callbacks into a single class. The constructor's variant picks
 * which branch of invoke runs, and value is cast to whatever that branch expects, so a wrong
 * pairing of variant and value fails with ClassCastException. Some branches return a transformed
 * value, such as a number, string, profile or flag. Others perform a side effect, such as tearing
 * down a WebView, drawing, or updating state, and return Unit.
 */
package unnamed

import android.content.Context
import android.graphics.DashPathEffect
import android.webkit.WebView
import androidx.compose.ui.platform.LocalContext
import java.util.Locale
import java.util.regex.Pattern

/** Runs one of several small functions, chosen by [variant]. */
class LambdaFunction(val variant: Int) : UnaryFunction {

    /**
     * Variants 0 to 28 have their own branches; every other number returns the whole text of a
     * RegexMatch.
     */
    override fun invoke(value: Any?): Any? {
        val unit = UnitResult.INSTANCE
        return when (variant) {
            0 -> -(value as Int)
            1 -> unit
            2 -> {
                // Teardown order is: blank page and stop loading first, then clear the cache, then
                // destroy, and finally cleanup with the application context. A failure while
                // clearing the cache is caught, so destroy still runs.
                val webView = value as WebView
                webView.loadUrl("about:blank")
                webView.stopLoading()
                try {
                    webView.clearCache(true)
                } catch (th: Throwable) {
                    ResultHelper.createFailure(th)
                }
                webView.destroy()
                WebCacheStore.cleanup(webView.context.applicationContext)
                unit
            }
            3 -> value
            4 -> {
                LogGate.level
                unit
            }
            5 -> {
                val request = value as EpgRequest
                "${request.prefix}:${request.key}"
            }
            6 -> {
                (value as Releasable).release()
                unit
            }
            7 -> {
                val node = value as ConsumerNode
                val context = CompositionLocalReader.currentValueOf(node, LocalContext) as Context
                // The leanback system feature marks an Android TV device, so it selects TvProfile;
                // every other device gets DefaultProfile.
                val profile: DeviceProfile = if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    DefaultProfile.INSTANCE
                } else {
                    TvProfile.INSTANCE
                }
                profile
            }
            8 -> {
                PropertyReceivers.setIndex(value as PropertyReceiver, 0)
                unit
            }
            9 -> {
                val node = value as ParentSemanticsNode
                node.v = false
                NodeInvalidation.invalidate(node)
                false
            }
            10 -> {
                PropertyReceivers.setIndex(value as PropertyReceiver, 0)
                unit
            }
            11 -> {
                PropertyReceivers.setIndex(value as PropertyReceiver, 1)
                unit
            }
            // Returns group 1 with escaped slashes undone, e.g. a\/b becomes a/b.
            12 -> StringOps.replaceAll(InlineHelpers.groupValue(value as RegexMatch, "it", 1) as String, "\\/", "/")
            13 -> StringOps.startsWith(value as String, "http", false)
            14 -> {
                val str2 = InlineHelpers.groupValue(value as RegexMatch, "m", 1) as String
                if (StringOps.startsWith(str2, "//", false)) "https:" + str2 else str2
            }
            15 -> {
                val match = value as RegexMatch
                // Both attributes are read from the same matched text, and a missing one becomes
                // an empty string. For example, LANGUAGE="en" NAME="English" gives "en/English",
                // and a match with only NAME="English" gives "/English".
                val languagePattern = Pattern.compile("LANGUAGE=\"([^\"]*)\"")
                val languageText = match.value()
                val languageMatch = InlineHelpers.findMatch(languagePattern, languageText, "matcher(...)", 0, languageText)
                var name = ""
                val language = languageMatch?.let { (it.groups() as MatchGroups).get(1) as String? } ?: ""
                val namePattern = Pattern.compile("NAME=\"([^\"]*)\"")
                val nameText = match.value()
                val nameMatch = InlineHelpers.findMatch(namePattern, nameText, "matcher(...)", 0, nameText)
                if (nameMatch != null) {
                    val found = (nameMatch.groups() as MatchGroups).get(1) as String?
                    if (found != null) {
                        name = found
                    }
                }
                InlineHelpers.concat(language, "/", name)
            }
            16 -> InlineHelpers.groupValue(value as RegexMatch, "it", 1) as String
            17 -> InlineHelpers.groupValue(value as RegexMatch, "it", 1) as String
            18 -> {
                val str3 = value as String
                // Keeps the part before the first ';', or the whole string when there is none,
                // e.g. "video/mp4; codecs=x" gives "video/mp4".
                StringHelpers.substringBefore(str3, ';', str3)
            }
            19 -> value as? DispatcherElement
            20 -> {
                val drawScope = value as PaintScope
                // Draws the highlight color at 35% alpha with a 12-unit corner radius and a
                // 1.5-unit stroke, dashed 10 on and 8 off. Each size is converted with toPx.
                val color = ColorValues.withAlpha(ColorValues.highlight, 0.35f)
                val radius = drawScope.toPx(12f)
                // Packs the same value into both halves of a long (x high, y low)
                val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
                val strokeWidth = drawScope.toPx(1.5f)
                val intervals = floatArrayOf(10.0f, 8.0f)
                val pathEffect = NativePathEffect(DashPathEffect(intervals, 0.0f))
                DrawHelpers.drawRoundedRect(
                    drawScope, color, 0L, 0L, cornerRadius,
                    StrokeStyle(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 230,
                )
                unit
            }
            21 -> {
                // Locale.ROOT keeps uppercasing independent of the device locale. Only letters and
                // digits are then kept, e.g. "ab-12 cd" becomes "AB12CD", before the result goes
                // through truncate with 8 and is stored in CodeEntryState.code.
                val strUpperCase = (value as String).uppercase(Locale.ROOT)
                val sb = StringBuilder()
                val length = strUpperCase.length
                for (i in 0 until length) {
                    val cCharAt = strUpperCase[i]
                    if (Character.isLetterOrDigit(cCharAt)) {
                        sb.append(cCharAt)
                    }
                }
                val code = StringHelpers.truncate(8, sb.toString())
                CodeEntryState.code.setValue(code)
                unit
            }
            22 -> {
                val drawScope2 = value as PaintScope
                // Both points are packed as two floats in one long (x high, y low)
                val start = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                // The end point is the size minus 1 on each axis, so the line runs corner to
                // corner from (1,1), inset by 1 on every side.
                val endX = Float.fromBits((drawScope2.size() shr 32).toInt()) - 1.0f
                val endY = Float.fromBits((drawScope2.size() and 0xffffffffL).toInt()) - 1.0f
                val xBits = endX.toRawBits().toLong()
                val end = (0xffffffffL and endY.toRawBits().toLong()) or (xBits shl 32)
                // The 5-wide outline stroke is drawn first, and the 2-wide highlight is drawn on
                // top of it along the same segment.
                DrawHelpers.drawLineSegment(drawScope2, Palette.outline, start, end, drawScope2.toPx(5f), 1, 480)
                DrawHelpers.drawLineSegment(drawScope2, ColorValues.highlight, start, end, drawScope2.toPx(2f), 1, 480)
                unit
            }
            23 -> {
                val hex = InlineHelpers.groupValue(value as RegexMatch, "it", 1) as String
                RadixHelpers.checkRadix(16)
                // Group 1 is read as hexadecimal and turned into one character, e.g. "41" gives
                // "A".
                Integer.parseInt(hex, 16).toChar().toString()
            }
            24 -> !TextChecks.isBlankText(value as String)
            25 -> (value as RegexMatch).value()
            26 -> {
                val str4 = value as String
                if (StringHelpers.hasExtension(str4, ".m3u8", true)) {
                    // .m3u8 is checked before .mpd, and a string matching neither yields 2, e.g.
                    // "a.m3u8" gives 0.
                    0
                } else if (StringHelpers.hasExtension(str4, ".mpd", true)) {
                    1
                } else {
                    2
                }
            }
            27 -> {
                val str5 = value as String
                if (StringOps.startsWith(str5, "//", false)) "https:" + str5 else str5
            }
            28 -> !TextChecks.isBlankText(value as String)
            else -> (value as RegexMatch).value()
        }
    }
}
