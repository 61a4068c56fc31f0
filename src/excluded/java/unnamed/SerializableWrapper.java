/*
 * Adds only the Serializable marker to WrapperBase and declares no members.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableWrapper extends WrapperBase implements Serializable {
}
