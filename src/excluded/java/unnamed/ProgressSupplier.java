/*
 * Supplies on each invoke a boxed float: kind 0 reads owner.v.a.g(), any other kind owner.v.e.g(),
 * each cast to float.
 */
package unnamed;

public final class ProgressSupplier implements AM {

    public final int kind;
    public final Yx0 owner;

    public ProgressSupplier(Yx0 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf((float) this.owner.v.a.g());
            default:
                return Float.valueOf((float) this.owner.v.e.g());
        }
    }
}
