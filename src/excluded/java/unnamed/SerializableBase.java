/*
 * Empty abstract base that marks its subclasses as Serializable.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
