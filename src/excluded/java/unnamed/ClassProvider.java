/*
 * Reflection container that can report the Java Class it targets.
 */
package unnamed;

public interface ClassProvider extends ReflectionContainer {
   Class getTargetClass();
}
