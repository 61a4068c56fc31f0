/*
 * A time mapping that returns every input value unchanged, passing its source, destination and
 * mode to the superclass.
 */
package unnamed;

public final class IdentityTimeMapping extends AbstractTimeMapping {
    public IdentityTimeMapping(ColorSpace2 source, ColorSpace2 destination, int mode) {
        super(source, destination, mode);
    }

    @Override
    public final long transform(long value) {
        return value;
    }
}
