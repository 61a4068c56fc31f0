/*
 * A one-argument action with two modes, both of which act on a shared ActionHolder. Mode 0 marks
 * the holder as dismissed and runs its stored action. Any other mode draws the holder's drawer in
 * the given MeasureScope after calling rotateAt with the holder's pivot, and rewinds the slots
 * afterwards.
 */
package unnamed;

public final class TwoModeAction extends LambdaBase implements SuspendFunction1 {
    public final int mode;
    public final ActionHolder holder;

    public TwoModeAction(ActionHolder actionHolder, int i) {
        super(1);
        this.mode = i;
        this.holder = actionHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ActionHolder actionHolder = this.holder;
        switch (i) {
            case 0:
                InteractionResult it = (InteractionResult) obj;
                // The dismissed flag is set before the action runs, so the action already sees the
                // holder as dismissed.
                actionHolder.isDismissed = true;
                ((Action) actionHolder.action).invoke();
                return Unit.INSTANCE;
            default:
                MeasureScope measureScope = (MeasureScope) obj;
                Drawer drawer = actionHolder.drawer;
                float pivotX = actionHolder.pivotX;
                float pivotY = actionHolder.pivotY;
                CacheSlots slots = measureScope.getSlots();
                // The mark is taken before the transaction begins, so restoring to it undoes the
                // rotateAt call as well as anything the drawer changes.
                long mark = slots.mark();
                slots.getTransaction().begin();
                try {
                    WorkScheduler scheduler = (WorkScheduler) slots.instance;
                    scheduler.rotateAt(pivotX, pivotY, 0L);
                    drawer.draw(measureScope);
                } finally {
                    // Restoring in finally undoes the changes even when draw throws.
                    PatternFactory.restore(slots, mark);
                }
                return Unit.INSTANCE;
        }
    }
}
