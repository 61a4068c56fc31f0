/*
 * A random-access List type that also offers slice, which takes one int and returns another
 * CopyableList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface CopyableList extends List, RandomAccess {
    CopyableList slice(int i);
}
