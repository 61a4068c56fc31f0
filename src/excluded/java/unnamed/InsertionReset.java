/*
 * A slot operation whose reset rewinds a SlotEditor to its start. Calling it during an insertion
 * fails; otherwise it clears pending state and zeroes the positions and node count.
 */
package unnamed;

public final class InsertionReset extends SlotOperation {

    public static final InsertionReset INSTANCE = new InsertionReset(0, 0, 3);

    public InsertionReset(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void reset(OperationOwner owner, NodeApplier applier, SlotEditor slots, RememberRegistry prevSlots, ItemSource recomposer) {
        if (slots.insertCount != 0) {
            RuntimeErrors.fail("Cannot reset when inserting");
        }
        slots.clearPending();
        slots.currentGroup = 0;
        // The group end excludes the gap; for example, a capacity of 16 with a gap length of 6
        // gives 10.
        slots.currentGroupEnd = slots.groupCapacity() - slots.groupGapLength;
        slots.currentSlot = 0;
        slots.currentSlotEnd = 0;
        slots.nodeCount = 0;
    }
}
