/*
 * Node operation that removes the last i data slots and nodes of the current group in pagerState,
 * where i is read as int 0 from the composer. It first releases each slot in that range, then
 * checks that i is positive and that the range fits in the group. It then removes the nodes and
 * pulls nodeGroupEnd back by i.
 */
package unnamed;

public final class RemoveRangeOp extends NodeFactory {

    public static final RemoveRangeOp DEFAULT = new RemoveRangeOp(1, 0, 2);

    @Override
    public final void apply(
            hr composer,
            FieldWriter fieldWriter,
            cP0 pagerState,
            UD0 recomposeScope,
            sp0 anchor) {
        int i = composer.getInt(0);

        int dataStartForKeyIndex = pagerState.getDataStartForKeyIndex(pagerState.keys, pagerState.getKeyIndex(pagerState.currentGroup));
        int dataEndForKeyIndex = pagerState.getDataEndForKeyIndex(pagerState.keys, pagerState.getKeyIndex(pagerState.currentGroup + 1));
        // Start is clamped to the group's data start: with data 10..20 and i = 4 the loop visits
        // 16 to 19, and with i = 15 it starts at 10.
        int start = Math.max(dataStartForKeyIndex, dataEndForKeyIndex - i);
        for (int index = start; index < dataEndForKeyIndex; index++) {
            Object obj = pagerState.slots[pagerState.indexOf(index)];
            // ScopeRecord slots are forgotten by recomposeScope and ScopeHandle slots are
            // released; other slot values are left as they are.
            if (obj instanceof ScopeRecord) {
                recomposeScope.forget((ScopeRecord) obj);
            } else if (obj instanceof ScopeHandle) {
                ((ScopeHandle) obj).release();
            }
        }
        if (!(i > 0)) {
            ComposeChecks.check("Check failed");
        }
        int group = pagerState.currentGroup;
        int nodeIndexStartForKeyIndex = pagerState.getDataStartForKeyIndex(pagerState.keys, pagerState.getKeyIndex(group));
        int i2 = pagerState.getDataEndForKeyIndex(pagerState.keys, pagerState.getKeyIndex(group + 1)) - i;
        if (i2 < nodeIndexStartForKeyIndex) {
            ComposeChecks.check("Check failed");
        }
        pagerState.removeNodes(i2, i, group);
        int i3 = pagerState.nodeGroupEnd;
        // nodeGroupEnd moves back only when it is at or after the group's data start.
        if (i3 >= nodeIndexStartForKeyIndex) {
            pagerState.nodeGroupEnd = i3 - i;
        }
    }

    public RemoveRangeOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
