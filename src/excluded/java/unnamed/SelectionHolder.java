/*
 * Reads and writes an R71 selection on the c81 held in field b; setSelection calls a() before
 * writing.
 */
package unnamed;

public final class SelectionHolder extends qd1 {
    public SelectionHolder(ud1 ud1Var) {
        super(ud1Var);
    }

    public final R71 getSelection() {
        return ((c81) this.b).l();
    }

    public final void setSelection(R71 r71) {
        a();
        ((c81) this.b).v(r71);
    }
}
