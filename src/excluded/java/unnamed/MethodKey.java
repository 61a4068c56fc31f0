/*
 * Identifies a reflected method by its name plus an integer index, so it can serve as a map or set
 * key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int index;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Parameter types are ignored, so two overloads that share a name and index are equal;
        // hashCode uses the same two fields and stays consistent with this.
        return this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName());
    }

    @Override 
    public final int hashCode() {
        return this.method.getName().hashCode() + this.index * 31;
    }
}
