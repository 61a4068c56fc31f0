/*
 * Action chosen by classId. Id 0 wraps the owner's lazily obtained packed value in a new
 * PackedOffset2. Any other id clears the owner's flag and returns Unit.
 */
package unnamed;

public final class ResetFlagAction implements Action {
    public final int classId;
    public final FlagOwner this$0;

    public ResetFlagAction(FlagOwner flagOwner, int i) {
        this.classId = i;
        this.this$0 = flagOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Builds a new object from the raw value of the lazy result instead of returning
                // the stored instance.
                return new PackedOffset2(((PackedOffset2) this.this$0.lazyValue.getValue()).value);
            case 1:
                this.this$0.flag = false;
                return Unit.INSTANCE;
            default:
                this.this$0.flag = false;
                return Unit.INSTANCE;
        }
    }
}
