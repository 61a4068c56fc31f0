package unnamed;

public interface Transformer2 extends p9 {
    /**
     * Maps an f21 value to an i41.
     */
    i41 transform(f21 value);
}
