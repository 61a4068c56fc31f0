package unnamed;

/**
 * Receives a boolean value.
 */
public interface BooleanListener {
    /**
     * Called with the boolean value.
     *
     * @param status the value
     */
    void onChanged(boolean status);
}
