/*
 * Holds a single shared IntArrayList created with argument 0.
 */
package unnamed;

public abstract class EmptyConstantHolder {
    public static final IntArrayList emptyInstance = new IntArrayList(0);
}
