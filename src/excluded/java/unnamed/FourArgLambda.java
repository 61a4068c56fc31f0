/*
 * Shared four-argument handler that casts its first three arguments, reads an int from the fourth
 * and returns Unit without any other effect.
 */
package unnamed;

public final class FourArgLambda extends LambdaBase implements ActionHandler {
    /**
     * Single shared instance; the 4 is passed to LambdaBase.
     */
    public static final FourArgLambda INSTANCE = new FourArgLambda(4);

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        // Each cast throws ClassCastException when an argument has another type.
        ItemScope scope = (ItemScope) a;
        ItemState state = (ItemState) b;
        Composer2 composer = (Composer2) c;
        ((Number) d).intValue();
        return Unit.INSTANCE;
    }

    public FourArgLambda(int i) {
        super(i);
    }
}
