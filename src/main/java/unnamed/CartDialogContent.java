/*
 * Composes the body of a dialog for one cached list entry: a rounded, padded, full-width row
 * holding the entry's poster and a weighted column with its title, a details line and three
 * buttons. The row and column are emitted as layout nodes by hand. Each node is started with
 * startReusableNode, created or reused, and given its measure policy, composition locals,
 * composite hash and modifier. The two endNode calls at the end close them in reverse order.
 * Button actions are remembered so that recomposition reuses them until their inputs change, and
 * each action receives onDismiss.
 */
package unnamed;

import android.content.Context;
import unnamed.CachedEntry;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;

public final class CartDialogContent implements Function2 {
    public final Function1 callbacks;
    public final Context context;
    public final CoroutineScope listItem;
    public final CachedEntry state;
    public final MutableState onDismiss;
    public final MutableState onRemove;

    public CartDialogContent(CachedEntry listState, Function1 callbacks, CoroutineScope listItem, Context context, MutableState onDismiss, MutableState onRemove) {
        this.state = listState;
        this.callbacks = callbacks;
        this.listItem = listItem;
        this.context = context;
        this.onDismiss = onDismiss;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object recomposeScope, Object changed) {
        Composer composer = (Composer) recomposeScope;
        int changedInt = (Integer) changed;
        // With changed = 2, shouldRun is false and forceFlag is 0, so the whole dialog body may be
        // skipped.
        boolean shouldRun = (changedInt & 3) != 2;
        int forceFlag = changedInt & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingAll(GraphicsUtils.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), AppColors.DIALOG_BACKGROUND, Shapes.rounded(20)), 18);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(16), Alignments.CENTER_VERTICAL, composerImpl, 6);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves;
            // the column below repeats the same fold.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // On first composition getInserting is true and a new node is created; on
            // recomposition the existing node is reused, and the setters that follow update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.set(composerImpl, setLocals, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setCompositeHash = NodeSetters.SET_COMPOSITE_HASH;
            ComposeSupport.set(composerImpl, setCompositeHash, rowHashValue);
            Function1 applyHash = NodeSetters.APPLY_HASH;
            ComposeSupport.applyHash(composerImpl, applyHash);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.set(composerImpl, setModifier, rowMaterialized);
            CachedEntry item = this.state;
            ContentScale scale = ContentScales.DEFAULT_SCALE;
            Modifier posterModifier = GraphicsUtils.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(modifier, 88), 132), Shapes.rounded(10)), AppColors.POSTER_PLACEHOLDER, BasicShapes.RECTANGLE);
            // The poster is fixed at 88 by 132, clipped to rounded corners, with a placeholder
            // background behind the image.
            CommonViews.posterImage(item.getPoster(), item.getTitle(), posterModifier, null, scale, composerImpl, 1572864, 4024);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set makes the column take the width the row has left after
            // the poster and the spacing.
            LayoutWeightElement weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSupport.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSupport.set(composerImpl, setLocals, columnLocals);
            // updateCompositeHash combines the hash setter and the applyHash call that the row
            // performs one by one.
            CompositionHelpers.updateCompositeHash(columnHash, composerImpl, setCompositeHash, composerImpl, applyHash);
            ComposeSupport.set(composerImpl, setModifier, columnMaterialized);
            long titleColor = ColorValue.BASE_COLOR;
            long titleSize = TextUnits.sp(18);
            FontWeight titleWeight = FontWeightValue.EMPHASIZED;
            TextComposables.text(item.getTitle(), null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl, 1597824, 24960,
                    241578);
            long durationMs = item.getDuration();
            String missing = null;
            Number minutesLeft;
            // Minutes left are computed only for a positive duration. The millisecond difference
            // is divided by 60000 and clamped to at least 1, so a duration of 600000 with position
            // 150000 gives 7 (integer division of 7.5), and a position past the end gives 1
            // instead of a negative count.
            if (durationMs > 0L) {
                minutesLeft = RangesKt.coerceAtLeast((durationMs - item.getPosition()) / 60000, 1L);
            } else {
                minutesLeft = null;
            }
            String subtitle = item.subtitle();
            // A blank subtitle and a missing minutes value both become null and are dropped by
            // listOfNotNull, so the details line holds two, one or no parts joined by a middle-dot
            // separator.
            String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{StringsKt.isBlank(subtitle) ? null : subtitle,
                    minutesLeft != null ? minutesLeft.longValue() + " dk kald\u0131" : missing}), " \u00b7 ", "", "", -1, "...", null);
            long detailsColor = AppColors.SECONDARY_TEXT;
            long detailsSize = TextUnits.sp(13);
            TextComposables.text(details, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 4, 0.0F, 12, 5), detailsColor, detailsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 25008, 0, 262120);
            // The open action is rebuilt when the entry or the callbacks change, or when the slot
            // still holds the empty marker on first composition; otherwise the remembered instance
            // is passed again.
            boolean itemChanged = composerImpl.changed(item);
            Function1 callbacks = this.callbacks;
            boolean openChanged = itemChanged | composerImpl.changed(callbacks);
            // rememberedValue reads slots in call order, so the three remember blocks must keep
            // this order across recompositions.
            Object openAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState dismiss = this.onDismiss;
            if (openChanged || openAction == empty) {
                openAction = new OpenContentAction(item, callbacks, dismiss);
                composerImpl.updateRememberedValue(openAction);
            }
            DialogButtons.button("\u0130\u00e7eri\u011fe git", null, true, false, (Function0) openAction, composerImpl, 390, 10);
            float spacing = 8;
            SpacerKt.Spacer(SizeModifiers.height(modifier, spacing), composerImpl, 0);
            // The remove action is keyed on the entry, the scope and the context, and also
            // receives onRemove.
            boolean itemChangedAgain = composerImpl.changed(item);
            CoroutineScope scope = this.listItem;
            boolean scopeChanged = itemChangedAgain | composerImpl.changedInstance(scope);
            Context context = this.context;
            boolean removeChanged = scopeChanged | composerImpl.changedInstance(context);
            Object removeAction = composerImpl.rememberedValue();
            if (removeChanged || removeAction == empty) {
                removeAction = new RemoveItemAction(item, scope, dismiss, context, this.onRemove, 0);
                composerImpl.updateRememberedValue(removeAction);
            }
            DialogButtons.button("Listeden kald\u0131r", null, false, true, (Function0) removeAction, composerImpl, 3078, 6);
            SpacerKt.Spacer(SizeModifiers.height(modifier, spacing), composerImpl, 0);
            Object cancelAction = composerImpl.rememberedValue();
            // The cancel action has no keys: it is created once and only clears onDismiss by
            // setting it to null.
            if (cancelAction == empty) {
                cancelAction = (Function0) () -> { dismiss.setValue(null); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(cancelAction);
            }
            DialogButtons.button("Vazge\u00e7", null, false, false, (Function0) cancelAction, composerImpl, 24582, 14);
            // The first endNode closes the column and the second closes the row, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
