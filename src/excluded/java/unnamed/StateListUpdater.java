/*
 * Keeps an ItemList in step with a stream of events. emit casts each value to DpValue and then,
 * depending on kind, adds the event itself, removes the item it carries, or ignores it, and
 * returns Unit. The first matching instanceof branch wins, so an event of more than one listed
 * type takes only that action.
 */
package unnamed;

public final class StateListUpdater implements FlowCollector {
    /**
     * Selects the event set: 0 is the base set, 1 and 2 share an extended set, and any other value
     * takes a reduced set.
     */
    public final int kind;
    public final ItemList list;

    public StateListUpdater(ItemList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            // Kind 0 adds AddEventA, AddEventB and Action3, and removes for RemoveEventA,
            // RemoveEventB, TaskRunner and LoadRequest. AddEventC, RemoveEventC and RemoveEventD
            // fall through to the trailing break and change nothing.
            case 0:
                // A value that is not a DpValue throws ClassCastException here, as it does in
                // every branch.
                DpValue dpValue = (DpValue) obj;
                boolean z = dpValue instanceof AddEventA;
                ItemList itemList = this.list;
                if (z) {
                    // Add events store the event object itself. The remove events below instead
                    // pass their item field, not the event, to ItemList.remove.
                    itemList.add(dpValue);
                    break;
                } else if (dpValue instanceof RemoveEventA) {
                    itemList.remove(((RemoveEventA) dpValue).item);
                    break;
                } else if (dpValue instanceof AddEventB) {
                    itemList.add(dpValue);
                    break;
                } else if (dpValue instanceof RemoveEventB) {
                    itemList.remove(((RemoveEventB) dpValue).item);
                    break;
                } else if (dpValue instanceof Action3) {
                    itemList.add(dpValue);
                    break;
                } else if (dpValue instanceof TaskRunner) {
                    itemList.remove(((TaskRunner) dpValue).item);
                    break;
                } else if (dpValue instanceof LoadRequest) {
                    itemList.remove(((LoadRequest) dpValue).item);
                    break;
                }
                // Event types not listed for this kind reach this break and leave the list as it
                // was.
                break;
            // Kind 1 handles everything kind 0 does, plus AddEventC as an add and RemoveEventC and
            // RemoveEventD as removes. For example, AddEventC is added here but ignored under kind
            // 0.
            case 1:
                DpValue dpValue2 = (DpValue) obj;
                boolean z2 = dpValue2 instanceof AddEventA;
                ItemList itemList2 = this.list;
                if (z2) {
                    itemList2.add(dpValue2);
                    break;
                } else if (dpValue2 instanceof RemoveEventA) {
                    itemList2.remove(((RemoveEventA) dpValue2).item);
                    break;
                } else if (dpValue2 instanceof AddEventB) {
                    itemList2.add(dpValue2);
                    break;
                } else if (dpValue2 instanceof RemoveEventB) {
                    itemList2.remove(((RemoveEventB) dpValue2).item);
                    break;
                } else if (dpValue2 instanceof Action3) {
                    itemList2.add(dpValue2);
                    break;
                } else if (dpValue2 instanceof TaskRunner) {
                    itemList2.remove(((TaskRunner) dpValue2).item);
                    break;
                } else if (dpValue2 instanceof LoadRequest) {
                    itemList2.remove(((LoadRequest) dpValue2).item);
                    break;
                } else if (dpValue2 instanceof AddEventC) {
                    itemList2.add(dpValue2);
                    break;
                } else if (dpValue2 instanceof RemoveEventC) {
                    itemList2.remove(((RemoveEventC) dpValue2).item);
                    break;
                } else if (dpValue2 instanceof RemoveEventD) {
                    itemList2.remove(((RemoveEventD) dpValue2).item);
                    break;
                }
                break;
            // Kind 2 matches kind 1 branch for branch, so changing one without the other makes the
            // two diverge.
            case 2:
                DpValue dpValue3 = (DpValue) obj;
                boolean z3 = dpValue3 instanceof AddEventA;
                ItemList itemList3 = this.list;
                if (z3) {
                    itemList3.add(dpValue3);
                    break;
                } else if (dpValue3 instanceof RemoveEventA) {
                    itemList3.remove(((RemoveEventA) dpValue3).item);
                    break;
                } else if (dpValue3 instanceof AddEventB) {
                    itemList3.add(dpValue3);
                    break;
                } else if (dpValue3 instanceof RemoveEventB) {
                    itemList3.remove(((RemoveEventB) dpValue3).item);
                    break;
                } else if (dpValue3 instanceof Action3) {
                    itemList3.add(dpValue3);
                    break;
                } else if (dpValue3 instanceof TaskRunner) {
                    itemList3.remove(((TaskRunner) dpValue3).item);
                    break;
                } else if (dpValue3 instanceof LoadRequest) {
                    itemList3.remove(((LoadRequest) dpValue3).item);
                    break;
                } else if (dpValue3 instanceof AddEventC) {
                    itemList3.add(dpValue3);
                    break;
                } else if (dpValue3 instanceof RemoveEventC) {
                    itemList3.remove(((RemoveEventC) dpValue3).item);
                    break;
                } else if (dpValue3 instanceof RemoveEventD) {
                    itemList3.remove(((RemoveEventD) dpValue3).item);
                    break;
                }
                break;
            // Any other kind, such as 3 or -1, ignores AddEventA, RemoveEventA, AddEventB and
            // RemoveEventB. It only adds Action3 and AddEventC, and removes for TaskRunner,
            // LoadRequest, RemoveEventC and RemoveEventD.
            default:
                DpValue dpValue4 = (DpValue) obj;
                boolean z4 = dpValue4 instanceof Action3;
                ItemList itemList4 = this.list;
                if (z4) {
                    itemList4.add(dpValue4);
                    break;
                } else if (dpValue4 instanceof TaskRunner) {
                    itemList4.remove(((TaskRunner) dpValue4).item);
                    break;
                } else if (dpValue4 instanceof LoadRequest) {
                    itemList4.remove(((LoadRequest) dpValue4).item);
                    break;
                } else if (dpValue4 instanceof AddEventC) {
                    itemList4.add(dpValue4);
                    break;
                } else if (dpValue4 instanceof RemoveEventC) {
                    itemList4.remove(((RemoveEventC) dpValue4).item);
                    break;
                } else if (dpValue4 instanceof RemoveEventD) {
                    itemList4.remove(((RemoveEventD) dpValue4).item);
                    break;
                }
                break;
        }
        // No branch uses the continuation, so emit finishes without suspending.
        return Unit.INSTANCE;
    }
}
