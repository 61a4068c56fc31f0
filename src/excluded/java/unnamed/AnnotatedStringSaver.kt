/*
 * Converts text-style and related objects into plain saveable values, and a few other values as
 * well. The conversion is picked by a kind number fixed when the object is built. Most branches
 * take a StateSaveScope as input. They break a holder into fields, pass each nested field to
 * SaverHelper.save with the matching saver and the same scope, and return the results as a list in
 * a fixed order. Other branches unwrap a single value, format an address string, or update a
 * counter or element state passed in as input.
 */
package unnamed

import java.util.ArrayList

/**
 * Each instance handles one branch for its whole life. Any kind other than 0 to 28 falls to the
 * else branch, and a value of the wrong type makes the cast throw ClassCastException.
 */
class AnnotatedStringSaver(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The meaning of input depends on the branch: a StateSaveScope for the saver branches, a show
     * name for 25 to 27, a running count for 22 and an ElementState for 24. value is the object to
     * convert.
     */
    override fun invoke(input: Any?, value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = input as StateSaveScope
                val h = value as LinkStyleHolder
                // Returns a two-element list: the tag unchanged, then the styles saved with
                // linkStylesSaver in the same scope.
                return ListFactory.of(h.tag, SaverHelper.save(h.styles, SaverHelper.linkStylesSaver, scope))
            }

            1 -> {
                // Each of the two known unit kinds maps to 0 or 1, anything else to false.
                val raw = (value as TextUnitKind).rawValue
                return if (TextUnitKind.rawEquals(raw, 8589934592L)) {
                    0
                } else if (TextUnitKind.rawEquals(raw, 0x100000000L)) {
                    1
                } else {
                    false
                }
            }

            2 -> {
                val offset = value as PackedOffset2?
                // The unspecified marker is stored as false.
                if (offset != null && PackedOffset2.rawEquals(offset.packedValue, 9205357640488583168L)) return false
                // The packed Long holds x in its upper 32 bits and y in its lower 32 bits, each as
                // raw float bits. For example, 0x3F80000040000000 gives x = 1.0f and y = 2.0f.
                val x = java.lang.Float.intBitsToFloat((offset!!.packedValue shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat((offset.packedValue and 0xFFFFFFFFL).toInt())
                return ListFactory.of(x, y)
            }

            3 -> {
                val scope = input as StateSaveScope
                val r = value as Range
                val item = r.item
                // Only these seven item types are supported, and any other type throws
                // UnsupportedOperationException. A new type must be added here and in the matching
                // branch below.
                val kind = when (item) {
                    is ParagraphHolder -> SpanKind.Paragraph
                    is SpanHolder -> SpanKind.Span
                    is VerbatimHolder -> SpanKind.VerbatimTts
                    is UrlAnnotationValue -> SpanKind.Url
                    is LinkUrlHolder -> SpanKind.Link
                    is LinkStyleHolder -> SpanKind.Clickable
                    is StringHolder -> SpanKind.String
                    else -> throw UnsupportedOperationException()
                }
                // String items are stored as their raw value with no saver. Every other kind is
                // saved with its own saver in the same scope.
                val saved = when (kind) {
                    SpanKind.Paragraph -> SaverHelper.save(r.item as ParagraphHolder, SaverHelper.paragraphSaver, scope)
                    SpanKind.Span -> SaverHelper.save(r.item as SpanHolder, SaverHelper.spanSaver, scope)
                    SpanKind.Url -> SaverHelper.save(r.item as UrlAnnotationValue, SaverHelper.urlSaver, scope)
                    SpanKind.Link -> SaverHelper.save(r.item as LinkUrlHolder, SaverHelper.linkUrlSaver, scope)
                    SpanKind.Clickable -> SaverHelper.save(r.item as LinkStyleHolder, SaverHelper.clickableSaver, scope)
                    SpanKind.VerbatimTts -> SaverHelper.save(r.item as VerbatimHolder, SaverHelper.verbatimSaver, scope)
                    SpanKind.String -> (r.item as StringHolder).value
                }
                // The list order is kind, saved item, start, end, tag, and the restoring side must
                // read these same positions.
                return ListFactory.of(kind, saved, r.start, r.end, r.tag)
            }

            4 -> {
                val scope = input as StateSaveScope
                val h = value as ListHolder
                // The list is presized to the item count. Each item must be a LocaleHolder or the
                // cast throws, and an empty holder gives an empty list.
                val out = ArrayList<Any?>(h.items.size)
                h.items.forEach { item ->
                    out.add(SaverHelper.save(item as LocaleHolder, SaverHelper.itemSaver, scope))
                }
                return out
            }

            5 -> {
                val h = value as LocaleHolder
                // The locale is stored as its BCP 47 language tag from Locale.toLanguageTag.
                return h.locale.toLanguageTag()
            }

            6 -> {
                val scope = input as StateSaveScope
                val h = value as ShadowHolder
                val px = h.x
                // Each of the three numbers is wrapped in its own holder type so it is saved with
                // its own saver. The result order is x, y, offset.
                val x = ShadowX(px)
                val y = ShadowY(h.y)
                val blur = ShadowOffset(h.offset)
                val savedX = SaverHelper.save(x, SaverHelper.shadowXSaver, scope)
                val savedY = SaverHelper.save(y, SaverHelper.shadowYSaver, scope)
                val savedOffset = SaverHelper.save(blur, SaverHelper.shadowOffsetSaver, scope)
                return ListFactory.of(savedX, savedY, savedOffset)
            }

            // Branches 7 to 10, 12, 16, 17 and 19 each return the single value held by their
            // wrapper, with no nested saving.
            7 -> {
                val h = value as ShadowX
                return h.value
            }

            8 -> {
                val h = value as ShadowY
                return h.value
            }

            9 -> {
                val h = value as ShadowOffset
                return h.value
            }

            10 -> {
                val h = value as VerbatimHolder
                return h.value
            }

            11 -> {
                val scope = input as StateSaveScope
                val p = value as ParagraphHolder
                // Indent, line height, size, hyphen and line break are wrapped in holder types
                // before saving. Align, direction, break style and text motion are saved directly.
                val indent = ParagraphIndent(p.indent)
                val indentSaved = SaverHelper.save(indent, SaverHelper.indentSaver, scope)
                val spacing = LineHeight(p.lineHeight)
                val spacingSaved = SaverHelper.save(spacing, SaverHelper.lineHeightSaver, scope)
                val size = SpanSizeHolder(p.size)
                val sizeSaved = SaverHelper.save(size, SaverHelper.sizeSaver, scope)
                val align = AlignStyle.DEFAULT
                val alignSaver = SaverHelper.alignSaver
                val alignSaved = SaverHelper.save(p.align, alignSaver, scope)
                val directionSaver = MoreSavers.directionSaver
                val directionSaved = SaverHelper.save(p.direction, directionSaver, scope)
                val d = ShadowHolder.DEFAULT
                val breakSaver = SaverHelper.breakSaver
                val breakSaved = SaverHelper.save(p.breakStyle, breakSaver, scope)
                val wrapper1 = HyphenHolder(p.hyphen)
                val hyphenSaved = SaverHelper.save(wrapper1, MoreSavers.hyphenSaver, scope)
                val wrapper2 = LineBreakHolder(p.lineBreak)
                val lineBreakSaved = SaverHelper.save(wrapper2, SaverHelper.lineBreakSaver, scope)
                val motionSaver = MoreSavers.textMotionSaver
                // Produces a nine-element list in this fixed order: indent, line height, size,
                // align, direction, break style, hyphen, line break, text motion.
                return ListFactory.of(
                    indentSaved,
                    spacingSaved,
                    sizeSaved,
                    alignSaved,
                    directionSaved,
                    breakSaved,
                    hyphenSaved,
                    lineBreakSaved,
                    SaverHelper.save(p.textMotion, motionSaver, scope)
                )
            }

            12 -> {
                val h = value as UrlAnnotationValue
                return h.value
            }

            13 -> {
                val scope = input as StateSaveScope
                val span = value as SpanHolder
                // The first element comes from the foreground's colorValue wrapped in
                // SpanFontSize. The twelfth is the background wrapped the same way, and both use
                // fontSizeSaver.
                val localSize = span.foreground.colorValue()
                val fontSaverLocal = SpanFontSize(localSize)
                val fontSaverTarget = SaverHelper.fontSizeSaver
                val savedLocalSize = SaverHelper.save(fontSaverLocal, fontSaverTarget, scope)
                val savedFontSize = SaverHelper.save(SpanSizeHolder(span.fontSize), SaverHelper.sizeSaver, scope)
                val weightDefault = WeightStyle.DEFAULT
                // The third list element is fontWeight saved with fontWeightSaver, and the fourth
                // is fontStyle saved with fontStyleSaver, whatever the local names say.
                val savedStyle = SaverHelper.save(span.fontWeight, SaverHelper.fontWeightSaver, scope)
                val savedWeight = SaverHelper.save(span.fontStyle, SaverHelper.fontStyleSaver, scope)
                val savedSynth = SaverHelper.save(span.fontSynthesis, SaverHelper.fontSynthSaver, scope)
                val flag = -1
                val savedFlag = SaverHelper.save(SpanSizeHolder(span.spacingSize), SaverHelper.sizeSaver, scope)
                val savedLetterSpacing = SaverHelper.save(span.letterSpacing, SaverHelper.letterSpacingSaver, scope)
                val savedBaseline = SaverHelper.save(span.baseline, SaverHelper.baselineSaver, scope)
                val listDefault = ListHolder.DEFAULT
                val savedDecoration = SaverHelper.save(span.decoration, SaverHelper.decorationSaver, scope)
                val savedLocalSize2 = SaverHelper.save(SpanFontSize(span.background), SaverHelper.fontSizeSaver, scope)
                val savedFamily = SaverHelper.save(span.fontFamily, SaverHelper.fontFamilySaver, scope)
                val shadowDefault = ShadowStyle.DEFAULT
                val savedShadow = SaverHelper.save(span.shadow, SaverHelper.shadowSaver, scope)
                // The list has fourteen elements. The sixth is always the constant -1, and the
                // seventh is featureSettings stored as-is without a saver.
                return ListFactory.of(
                    savedLocalSize,
                    savedFontSize,
                    savedStyle,
                    savedWeight,
                    savedSynth,
                    flag,
                    span.featureSettings,
                    savedFlag,
                    savedLetterSpacing,
                    savedBaseline,
                    savedDecoration,
                    savedLocalSize2,
                    savedFamily,
                    savedShadow
                )
            }

            14 -> {
                val scope = input as StateSaveScope
                val p = value as ParagraphPair
                val tag = SaverHelper.spanSaver
                // All four parts are saved with the same spanSaver, and the list keeps the order
                // first, second, third, fourth.
                return ListFactory.of(
                    SaverHelper.save(p.first, tag, scope),
                    SaverHelper.save(p.second, tag, scope),
                    SaverHelper.save(p.third, tag, scope),
                    SaverHelper.save(p.fourth, tag, scope)
                )
            }

            15 -> {
                val scope = input as StateSaveScope
                val p = value as BoolPair
                val boolSaver = SaverHelper.boolSaver
                // Returns the flag unchanged, then the match wrapped in MatchHolder and saved with
                // matchSaver.
                return ListFactory.of(p.flag, SaverHelper.save(MatchHolder(p.match), MoreSavers.matchSaver, scope))
            }

            16 -> {
                val c = value as MatchHolder
                return c.value
            }

            17 -> {
                val s = value as HyphenHolder
                return s.value
            }

            18 -> {
                val scope = input as StateSaveScope
                val f = value as FontLink
                val elementSaver = MoreSavers.elementSaver
                // Returns the kind wrapped in ElementHolder and saved with elementSaver, then the
                // flag unchanged.
                return ListFactory.of(
                    SaverHelper.save(ElementHolder(f.kind), elementSaver, scope),
                    f.flag
                )
            }

            19 -> {
                val e = value as ElementHolder
                return e.value
            }

            20 -> {
                val p = value as PlaybackBuffer
                // Only the buffer's current state value is stored.
                return p.state.currentValue()
            }

            21 -> {
                val state = value as ScrollPosition
                // Returns a pair of the offset as a float and a Boolean that is true only for a
                // Vertical orientation. Any other orientation gives false.
                return ListFactory.pairOf(state.offset.floatValue(), state.orientationState.value == LayoutOrientation.Vertical)
            }

            22 -> {
                // Counts matching elements; a count of zero yields the element itself.
                val s = value as Continuation2
                if (s is LinkStub) {
                    // For example, a null or non-Int input gives k = 1 and returns 2, and an input
                    // of 3 returns 4. A value that is not a LinkStub returns the input unchanged.
                    val k = (input as? Int) ?: 1
                    return if (k == 0) s else k + 1
                }
                return input
            }

            23 -> {
                val s = value as Continuation2
                // Acts as a filter: a LinkStub comes back as-is and anything else becomes null.
                return if (s is LinkStub) s else null
            }

            24 -> {
                val st = input as ElementState
                val s = value as Continuation2
                if (s is LinkStub) {
                    // The stub is appended at st.index: it is updated with the context, Unit goes
                    // into values and the stub into elements at the same slot, then the index
                    // advances. index must be a valid slot in both. Non-LinkStub values leave the
                    // state untouched.
                    s.update(st.context)
                    val todo = Unit
                    val idx = st.index
                    st.values[idx] = todo
                    st.index = idx + 1
                    st.elements[idx] = s
                }
                // Returns the same state object so it can be passed into the next call.
                return st
            }

            25 -> {
                val show = input as String
                val episode = value as Int
                // Branches 25 to 27 each build a page address from the show name and episode
                // number, inserted into the string as-is with no escaping.
                return "https://www.atv.com.tr/$show/$episode-bolum/izle"
            }

            26 -> {
                val show = input as String
                val episode = value as Int
                return "https://www.startv.com.tr/dizi/$show/bolumler/$episode-bolum"
            }

            27 -> {
                val show = input as String
                val episode = value as Int
                return "https://puhutv.com/$show-$episode-bolum-izle"
            }

            28 -> {
                val card = value as MediaCard
                // Only the card's value is returned.
                return card.value
            }

            else -> {
                // Reached for every kind outside 0 to 28, so the value must be a MediaItem.
                val holder = value as MediaItem
                return holder.payload
            }
        }
    }
}
