/*
 * Describes a callable that can be invoked with positional arguments or a keyed map, plus its
 * signature and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectiveCallable extends KAnnotated {
  String getName();

  Object call(Object... args);

  Object callBy(Map args);

  List getParameters();

  ReturnTypeRef getReturnType();

  List getTypeParameters();

  VisibilityLevel getVisibility();

  boolean isAbstract();

  boolean isFinal();

  boolean isOpen();
}
