package unnamed;

public final class ValueWithFlag extends FlagBase {
    public final long value;
    public final boolean enabled;

    public ValueWithFlag(long value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
