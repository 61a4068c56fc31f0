package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * BoxWithConstraints body that lays items out in rows of maxColumns tiles, repeats rows to fill
 * the height, and moves them through a graphics layer.
 */
public final class FlowRowContent
        implements TriFunction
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
    public final Object apply(Object p0, Object p1, Object p2)
    {
        final ConstraintsScope scope = (ConstraintsScope) p0;
        final Composer composer = (Composer) p1;
        int changed = (Integer) p2;

        Intrinsics.o(scope, "$this$BoxWithConstraints");

        // When the caller has not reported whether scope changed, it is compared here: 4 means
        // changed, 2 means unchanged.
        if ((changed & 0x6) == 0x0)
        {
            changed |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
        }

        // When the masked bits equal 18 the inputs count as unchanged, and the composer may skip
        // the body.
        final boolean shouldRun = (changed & 0x13) != 18;
        final int skipFlag = changed & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;

        if (composerImpl.S(skipFlag, shouldRun))
        {
            final float gap = 10;
            final long constraints = scope.constraints;
            final float width;
            // With unbounded width the row height becomes infinite, and the repeat count then
            // rests on that infinite row height.
            if (ConstraintsUtil.hasBoundedWidth(constraints))
            {
                final int maxWidth = ConstraintsUtil.maxWidth(constraints);
                width = scope.density.toDp(maxWidth);
            }
            else
            {
                width = Float.POSITIVE_INFINITY;
            }

            final int columns = this.maxColumns;
            // Tile width is what remains after columns - 1 gaps; height is 1.5 times that plus one
            // gap. Example: width 340 with 3 columns gives (340 - 20) / 3 * 1.5 + 10 = 170.
            final float rowHeight = (width - (columns - 1) * gap) / columns * 1.5f + gap;
            final List items = this.items;
            // Only windows holding exactly columns items become rows, so a partial last window is
            // dropped.
            final ArrayList windows = CollectionsKt.W0(CollectionsKt.L0(items, 100), columns, columns);
            final ArrayList fullRows = new ArrayList<>();
            for (Object window : windows)
            {
                if (((List) window).size() == columns)
                {
                    fullRows.add(window);
                }
            }
            // If no window is full, a single row built from the items is used instead, so rows is
            // never empty.
            final List rows = fullRows.isEmpty() ? ListUtil.singletonOf(CollectionsKt.L0(items, columns)) : fullRows;

            // Enough rows to cover the visible height, plus two spare rows
            final int repeatCount = (int) (scope.maxHeight() / rowHeight) + 2;
            // The distance grows with the number of distinct rows. Example: spacing 1, row height
            // 170 and 2 rows give 340.
            final float distance = this.spacing * rowHeight * rows.size();

            Object offset = composerImpl.P();
            final SlotMarker empty = EmptySlot.EMPTY;
            // The animatable is created at 0 only when the stored slot is EmptySlot.EMPTY;
            // otherwise the stored instance is reused.
            if (offset == empty)
            {
                offset = ColorScheme.a(0.0f);
                composerImpl.l0(offset);
            }
            final ValueProvider animatable = (ValueProvider) offset;
            final Float distanceKey = distance;
            final boolean fillWidth = this.fillWidth;
            final Boolean fillWidthKey = fillWidth;
            // Uses | rather than || so every comparison runs; the effect is rebuilt when distance,
            // rows, rowHeight or animatable changes.
            final boolean invalid = composerImpl.c(distance) | composerImpl.h(rows) | composerImpl.c(rowHeight) | composerImpl.h(animatable);
            Object effect = composerImpl.P();
            if (invalid || effect == empty)
            {
                effect = new ProgressAnimation(fillWidth, distance, rows, rowHeight, animatable, null);
                composerImpl.l0(effect);
            }
            Effects.launch(distanceKey, fillWidthKey, (Function2) effect, composerImpl);

            final Pools modifier = Pools.a;
            final VerticalAlignment alignment = Alignments.vertical;
            final ColumnModifier wrapped = SizeModifiers.wrapContent(modifier, alignment, true);
            final boolean animatableChanged = composerImpl.h(animatable);
            Object layerBlock = composerImpl.P();
            // The layer block is rebuilt only when animatable changes.
            if (animatableChanged || layerBlock == empty)
            {
                layerBlock = new GraphicsLayerBlock(animatable, 3);
                composerImpl.l0(layerBlock);
            }
            final ColumnModifier layered = LayerModifiers.graphicsLayer(wrapped, (Callback) layerBlock);
            final ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(ArrangementKt.spacedBy(gap), Alignments.horizontal, composerImpl, 6);
            final long keyHash = composerImpl.T;
            // Folds the 64-bit key hash into an int by XORing its high and low halves.
            final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            final PersistentCompositionLocalMap localMap = composerImpl.l();
            final ColumnModifier materialized = ComposeUtils3.materializeModifier(composerImpl, layered);
            final LocalDefaultProvider factory = ThemeDefaults.defaultTypography;
            composerImpl.e0();
            if (composerImpl.S)
            {
                composerImpl.k(factory);
            }
            else
            {
                composerImpl.o0();
            }
            Updater.q(composerImpl, ThemeDefaults.colorSchemeMedium, columnPolicy);
            Updater.q(composerImpl, ThemeDefaults.colorSchemeDark, localMap);
            Updater.q(composerImpl, ThemeDefaults.colorSchemeHigh, (Integer) compositeKey);
            Updater.p(composerImpl, ThemeDefaults.shapeLarge);
            Updater.q(composerImpl, ThemeDefaults.colorSchemeLight, materialized);
            composerImpl.a0(1227747008);

            final ArrayList repeated = new ArrayList<>(repeatCount);
            for (int index = 0; index < repeatCount; index++)
            {
                // Cycles through rows by index modulo rows.size(); rows always holds at least one
                // entry, so the modulo never divides by zero.
                repeated.add((List) rows.get(index % rows.size()));
            }
            final Iterator iterator = CollectionsKt.G0(rows, repeated).iterator();
            while (iterator.hasNext())
            {
                final Iterable row = (List) iterator.next();
                final RowMeasurePolicy rowPolicy = RowPolicies.create(ArrangementKt.spacedBy(gap), alignment, composerImpl, 6);
                final long rowKeyHash = composerImpl.T;
                final int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                final PersistentCompositionLocalMap rowLocalMap = composerImpl.l();
                final ColumnModifier rowMaterialized = ComposeUtils3.materializeModifier(composerImpl, modifier);
                final LocalDefaultProvider rowFactory = ThemeDefaults.defaultTypography;
                composerImpl.e0();
                if (composerImpl.S)
                {
                    composerImpl.k(rowFactory);
                }
                else
                {
                    composerImpl.o0();
                }
                Updater.q(composerImpl, ThemeDefaults.colorSchemeMedium, rowPolicy);
                Updater.q(composerImpl, ThemeDefaults.colorSchemeDark, rowLocalMap);
                Updater.q(composerImpl, ThemeDefaults.colorSchemeHigh, (Integer) rowCompositeKey);
                Updater.p(composerImpl, ThemeDefaults.shapeLarge);
                Updater.q(composerImpl, ThemeDefaults.colorSchemeLight, rowMaterialized);
                composerImpl.a0(543505774);
                for (String label : (Iterable<String>) row)
                {
                    final LabelStyle style = LabelStyles.standard;
                    // With the constant weight 1 this check never fails.
                    if (!(1.0F > 0.0))
                    {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // A 0.6666667 aspect ratio gives 2:3 tiles, which matches the 1.5 height
                    // factor used for rowHeight.
                    ComposeWidgets.InfoRow(label, null,
                            Frame.background(KeyCodeMapper.clip(AspectModifiers.aspectRatio(new WeightElement(RangeClamp.atMost(1.0F, Float.MAX_VALUE), true), 0.6666667F), CornerShapes.rounded(8)),
                                    Frame.color(4280033067L), Intrinsics.j), null, style, composerImpl, 1572912, 4024);
                }
                composerImpl.p(false);
                composerImpl.p(true);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        else
        {
            composerImpl.V();
        }

        return Unit.a;
    }
}
