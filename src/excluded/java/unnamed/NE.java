/*
 * MS subclass with a shared instance n built from Nt0.n and size 0; b and j_2 both return the
 * inherited field e.
 */
package unnamed;

import java.util.Map;

public final class NE extends MS {
    public static final NE n = new NE(Nt0.n, 0);

    @Override
    public final Map b() {
        return this.e;
    }

    @Override
    public final QS j_2() {
        return this.e;
    }

    public NE(Nt0 map, int size) {
        super(map, size);
    }
}
