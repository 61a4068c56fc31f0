/*
 * Routes one content object to an output call picked by kind: case 0 passes content's c and a
 * color to Yx.b, case 1 invokes content as an FM with the composer and 0, case 2 passes it as a
 * Drawable to W91.v.d, and any other kind passes a RemoteAction's icon to W91.v.f. Each branch
 * first asks S on the second argument whether to run, calls V instead when S returns false, and
 * returns RQ0.a.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

public final class IconPainter implements GM {

    public final int kind;
    public final Object content;

    public IconPainter(Object content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object a(Object arg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                long color = ((vo) arg).a;
                ar composer = (ar) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 2 and 4 are filled only when the caller left both clear: changed 0 becomes
                // 4 if e(color) is true and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= ((YM) composer).e(color) ? 4 : 2;
                }
                // Masking with 0x13 gives 18 for inputs such as 18 or 22, which turn the run flag
                // off; the 4 or 2 set above gives 4 or 2, so the flag is on.
                boolean shouldRun = (changed & 0x13) != 18;
                int forceBit = changed & 1;
                YM composerImpl = (YM) composer;
                if (composerImpl.S(forceBit, shouldRun)) {
                    // Shifts the flags three places for the callee: changed 4 gives 32 and changed
                    // 2 gives 16, both kept by mask 0x70.
                    Yx.b(((SJ0) this.content).c, color, composer, changed << 3 & 0x70);
                } else {
                    composerImpl.V();
                }
                return RQ0.a;
            }
            case 1: {
                yK0 scope = (yK0) arg;
                ar composer = (ar) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                YM composerImpl = (YM) composer;
                if (composerImpl.S(forceBit, shouldRun)) {
                    Integer num = 0;
                    ((FM) this.content).invoke(composer, num);
                } else {
                    composerImpl.V();
                }
                return RQ0.a;
            }
            case 2: {
                long color = ((vo) arg).a;
                ar composer = (ar) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                YM composerImpl = (YM) composer;
                if (composerImpl.S(forceBit, shouldRun)) {
                    W91.v.d((Drawable) this.content, composer, 48);
                } else {
                    composerImpl.V();
                }
                return RQ0.a;
            }
            default: {
                long color = ((vo) arg).a;
                ar composer = (ar) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                YM composerImpl = (YM) composer;
                if (composerImpl.S(forceBit, shouldRun)) {
                    W91.v.f(((RemoteAction) this.content).getIcon(), composer, 48);
                } else {
                    composerImpl.V();
                }
                return RQ0.a;
            }
        }
    }
}
