/*
 * Composable callback that forwards to one of three content functions, chosen by kind, passing on
 * the two captured objects, the composer and the adjusted change flags. One class thus serves as
 * three different two-argument lambdas, and every branch returns the same K21.a result.
 */
package unnamed;

import java.util.List;

public final class ComposeWrapper extends LambdaBase implements nQ {

    public final int kind;

    public final Object first;

    public final Object second;

    public final int changedFlags;

    public ComposeWrapper(int changedFlags, Object first, Object second, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The casts of first and second depend on kind: kind 0 expects a ColumnModifier and an nQ,
        // kind 1 an ItemsConfig and a List, and any other kind a SlotHost and a ComposeLambda. A
        // mismatch fails with ClassCastException.
        switch (this.kind) {
            case 0:
                int modifierFlags = In0.H(this.changedFlags | 1);
                KeyCodeMapper.ContentBox((ColumnModifier) this.first, (nQ) this.second, (Composer2) obj, modifierFlags);
                return K21.a;
            case 1:
                int listFlags = In0.H(this.changedFlags | 1);
                ListContent.Items((ItemsConfig) this.first, (List) this.second, (Composer2) obj, listFlags);
                return K21.a;
            default:
                int slotFlags = In0.H(this.changedFlags | 1);
                ComposeLambda composeLambda = (ComposeLambda) this.second;
                vZ.g((SlotHost) this.first, composeLambda, (Composer2) obj, slotFlags);
                return K21.a;
        }
    }
}
