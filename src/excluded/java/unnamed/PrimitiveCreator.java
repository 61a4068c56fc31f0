/*
 * Contract for building a primitive from an MC source and an S71 config, and for reporting the
 * primitive and key classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveCreator {
    /**
     * Creation may fail with GeneralSecurityException.
     */
    Object getPrimitive(MC source, S71 config) throws GeneralSecurityException;

    Class getPrimitiveClass();

    Class getKeyClass();
}
