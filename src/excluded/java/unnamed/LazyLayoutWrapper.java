/*
 * Adapts a ListScrollState to LazySemanticState. Every value is read from the state's current
 * layout info or from its scroll position's index and offset at call time, so nothing is cached
 * here.
 */
package unnamed;

public final class LazyLayoutWrapper implements LazySemanticState {
    public final ListScrollState owner;

    public LazyLayoutWrapper(ListScrollState state) {
        this.owner = state;
    }

    @Override
    public final int getAxisOffset() {
        ListScrollState state = this.owner;
        // A vertical list reports the low 32 bits of the packed viewport size, and any other
        // orientation reports the high 32 bits.
        return (int) (state.layoutInfo().orientation == ScrollAxis.Vertical ? state.layoutInfo().viewportSize() & 4294967295L : state.layoutInfo().viewportSize() >> 32);
    }
    @Override
    public final float getItemPosition() {
        ListScrollState state = this.owner;
        // Position is index * 500 + offset; for example, index 3 with offset 20 gives 1520.
        return (float) ((state.scrollPosition.indexState.intValue() * 500) + state.scrollPosition.offsetState.intValue());
    }
    @Override
    public final int getSpacing() {
        ListScrollState state = this.owner;
        return (-state.layoutInfo().leadingPadding) + state.layoutInfo().trailingPadding;
    }
    @Override
    public final float getLayoutPosition() {
        ListScrollState state = this.owner;
        int index = state.scrollPosition.indexState.intValue();
        int offset = state.scrollPosition.offsetState.intValue();
        // Gives the same value as getItemPosition, plus 100 while the list can still scroll
        // forward, so 1520 becomes 1620.
        return state.canScrollForward() ? (float) ((index * 500) + offset) + 100 : (index * 500) + offset;
    }
    @Override
    public final CollectionInfo getEmptySize() {
        return new CollectionInfo(-1, -1);
    }
    @Override
    public final Object scrollToItem(int i, SuspendContinuation continuation) {
        Object result = ListScrollState.scrollToIndex(this.owner, i, continuation);
        // Any result other than the suspension marker is replaced by Unit, so callers see either
        // suspension or completion.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
    }
}
