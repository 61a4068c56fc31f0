package unnamed;

/** A number to choose, or none (null): what CallbackInvoker's second kind hands to its callback. */
public final class NumberChoice {
    public final Integer value;

    public NumberChoice(Integer value) {
        this.value = value;
    }
}
