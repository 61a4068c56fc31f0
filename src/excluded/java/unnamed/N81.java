/*
 * Message type with nine fields and a zzb bitfield, built on the same pattern as N71. A default
 * instance zzm is made and registered at class load. i returns a marker byte, a re1 over the
 * default with its field table, a new instance, an EY0 bound to the default, or the default
 * itself.
 */
package unnamed;

public final class N81 extends ud1 {
    private static final N81 zzm = new N81();
    private int zzb;
    private boolean zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private o91 zzh;
    private int zzi;
    private boolean zzj;
    private int zzk;
    private int zzl;

    static {
        ud1.g(N81.class, zzm);
    }

    @Override
    public final Object i(int i, ud1 other) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new re1(zzm, "", new Object[]{"", "", "", W91.F, "", sP.K, "", W91.C, "", "", ko.b0, "", "", U61.n, ""});
        }
        if (i2 == 3) {
            return new N81();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                // Any code outside 1 and 3 to 6 throws NullPointerException here.
                throw null;
            }
            return zzm;
        }
        return new EY0(zzm);
    }
}
