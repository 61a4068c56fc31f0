/*
 * Single-method interface for anything that can supply a Model.
 */
package unnamed;

public interface ModelProvider {
    Model getModel();
}
