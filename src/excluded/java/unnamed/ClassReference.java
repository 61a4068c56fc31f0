/*
 * Wraps a java.lang.Class and derives display names for it. getQualifiedName and getSimpleName
 * both return null for anonymous classes, treat arrays and local classes specially, and otherwise
 * try an Intrinsics name lookup before falling back to the JVM's own names. Equality and hashing
 * both go through ModifierFactory.javaObjectType rather than jClass, so the two stay consistent. A
 * static table, built once when the class loads, pairs each class of a fixed list with its
 * position in that list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements KotlinClass, ClassContainer {

  public final Class jClass;

  @Override
  public final Class getJClass() {
    return jClass;
  }

  public ClassReference(Class jClass) {
    Intrinsics.checkParamNotNull(jClass, "jClass");
    this.jClass = jClass;
  }

  public final String getQualifiedName() {
    Intrinsics.checkParamNotNull(jClass, "jClass");
    if (jClass.isAnonymousClass()) return null;
    if (jClass.isLocalClass()) return null;
    // Arrays never reach getCanonicalName. A primitive component whose lookup succeeds yields that
    // name plus "Array". Every other array, including object arrays such as String[], yields
    // "kotlin.Array".
    if (jClass.isArray()) {
      Class componentType = jClass.getComponentType();
      if (componentType.isPrimitive()) {
        String name = componentType.getName();
        String kotlinName = Intrinsics.javaToKotlinClassName(name);
        String arrayName = kotlinName != null ? kotlinName + "Array" : null;
        if (arrayName != null) {
          return arrayName;
        }
      }

      return "kotlin.Array";
    }

    String className = jClass.getName();
    String kotlinName = Intrinsics.javaToKotlinClassName(className);
    // The lookup result wins, and getCanonicalName is used only when the lookup gives null.
    return kotlinName != null ? kotlinName : jClass.getCanonicalName();
  }

  public final String getSimpleName() {
    Intrinsics.checkParamNotNull(jClass, "jClass");
    if (jClass.isAnonymousClass()) return null;
    // A local class has the enclosing method or constructor name and a '$' stripped from the front
    // of its simple name, with the whole simple name passed as the value to use when that prefix
    // is absent. With no enclosing member, only the text after the last '$' is kept.
    if (jClass.isLocalClass()) {
      Class clazz = jClass;
      String simpleName = clazz.getSimpleName();
      Method enclosingMethod = jClass.getEnclosingMethod();
      if (enclosingMethod != null) {
        return StringUtils.substringAfter(simpleName, enclosingMethod.getName() + '$', simpleName);
      } else {
        Constructor enclosingConstructor = jClass.getEnclosingConstructor();
        if (enclosingConstructor != null) {
          return StringUtils.substringAfter(simpleName, enclosingConstructor.getName() + '$', simpleName);
        } else {
          return StringUtils.substringAfterLast(simpleName, '$');
        }
      }
    } else if (jClass.isArray()) {
      Class componentType = jClass.getComponentType();
      if (componentType.isPrimitive()) {
        String name = componentType.getName();
        String kotlinName = Intrinsics.kotlinSimpleName(name);
        String arrayName = kotlinName != null ? kotlinName + "Array" : null;
        if (arrayName != null) {
          return arrayName;
        }
      }

      return "Array";
    } else {
      String className = jClass.getName();
      String kotlinName = Intrinsics.kotlinSimpleName(className);
      return kotlinName != null ? kotlinName : jClass.getSimpleName();
    }
  }

  @Override
  public boolean equals(Object other) {
    // The cast to KotlinClass holds because ClassReference implements it. Two references with
    // different jClass values can still be equal if javaObjectType maps them to the same class.
    return other instanceof ClassReference &&
            ModifierFactory.javaObjectType(this).equals(ModifierFactory.javaObjectType((KotlinClass) other));
  }

  @Override
  public int hashCode() {
    return ModifierFactory.javaObjectType(this).hashCode();
  }

  @Override
  public String toString() {
    return jClass + " (Kotlin reflection is not available)";
  }

  // maps each listed class to its position in the list
  static {
    Iterable functionClasses = ListFactory.listOf(new Class[]{
            Action.class,
            SuspendFunction1.class,
            Function2.class,
            ComposableContent.class,
            Function4.class,
            Function5.class,
            Function6.class,
            FunctionBase.class,
            Function8.class,
            FunctionBase.class,
            FunctionBase.class,
            FunctionBase.class,
            Function12.class,
            FunctionBase.class,
            FunctionBase.class,
            FunctionBase.class,
            FunctionBase.class,
            FunctionBase.class,
            FunctionBase.class,
            FunctionBase.class,
            FunctionBase.class,
            FunctionBase.class,
            Function22.class
    });
    int nextIndex = 0;

    ArrayList entries = new ArrayList<>(CollectionExt.collectionSizeOrDefault(functionClasses, 10));
    for (Object item : functionClasses) {
      int index = nextIndex++;
      // nextIndex wraps negative only after Integer.MAX_VALUE items. The helper reports that case,
      // and throw null stops the loop if the helper returns.
      if (index < 0) {
        ListFactory.throwIndexOverflow();
        throw null;
      }
      Integer boxedIndex = index;
      entries.add(new Pair((Class) item, boxedIndex));
    }
    kotlinClassIds = MapUtils.toMap(entries);
  }

  public static final Map kotlinClassIds;

}
