/*
 * Composable body run inside BoxWithConstraints that shows up to 100 string items as poster
 * images, laid out in rows of maxColumns cells inside a column. It derives the row height from the
 * available width, keeps only full rows, and repeats them so they fill the visible height. A
 * remembered Animatable is driven by a ProgressAnimation effect and applied through a graphics
 * layer, which moves the whole column. Remembered slots are read in a fixed order (animatable,
 * effect, layer block), and each recomposition must read them in that same order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.AnimatableKt;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.animation.core.Animatable;
import java.util.Iterator;
import java.util.List;

public final class FlowRowContent
        implements Function3
{
    public final int maxColumns;
    public final List items;
    public final float spacing;
    public final boolean fillWidth;

    public FlowRowContent(final int maxColumns, final List items, final float spacing, final boolean fillWidth)
    {
        this.maxColumns = maxColumns;
        this.items = items;
        this.spacing = spacing;
        this.fillWidth = fillWidth;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2)
    {
        final BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
        final Composer composerImpl = (Composer) p1;
        int changed = (Integer) p2;

        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");

        // When the caller left the scope's change bits (0x6) unset, the scope is compared here,
        // and 4 marks it as changed while 2 marks it as unchanged.
        if ((changed & 0x6) == 0x0)
        {
            changed |= composerImpl.changed(scope) ? 4 : 2;
        }

        // The masked value equals 18 (bits 1 and 4 set, force bit 0 clear) only when nothing
        // changed; for example changed=18 may skip, while changed=4 gives 0 and runs.
        final boolean shouldRun = (changed & 0x13) != 18;
        final int skipFlag = changed & 1;

        if (composerImpl.shouldExecute(shouldRun, skipFlag))
        {
            final float gap = 10;
            final long constraints = ConstraintsUtil.of(scope);
            final float width;
            if (ConstraintsUtil.hasBoundedWidth(constraints))
            {
                final int maxWidth = ConstraintsUtil.maxWidth(constraints);
                width = ConstraintsUtil.maxWidthDp(scope);
            }
            else
            {
                // With unbounded width the row height becomes infinite, so the repeat count at the
                // height step comes out as 0 + 2 = 2.
                width = Float.POSITIVE_INFINITY;
            }

            final int columns = this.maxColumns;
            // A cell's height is 1.5 times its width, matching the 2:3 aspect ratio applied to
            // each image, plus one gap. For example, width 360 with 3 columns gives (360 - 20) / 3
            // * 1.5 + 10 = 180.
            final float rowHeight = (width - (columns - 1) * gap) / columns * 1.5f + gap;
            final List items = this.items;
            // maxColumns must be positive, because chunked rejects a size of 0 or less; the last
            // chunk may be shorter than the others.
            final List windows = CollectionsKt.chunked(CollectionsKt.take(items, 100), columns);
            final ArrayList fullRows = new ArrayList<>();
            for (Object window : windows)
            {
                if (((List) window).size() == columns)
                {
                    fullRows.add(window);
                }
            }
            // Partial rows are dropped, so 7 items in 3 columns give 2 rows. When no row is full,
            // one row of the first items is used, so rows is never empty, even for an empty list.
            final List rows = fullRows.isEmpty() ? CollectionsKt.listOf(CollectionsKt.take(items, columns)) : fullRows;

            // Enough rows to cover the visible height, plus two spare rows
            final int repeatCount = (int) (ConstraintsUtil.maxHeightDp(scope) / rowHeight) + 2;
            // Distance is spacing times the height of one full set of rows; for example, spacing 1
            // with 2 rows of 180 gives 360.
            final float distance = this.spacing * rowHeight * rows.size();

            // Each rememberedValue call reads the next slot, so these reads must stay in this
            // order.
            Object offset = composerImpl.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // The animatable is created at 0 only when the stored slot is Composer.Empty;
            // otherwise the stored instance is reused.
            if (offset == empty)
            {
                offset = AnimatableKt.Animatable(0.0f, 0.01f);
                composerImpl.updateRememberedValue(offset);
            }
            final Animatable animatable = (Animatable) offset;
            final Float distanceKey = distance;
            final boolean fillWidth = this.fillWidth;
            final Boolean fillWidthKey = fillWidth;
            // Uses | rather than || so every comparison runs; the effect is rebuilt when fillWidth,
            // distance, rows, rowHeight or animatable changes.
            final boolean invalid = composerImpl.changed(fillWidth) | composerImpl.changed(distance) | composerImpl.changedInstance(rows) | composerImpl.changed(rowHeight) | composerImpl.changedInstance(animatable);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty)
            {
                effect = new ProgressAnimation(fillWidth, distance, rows, rowHeight, animatable);
                composerImpl.updateRememberedValue(effect);
            }
            // LaunchedEffect restarts only when distance or fillWidth changes. A change to rows or
            // rowHeight alone swaps the remembered block but does not restart the running effect.
            EffectsKt.LaunchedEffect(distanceKey, fillWidthKey, (Function2) effect, composerImpl, 0);

            final Modifier modifier = Modifier.Companion;
            final Alignment.Vertical alignment = Alignments.vertical;
            final Modifier wrapped = SizeModifiers.wrapContent(modifier, alignment, true);
            final boolean animatableChanged = composerImpl.changedInstance(animatable);
            Object layerBlock = composerImpl.rememberedValue();
            // The layer block reads only the animatable, so it is rebuilt only when that instance
            // changes.
            if (animatableChanged || layerBlock == empty)
            {
                layerBlock = new GraphicsLayerBlock(animatable, 3);
                composerImpl.updateRememberedValue(layerBlock);
            }
            final Modifier layered = GraphicsLayerModifierKt.graphicsLayer(wrapped, (Function1) layerBlock);
            final MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.spacedBy(gap), Alignments.horizontal, composerImpl, 6);
            final long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves.
            final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, layered);
            final Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created while inserting; otherwise the node already at this position
            // is reused.
            if (composerImpl.getInserting())
            {
                composerImpl.createNode(factory);
            }
            else
            {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) compositeKey);
            NodeUpdater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // This replace group wraps the variable number of row nodes, so the count can change
            // between recompositions.
            composerImpl.startReplaceGroup(1227747008);

            // For example, with 2 rows and a repeat count of 5 the extra rows are 0,1,0,1,0, which
            // makes 7 row nodes in total after the originals are added in front.
            final ArrayList repeated = new ArrayList<>(repeatCount);
            for (int index = 0; index < repeatCount; index++)
            {
                // rows is never empty, so the modulo never divides by zero.
                repeated.add((List) rows.get(index % rows.size()));
            }
            final Iterator iterator = CollectionsKt.plus((java.util.Collection) rows, (Iterable) repeated).iterator();
            while (iterator.hasNext())
            {
                final Iterable row = (List) iterator.next();
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(gap), alignment, composerImpl, 6);
                final long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                final int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                final CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                final Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting())
                {
                    composerImpl.createNode(rowFactory);
                }
                else
                {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) rowCompositeKey);
                NodeUpdater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                composerImpl.startReplaceGroup(543505774);
                // Each item is treated as a String, and an element of any other type throws
                // ClassCastException here.
                for (String label : (Iterable<String>) row)
                {
                    final ContentScale style = ContentScale.Companion.getCrop();
                    // The weight is the constant 1.0, so this check always passes.
                    if (!(1.0F > 0.0))
                    {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 gives every cell an equal share of the row's width. Each cell
                    // is then fixed at a 2:3 width-to-height ratio, clipped to rounded corners of
                    // 8 and drawn over a solid background.
                    PosterImages.image(label, null,
                            Frame.background(KeyCodeMapper.clip(AspectRatioKt.aspectRatio(RowScopeInstance.INSTANCE.weight(modifier, RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.6666667F, false), Shapes.rounded(8)),
                                    Frame.color(4280033067L), BasicShapes.RECTANGLE), null, style, composerImpl, 1572912, 4024);
                }
                // Groups and nodes are closed in the reverse order they were opened; an unmatched
                // pair would corrupt the composer's slot table.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        else
        {
            // When skipping, the previously emitted content is kept unchanged.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
