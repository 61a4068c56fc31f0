/*
 * Observer whose callbacks depend on kind. Kind 0 treats target as an rS0, keeps its flag a in
 * step and forwards each change or invalidation to it. Any other kind treats target as an Ia0: it
 * calls f only while E is showing, and dismisses it on invalidation. A target that does not match
 * its kind fails the cast with ClassCastException.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public AdapterDataObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                rS0 adapter = (rS0) this.target;
                // a is set before the notify call, so anything that call triggers reads the
                // updated flag.
                adapter.a = true;
                adapter.notifyDataSetChanged();
                break;
            default:
                Ia0 dialog = (Ia0) this.target;
                if (dialog.E.isShowing()) {
                    dialog.f();
                    break;
                }
                break;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                rS0 adapter = (rS0) this.target;
                adapter.a = false;
                adapter.notifyDataSetInvalidated();
                break;
            default:
                ((Ia0) this.target).dismiss();
                break;
        }
    }
}
