@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The invite card ("Arkadaşını getir": the code, its three steps, copy and share, the friends brought and the
 * Premium earned) and the plans screen's invite code field ("Davet kodun var mı?"), moved here unchanged out of the
 * R8-merged ComposeUtils, whose other members are library internals.
 */
object ReferralContent {

    @JvmStatic
    fun ReferralCodeStep(
        stepNumber: Int,
        description: String,
        composer: Composer,
        flags: Int
    ) {
        composer.startRestartGroup(1719194922)
        var dirty: Int
        // Bits 1-3 carry stepNumber's change state and bits 4-6 carry description's. A caller that
        // sets either bit in a slot skips the comparison, otherwise 4 or 32 means changed and 2 or
        // 16 means same.
        if ((flags and 6) == 0) {
            dirty = (if (composer.changedInt(stepNumber)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(description)) 32 else 16)
        }
        // The body is skipped only when bit 0 is clear and both slots read as unchanged: 2 or 16
        // gives 18 under mask 0x13.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val emptyModifier = Modifier
            val rowModifier = Paddings.paddingSymmetric(emptyModifier, 0.0f, 4f, 1)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
            val rowKey = composer.compositeKeyHashCode
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.setValue(composer, setMeasurePolicy, rowPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.setValue(composer, setLocals, rowLocals)
            val setKeyHash = NodeSetters.setKeyHash
            Updaters.setValue(composer, setKeyHash, rowHash)
            val reuseCheck = NodeSetters.reuseCheck
            Updaters.applyReuse(composer, reuseCheck)
            val setModifier = NodeSetters.setModifier
            Updaters.setValue(composer, setModifier, rowMaterialized)
            val badgeModifier = ModifierOps.background(
                Clipping.clip(Sizing.size(emptyModifier, 24f), Shapes.circle),
                ColorValue.withAlpha(ColorValue.white, 0.16f),
                SharedSingletons.rectangleShape
            )
            val badgePolicy = BoxPolicies.boxPolicy(Alignments.center, false)
            val badgeKey = composer.compositeKeyHashCode
            val badgeHash = (badgeKey xor (badgeKey ushr 32)).toInt()
            val badgeLocals = composer.currentLocals()
            val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, badgePolicy)
            Updaters.setValue(composer, setLocals, badgeLocals)
            ComposeHelpers.setKeyHashAndReuse(badgeHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, badgeMaterialized)
            TextComposables.text(
                stepNumber.toString(), null, 0L, TextUnits.sp(12), null, FontWeights.semiBold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062
            )
            composer.end(true)
            Spacers.spacer(composer, Sizing.width(emptyModifier, 10f))
            TextComposables.text(
                description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle,
                composer, (dirty shr 3) and 0xe, 0, 131070
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        // A null scope means no restart is needed. Otherwise the restart block re-invokes with the
        // same arguments and flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = IntPairRestart(stepNumber, flags, 2, description)
        }
    }

