/*
 * One-method contract: apply acts on an A71 target given a boolean flag.
 */
package unnamed;

public interface ChangeApplier {
    void apply(A71 target, boolean shouldOptimize);
}
