/*
 * Adds nothing to ResourceWrapperBase; it only passes the resource source to its constructor.
 */
package unnamed;

public final class ResourceWrapper extends ResourceWrapperBase {
   public ResourceWrapper(ResourceSource resources) {
      super(resources);
   }
}
