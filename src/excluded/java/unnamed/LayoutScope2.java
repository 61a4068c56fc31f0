/*
 * Density scope that also reports lookahead status and layout direction.
 */
package unnamed;

public interface LayoutScope2 extends DensityScope {
    boolean isLookingAhead();

    LayoutDirection getLayoutDirection();
}
