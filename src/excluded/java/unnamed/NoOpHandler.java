/*
 * An operation handler that ignores every argument except the result target, which it finishes at
 * once; NO_OP is a shared instance ready for use.
 */
package unnamed;

public final class NoOpHandler extends OperationHandler {
    public static final NoOpHandler NO_OP = new NoOpHandler(0, 0, 3);

    @Override
    public final void apply(Owner plugin, CallRef call, ResultTarget result, ResultInfo result2, ItemSource call2) {
        result.finish();
    }

    public NoOpHandler(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
