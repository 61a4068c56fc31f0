/*
 * Pairs a Class with a BindingTarget, both set once at construction.
 */
package unnamed;

public final class TypedBinding {

  public final BindingTarget binding;
  public final Class type;

  public TypedBinding(Class cls, BindingTarget binding) {
    this.binding = binding;
    this.type = cls;
  }
}
