/*
 * Privileged action that scans the declared fields of Unsafe to obtain the Unsafe instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {

    // Returns the first static field of Unsafe that holds an Unsafe instance, or null.
    @Override
    public final Object run() throws IllegalAccessException {
        final Field[] declaredFields = Unsafe.class.getDeclaredFields();
        for (int length = declaredFields.length, i = 0; i < length; ++i) {
            final Field field = declaredFields[i];
            // setAccessible lifts the private access check, and get(null) reads the field as a
            // static field. An IllegalAccessException from get propagates to the caller.
            field.setAccessible(true);
            final Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        return null;
    }
}
