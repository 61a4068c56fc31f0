/*
 * Implements the save side of text-related savers as one two-argument function picked by kind,
 * where the first argument is usually the SaverScope and the second the value being saved.
 * Composite values become lists whose nested parts go through TextSavers.save with the matching
 * saver, while simple wrappers reduce to their stored field. Unspecified sizes, unspecified
 * offsets and unknown unit types are saved as false. Kind 2 instead writes every registry of a
 * StateHolder into its shared savedStates map.
 */
package unnamed

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

// Two-argument functions for the savers, chosen by kind
class TypedSaverFunction(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Any kind outside 0 to 28 falls to the last branch and is treated as a LineMode; an argument
     * of the wrong type throws ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            // Joins group and id with a colon, so group 3 and id 7 give "3:7".
            val key = p1 as ItemKey
            "${key.group}:${key.id}"
        }
        // Counts the elements of a context while folding
        1 -> (p0 as Int) + 1
        2 -> {
            val holder = p1 as StateHolder
            // The holder's map is changed in place: a registry that now saves nothing loses its
            // earlier entry, and any other registry overwrites its entry.
            val savedStates = holder.savedStates
            holder.registries.forEach { key, registry ->
                val saved = registry.performSave()
                if (saved.isEmpty()) {
                    savedStates.remove(key)
                } else {
                    savedStates[key] = saved
                }
            }
            // An empty map is returned as null instead.
            if (savedStates.isEmpty()) null else savedStates
        }
        3 -> p1
        4 -> {
            val scope = p0 as SaverScope
            val text = p1 as StyledText
            // Saved as the plain string followed by the saved annotation ranges, so a restorer
            // must read them in that order.
            listOf(text.text, TextSavers.save(text.annotations, TextSavers.annotationRangeListSaver, scope))
        }
        5 -> (p1 as DecorationMask).mask
        6 -> {
            val transform = p1 as GeometricTransform
            // Only scale and skew along x are kept, in that order.
            listOf(transform.scaleX, transform.skewX)
        }
        7 -> {
            val scope = p0 as SaverScope
            val indent = p1 as Indent
            listOf(
                TextSavers.save(indent.firstLine, TextSavers.textSizeSaver, scope),
                TextSavers.save(indent.restLine, TextSavers.textSizeSaver, scope)
            )
        }
        8 -> (p1 as WeightValue).weight
        9 -> {
            val scope = p0 as SaverScope
            val link = p1 as LinkAnnotation.Url
            listOf(link.url, TextSavers.save(link.styles, TextSavers.textLinkStylesSaver, scope))
        }
        10 -> (p1 as ShiftValue).multiplier
        11 -> {
            val scope = p0 as SaverScope
            val ranges = p1 as List<*>
            // Each range is saved in list order with annotationRangeSaver, into a list sized up
            // front.
            val saved = ArrayList<Any?>(ranges.size)
            for (index in ranges.indices) {
                saved.add(TextSavers.save(ranges[index] as AnnotationRange, TextSavers.annotationRangeSaver, scope))
            }
            saved
        }
        12 -> {
            // Start and end are packed into one long
            val range = p1 as SelectionRange
            // The upper 32 bits hold the start and the lower 32 the end; packed 0x0000000300000008
            // gives [3, 8].
            listOf((range.packedValue shr 32).toInt(), (range.packedValue and 0xffffffffL).toInt())
        }
        13 -> {
            val scope = p0 as SaverScope
            val shadow = p1 as TextShadow
            // Color and offset go through their savers while the blur radius is stored as is,
            // giving a three-element list.
            listOf(
                TextSavers.save(shadow.color, TextSavers.colorSaver, scope),
                TextSavers.save(shadow.offset, TextSavers.offsetSaver, scope),
                shadow.blurRadius
            )
        }
        14 -> (p1 as TextAlignment).value
        15 -> (p1 as DirectionValue).value
        16 -> (p1 as HyphensValue).value
        17 -> (p1 as FontStyleValue).value
        18 -> (p1 as FontSynthesisValue).value
        19 -> {
            val scope = p0 as SaverScope
            val size = p1 as TextSize
            // An unspecified size is saved as false instead of a list, so it stays distinguishable
            // from real sizes.
            if (size == TextSize.Unspecified) {
                false
            } else {
                listOf(size.value, TextSavers.save(size.type, TextSavers.textSizeTypeSaver, scope))
            }
        }
        20 -> {
            val scope = p0 as SaverScope
            val clickable = p1 as LinkAnnotation.Clickable
            listOf(clickable.tag, TextSavers.save(clickable.styles, TextSavers.textLinkStylesSaver, scope))
        }
        21 -> {
            // Only the two known unit types are stored as indexes
            when ((p1 as TextSizeType).packedValue) {
                8589934592L -> 0
                4294967296L -> 1
                else -> false
            }
        }
        22 -> {
            val offset = p1 as Offset
            // Offset.Unspecified is saved as false; any other offset becomes the two-element list
            // of x and y.
            if (offset == Offset.Unspecified) false else listOf(offset.x, offset.y)
        }
        23 -> {
            val scope = p0 as SaverScope
            val range = p1 as AnnotationRange
            // The kind is picked from the item's runtime type; an item of any other type throws
            // UnsupportedOperationException.
            val type = when (range.item) {
                is ParagraphStyle -> AnnotationKind.Paragraph
                is SpanStyle -> AnnotationKind.Span
                is VerbatimTtsAnnotation -> AnnotationKind.VerbatimTts
                is UrlAnnotation -> AnnotationKind.Url
                is LinkAnnotation.Url -> AnnotationKind.Link
                is LinkAnnotation.Clickable -> AnnotationKind.Clickable
                is StringAnnotation -> AnnotationKind.String
                else -> throw UnsupportedOperationException()
            }
            // Each kind goes through its own saver, except string annotations, whose value is
            // stored directly.
            val saved = when (type) {
                AnnotationKind.Paragraph ->
                    TextSavers.save(range.item as ParagraphStyle, TextSavers.paragraphStyleSaver, scope)
                AnnotationKind.Span ->
                    TextSavers.save(range.item as SpanStyle, TextSavers.spanStyleSaver, scope)
                AnnotationKind.VerbatimTts ->
                    TextSavers.save(range.item as VerbatimTtsAnnotation, TextSavers.verbatimTtsAnnotationSaver, scope)
                AnnotationKind.Url ->
                    TextSavers.save(range.item as UrlAnnotation, TextSavers.urlAnnotationSaver, scope)
                AnnotationKind.Link ->
                    TextSavers.save(range.item as LinkAnnotation.Url, TextSavers.linkUrlSaver, scope)
                AnnotationKind.Clickable ->
                    TextSavers.save(range.item as LinkAnnotation.Clickable, TextSavers.clickableSaver, scope)
                AnnotationKind.String -> (range.item as StringAnnotation).value
            }
            // Saved as kind, saved item, start, end and tag, in that order.
            listOf(type, saved, range.start, range.end, range.tag)
        }
        24 -> {
            val scope = p0 as SaverScope
            val locales = (p1 as LocaleGroup).locales
            // Each locale is saved in order with localeSaver.
            val saved = ArrayList<Any?>(locales.size)
            for (index in locales.indices) {
                saved.add(TextSavers.save(locales[index], TextSavers.localeSaver, scope))
            }
            saved
        }
        // A locale is stored as the language tag of its platform locale.
        25 -> (p1 as LocaleItem).platformLocale.toLanguageTag()
        26 -> {
            val scope = p0 as SaverScope
            val style = p1 as LineStyle
            // Alignment, trim and mode are each saved through their own saver, in that order.
            listOf(
                TextSavers.save(style.alignment, TextSavers.lineAlignmentSaver, scope),
                TextSavers.save(style.trim, TextSavers.lineTrimSaver, scope),
                TextSavers.save(style.mode, TextSavers.lineModeSaver, scope)
            )
        }
        27 -> (p1 as LineAlignment).value
        28 -> (p1 as LineTrim).value
        else -> (p1 as LineMode).value
    }
}
