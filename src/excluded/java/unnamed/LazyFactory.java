/*
 * Builds a new object on each invoke from the two stored ints: a NodeBounds when kind is 0 and a
 * NodeState for any other kind, with first and second passed in constructor order.
 */
package unnamed;

public final class LazyFactory implements Function0 {
    public final int kind;
    public final int a;
    public final int b;

    public LazyFactory(int first, int second, int kind) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new NodeBounds(this.a, this.b);
            default:
                return new NodeState(this.a, this.b);
        }
    }
}
