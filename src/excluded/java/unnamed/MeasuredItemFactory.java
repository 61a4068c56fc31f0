/*
 * Creates measured list items on demand. createItem looks up an item's key and content type from
 * the items provider, measures its placeables with the given constraints and wraps them with the
 * layout settings fixed at construction. The constructor also derives childConstraints, bounding
 * only one axis from the incoming constraints.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemFactory extends MeasuredItemProviderBase {
    public final boolean isReverseVertical;
    public final ItemMeasureScope measureScope;
    /**
     * Holds the same reference as measureScope; measuring uses this field, while the layout
     * direction is read from measureScope.
     */
    public final ItemMeasureScope measureScopeCopy;
    /**
     * Computed once in the constructor; createItem measures with the constraints its caller
     * passes, not with this value.
     */
    public final long childConstraints;
    public final int itemCount;
    public final int spacing;
    public final CrossAxisAlignment crossAxisAlignment;
    public final MainAxisArrangement mainAxisArrangement;
    public final boolean reverseLayout;
    public final int beforeContent;
    public final int afterContent;
    public final long contentOffset;
    public final ListStateHolder lazyState;
    public final ItemsProvider itemsProvider;

    public MeasuredItemFactory(long constraints, boolean isReverseVertical, ItemsProvider itemsProvider, ItemMeasureScope measureScope, int itemCount,
                               int spacing, CrossAxisAlignment crossAxisAlignment, MainAxisArrangement mainAxisArrangement, boolean reverseLayout, int beforeContent,
                               int afterContent, long contentOffset, ListStateHolder lazyState) {
        super(3);
        this.isReverseVertical = isReverseVertical;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.mainAxisArrangement = mainAxisArrangement;
        this.reverseLayout = reverseLayout;
        this.beforeContent = beforeContent;
        this.afterContent = afterContent;
        this.contentOffset = contentOffset;
        this.lazyState = lazyState;
        this.itemsProvider = itemsProvider;
        this.measureScopeCopy = measureScope;

        // Only the cross axis is bounded: a reverse-vertical list limits width to the incoming max
        // width, otherwise height to the incoming max height, and the main axis stays unbounded.
        int maxWidth = isReverseVertical ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
        int maxHeight = !isReverseVertical ? Constraints.getMaxHeight(constraints) : Integer.MAX_VALUE;
        this.childConstraints = ConstraintsFactory.createConstraints(0, maxWidth, 0, maxHeight, 5);
    }

    public final MeasuredListItem createItem(int index, long constraints) {
        ItemsProvider provider = this.itemsProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.intervalContent.getContentType(index);
        List placeables = measureItem(this.measureScopeCopy, index, constraints);
        // The last item gets no trailing spacing
        int spacing = index == this.itemCount - 1 ? 0 : this.spacing;
        LayoutDirection layoutDirection = this.measureScope.layoutScope.getLayoutDirection();
        // The settings cache is read from the shared lazy state on each call, so every item takes
        // whatever the state holds at that moment.
        SettingsCache lazyStateRef = this.lazyState.settingsCache;
        return new MeasuredListItem(index, placeables, this.isReverseVertical, this.crossAxisAlignment,
                this.mainAxisArrangement, layoutDirection, this.reverseLayout, this.beforeContent,
                this.afterContent, spacing, this.contentOffset, key, contentType, lazyStateRef, constraints);
    }
}
