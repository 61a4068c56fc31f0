/*
 * Function over Map entries whose behaviour depends on the kind fixed at construction. Kind 0
 * passes the entry's value through the LM held in the owner's b field, and any other kind wraps
 * the entry together with the owner in a new O60.
 */
package unnamed;

import java.util.Map;

public final class N60 implements LM {
    public final int a;
    public final Q60 b;

    public N60(Q60 owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getKey();
                Object value = entry.getValue();
                return ((LM) ((tT0) this.b).b).apply(value);
            default:
                Map.Entry entry2 = (Map.Entry) obj;
                // A null entry fails here with NullPointerException before any O60 is built.
                entry2.getClass();
                return new O60(entry2, this.b);
        }
    }
}
