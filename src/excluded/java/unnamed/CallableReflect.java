/*
 * Declares a reflective view of a callable: calling it by position or by a parameter map, and
 * reading its name, signature, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CallableReflect extends Reflectable {
   Object call(Object... args);

   Object callBy(Map args);

   String getName();

   List getParameters();

   TypeRef getReturnType();

   List getTypeParameters();

   VisibilityLevel getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();
}
