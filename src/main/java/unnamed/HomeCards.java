package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import android.content.Context;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.draw.ScaleKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The TV shelf card, moved out of Predicates (the R8-merged class whose rest is Tink, media routing and text selection
 * internals) with its lines: poster, focus scale and border, trailer preview, progress, title and meta line.
 */
public final class HomeCards {
    /**
     * Fields: card in 1-3, onPick in 4-6, modifier in 7-9, subtitle in 10-12, tag in 13-15,
     * onLayoutCallback in 16-18. Defaults bits 8, 0x10 and 0x20 make subtitle, tag and the
     * callback null. modifier has no default bit, so the caller always supplies it.
     */
    public static final void ContentItem(MediaCard card, Function1 onPick, Modifier modifier, String subtitle, Float tag, Function0 onLayoutCallback, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(card, "c");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1506275550);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(card) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onPick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            actualSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            actualSubtitle = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 2048 : 1024;
        } else {
            actualSubtitle = subtitle;
        }
        int tagDefault = defaults & 0x10;
        Float actualTag;
        if (tagDefault != 0) {
            dirty |= 0x6000;
            actualTag = tag;
        } else if ((changed & 0x6000) == 0) {
            actualTag = tag;
            dirty |= composerImpl.changed(tag) ? 16384 : 8192;
        } else {
            actualTag = tag;
        }
        int callbackDefault = defaults & 0x20;
        Function0 actualCallback;
        if (callbackDefault != 0) {
            dirty |= 0x30000;
            actualCallback = onLayoutCallback;
        } else if ((0x30000 & changed) == 0) {
            actualCallback = onLayoutCallback;
            dirty |= composerImpl.changedInstance(onLayoutCallback) ? 131072 : 65536;
        } else {
            actualCallback = onLayoutCallback;
        }
        // Same test as NavItem: 74898 means all six fields hold 2.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier base = Modifier.Companion;
            String noLabel = null;
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            if (tagDefault != 0) {
                actualTag = null;
            }
            if (callbackDefault != 0) {
                actualCallback = null;
            }
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateSlot);
            }
            MutableState isFocused = (MutableState) stateSlot;
            Object sourceSlot = composerImpl.rememberedValue();
            if (sourceSlot == empty) {
                sourceSlot = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(sourceSlot);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) sourceSlot;
            // Cards are 132 wide. The poster below is 198 high at full width.
            Modifier sized = Sizes.width(modifier, 132);
            Object focusCallback = composerImpl.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(22, isFocused);
                composerImpl.updateRememberedValue(focusCallback);
            }
            Modifier focusable = FocusChangedModifierKt.onFocusChanged(sized, (Function1) focusCallback);
            float scale;
            // A focused card scales to 1.08, so a width of 132 is drawn at about 142.6.
            if ((Boolean) isFocused.getValue()) {
                scale = 1.08F;
            } else {
                scale = 1.0F;
            }
            Modifier scaled = ScaleKt.scale(focusable, scale, scale);
            Modifier clickable;
            // With a callback, ew.v receives it together with the pick lambda; without one, a
            // plain ew.t click is used. Both branches build their lambda from onPick and card,
            // each under its own a0 key.
            if (actualCallback != null) {
                composerImpl.startReplaceGroup(-126780867);
                // The single | makes composerImpl.changedInstance(card) run on every pass, which keeps later
                // slot reads in place. The lambda is rebuilt when onPick's field holds 4 (mask
                // 0x70, value 32) or card compares different.
                boolean pickChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(card);
                Object clickCallback = composerImpl.rememberedValue();
                if (pickChanged || clickCallback == empty) {
                    clickCallback = new BoundAction(onPick, card, 5);
                    composerImpl.updateRememberedValue(clickCallback);
                }
                clickable = ClickHelpers.combinedClickable(interactionSource, actualCallback, (Function0) clickCallback);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-126773365);
                boolean pickChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(card);
                Object clickCallback = composerImpl.rememberedValue();
                if (pickChanged || clickCallback == empty) {
                    clickCallback = new BoundAction(onPick, card, 6);
                    composerImpl.updateRememberedValue(clickCallback);
                }
                clickable = ClickHelpers.clickableWith(base, interactionSource, null, false, null, (Function0) clickCallback, 28);
                composerImpl.endReplaceGroup();
            }
            Modifier cardModifier = scaled.then(clickable);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            Integer columnHashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setHash, columnHashKey);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(composerImpl, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            MeasurePolicy boxPolicy = BoxPolicies.box(Alignments.TOP_START, false);
            long boxKey = composerImpl.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            NodeHelpers.setKeyHash(boxHash, composerImpl, setHash, composerImpl, applyHash);
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            ContentScale contentScale = ContentScales.CROP;
            Modifier posterSize = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 198);
            CompositionLocal shapes = ShapeLocal.local;
            // When focused, the border is 3 wide in wu0.p; otherwise it is 0 wide in vo.f. One
            // shape is used for both the clip and the border.
            Modifier posterModifier = ModifierExtras.border(ClipKt.clip(posterSize, ((Shapes) composerImpl.consume(shapes)).getMedium()), ((Boolean) isFocused.getValue()).booleanValue() ? (float) 3 : 0,
                    ((Boolean) isFocused.getValue()).booleanValue() ? CardColors.focused : CardColors.none, ((Shapes) composerImpl.consume(shapes)).getMedium());
            Images.asyncImage(card.poster, card.title, posterModifier, null, contentScale, composerImpl, 1572864, 4024);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A change of card.id recreates the overlay state as null, so a value stored for one
            // card is not carried over to the next.
            boolean idChanged = composerImpl.changed(card.tmdbId);
            Object overlaySlot = composerImpl.rememberedValue();
            if (idChanged || overlaySlot == empty) {
                overlaySlot = SettingsStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(overlaySlot);
            }
            MutableState tmdbState = (MutableState) overlaySlot;
            Boolean focusedValue = (Boolean) isFocused.getValue();
            focusedValue.getClass();
            // All three comparisons run on every pass because they are joined with |.
            boolean effectChanged = composerImpl.changed(tmdbState) | composerImpl.changedInstance(context) | composerImpl.changedInstance(card);
            Object effect = composerImpl.rememberedValue();
            MutableState focusState;
            if (!effectChanged && effect != empty) {
                focusState = isFocused;
            } else {
                effect = new TrailerPreviewLoad(context, card, tmdbState, focusState = isFocused, null);
                composerImpl.updateRememberedValue(effect);
            }
            CoroutineEffects.launched(composerImpl, (Function2) effect, focusedValue);
            String overlayValue = (String) tmdbState.getValue();
            // No overlay is drawn until tmdbState holds a non-null string.
            if (overlayValue == null) {
                composerImpl.startReplaceGroup(-957296416);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-957296415);
                boolean booleanValue = (Boolean) focusState.getValue();
                boxScope.getClass();
                TrailerPreviews.preview(overlayValue, booleanValue, false, ClipKt.clip(ModifierFactory.padded(boxScope.matchParentSize(Modifier.Companion), 3), ((Shapes) composerImpl.consume(shapes)).getMedium()), null, null,
                        true, composerImpl, 1572864, 52);
                composerImpl.endReplaceGroup();
            }
            // The progress bar appears only when tag is non-null. It is 3 high and full width.
            if (actualTag == null) {
                composerImpl.startReplaceGroup(-957008333);
            } else {
                composerImpl.startReplaceGroup(-957008332);
                float floatValue = actualTag.floatValue();
                // The provider is rebuilt only when the float compares different. The lambda
                // captures the primitive value.
                boolean progressChanged = composerImpl.changed(floatValue);
                Object progressProvider = composerImpl.rememberedValue();
                if (progressChanged || progressProvider == empty) {
                    progressProvider = (Function0) () -> Float.valueOf(floatValue);
                    composerImpl.updateRememberedValue(progressProvider);
                }
                ProgressBars.linear((Function0) progressProvider, Sizes.height(Sizes.fillMaxWidth(boxScope.align(base, Alignments.BOTTOM_START), 1.0F), 3), CardColors.accent, ColorKt.Color(2566914048L), 0, 0.0F, null, composerImpl, 3456,
                        112);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // The title is 13 in size and sits 6 below the poster. Its colour is wu0.p when
            // focused and wu0.q otherwise.
            long titleColor = ((Boolean) focusState.getValue()).booleanValue() ? CardColors.focused : CardColors.title;
            long titleSize = TextUnits.sp(13);
            Modifier titlePadding = PaddingModifiers.paddingWithDefaults(base, 0.0F, 6, 0.0F, 0.0F, 13);
            TextViews.text(card.title, titlePadding, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 24624,
                    24960, 241640);
            String metaLine;
            // A non-null subtitle replaces the whole meta line.
            if (actualSubtitle == null) {
                // Rating, info and series marker joined by two spaces.
                String rating = CardTexts.rating(card.score);
                // The star is appended only when f71.O returns non-null. info becomes null when
                // DG0.S(info) is true. The series label is used only when mediaType is "tv".
                String ratingText = rating != null ? rating.concat("\u2605") : null;
                String info = card.year;
                metaLine = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{ratingText, info == null || StringsKt.isBlank(info) ? null : info, Intrinsics.areEqual(card.type, "tv") ? "Dizi" : noLabel}), "  ", "",
                        "", -1, "...", null);
            } else {
                metaLine = actualSubtitle;
            }
            TextViews.text(metaLine, null, CardColors.meta, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl,
                    24960, 24960, 241642);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Captures subtitle, tag and callback after the draw branch has applied their
            // defaults.
            restartScope.updateScope(new ContentItemRetrier(card, onPick, modifier, actualSubtitle, actualTag, actualCallback, changed, defaults));
        }
    }
}
