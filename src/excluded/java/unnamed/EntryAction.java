/*
 * Callback that takes an nk0 entry, sets the a flag on both qD0 states, then passes the entry, the
 * direction flag and the completion callback to the Fk0 handler.
 */
package unnamed;

public final class EntryAction extends n60 implements jQ {
    public final qD0 stateA;
    public final qD0 stateB;

    public final Fk0 handler;

    public final boolean isReversed;

    public final te onDone;

    public EntryAction(qD0 stateA, qD0 stateB, Fk0 focusHandler, boolean z, te onDone) {
        super(1);
        this.stateA = stateA;
        this.stateB = stateB;
        this.handler = focusHandler;
        this.isReversed = z;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        nk0 entry = (nk0) obj;
        vZ.o(entry, "entry");
        // Both flags are set before the handler runs, so the handler already sees them as true.
        this.stateA.a = true;
        this.stateB.a = true;
        this.handler.o(entry, this.isReversed, this.onDone);
        // Returns K21.a whatever the handler did.
        return K21.a;
    }
}
