/*
 * A function-reference object whose run delegates to the callable returned by getReflected, while
 * computeReflected returns the adapter itself.
 */
package unnamed;

public final class FunctionReferenceAdapter extends Yb0 implements Invocable {
    @Override
    public final void run() {
        ((FunctionReferenceAdapter) (Invocable) getReflected()).run();
    }

    public FunctionReferenceAdapter(String owner, String name) {
        // The last argument, 1, is passed through unchanged to the superclass.
        super(ReceiverHolder.NO_RECEIVER, FunctionOwner.class, owner, name, 1);
    }

    @Override
    public final ReflectiveCallable computeReflected() {
        vt0.a.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        run();
        // Because of throw null, invoke raises NullPointerException once run returns and never
        // returns normally.
        throw null;
    }
}
