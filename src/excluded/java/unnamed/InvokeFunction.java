/*
 * Action that passes a stored BankEntry to a stored one-argument function and returns Unit.
 */
package unnamed;

public final class InvokeFunction implements Action {
    public final int classId;
    public final BankEntry $entry;
    public final Function1 $this_with;

    public InvokeFunction(Function1 function1, BankEntry bankEntry, int i) {
        this.classId = i;
        this.$this_with = function1;
        this.$entry = bankEntry;
    }

    @Override
    public final Object invoke() {
        // Every classId value leads to the same call on the entry, so the id does not change what
        // runs.
        switch (this.classId) {
            case 0:
                this.$this_with.invoke(this.$entry);
                return Unit.INSTANCE;
            default:
                this.$this_with.invoke(this.$entry);
                return Unit.INSTANCE;
        }
    }
}
