package unnamed;

// Maps lifecycle events to the case indices of a switch statement
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$p90;

    static {
        int[] map = new int[p90.values().length];
        // A missing constant is ignored; unmapped entries stay 0, which matches no case.
        try {
            map[p90.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[p90.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$p90 = map;
    }
}
