/*
 * Stores a new selection and passes it to onChange, with both steps guarded by the Intrinsics.q
 * check on the old and new values.
 */
package unnamed;

public final class SelectionObserver extends ActionDispatcherBase implements ObservableSource {
    public SuspendFunction1 onChange;
    public ValueHolder2 selected;

    @Override
    public final void setSelected(ValueHolder2 valueHolder2) {
        if (!Intrinsics.q(this.selected, valueHolder2)) {
            this.selected = valueHolder2;
            this.onChange.invoke(valueHolder2);
        }
    }
}
