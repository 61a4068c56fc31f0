/*
 * Supplies a float for a given long input and density context.
 */
package unnamed;

public interface FloatProvider {
   float valueAt(long var1, DensityContext var3);
}
