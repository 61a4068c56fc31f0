/*
 * Final BaseBindings subclass that passes its scope and bindings straight to the superclass.
 */
package unnamed;

public final class DefaultBindings extends BaseBindings {

    public DefaultBindings(BindingScope scope, Binding[] bindings) {
        super(scope, bindings);
    }
}
