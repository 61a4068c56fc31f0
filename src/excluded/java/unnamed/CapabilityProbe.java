/*
 * Base probe whose defaults report the feature as off and reject every int array.
 */
package unnamed;

public abstract class CapabilityProbe {
    public boolean isEnabled() {
        return false;
    }

    public boolean supports(int[] values) {
        return false;
    }
}
