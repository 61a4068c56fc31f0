package unnamed;

public final class NameSetter implements Action {

    public final int action;
    public final Nj0 nameState;

    public NameSetter(int action, Nj0 nameState) {
        this.action = action;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        // Action 0 stores the fixed label. Any other action clears the name to null.
        switch (this.action) {
            case 0:
                nameState.setValue("Sana \u00d6zel");
                return K21.a;
            default:
                nameState.setValue(null);
                return K21.a;
        }
    }
}
