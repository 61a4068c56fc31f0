/*
 * Exposes Variant.DEFAULT as a shared static default constant.
 */
package unnamed;

public abstract class Constants3 {
    public static final Variant DEFAULT = Variant.DEFAULT;
}
