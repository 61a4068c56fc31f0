/*
 * Implements FM with one function object whose two-argument invoke picks its behavior from `kind`,
 * which only the four public constructors set (0 to 3). Each constructor packs its arguments into
 * `target`, `index` and six untyped slots, and invoke casts them back by kind. Kind 0 forwards to
 * LayoutSpec.render and kind 1 to ButtonUtils.trackPanel. Kind 2 emits a scrolling subtitle
 * settings panel: a preview, a text-track picker for an ExoPlayer, and controls for size, colors,
 * edge, position and delay, plus a close button. Kind 3 measures top bar, snackbar, FAB, bottom
 * bar and content slots, then hands them to a SlotPlacer.
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

import java.util.Locale

public class SubtitleUiLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Any?,
    @JvmField val slot4: Any?,
    @JvmField val slot5: Any?,
    @JvmField val slot6: Any?
) : FM {

    /**
     * Kind 2 (settings panel). `index` is the subtitle delay in milliseconds. The slots hold, in
     * order: the close action, the IntState passed to track actions, a nullable player, the
     * selection mark, the style-change callback and the delay-change callback.
     */
    public constructor(
        target: SubtitleStyle,
        index: Int,
        slot1: Action,
        slot2: IntState,
        slot3: ExoPlayer?,
        slot4: SelectedMark,
        slot5: BM,
        slot6: BM
    ) : this(2, target, index, slot1, slot2, slot3, slot4, slot5, slot6)

    /**
     * Kind 0. The parameter order differs from the slot numbering, and invoke restores the render
     * order slot1, slot5, slot6, slot2, slot3, slot4. Anyone reordering these parameters must keep
     * that mapping in step.
     */
    public constructor(
        target: LayoutSpec,
        slot1: Any?,
        slot5: String,
        slot6: Boolean?,
        slot2: Any?,
        slot3: Any?,
        slot4: Any?,
        index: Int
    ) : this(0, target, index, slot1, slot2, slot3, slot4, slot5, slot6)

    /**
     * Kind 3 (slot layout). `target` supplies the insets. slot1 to slot4 are the top bar,
     * snackbar, FAB and bottom bar content, slot5 receives the computed content padding and slot6
     * is the main content. `index` chooses where the FAB is placed.
     */
    public constructor(
        target: kU0,
        slot1: FM,
        slot2: FM,
        slot3: FM,
        index: Int,
        slot4: FM,
        slot5: PaddingHolder,
        slot6: FM
    ) : this(3, target, index, slot1, slot2, slot3, slot4, slot5, slot6)

    /**
     * Kind 1. Every argument is stored unchanged and passed back to ButtonUtils.trackPanel in a
     * fixed order when invoke runs.
     */
    public constructor(
        target: ExoPlayer,
        slot5: String,
        slot1: BM,
        slot2: String,
        slot3: BM,
        slot4: Action,
        slot6: List<*>,
        index: Int
    ) : this(1, target, index, slot1, slot2, slot3, slot4, slot5, slot6)

    /**
     * For kinds 0 to 2, p1 is cast to ar and p2 to Int, and the result is UnitResult.INSTANCE. For
     * the layout kind, p1 is a cH0 scope, p2 holds the limits, and the result is whatever
     * scope.place returns. A wrong argument type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The `(p2 as Int)` cast only checks the type of p2. The value passed on to render
                // comes from the stored `index` through Flags.update, with bit 1 set.
                val composer = p1 as ar
                (p2 as Int)
                (target as LayoutSpec).render(
                    slot1,
                    slot5 as String,
                    slot6 as Boolean?,
                    slot2,
                    slot3,
                    slot4,
                    composer,
                    Flags.update(index) or 1
                )
                UnitResult.INSTANCE
            }
            1 -> {
                // Same shape as kind 0. Here bit 1 is set on `index` before Flags.update, and the
                // result is passed on to trackPanel.
                val composer = p1 as ar
                (p2 as Int)
                ButtonUtils.trackPanel(
                    target as ExoPlayer,
                    slot5 as String,
                    slot1 as BM,
                    slot2 as String,
                    slot3 as BM,
                    slot4 as Action,
                    slot6 as List<Tracks.Group>,
                    composer,
                    Flags.update(1 or index)
                )
                UnitResult.INSTANCE
            }
            2 -> {
                // Subtitle settings panel
                val composer = p1 as ar
                val intValue = p2 as Int
                // mayRun is false only when the low two bits of p2 are exactly 2. For example, p2
                // = 2 gives false, while 0, 1 and 3 give true. Together with bit 0, it decides
                // through shouldRun whether the panel is emitted or skipRest is called.
                val mayRun = (intValue and 3) != 2
                val ym = composer as YM
                // Everything down to the matching finishNode runs only in this branch. Every
                // beginNode and beginGroup below is closed in nested order before the branch ends,
                // so the structure stays balanced on every path through the track section.
                if (ym.shouldRun(intValue and 1, mayRun)) {
                    val modifier = BlankModifier.INSTANCE
                    // Padding of 22 on all sides is applied first, then window padding, then
                    // vertical scrolling with a remembered scroll state. That makes the whole
                    // panel one scrollable column.
                    val columnModifier = Scrolling.vertical(
                        WindowPadding.apply(Paddings.all(modifier, 22f)), Scrolling.rememberState(ym), 14
                    )
                    val columnPolicy = Columns.policy(Arrangements.top, Alignments.start, ym, 0)
                    val columnKey = ym.groupKey
                    // Folds the 64-bit group key into an Int by XORing its upper half into its
                    // lower half, the same arithmetic as Long.hashCode. For example, 0x1_0000_0002
                    // becomes 0x1_0000_0003, which truncates to 3.
                    val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = ym.currentLocals()
                    val columnMaterialized = Modifiers.materialize(ym, columnModifier)
                    val factory = NodeProps.factory
                    // Each container node follows the same sequence: beginNode, then createNode
                    // when inserting or reuseNode otherwise, then set policy, locals, key hash,
                    // the key update and the materialized modifier. This column node stays open
                    // until the last finishNode of the branch.
                    ym.beginNode()
                    if (ym.inserting) {
                        ym.createNode(factory)
                    } else {
                        ym.reuseNode()
                    }
                    val policySetter = NodeProps.policy
                    NodeUpdates.set(ym, policySetter, columnPolicy)
                    val localsSetter = NodeProps.locals
                    NodeUpdates.set(ym, localsSetter, columnLocals)
                    val keySetter = NodeProps.keyHash
                    NodeUpdates.set(ym, keySetter, columnKeyHash)
                    val keyUpdate = NodeProps.keyUpdate
                    NodeUpdates.update(ym, keyUpdate)
                    val modifierSetter = NodeProps.modifier
                    NodeUpdates.set(ym, modifierSetter, columnMaterialized)
                    // The numeric trailing arguments of Label.show calls are passed through
                    // unchanged. They differ between calls, so copying a call to add a label
                    // should keep the arguments of a call with the same parameter shape.
                    Label.show(
                        "Altyaz\u0131", null, Palette.heading, TextSizes.of(20), null, FontWeights.emphasis, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, ym, 1597830, 0, 262058
                    )
                    Spacers.add(ym, Sizing.height(modifier, 4f))
                    Label.show(
                        "De\u011fi\u015fiklikler an\u0131nda uygulan\u0131r \u2014 video arkada oynamaya devam eder.",
                        null, Colors.fromLong(4288324278L), TextSizes.of(12), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, ym, 24966, 0, 262122
                    )
                    Spacers.add(ym, Sizing.height(modifier, 12f))

                    // Preview box with a sample subtitle line
                    val previewSize = Sizing.height(Sizing.fillWidth(modifier, 1.0f), 72f)
                    val previewColor = Colors.fromLong(4280953393L)
                    val shapesKey = ShapeLocals.shapes
                    // The preview background uses the `large` shape from the ShapeSet read through
                    // ShapeLocals.shapes. The sample line inside uses the `small` shape from the
                    // same set.
                    val previewModifier = Colors.background(previewSize, previewColor, (ym.read(shapesKey) as ShapeSet).large)
                    val boxPolicy = Boxes.policy(Alignments.topStart, false)
                    val boxKey = ym.groupKey
                    val boxKeyHash = (boxKey xor (boxKey ushr 32)).toInt()
                    val boxLocals = ym.currentLocals()
                    val boxMaterialized = Modifiers.materialize(ym, previewModifier)
                    // The preview box is the only Boxes container, and it is closed by
                    // finish(true) right after its single label.
                    ym.beginNode()
                    if (ym.inserting) {
                        ym.createNode(factory)
                    } else {
                        ym.reuseNode()
                    }
                    NodeUpdates.set(ym, policySetter, boxPolicy)
                    NodeUpdates.set(ym, localsSetter, boxLocals)
                    ComposeSupport.setKeyHash(boxKeyHash, ym, keySetter, ym, keyUpdate)
                    NodeUpdates.set(ym, modifierSetter, boxMaterialized)
                    // The style is read once here. Its color, size and background drive the
                    // preview, and the same values decide which size, color and background buttons
                    // are marked further down.
                    val style = target as SubtitleStyle
                    val textColor = Colors.fromInt(style.color)
                    val fontSize = style.size
                    val textSize = TextSizes.of(fontSize)
                    val backgroundColor = style.background
                    // The sample line gets the style's own background color behind it, with
                    // horizontal padding of 10. Changes to color, size or background therefore
                    // show up in the preview on the next pass.
                    Label.show(
                        "\u00d6rnek altyaz\u0131 sat\u0131r\u0131",
                        Paddings.sides(
                            Colors.background(modifier, Colors.fromInt(backgroundColor), (ym.read(shapesKey) as ShapeSet).small),
                            10f,
                            3
                        ),
                        textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ym, 6, 0,
                        262120
                    )
                    ym.finish(true)

                    val trackState = slot2 as IntState
                    (trackState.value as Number).toInt()
                    // With no player there are no tracks. The null then falls through to
                    // EmptyItems.INSTANCE, so a missing player simply hides the track section.
                    val player = slot3 as ExoPlayer?
                    val currentTracks: Tracks?
                    if (player != null) {
                        currentTracks = player.currentTracks
                    } else {
                        currentTracks = null
                    }
                    val groups: Iterable<Tracks.Group>? = currentTracks?.groups
                    var collection: Collection<*>?
                    if (groups != null) {
                        val list = ArrayList<Any?>()
                        collection = list
                        for (item in groups) {
                            // Keeps only groups of type 3, the Media3 text track type
                            // (C.TRACK_TYPE_TEXT). Audio and video groups never appear in the
                            // picker.
                            if ((item as Tracks.Group).type == 3) {
                                list.add(item)
                            }
                        }
                    } else {
                        collection = null
                    }
                    if (collection == null) {
                        collection = EmptyItems.INSTANCE
                    }
                    // `empty` controls two things: whether the track section is emitted, and
                    // whether the "A+" button receives the mark further down.
                    val empty = collection.isEmpty()
                    val rowAlignment = Alignments.centerVertically
                    val emptySlot = SlotMarkers.empty
                    val mark = slot4 as SelectedMark
                    if (!empty) {
                        // The track section is wrapped in a group with one key, and the empty case
                        // uses a different key, so the two branches occupy distinct groups. The
                        // finish(false) after the if/else closes whichever group was opened.
                        ym.beginGroup(1249759549)
                        Spacers.add(ym, Sizing.height(modifier, 14f))
                        Label.show(
                            "Altyaz\u0131 par\u00e7as\u0131", null, Palette.heading, TextSizes.of(14), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, ym, 24966, 0, 262122
                        )
                        val trackGap = 6f
                        Spacers.add(ym, Sizing.height(modifier, trackGap))
                        var anySelected = false
                        if (!collection.isEmpty()) {
                            // Searches for any selected track across all groups and stops at the
                            // first hit. For example, with group lengths 0 and 2 and track 1 of
                            // the second group selected, the first group is skipped through the
                            // empty-range check, index 0 fails, index 1 matches, and anySelected
                            // becomes true.
                            groupSearch@ for (group in collection as Collection<Tracks.Group>) {
                                val range = Ranges.until(0, group.length)
                                val rangeItems = range as? Collection<*>
                                if (rangeItems != null && rangeItems.isEmpty()) {
                                    continue
                                }
                                val iterator = range.iterator()
                                do {
                                    if (!(iterator as RangeIterator).hasMore) {
                                        continue@groupSearch
                                    }
                                } while (!group.isTrackSelected((iterator as IndexIterator).nextIndex()))
                                anySelected = true
                                break@groupSearch
                            }
                        }
                        val trackRowPolicy = Rows.policy(Arrangements.spacedBy(trackGap), rowAlignment, ym, 6)
                        val trackRowKey = ym.groupKey
                        val trackRowKeyHash = (trackRowKey xor (trackRowKey ushr 32)).toInt()
                        val trackRowLocals = ym.currentLocals()
                        val trackRowMaterialized = Modifiers.materialize(ym, modifier)
                        val trackRowFactory = NodeProps.factory
                        ym.beginNode()
                        if (ym.inserting) {
                            ym.createNode(trackRowFactory)
                        } else {
                            ym.reuseNode()
                        }
                        NodeUpdates.set(ym, NodeProps.policy, trackRowPolicy)
                        NodeUpdates.set(ym, NodeProps.locals, trackRowLocals)
                        NodeUpdates.set(ym, NodeProps.keyHash, trackRowKeyHash)
                        NodeUpdates.update(ym, NodeProps.keyUpdate)
                        NodeUpdates.set(ym, NodeProps.modifier, trackRowMaterialized)
                        // With no selection, the off button carries the mark and markUsed starts
                        // true, so no track row can take it afterwards.
                        val offMark = if (!anySelected) mark else null
                        // Only the first selected track shows the mark; "off" is marked when nothing is selected
                        var markUsed = !anySelected
                        // The action is rebuilt only when the player reference changed or no value
                        // is stored yet; otherwise the stored instance is reused. These
                        // slotValue/storeSlot pairs are read by position, so every cached action
                        // below must be visited in the same order on every pass.
                        val playerChanged = ym.changedRef(player)
                        var offAction = ym.slotValue()
                        if (playerChanged || offAction === emptySlot) {
                            offAction = PlayerTask(19, player, trackState)
                            ym.storeSlot(offAction)
                        }
                        // The off button's selected flag is markUsed, which at this point equals
                        // "no track selected".
                        ButtonUtils.optionButton(6, 0, ym, offMark, offAction as Action, "Kapal\u0131", markUsed)
                        ym.beginGroup(1275781751)
                        // Each group gets its own inner group, opened here and closed by
                        // finish(false) after its tracks. The surrounding group opened just above
                        // is closed after the loop.
                        for (group in collection as Collection<Tracks.Group>) {
                            ym.beginGroup(1275783058)
                            val length = group.length
                            for (trackIndex in 0 until length) {
                                val format: Format = group.mediaTrackGroup.getFormat(trackIndex)
                                val trackSelected = group.isTrackSelected(trackIndex)
                                // Only the first selected track, in group then index order, gets
                                // the mark. For example, with tracks A and B both selected, A
                                // shows the mark, markUsed turns true, and B shows selected with
                                // no mark.
                                val showMark = trackSelected && !markUsed
                                markUsed = if (showMark) true else markUsed
                                val language = format.language
                                var code: String?
                                if (language != null) {
                                    // The language is normalized by trimming and lowercasing with
                                    // Locale.ROOT. An empty result or "und" counts as no language,
                                    // so " EN-us " becomes "en-us" while " und " becomes null.
                                    val trimmed = TextOps.trim(language).toString()
                                    code = trimmed.lowercase(Locale.ROOT)
                                    if (code.length <= 0 || code == "und") {
                                        code = null
                                    }
                                } else {
                                    code = null
                                }
                                var displayLanguage: String?
                                if (code != null) {
                                    // Only the part before '-' is used as the locale language, and
                                    // its name is shown in Turkish. getDisplayLanguage returns the
                                    // code itself when it knows no name, so a result equal to the
                                    // code, or a blank result, is treated as unknown.
                                    val shownName = Locale(TextOps.before(code, '-')).getDisplayLanguage(Locale("tr"))
                                    displayLanguage = if (TextOps.isBlank(shownName) || shownName.equals(code, ignoreCase = true)) {
                                        null
                                    } else {
                                        shownName
                                    }
                                    if (displayLanguage != null && displayLanguage.length > 0) {
                                        // Title-case the first letter using Turkish casing rules
                                        val builder = StringBuilder()
                                        val first = displayLanguage[0]
                                        val locale = Locale("tr")
                                        // The first letter is uppercased with Turkish rules, so
                                        // "ingilizce" becomes "İngilizce" with a dotted capital I.
                                        // When uppercasing yields several characters (for example
                                        // 'ß' gives "SS"), the first is kept and the rest are
                                        // lowercased, giving "Ss", except for U+0149. When the
                                        // Turkish upper form equals the root one, the title-case
                                        // form is used instead, which matters for digraph letters.
                                        var head = first.toString().uppercase(locale)
                                        if (head.length > 1) {
                                            if (first != '\u0149') {
                                                val headFirst = head[0]
                                                val rest = head.substring(1).lowercase(Locale.ROOT)
                                                head = headFirst + rest
                                            }
                                        } else {
                                            val rootUpper = first.toString().uppercase(Locale.ROOT)
                                            if (head == rootUpper) {
                                                head = Character.toTitleCase(first).toString()
                                            }
                                        }
                                        displayLanguage = builder.append(head).append(displayLanguage.substring(1)).toString()
                                    }
                                } else {
                                    displayLanguage = null
                                }
                                // A track counts as forced if its normalized language code
                                // contains "forced", or its label contains "zorunlu" or "forced".
                                // The code is already lowercase, which is why its check can be
                                // case-sensitive.
                                val forced = (code != null && TextOps.contains(code, "forced", false)) ||
                                    format.label.let { it != null && TextOps.contains(it, "zorunlu", true) } ||
                                    format.label.let { it != null && TextOps.contains(it, "forced", true) }
                                val label: String
                                // With no usable language name, the track's own label is used, or
                                // a fixed fallback text when the label is null or blank.
                                if (displayLanguage == null) {
                                    val ownLabel = format.label
                                    label = if (ownLabel == null || TextOps.isBlank(ownLabel)) {
                                        "Di\u011fer altyaz\u0131"
                                    } else {
                                        ownLabel
                                    }
                                } else {
                                    label = displayLanguage
                                }
                                // The forced suffix is only added to a language name, never to a
                                // raw label. For example, code "en-forced" shows the Turkish name
                                // of English followed by " (zorunlu)".
                                val text = if (forced && displayLanguage != null) label + " (zorunlu)" else label
                                val trackMark = if (showMark) mark else null
                                // The choice is keyed on player, group and track index, so a track
                                // keeps its stored action until one of those three changes.
                                val choiceChanged = ym.changedRef(player) or ym.changedRef(group) or ym.changedInt(trackIndex)
                                var choice = ym.slotValue()
                                if (choiceChanged || choice === emptySlot) {
                                    choice = TrackChoice(player, group, trackIndex, trackState, 2)
                                    ym.storeSlot(choice)
                                }
                                ButtonUtils.optionButton(0, 0, ym, trackMark, choice as Action, text, trackSelected)
                            }
                            ym.finish(false)
                        }
                        ym.finish(false)
                        ym.finish(true)
                    } else {
                        ym.beginGroup(1012044605)
                    }
                    // Closes the section group from either branch. The font size block that
                    // follows is always emitted.
                    ym.finish(false)

                    // Font size
                    val sectionGap = 16f
                    Spacers.add(ym, Sizing.height(modifier, sectionGap))
                    // The heading shows style.size directly after two spaces; no unit is appended.
                    val sizeText = "Punto  " + fontSize
                    val headingColor = Palette.heading
                    Label.show(
                        sizeText, null, headingColor, TextSizes.of(14), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, ym, 24960, 0, 262122
                    )
                    val smallGap = 6f
                    Spacers.add(ym, Sizing.height(modifier, smallGap))
                    val buttonGap = 8f
                    val sizeRowPolicy = Rows.policy(Arrangements.spacedBy(buttonGap), rowAlignment, ym, 6)
                    val sizeRowKey = ym.groupKey
                    val sizeRowKeyHash = (sizeRowKey xor (sizeRowKey ushr 32)).toInt()
                    val sizeRowLocals = ym.currentLocals()
                    val sizeRowMaterialized = Modifiers.materialize(ym, modifier)
                    val rowFactory = NodeProps.factory
                    ym.beginNode()
                    if (ym.inserting) {
                        ym.createNode(rowFactory)
                    } else {
                        ym.reuseNode()
                    }
                    val rowPolicySetter = NodeProps.policy
                    NodeUpdates.set(ym, rowPolicySetter, sizeRowPolicy)
                    val rowLocalsSetter = NodeProps.locals
                    NodeUpdates.set(ym, rowLocalsSetter, sizeRowLocals)
                    val rowKeySetter = NodeProps.keyHash
                    NodeUpdates.set(ym, rowKeySetter, sizeRowKeyHash)
                    val rowKeyUpdate = NodeProps.keyUpdate
                    NodeUpdates.update(ym, rowKeyUpdate)
                    val rowModifierSetter = NodeProps.modifier
                    NodeUpdates.set(ym, rowModifierSetter, sizeRowMaterialized)
                    // A single style callback serves all style buttons. Each cached action is
                    // keyed on that callback and the current style, so a new style object rebuilds
                    // every style action.
                    val onStyleChange = slot5 as BM
                    val smallerChanged = ym.changedAny(onStyleChange) or ym.changedAny(style)
                    var smallerAction = ym.slotValue()
                    if (smallerChanged || smallerAction === emptySlot) {
                        // StyleStep mode 2 belongs to the "A−" button and mode 3 (below) to "A+".
                        // Neither button is ever drawn as selected.
                        smallerAction = StyleStep(onStyleChange, style, 2)
                        ym.storeSlot(smallerAction)
                    }
                    ButtonUtils.optionButton(6, 6, ym, null, smallerAction as Action, "A\u2212", false)
                    // The mark goes to "A+" only when the track list is empty; otherwise that
                    // button carries no mark.
                    val largerMark = if (!empty) null else mark
                    val largerChanged = ym.changedAny(onStyleChange) or ym.changedAny(style)
                    var largerAction = ym.slotValue()
                    if (largerChanged || largerAction === emptySlot) {
                        largerAction = StyleStep(onStyleChange, style, 3)
                        ym.storeSlot(largerAction)
                    }
                    ButtonUtils.optionButton(6, 4, ym, largerMark, largerAction as Action, "A+", false)
                    ym.finish(true)

                    // Text color
                    val blockGap = 14f
                    Spacers.add(ym, Sizing.height(modifier, blockGap))
                    Label.show(
                        "Yaz\u0131 rengi", null, headingColor, TextSizes.of(14), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, ym, 24966, 0, 262122
                    )
                    Spacers.add(ym, Sizing.height(modifier, smallGap))
                    val colorRowPolicy = Rows.policy(Arrangements.spacedBy(buttonGap), rowAlignment, ym, 6)
                    val colorRowKey = ym.groupKey
                    val colorRowKeyHash = (colorRowKey xor (colorRowKey ushr 32)).toInt()
                    val colorRowLocals = ym.currentLocals()
                    val colorRowMaterialized = Modifiers.materialize(ym, modifier)
                    ym.beginNode()
                    if (ym.inserting) {
                        ym.createNode(rowFactory)
                    } else {
                        ym.reuseNode()
                    }
                    NodeUpdates.set(ym, rowPolicySetter, colorRowPolicy)
                    NodeUpdates.set(ym, rowLocalsSetter, colorRowLocals)
                    ComposeSupport.setKeyHash(colorRowKeyHash, ym, rowKeySetter, ym, rowKeyUpdate)
                    NodeUpdates.set(ym, rowModifierSetter, colorRowMaterialized)
                    ym.beginGroup(1002559858)
                    // Each option's Long ARGB value is truncated to an Int, so values above
                    // Int.MAX_VALUE wrap negative, for example 4294967295L becomes -1. The same
                    // Int is compared with style.color, drawn, and passed on through the cached
                    // ColorChoice with mode 1.
                    val textColors = ListOps.of(arrayOf(4294967295L, 4294305379L, 4290377418L, 4294954172L)).iterator()
                    while (textColors.hasNext()) {
                        val argb = (textColors.next() as Number).toLong()
                        val colorInt = argb.toInt()
                        val selected = style.color == colorInt
                        val changed = ym.changedAny(onStyleChange) or ym.changedAny(style) or ym.changedLong(argb)
                        var choice = ym.slotValue()
                        if (changed || choice === emptySlot) {
                            choice = ColorChoice(onStyleChange, style, argb, 1)
                            ym.storeSlot(choice)
                        }
                        ButtonUtils.colorButton(colorInt, 0, ym, choice as Action, selected)
                    }
                    // Closes the color group and then the color row node. The background row below
                    // closes the same way through finishGroup and finishNode.
                    ym.finish(false)
                    ym.finish(true)

                    // Background color
                    Spacers.add(ym, Sizing.height(modifier, blockGap))
                    Label.show(
                        "Arka plan", null, Palette.heading, TextSizes.of(14), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, ym, 24966, 0, 262122
                    )
                    Spacers.add(ym, Sizing.height(modifier, smallGap))
                    val backgroundRowPolicy = Rows.policy(Arrangements.spacedBy(buttonGap), rowAlignment, ym, 6)
                    val backgroundRowKeyHash = NodeOps.hash(ym.groupKey)
                    val backgroundRowLocals = ym.currentLocals()
                    val backgroundRowMaterialized = Modifiers.materialize(ym, modifier)
                    val backgroundRowFactory = NodeProps.factory
                    ym.beginNode()
                    if (ym.isInsertingNow()) {
                        ym.createNode(backgroundRowFactory)
                    } else {
                        ym.reuseNode()
                    }
                    NodeUpdates.set(ym, NodeProps.policySetter(), backgroundRowPolicy)
                    NodeUpdates.set(ym, NodeProps.localsSetter(), backgroundRowLocals)
                    NodeOps.finish(ym, backgroundRowKeyHash, ym, ym, backgroundRowMaterialized)
                    ym.beginGroup(659676051)
                    // Background options go through the same truncation. 0L stays 0. Selection is
                    // compared against the background read when the preview was built, and
                    // ColorChoice uses mode 0 here to tell it apart from text color.
                    val backgroundColors = ListOps.of(arrayOf(0L, 1711276032L, 2566914048L, 3858759680L)).iterator()
                    while (backgroundColors.hasNext()) {
                        val argb = (backgroundColors.next() as Number).toLong()
                        val colorInt = argb.toInt()
                        val selected = backgroundColor == colorInt
                        val changed = ym.changedAny(onStyleChange) or ym.changedAny(style) or ym.changedLong(argb)
                        var choice = ym.slotValue()
                        if (changed || choice === emptySlot) {
                            choice = ColorChoice(onStyleChange, style, argb, 0)
                            ym.storeSlot(choice)
                        }
                        ButtonUtils.colorButton(colorInt, 0, ym, choice as Action, selected)
                    }
                    ym.finishGroup()
                    ym.finishNode()

                    // Edge style
                    Spacers.add(ym, Sizing.height(modifier, blockGap))
                    val edgeShade = Palette.shade
                    Label.show(
                        "Kenar", null, Tints.text(), TextSizes.of(14), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, ym, 24966, 0, 262122
                    )
                    Spacers.add(ym, Sizing.height(modifier, smallGap))
                    val edgeRowPolicy = Rows.policy(Arrangements.spacedBy(smallGap), rowAlignment, ym, 6)
                    val edgeRowKeyHash = NodeOps.hash(KeyOps.keyOf(ym))
                    val edgeRowLocals = ym.localsScope()
                    val edgeRowMaterialized = Modifiers.materialize(ym, modifier)
                    val edgeRowFactory = NodeProps.nodeFactory()
                    ym.beginNode()
                    if (ym.isInsertingNow()) {
                        ym.createNode(edgeRowFactory)
                    } else {
                        ym.reuseNode()
                    }
                    NodeOps.finish(ym, NodeOps.apply(ym, edgeRowPolicy, ym, edgeRowLocals, edgeRowKeyHash), ym, ym, edgeRowMaterialized)
                    ym.beginGroup(316791344)
                    // Edge names are matched to style.edge by their position in
                    // SubtitleStyle.EDGES. The overflow call fires only if the counter wrapped
                    // negative. Each EdgeChoice is cached per position, so reordering EDGES
                    // changes which stored style value each button stands for.
                    val edges = SubtitleStyle.EDGES.iterator()
                    var edgeIndex = 0
                    while (edges.hasNext()) {
                        val item = edges.next()
                        val nextEdgeIndex = edgeIndex + 1
                        if (edgeIndex < 0) {
                            ListOps.overflow()
                        }
                        val edgeName = item as String
                        val selected = style.edge == edgeIndex
                        val changed = ym.changedAny(onStyleChange) or ym.changedAny(style) or ym.changedInt(edgeIndex)
                        var choice = ym.slotValue()
                        if (changed || choice === emptySlot) {
                            choice = EdgeChoice(onStyleChange, style, edgeIndex)
                            ym.storeSlot(choice)
                        }
                        ButtonUtils.optionButton(0, 2, ym, null, choice as Action, edgeName, selected)
                        edgeIndex = nextEdgeIndex
                    }
                    ym.finishGroup()
                    ym.finishNode()

                    // Vertical position
                    Spacers.add(ym, Sizing.height(modifier, blockGap))
                    // The heading text comes from Formats.join applied to style.offset and the
                    // fixed pattern. The down and up buttons below use StyleStep modes 0 and 1.
                    val positionText = Formats.join(style.offset, "Dikey konum  %")
                    val positionShade = Palette.shade
                    Label.show(
                        positionText, null, Tints.text(), TextSizes.of(14), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, ym, 24960, 0, 262122
                    )
                    val hintGap = 2f
                    Spacers.add(ym, Sizing.height(modifier, hintGap))
                    Label.show(
                        "Altyaz\u0131 alttan ne kadar yukar\u0131da dursun.", null, Colors.fromLong(4288324278L),
                        TextSizes.of(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ym, 24966, 0,
                        262122
                    )
                    Spacers.add(ym, Sizing.height(modifier, smallGap))
                    val positionRowPolicy = Rows.policy(Arrangements.spacedBy(buttonGap), rowAlignment, ym, 6)
                    val positionRowKeyHash = NodeOps.hash(KeyOps.keyOf(ym))
                    val positionRowLocals = ym.localsScope()
                    val positionRowMaterialized = Modifiers.materialize(ym, modifier)
                    val positionRowFactory = NodeProps.nodeFactory()
                    ym.beginNode()
                    if (ym.isInsertingNow()) {
                        ym.createNode(positionRowFactory)
                    } else {
                        ym.reuseNode()
                    }
                    NodeOps.finish(ym, NodeOps.apply(ym, positionRowPolicy, ym, positionRowLocals, positionRowKeyHash), ym, ym, positionRowMaterialized)
                    val downChanged = ym.changedAny(onStyleChange) or ym.changedAny(style)
                    var downAction = ym.slotValue()
                    if (downChanged || downAction === emptySlot) {
                        downAction = StyleStep(onStyleChange, style, 0)
                        ym.storeSlot(downAction)
                    }
                    ButtonUtils.optionButton(6, 6, ym, null, downAction as Action, "\u2193 a\u015fa\u011f\u0131", false)
                    val upChanged = ym.changedAny(onStyleChange) or ym.changedAny(style)
                    var upAction = ym.slotValue()
                    if (upChanged || upAction === emptySlot) {
                        upAction = StyleStep(onStyleChange, style, 1)
                        ym.storeSlot(upAction)
                    }
                    ButtonUtils.optionButton(6, 6, ym, null, upAction as Action, "\u2191 yukar\u0131", false)
                    ym.finishNode()

                    // Subtitle delay, index holds the delay in milliseconds
                    Spacers.add(ym, Sizing.height(modifier, sectionGap))
                    val delayText: String
                    // The delay is shown in seconds with a sign: 1500 gives "+1.5 sn", -500 gives
                    // "-0.5 sn", and 0 gives the fixed "none" text. Only positive values get an
                    // explicit plus.
                    if (index == 0) {
                        delayText = "yok"
                    } else if (index > 0) {
                        delayText = "+${index / 1000.0} sn"
                    } else {
                        delayText = "${index / 1000.0} sn"
                    }
                    Label.show(
                        ComposeSupport.concat("Gecikme  ", delayText), null, Tints.text(), TextSizes.of(14), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ym, 24960, 0, 262122
                    )
                    Spacers.add(ym, Sizing.height(modifier, hintGap))
                    Label.show(
                        "Altyaz\u0131 ge\u00e7 geliyorsa \u2212, erken geliyorsa + y\u00f6n\u00fcne al.", null,
                        Colors.fromLong(4288324278L), TextSizes.of(11), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, ym, 24966, 0, 262122
                    )
                    Spacers.add(ym, Sizing.height(modifier, smallGap))
                    val delayRowPolicy = Rows.policy(Arrangements.spacedBy(buttonGap), rowAlignment, ym, 6)
                    val delayRowKeyHash = NodeOps.hash(KeyOps.keyOf(ym))
                    val delayRowLocals = ym.localsScope()
                    val delayRowMaterialized = Modifiers.materialize(ym, modifier)
                    val delayRowFactory = NodeProps.nodeFactory()
                    ym.beginNode()
                    if (ym.isInsertingNow()) {
                        ym.createNode(delayRowFactory)
                    } else {
                        ym.reuseNode()
                    }
                    NodeOps.finish(ym, NodeOps.apply(ym, delayRowPolicy, ym, delayRowLocals, delayRowKeyHash), ym, ym, delayRowMaterialized)
                    // The earlier and later actions capture the current delay, so they are keyed
                    // on both the callback and `index`. DelayStep mode 0 is the "−0,5 sn" button
                    // and mode 1 is "+0,5 sn".
                    val onDelayChange = slot6 as BM
                    val earlierChanged = ym.changedAny(onDelayChange) or ym.changedInt(index)
                    var earlierAction = ym.slotValue()
                    if (earlierChanged || earlierAction === emptySlot) {
                        earlierAction = DelayStep(onDelayChange, index, 0)
                        ym.storeSlot(earlierAction)
                    }
                    ButtonUtils.optionButton(6, 6, ym, null, earlierAction as Action, "\u22120,5 sn", false)
                    // The reset action captures only the callback, so a change in delay alone does
                    // not rebuild it.
                    val resetChanged = ym.changedAny(onDelayChange)
                    var resetAction = ym.slotValue()
                    if (resetChanged || resetAction === emptySlot) {
                        resetAction = SingleTask(14, onDelayChange)
                        ym.storeSlot(resetAction)
                    }
                    ButtonUtils.optionButton(6, 6, ym, null, resetAction as Action, "S\u0131f\u0131rla", false)
                    val laterChanged = ym.changedAny(onDelayChange) or ym.changedInt(index)
                    var laterAction = ym.slotValue()
                    if (laterChanged || laterAction === emptySlot) {
                        laterAction = DelayStep(onDelayChange, index, 1)
                        ym.storeSlot(laterAction)
                    }
                    ButtonUtils.optionButton(6, 6, ym, null, laterAction as Action, "+0,5 sn", false)
                    ym.finishNode()

                    Spacers.add(ym, Sizing.height(modifier, 18f))
                    val onClose = slot1 as Action
                    val closeChanged = ym.changedAny(onClose)
                    var closeAction = ym.slotValue()
                    if (closeChanged || closeAction === emptySlot) {
                        // The close button wraps slot1 in a DismissTask cached per close action.
                        // Its final argument `true` is the same flag position that marks selected
                        // options above.
                        closeAction = DismissTask(onClose, 13)
                        ym.storeSlot(closeAction)
                    }
                    ButtonUtils.optionButton(390, 2, ym, null, closeAction as Action, "Kapat", true)
                    // Closes the scrolling column opened at the start of the branch.
                    ym.finishNode()
                } else {
                    // Reached when shouldRun returns false; nothing is emitted on this pass.
                    ym.skipRest()
                }
                UnitResult.INSTANCE
            }
            else -> {
                // Measures the slots (top bar, snackbar, FAB, bottom bar, content) and places them
                val scope = p1 as cH0
                val limits = p2 as Vr
                val width = Vr.maxWidth(limits.value)
                val height = Vr.maxHeight(limits.value)
                // Top bar, bottom bar and main content are all measured against this copy of the
                // limits. Snackbar and FAB are measured against a copy shrunk by the insets.
                val looseLimits = Vr.copy(limits.value, 0, 0, 0, 0, 10)
                val layoutDirection = scope.layoutDirection
                val insets = target as kU0
                val leftInset = insets.leftInset(scope, layoutDirection)
                val rightInset = insets.rightInset(scope, scope.layoutDirection)
                val bottomInset = insets.bottomInset(scope)
                val topBar = (ItemOps.first(scope.compose(SlotKind.TopBar, slot1 as FM)) as MeasureItem).measure(looseLimits)
                val snackbarItem = ItemOps.first(scope.compose(SlotKind.Snackbar, slot2 as FM)) as MeasureItem
                // Snackbar and FAB lose the left and right insets in width and the bottom inset in
                // height. For example, insets of 10, 20 and 30 give dx = -30 and dy = -30.
                val dx = -leftInset - rightInset
                val dy = -bottomInset
                val snackbar = snackbarItem.measure(LimitOps.offset(dx, dy, looseLimits))
                val fab = (ItemOps.first(scope.compose(SlotKind.Fab, slot3 as FM)) as MeasureItem).measure(LimitOps.offset(dx, dy, looseLimits))
                val fabWidth = fab.width
                val fabSpacing = LayoutMetrics.fabSpacing
                val fabSpot: FabSpot?
                if (fabWidth == 0 && fab.height == 0) {
                    fabSpot = null
                } else {
                    val fabHeight = fab.height
                    val fabLeft: Int
                    // index 0 puts the FAB on the start side, 2 or 3 on the end side, and any
                    // other value centers it. For example, with width 1080, FAB width 140, spacing
                    // of 48 px and no insets: center gives (1080 − 140) / 2 = 470, and end in
                    // left-to-right gives 1080 − 48 − 140 = 892.
                    if (index == 0) {
                        if (scope.layoutDirection == LayoutDir.Ltr) {
                            fabLeft = scope.toPx(fabSpacing) + leftInset
                        } else {
                            fabLeft = width - scope.toPx(fabSpacing) - fabWidth - rightInset
                        }
                    } else if (index != 2 && index != 3) {
                        fabLeft = (width - fabWidth + leftInset - rightInset) / 2
                    } else if (scope.layoutDirection != LayoutDir.Ltr) {
                        fabLeft = scope.toPx(fabSpacing) + leftInset
                    } else {
                        fabLeft = width - scope.toPx(fabSpacing) - fabWidth - rightInset
                    }
                    fabSpot = FabSpot(fabLeft, fabHeight, 1)
                }
                val bottomBar = (ItemOps.first(scope.compose(SlotKind.BottomBar, slot4 as FM)) as MeasureItem).measure(looseLimits)
                val noBottomBar = bottomBar.width == 0 && bottomBar.height == 0
                val fabOffset: Int?
                if (fabSpot != null) {
                    val fabHeight = fabSpot.height
                    val offset: Int
                    // Above a visible bottom bar, except when index is 3, the FAB offset is
                    // spacing + bar height + FAB height. For example, 48 + 160 + 140 = 348.
                    // Otherwise the bottom inset replaces the bar height.
                    if (!noBottomBar && index != 3) {
                        val stacked = bottomBar.height + fabHeight
                        offset = scope.toPx(fabSpacing) + stacked
                    } else {
                        offset = scope.toPx(fabSpacing) + fabHeight + insets.bottomInset(scope)
                    }
                    fabOffset = offset
                } else {
                    fabOffset = null
                }
                val snackbarHeight = snackbar.height
                val snackbarOffset: Int
                // The snackbar offset is its height plus the FAB offset if any, else the bar
                // height if a bar exists, else the bottom inset. For example, 100 + 348 = 448. A
                // zero-height snackbar gets offset 0.
                if (snackbarHeight != 0) {
                    val base: Int
                    if (fabOffset != null) {
                        base = fabOffset
                    } else {
                        var barHeight: Int? = bottomBar.height
                        if (noBottomBar) {
                            barHeight = null
                        }
                        base = barHeight ?: insets.bottomInset(scope)
                    }
                    snackbarOffset = snackbarHeight + base
                } else {
                    snackbarOffset = 0
                }
                val insetPadding = InsetPadding(insets, scope)
                // Top and bottom padding come from the bar heights converted to dp when a bar is
                // visible, otherwise from the insets. Start and end padding always come from the
                // insets for the current layout direction.
                val topPadding = if (topBar.width == 0 && topBar.height == 0) insetPadding.top() else scope.toDp(topBar.height)
                val bottomPadding = if (noBottomBar) insetPadding.bottom() else scope.toDp(bottomBar.height)
                val startPadding = Paddings.start(insetPadding, scope.layoutDirection)
                val endPadding = Paddings.end(insetPadding, scope.layoutDirection)
                val padding = Padding(startPadding, topPadding, endPadding, bottomPadding)
                (slot5 as PaddingHolder).state.value = padding
                val content = (ItemOps.first(scope.compose(SlotKind.MainContent, slot6 as FM)) as MeasureItem).measure(looseLimits)
                // Every measured item and computed offset goes to SlotPlacer, and the FAB-related
                // values may be null. scope.place then lays out at the full incoming width and
                // height with no alignment lines.
                val placer = SlotPlacer(
                    content, topBar, snackbar, width, insets, scope, height, snackbarOffset, bottomBar, fabSpot, fab,
                    fabOffset
                )
                scope.place(width, height, EmptyLines.INSTANCE, placer)
            }
        }
    }
}
