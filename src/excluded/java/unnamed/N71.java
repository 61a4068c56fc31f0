/*
 * Message type with two string fields, each marked by its own bit in zzb. A default instance zzf
 * is created and registered with ud1.g when the class loads. i dispatches on a code and returns a
 * marker byte, a re1 built over the default, a fresh instance, an M71 bound to the default, or the
 * default itself.
 */
package unnamed;

public final class N71 extends ud1 {
    private static final N71 zzf = new N71();
    private int zzb;
    private String zzd = "";
    private String zze = "";

    static {
        ud1.g(N71.class, zzf);
    }

    /**
     * Casts the result of d on the default instance to M71.
     */
    public static M71 l() {
        return (M71) zzf.d();
    }

    @Override
    public final Object i(int i, ud1 other) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new re1(zzf, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new N71();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                // Codes other than 1, 3, 4, 5 and 6 reach this throw, which raises
                // NullPointerException.
                throw null;
            }
            return zzf;
        }
        return new M71(zzf);
    }

    public final void m(String str) {
        // A null string is rejected with NullPointerException before bit 1 is set, so zzb never
        // marks a field that was not stored; n does the same with bit 2.
        str.getClass();
        this.zzb |= 1;
        this.zzd = str;
    }

    public final void n(String str) {
        str.getClass();
        this.zzb |= 2;
        this.zze = str;
    }
}
