/*
 * Declares getSource, which returns a CH0 value.
 */
package unnamed;

public interface SourceProvider {
    CH0 getSource();
}
