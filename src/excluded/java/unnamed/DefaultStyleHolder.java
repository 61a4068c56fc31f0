/*
 * Builds one shared ComposeLambda around StyleContent.INSTANCE at class load and exposes it as
 * DEFAULT_CONTENT.
 */
package unnamed;

public abstract class DefaultStyleHolder {
   public static final ComposeLambda DEFAULT_CONTENT;

   static {
      StyleContent content = StyleContent.INSTANCE;
      DEFAULT_CONTENT = new ComposeLambda(-91331245, content, false);
   }
}
