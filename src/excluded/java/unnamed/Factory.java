/*
 * Declares a single supplier method that yields a FactoryProduct.
 */
package unnamed;

public interface Factory {

   public abstract FactoryProduct getValue();

}
