package unnamed;

public abstract class StateChecks {

    public static final int DEFAULT_STATE = 0;

    static {
        // Makes sure Color is initialised together with this class.
        int i = Color.defaultValue;
    }

    public static final boolean isTerminalState(ColorFilterHolder holder) {
        return holder instanceof ModeColorFilter ? Arrays2.matchesMode(((ModeColorFilter) holder).mode, 5) || Arrays2.matchesMode(((ModeColorFilter) holder).mode, 3) : holder == null;
    }
}
