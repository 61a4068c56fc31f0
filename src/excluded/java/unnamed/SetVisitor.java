/*
 * Abstract callback that receives a Set to process in visit.
 */
package unnamed;

import java.util.Set;

public abstract class SetVisitor {
    public abstract void visit(Set set);
}
