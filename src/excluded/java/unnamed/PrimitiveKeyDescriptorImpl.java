/*
 * Concrete descriptor that passes its string, class and int arguments unchanged to
 * PrimitiveKeyDescriptor.
 */
package unnamed;

public final class PrimitiveKeyDescriptorImpl extends PrimitiveKeyDescriptor {
    public PrimitiveKeyDescriptorImpl(String str, Class<?> cls, int i) {
        super(str, cls, i);
    }
}