    @JvmStatic
    fun ReferralRewardContent(
        clipboardEnabled: Boolean,
        composer: Composer,
        flags: Int
    ) {
        composer.startRestartGroup(1566054752)
        val dirty: Int
        if ((flags and 6) == 0) {
            dirty = (if (composer.changedBoolean(clipboardEnabled)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val context = composer.consume(LocalContext) as Context
            var infoValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (infoValue === empty) {
                // The initial info is loaded synchronously once per composition slot. The launched
                // effect below receives the latest context and info state.
                infoValue = mutableStateOf(ReferralStore.loadInfo(context))
                composer.updateRememberedValue(infoValue)
            }
            val infoState = infoValue as MutableState<Any?>
            val contextChanged = composer.changedInstance(context)
            var loadEffect = composer.rememberedValue()
            if (contextChanged || loadEffect === empty) {
                loadEffect = ReferralLoadEffect(context, infoState, null)
                composer.updateRememberedValue(loadEffect)
            }
            Effects.launchedEffect(composer, loadEffect as (Any?, Any?) -> Any?, Unit)
            val info = infoState.value as ReferralInfo?
            if (info == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = BoolRestart(clipboardEnabled, flags, 2)
                }
                return
            }
            val colors = composer.consume(ColorLocals.localColors) as AppColors
            @Suppress("DEPRECATION")
            val clipboard = composer.consume(PlatformLocals.localClipboard) as ClipboardManager
            var copiedValue = composer.rememberedValue()
            if (copiedValue === empty) {
                copiedValue = mutableStateOf(false)
                composer.updateRememberedValue(copiedValue)
            }
            val copiedState = copiedValue as MutableState<Any?>
            val rewardDays = info.rewardDays
            val rewardText = ReferralStore.formatDays(rewardDays)
            val emptyModifier = Modifier
            val fullWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f)
            val large = 16f
            val clippedCard = Clipping.clip(fullWidth, Shapes.rounded(large))
            val startColor = ColorValue(ColorValue.withAlpha(colors.primary, 0.45f))
            val endColor = ColorValue.withAlpha(colors.primary, 0.1f)
            val gradientColors = CollectionHelpers.listOfValues(arrayOf(startColor, ColorValue(endColor)))
            val cardModifier = Paddings.paddingAll(
                ModifierOps.backgroundBrush(clippedCard, GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0)),
                18f
            )
            val top = Arrangements.top
            val startHorizontally = Alignments.startHorizontally
            val cardPolicy = ColumnPolicies.columnPolicy(top, startHorizontally, composer, 0)
            val cardKey = composer.compositeKeyHashCode
            val cardHash = (cardKey xor (cardKey ushr 32)).toInt()
            val cardLocals = composer.currentLocals()
            val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.setValue(composer, setMeasurePolicy, cardPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.setValue(composer, setLocals, cardLocals)
            val setKeyHash = NodeSetters.setKeyHash
            Updaters.setValue(composer, setKeyHash, cardHash)
            val reuseCheck = NodeSetters.reuseCheck
            Updaters.applyReuse(composer, reuseCheck)
            val setModifier = NodeSetters.setModifier
            Updaters.setValue(composer, setModifier, cardMaterialized)
            val centerVertically = Alignments.centerVertically
            val start = Arrangements.start
            val headerPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
            val headerKey = composer.compositeKeyHashCode
            val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
            val headerLocals = composer.currentLocals()
            val headerMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, headerPolicy)
            Updaters.setValue(composer, setLocals, headerLocals)
            ComposeHelpers.setKeyHashAndReuse(headerHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, headerMaterialized)
            val iconClip = Clipping.clip(Sizing.size(emptyModifier, 40f), Shapes.circle)
            val white = ColorValue.white
            val iconBackground = ColorValue.withAlpha(white, 0.14f)
            val rectangle = SharedSingletons.rectangleShape
            val iconModifier = ModifierOps.background(iconClip, iconBackground, rectangle)
            val iconPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
            val iconKey = composer.compositeKeyHashCode
            val iconHash = (iconKey xor (iconKey ushr 32)).toInt()
            val iconLocals = composer.currentLocals()
            val iconMaterialized = ModifierMaterializer.materialize(composer, iconModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, iconPolicy)
            Updaters.setValue(composer, setLocals, iconLocals)
            ComposeHelpers.setKeyHashAndReuse(iconHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, iconMaterialized)
            IconComposables.icon(AppIcons.referralIcon(), null, Sizing.size(emptyModifier, 22f), white, composer, 3504, 0)
            composer.end(true)
            val medium = 12f
            Spacers.spacer(composer, Sizing.width(emptyModifier, medium))
            val titlePolicy = ColumnPolicies.columnPolicy(top, startHorizontally, composer, 0)
            val titleKey = composer.compositeKeyHashCode
            val titleHash = (titleKey xor (titleKey ushr 32)).toInt()
            val titleLocals = composer.currentLocals()
            val titleMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, titlePolicy)
            Updaters.setValue(composer, setLocals, titleLocals)
            ComposeHelpers.setKeyHashAndReuse(titleHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, titleMaterialized)
            val typography = TypographyLocals.localTypography
            val titleStyle = (composer.consume(typography) as Typography).titleStyle
            val semiBold = FontWeights.semiBold
            TextComposables.text(
                "Arkada\u015f\u0131n\u0131 getir", null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false,
                0, 0, null, titleStyle, composer, 1572870, 0, 131006
            )
            val subtitle = "\u0130kiniz de " + rewardText + " Premium kazan\u0131n"
            val bodyStyle = (composer.consume(typography) as Typography).bodyStyle
            val onSurface = colors.onSurface
            TextComposables.text(
                subtitle, null, ColorValue.withAlpha(onSurface, 0.8f), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, bodyStyle, composer, 0, 0, 131066
            )
            composer.end(true)
            composer.end(true)
            Spacers.spacer(composer, Sizing.height(emptyModifier, large))
            // 54 sets both parameter slots, so neither argument is compared and (54 and 0x13) is
            // 18. The third step passes 6 because its description embeds rewardText and must still
            // be compared.
            ReferralCodeStep(1, "Kodunu arkada\u015f\u0131na g\u00f6nder", composer, 54)
            ReferralCodeStep(2, "Arkada\u015f\u0131n Premium al\u0131rken kodu yazs\u0131n", composer, 54)
            ReferralCodeStep(3, "\u00d6deme onaylan\u0131nca ikinize de " + rewardText + " eklensin", composer, 6)
            Spacers.spacer(composer, Sizing.height(emptyModifier, 14f))
            val codeBackground = ModifierOps.background(
                Clipping.clip(Sizing.fillMaxWidth(emptyModifier, 1.0f), Shapes.rounded(medium)),
                ColorValue.withAlpha(ColorValue.black, 0.28f),
                rectangle
            )
            var codeBlock = composer.rememberedValue()
            if (codeBlock === empty) {
                // Remembered with no keys, so the same callback instance is kept for the life of
                // this slot.
                codeBlock = IndexedCallback(20)
                composer.updateRememberedValue(codeBlock)
            }
            val codeBox = Clipping.withBlock(codeBackground, codeBlock as (Any?) -> Any?)
            val small = 8f
            val codeModifier = Paddings.paddingEach(codeBox, large, small, 6f, small)
            val codePolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
            val codeKey = composer.compositeKeyHashCode
            val codeHash = (codeKey xor (codeKey ushr 32)).toInt()
            val codeLocals = composer.currentLocals()
            val codeMaterialized = ModifierMaterializer.materialize(composer, codeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, codePolicy)
            Updaters.setValue(composer, setLocals, codeLocals)
            ComposeHelpers.setKeyHashAndReuse(codeHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, codeMaterialized)
            val weighted = LayoutWeights.weight(1.0f)
            val labelPolicy = ColumnPolicies.columnPolicy(top, startHorizontally, composer, 0)
            val labelKey = composer.compositeKeyHashCode
            val labelHash = (labelKey xor (labelKey ushr 32)).toInt()
            val labelLocals = composer.currentLocals()
            val labelMaterialized = ModifierMaterializer.materialize(composer, weighted)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, labelPolicy)
            Updaters.setValue(composer, setLocals, labelLocals)
            ComposeHelpers.setKeyHashAndReuse(labelHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, labelMaterialized)
            val labelSize = TextUnits.sp(10)
            val labelSpacing = TextUnits.spDouble(1.6)
            TextComposables.text(
                "DAVET KODUN", null, ColorValue.withAlpha(onSurface, 0.6f), labelSize, null, semiBold, null,
                labelSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 102260742, 0, 261802
            )
            // When clipboardEnabled is true, the code is drawn at 30 sp and the copy and share
            // buttons are replaced by a spoken-code hint. When false, it is drawn at 26 sp with
            // both buttons.
            TextComposables.text(
                info.code, null, 0L, TextUnits.sp(if (clipboardEnabled) 30 else 26), null, semiBold, null,
                TextUnits.sp(4), null, null, 0L, 0, false, 0, 0, null, null, composer, 102236160, 0, 261806
            )
            composer.end(true)
            if (!clipboardEnabled) {
                // Each branch opens a replace group with its own key, and the empty group keeps
                // the structure balanced so end(false) closes either one.
                composer.startReplaceGroup(313875467)
                // The copy action is rebuilt when the clipboard instance or info changes. The
                // copied flag lives in copiedState and survives the rebuild.
                val copyChanged = composer.changedInstance(clipboard) or composer.changed(info)
                var copyAction = composer.rememberedValue()
                if (copyChanged || copyAction === empty) {
                    copyAction = ClipboardCopyAction(clipboard, info, copiedState, 4)
                    composer.updateRememberedValue(copyAction)
                }
                ComposeLambdas.filledButton(
                    copyAction as () -> Any?, null, false, null, null, null, null, null, null,
                    ComposeLambdas.rememberComposableLambda(193071831, CopiedLabelContent(1, copiedState), composer),
                    composer, 805306368, 510
                )
            } else {
                composer.startReplaceGroup(1130332627)
            }
            composer.end(false)
            composer.end(true)
            if (!clipboardEnabled) {
                composer.startReplaceGroup(963891199)
                val shareChanged = composer.changedInstance(context) or composer.changed(info)
                var shareAction = composer.rememberedValue()
                if (shareChanged || shareAction === empty) {
                    shareAction = ShareAction(8, context, info)
                    composer.updateRememberedValue(shareAction)
                }
                ComposeLambdas.outlinedButton(
                    shareAction as () -> Any?,
                    Paddings.paddingSides(Sizing.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 10f, 0.0f, 0.0f, 13),
                    false, null, null, null, null, null, null, SharedSingletons.shareButtonContent,
                    composer, 805306416, 508
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-183887376)
                val captionStyle = (composer.consume(typography) as Typography).captionStyle
                val hintColor = ColorValue.withAlpha(onSurface, 0.75f)
                TextComposables.text(
                    "Kodu arkada\u015f\u0131na s\u00f6yle; Premium al\u0131rken \u00f6deme ekran\u0131ndaki davet kodu alan\u0131na yazs\u0131n.",
                    Paddings.paddingSides(emptyModifier, 0.0f, small, 0.0f, 0.0f, 13), hintColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 54, 0, 131064
                )
                composer.end(false)
            }
            Spacers.spacer(composer, Sizing.height(emptyModifier, medium))
            val statsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(10f), Alignments.top, composer, 6)
            val statsKey = composer.compositeKeyHashCode
            val statsHash = (statsKey xor (statsKey ushr 32)).toInt()
            val statsLocals = composer.currentLocals()
            val statsMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, statsPolicy)
            Updaters.setValue(composer, setLocals, statsLocals)
            ComposeHelpers.setKeyHashAndReuse(statsHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, statsMaterialized)
            val invitedCount = info.invitedCount
            ReferralStatRow(invitedCount.toString(), "getirdi\u011fin arkada\u015f", LayoutWeights.weight(1.0f), composer, 48)
            ReferralStatRow(
                if (invitedCount == 0) "0" else ReferralStore.formatDays(invitedCount * rewardDays),
                "kazand\u0131\u011f\u0131n Premium", LayoutWeights.weight(1.0f), composer, 48
            )
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = BoolRestart(clipboardEnabled, flags, 3)
        }
    }
    @JvmStatic
    fun ReferralStatRow(
        excludeAlpha: String,
        safeIconIcon: String,
        raw: Modifier,
        composer: Composer,
        flags: Int
    ) {
        composer.startRestartGroup(-269634225)
        var dirty: Int
        if ((flags and 6) == 0) {
            dirty = (if (composer.changed(excludeAlpha)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(safeIconIcon)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(raw)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val corner = 12f
            val cardModifier = Paddings.paddingXY(
                ModifierOps.background(
                    Clipping.clip(raw, Shapes.rounded(corner)),
                    ColorValue.withAlpha(ColorValue.white, 0.08f),
                    SharedSingletons.rectangleShape
                ),
                corner, 10f
            )
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.startHorizontally, composer, 0)
            val columnKey = composer.compositeKeyHashCode
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            Updaters.setValue(composer, NodeSetters.setLocals, columnLocals)
            Updaters.setValue(composer, NodeSetters.setKeyHash, columnHash)
            Updaters.applyReuse(composer, NodeSetters.reuseCheck)
            Updaters.setValue(composer, NodeSetters.setModifier, columnMaterialized)
            val typography = TypographyLocals.localTypography
            val titleStyle = (composer.consume(typography) as Typography).titleStyle
            // The first parameter's change bits are forwarded into the text call's first slot.
            TextComposables.text(
                excludeAlpha, null, 0L, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, (dirty and 0xe) or 0x180000, 0, 131006
            )
            val captionStyle = (composer.consume(typography) as Typography).captionStyle
            TextComposables.text(
                safeIconIcon, null,
                ColorValue.withAlpha((composer.consume(ColorLocals.localColors) as AppColors).onSurface, 0.7f),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                (dirty shr 3) and 0xe, 0, 131066
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StatRowRestart(flags, 6, excludeAlpha, safeIconIcon, raw)
        }
    }

    @JvmStatic
    fun ReferralCodeInput(
        initialRewardPremiumDays: Int,
        flags: Int,
        composer: Composer,
        reusableContainer: Modifier?
    ) {
        composer.startRestartGroup(1841149475)
        // The second slot is always marked, so reusableContainer is never compared.
        val dirty = (if ((flags and 6) == 0) {
            (if (composer.changedInt(initialRewardPremiumDays)) 4 else 2) or flags
        } else {
            flags
        }) or 0x30
        val modifier: Modifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val emptyModifier = Modifier
            // A non-positive reward falls back to 30 days. Example: 0 gives 30.
            val rewardDays = if (initialRewardPremiumDays > 0) initialRewardPremiumDays else 30
            var expandedValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (expandedValue === empty) {
                // Starts expanded when a non-blank code was already entered. Later changes to the
                // entered code do not reset this remembered flag.
                expandedValue = mutableStateOf(!StringChecks.isBlank(ReferralStore.enteredCode.value as String))
                composer.updateRememberedValue(expandedValue)
            }
            val expandedState = expandedValue as MutableState<Any?>
            val colors = composer.consume(ColorLocals.localColors) as AppColors
            val fullWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f)
            val gap = 10f
            val padded = Paddings.paddingSides(fullWidth, 0.0f, 0.0f, 0.0f, gap, 7)
            val corner = 12f
            val clipped = Clipping.clip(padded, Shapes.rounded(corner))
            val white = ColorValue.white
            val bordered = withBorder(
                ModifierOps.background(clipped, ColorValue.withAlpha(white, 0.06f), SharedSingletons.rectangleShape),
                1f, ColorValue.withAlpha(white, 0.1f), Shapes.rounded(corner)
            )
            val collapsed = !(expandedState.value as Boolean)
            var toggle = composer.rememberedValue()
            if (toggle === empty) {
                toggle = ToggleAction(5, expandedState)
                composer.updateRememberedValue(toggle)
            }
            val headerModifier = Paddings.paddingXY(Clickables.clickable(bordered, collapsed, null, toggle as () -> Any?, 14), 14f, gap)
            val top = Arrangements.top
            val startHorizontally = Alignments.startHorizontally
            val columnPolicy = ColumnPolicies.columnPolicy(top, startHorizontally, composer, 0)
            val columnKey = composer.compositeKeyHashCode
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.setValue(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.setValue(composer, setLocals, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            Updaters.setValue(composer, setKeyHash, columnHash)
            val reuseCheck = NodeSetters.reuseCheck
            Updaters.applyReuse(composer, reuseCheck)
            val setModifier = NodeSetters.setModifier
            Updaters.setValue(composer, setModifier, columnMaterialized)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
            val rowKey = composer.compositeKeyHashCode
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, rowPolicy)
            Updaters.setValue(composer, setLocals, rowLocals)
            ComposeHelpers.setKeyHashAndReuse(rowHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, rowMaterialized)
            val icon = AppIcons.referralIcon()
            val primary = colors.primary
            IconComposables.icon(icon, null, Sizing.size(emptyModifier, 20f), primary, composer, 432, 0)
            Spacers.spacer(composer, Sizing.width(emptyModifier, gap))
            if (!(1.0f > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero")
            }
            val weight = WeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true)
            val textPolicy = ColumnPolicies.columnPolicy(top, startHorizontally, composer, 0)
            val textKey = composer.compositeKeyHashCode
            val textHash = (textKey xor (textKey ushr 32)).toInt()
            val textLocals = composer.currentLocals()
            val textMaterialized = ModifierMaterializer.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.setValue(composer, setMeasurePolicy, textPolicy)
            Updaters.setValue(composer, setLocals, textLocals)
            ComposeHelpers.setKeyHashAndReuse(textHash, composer, setKeyHash, composer, reuseCheck)
            Updaters.setValue(composer, setModifier, textMaterialized)
            TextComposables.text(
                "Davet kodun var m\u0131?", null, 0L, 0L, null, FontWeights.medium, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1572870, 0, 262078
            )
            val hint = "Kodla al\u0131rsan " + ReferralStore.formatDays(rewardDays) + " hediye"
            val typography = TypographyLocals.localTypography
            val captionStyle = (composer.consume(typography) as Typography).captionStyle
            TextComposables.text(
                hint, null, ColorValue.withAlpha(colors.onSurface, 0.7f), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066
            )
            composer.end(true)
            if (!(expandedState.value as Boolean)) {
                composer.startReplaceGroup(-1606203120)
                val labelStyle = (composer.consume(typography) as Typography).labelStyle
                TextComposables.text(
                    "Kodu yaz", null, colors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 6, 0, 131066
                )
            } else {
                composer.startReplaceGroup(1741349317)
            }
            composer.end(false)
            composer.end(true)
            val requesterValue = composer.rememberedValue()
            // This slot is read once here. On first composition the helper supplies the focus
            // requester.
            val focusRequester = (if (requesterValue === empty) ComposeHelpers.rememberFocusRequesterValue(composer) else requesterValue) as FocusRequester
            // Auto-focus runs only while expanded with nothing typed. Its effect is keyed on Unit,
            // so it does not relaunch on recomposition while this branch stays active.
            if ((expandedState.value as Boolean) && (ReferralStore.enteredCode.value as String).length == 0) {
                composer.startReplaceGroup(964719255)
                var focusEffect = composer.rememberedValue()
                if (focusEffect === empty) {
                    focusEffect = FocusRequestEffect(focusRequester, null)
                    composer.updateRememberedValue(focusEffect)
                }
                Effects.launchedEffect(composer, focusEffect as (Any?, Any?) -> Any?, Unit)
            } else {
                composer.startReplaceGroup(-164651287)
            }
            composer.end(false)
            if (expandedState.value as Boolean) {
                composer.startReplaceGroup(-158343035)
                val code = ReferralStore.enteredCode.value as String
                val headlineStyle = (composer.consume(typography) as Typography).headlineStyle
                val letterSpacing = TextUnits.sp(3)
                val codeStyle = TextStyleRef.copyOf(headlineStyle, 0L, 0L, FontWeights.semiBold, null, letterSpacing, 0L, null, null, 16777083)
                val keyboard = KeyboardSettings(1, null, 0, 0, 126)
                val fieldModifier = KeyboardModifiers.withKeyboard(
                    ModifierOps.focusRequester(
                        Paddings.paddingSides(Sizing.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13),
                        focusRequester
                    ),
                    composer.consume(PlatformLocals.localKeyboard) as SoftwareKeyboardController
                )
                var onCodeChange = composer.rememberedValue()
                if (onCodeChange === empty) {
                    onCodeChange = IndexedCallback(21)
                    composer.updateRememberedValue(onCodeChange)
                }
                TextFields.textField(
                    code, onCodeChange as (Any?) -> Any?, fieldModifier, false, false, codeStyle, null,
                    SharedSingletons.inputPlaceholder, null, null, null, null, SharedSingletons.inputSupportingText,
                    false, null, keyboard, null, true, 0, 0, null, null, null, composer,
                    12582960, 12779904, 0, 8220504
                )
            } else {
                composer.startReplaceGroup(-164651287)
            }
            composer.end(false)
            composer.end(true)
            // The executed path hands emptyModifier to the restart block and the skipped path
            // passes reusableContainer through unchanged.
            modifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            modifier = reusableContainer
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = IntPairRestart(initialRewardPremiumDays, flags, 1, modifier)
        }
    }

    @JvmStatic
    fun withBorder(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier {
        val brush = SolidBrush(color)
        return modifier.then(BorderElement(width, brush, shape))
    }
}
