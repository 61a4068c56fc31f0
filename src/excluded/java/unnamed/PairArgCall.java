/*
 * Shared instance built with (2, 0, 2); applyPair hands the owner's values at indexes 0 and 1 to
 * the pair consumer.
 */
package unnamed;

public final class PairArgCall extends ArgCallBase {
    public static final PairArgCall INSTANCE = new PairArgCall(2, 0, 2);

    public PairArgCall(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void applyPair(Owner owner, PairConsumer pairConsumer, ExecScope execScope, CallStack callStack, ItemSource itemSource) {
        pairConsumer.accept(owner.get(0), owner.get(1));
    }
}
