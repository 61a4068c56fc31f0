/*
 * Returns a Po for an hd and Gi pair. When the pair equals the defaults id.c and ko.w, the
 * prebuilt Oo.a comes back. Otherwise the object read by P() is reused, unless an argument changed
 * or the object is Zq.a; in that case a new Po is built and handed to l0.
 */
package unnamed;

public abstract class Oo {

    public static final Po a = new Po(id.c, ko.w);

    public static final Po a(hd hdVar, Gi gi, ar composer, int i) {
        Po po;
        if (hV.q(hdVar, id.c) && gi.equals(ko.w)) {
            YM composerImpl = (YM) composer;
            composerImpl.a0(-1446604504);
            composerImpl.p(false);
            return Oo.a;
        }
        YM composerImpl = (YM) composer;
        composerImpl.a0(-1446550657);
        // The bits of i tell whether each argument is already known to have changed
        int changed = ((((i & 14) ^ 6) > 4 && composerImpl.f(hdVar)) || (i & 6) == 4 ? 1 : 0)
                | ((((i & 112) ^ 48) <= 32 || !composerImpl.f(gi)) && (i & 48) != 32 ? 0 : 1);
        Object objP = composerImpl.P();
        if (changed != 0 || objP == Zq.a) {
            objP = new Po(hdVar, gi);
            composerImpl.l0(objP);
        }
        po = (Po) objP;
        composerImpl.p(false);
        return po;
    }
}
