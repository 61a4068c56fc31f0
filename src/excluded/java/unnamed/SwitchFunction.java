package unnamed;

/**
 * Dispatches on classId to one of thirty bodies, so one class serves many two-argument callbacks.
 * classId is fixed at construction. Values 0 to 28 select their own case, and every other value,
 * negatives included, runs the default body.
 */
public final class SwitchFunction implements nQ {
    public final int classId;

    public SwitchFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its arguments without checking, so a caller must pass the types that
        // case expects. A mismatch throws ClassCastException.
        switch (classId) {
            case 0:
                // Case 0 folds items into a comma-separated string. With acc "" and element a it
                // returns "a"; then with acc "a" and element b it returns "a, b".
                String acc = (String) obj;
                zw element = (zw) obj2;
                // A null acc throws on length(). A null element gives ", null" after a non-empty
                // acc but throws when acc is empty.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 1:
                // Each case draws one label or icon, or skips the group when nothing changed.
                iu composer = (iu) obj;
                // Unboxing a null obj2 throws NullPointerException, here and in every case below
                // that reads changed.
                int changed = (Integer) obj2;
                GQ composerImpl = (GQ) composer;
                // The second argument is false only when the low two bits of changed are exactly
                // 2, so changed 2 or 6 gives false while 0, 1 and 3 give true. When S returns
                // false the branch draws nothing and calls V instead. Every case below repeats
                // this guard.
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Icon calls come in two fixed shapes: with 0L as the fourth argument they
                    // pass 48 and 12, and with vr.c they pass 3120 and 4. Keep each pair together
                    // when changing that argument.
                    bW.a(ho.G(), "Geri", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                // Every drawing case returns K21.a; only case 0 returns a computed value.
                return K21.a;
            case 2:
                iu composer2 = (iu) obj;
                int changed2 = (Integer) obj2;
                GQ composerImpl2 = (GQ) composer2;
                if (composerImpl2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // Labels with fixed text pass 6 as the first trailing int. The cases that
                    // build their text on each call (8, 11, 12, 18) pass 0 there instead.
                    KW0.b("ör. NUYH3J", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 6, 0, 262142);
                } else {
                    composerImpl2.V();
                }
                return K21.a;
            case 3:
                iu composer3 = (iu) obj;
                int changed3 = (Integer) obj2;
                GQ composerImpl3 = (GQ) composer3;
                if (composerImpl3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    KW0.b("Yalnız ilk Premium alımında geçerli.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 6, 0, 262142);
                } else {
                    composerImpl3.V();
                }
                return K21.a;
            case 4:
                iu composer4 = (iu) obj;
                int changed4 = (Integer) obj2;
                GQ composerImpl4 = (GQ) composer4;
                if (composerImpl4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    bW.a(M81.x(), "Geri", null, vr.c, composerImpl4, 3120, 4);
                } else {
                    composerImpl4.V();
                }
                return K21.a;
            case 5:
                iu composer5 = (iu) obj;
                int changed5 = (Integer) obj2;
                GQ composerImpl5 = (GQ) composer5;
                if (composerImpl5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    KW0.b("İzlemeye Devam Et listesi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 6, 0, 262142);
                } else {
                    composerImpl5.V();
                }
                return K21.a;
            case 6:
                iu composer6 = (iu) obj;
                int changed6 = (Integer) obj2;
                GQ composerImpl6 = (GQ) composer6;
                if (composerImpl6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    KW0.b("Giriş yapmalısınız", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl6, 6, 0, 262142);
                } else {
                    composerImpl6.V();
                }
                return K21.a;
            case 7:
                iu composer7 = (iu) obj;
                int changed7 = (Integer) obj2;
                GQ composerImpl7 = (GQ) composer7;
                if (composerImpl7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    KW0.b("Bu hesap başka bir cihazda açık", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl7, 6, 0, 262142);
                } else {
                    composerImpl7.V();
                }
                return K21.a;
            case 8:
                iu composer8 = (iu) obj;
                int changed8 = (Integer) obj2;
                GQ composerImpl8 = (GQ) composer8;
                if (composerImpl8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    // The text is read from GenreStore on every call. getTagLabel must not return
                    // null, since String.concat throws on a null argument.
                    KW0.b("🏷 ".concat(GenreStore.getTagLabel()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl8, 0, 0, 262142);
                } else {
                    composerImpl8.V();
                }
                return K21.a;
            case 9:
                iu composer9 = (iu) obj;
                int changed9 = (Integer) obj2;
                GQ composerImpl9 = (GQ) composer9;
                if (composerImpl9.S(changed9 & 1, (changed9 & 3) != 2)) {
                    KW0.b("Temizle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.V();
                }
                return K21.a;
            case 10:
                iu composer10 = (iu) obj;
                int changed10 = (Integer) obj2;
                GQ composerImpl10 = (GQ) composer10;
                if (composerImpl10.S(changed10 & 1, (changed10 & 3) != 2)) {
                    KW0.b("Tümü", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.V();
                }
                return K21.a;
            case 11:
                iu composer11 = (iu) obj;
                int changed11 = (Integer) obj2;
                GQ composerImpl11 = (GQ) composer11;
                if (composerImpl11.S(changed11 & 1, (changed11 & 3) != 2)) {
                    // The year text comes from formatYear and is wrapped as "Yıl: " + text + " ▾".
                    KW0.b(StringConcat.concat3("Yıl: ", LabelFormatter.formatYear(GenreStore.getSelectedYear()), " ▾"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.V();
                }
                return K21.a;
            case 12:
                iu composer12 = (iu) obj;
                int changed12 = (Integer) obj2;
                GQ composerImpl12 = (GQ) composer12;
                if (composerImpl12.S(changed12 & 1, (changed12 & 3) != 2)) {
                    // Starts from "Tümü" and keeps it when no country code is set or the joined
                    // text comes back null.
                    String label = "Tümü";
                    String countryCode = GenreStore.getCountryCode();
                    if (countryCode != null) {
                        String flag = LabelFormatter.formatCountry(countryCode);
                        String countryName = (String) GenreStore.countryName.getValue();
                        // Falls back to the raw code when countryName has no value. With code TR
                        // and no name, the label becomes the flag text + " TR".
                        String joined = GeneralUtils.concat3(flag, " ", countryName != null ? countryName : countryCode);
                        if (joined != null) {
                            label = joined;
                        }
                    }
                    // With no country chosen this shows "Ülke: Tümü ▾".
                    KW0.b(StringConcat.concat3("Ülke: ", label, " ▾"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl12, 0, 0, 262142);
                } else {
                    composerImpl12.V();
                }
                return K21.a;
            case 13:
                iu composer13 = (iu) obj;
                int changed13 = (Integer) obj2;
                GQ composerImpl13 = (GQ) composer13;
                if (composerImpl13.S(changed13 & 1, (changed13 & 3) != 2)) {
                    KW0.b("Temizle ✕", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.V();
                }
                return K21.a;
            case 14:
                iu composer14 = (iu) obj;
                int changed14 = (Integer) obj2;
                GQ composerImpl14 = (GQ) composer14;
                if (composerImpl14.S(changed14 & 1, (changed14 & 3) != 2)) {
                    KW0.b("Filmler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.V();
                }
                return K21.a;
            case 15:
                iu composer15 = (iu) obj;
                int changed15 = (Integer) obj2;
                GQ composerImpl15 = (GQ) composer15;
                if (composerImpl15.S(changed15 & 1, (changed15 & 3) != 2)) {
                    KW0.b("Bitirilenlerden kaldırılsın mı?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.V();
                }
                return K21.a;
            case 16:
                iu composer16 = (iu) obj;
                int changed16 = (Integer) obj2;
                GQ composerImpl16 = (GQ) composer16;
                if (composerImpl16.S(changed16 & 1, (changed16 & 3) != 2)) {
                    bW.a(M81.x(), "Geri", null, 0L, composerImpl16, 48, 12);
                } else {
                    composerImpl16.V();
                }
                return K21.a;
            case 17:
                iu composer17 = (iu) obj;
                int changed17 = (Integer) obj2;
                GQ composerImpl17 = (GQ) composer17;
                if (composerImpl17.S(changed17 & 1, (changed17 & 3) != 2)) {
                    KW0.b("Diziler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl17, 6, 0, 262142);
                } else {
                    composerImpl17.V();
                }
                return K21.a;
            case 18:
                iu composer18 = (iu) obj;
                int changed18 = (Integer) obj2;
                GQ composerImpl18 = (GQ) composer18;
                if (composerImpl18.S(changed18 & 1, (changed18 & 3) != 2)) {
                    // A null genre filter shows "Tümü", giving "Tür: Tümü ▾".
                    String str = (String) GenreStore.genreFilter.getValue();
                    KW0.b(StringConcat.concat3("Tür: ", str != null ? str : "Tümü", " ▾"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl18, 0, 0, 262142);
                } else {
                    composerImpl18.V();
                }
                return K21.a;
            case 19:
                iu composer19 = (iu) obj;
                int changed19 = (Integer) obj2;
                GQ composerImpl19 = (GQ) composer19;
                if (composerImpl19.S(changed19 & 1, (changed19 & 3) != 2)) {
                    bW.a(ho.G(), "Geri", null, 0L, composerImpl19, 48, 12);
                } else {
                    composerImpl19.V();
                }
                return K21.a;
            case 20:
                iu composer20 = (iu) obj;
                int changed20 = (Integer) obj2;
                GQ composerImpl20 = (GQ) composer20;
                if (composerImpl20.S(changed20 & 1, (changed20 & 3) != 2)) {
                    bW.a(ho.G(), "Geri", null, vr.c, composerImpl20, 3120, 4);
                } else {
                    composerImpl20.V();
                }
                return K21.a;
            case 21:
                iu composer21 = (iu) obj;
                int changed21 = (Integer) obj2;
                GQ composerImpl21 = (GQ) composer21;
                if (composerImpl21.S(changed21 & 1, (changed21 & 3) != 2)) {
                    // The vector is built only while bC0.p is null and is then stored there. Later
                    // draws reuse the same instance instead of rebuilding the path.
                    uW imageVector = bC0.p;
                    if (imageVector == null) {
                        tW vectorIconBuilder = new tW("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        YP0 solidBrush = new YP0(vr.b);
                        qr0 pathBuilder = new qr0();
                        // Each group of path commands ends with a call to a(). The order inside a
                        // group matters, because the commands after the first are relative to
                        // where the previous one ended.
                        pathBuilder.h(3.0f, 3.0f);
                        pathBuilder.l(8.0f);
                        pathBuilder.e(8.0f);
                        pathBuilder.f(11.0f, 3.0f);
                        pathBuilder.f(3.0f, 3.0f);
                        pathBuilder.a();
                        pathBuilder.h(9.0f, 9.0f);
                        pathBuilder.f(5.0f, 9.0f);
                        pathBuilder.f(5.0f, 5.0f);
                        pathBuilder.e(4.0f);
                        pathBuilder.l(4.0f);
                        pathBuilder.a();
                        pathBuilder.h(3.0f, 13.0f);
                        pathBuilder.l(8.0f);
                        pathBuilder.e(8.0f);
                        pathBuilder.l(-8.0f);
                        pathBuilder.f(3.0f, 13.0f);
                        pathBuilder.a();
                        pathBuilder.h(9.0f, 19.0f);
                        pathBuilder.f(5.0f, 19.0f);
                        pathBuilder.l(-4.0f);
                        pathBuilder.e(4.0f);
                        pathBuilder.l(4.0f);
                        pathBuilder.a();
                        pathBuilder.h(13.0f, 3.0f);
                        pathBuilder.l(8.0f);
                        pathBuilder.e(8.0f);
                        pathBuilder.f(21.0f, 3.0f);
                        pathBuilder.e(-8.0f);
                        pathBuilder.a();
                        pathBuilder.h(19.0f, 9.0f);
                        pathBuilder.e(-4.0f);
                        pathBuilder.f(15.0f, 5.0f);
                        pathBuilder.e(4.0f);
                        pathBuilder.l(4.0f);
                        pathBuilder.a();
                        pathBuilder.h(13.0f, 13.0f);
                        pathBuilder.l(8.0f);
                        pathBuilder.e(8.0f);
                        pathBuilder.l(-8.0f);
                        pathBuilder.e(-8.0f);
                        pathBuilder.a();
                        pathBuilder.h(19.0f, 19.0f);
                        pathBuilder.e(-4.0f);
                        pathBuilder.l(-4.0f);
                        pathBuilder.e(4.0f);
                        pathBuilder.l(4.0f);
                        pathBuilder.a();
                        // This passes 1 where the MoreVert build in case 28 passes 0. The two
                        // builds differ only in this argument, their name and their path data.
                        tW.a(vectorIconBuilder, pathBuilder.a, 1, solidBrush);
                        imageVector = vectorIconBuilder.b();
                        // Stored before drawing so that the next call takes the cached branch.
                        bC0.p = imageVector;
                    }
                    bW.a(imageVector, "Bölümler", null, vr.c, composerImpl21, 3120, 4);
                } else {
                    composerImpl21.V();
                }
                return K21.a;
            case 22:
                iu composer22 = (iu) obj;
                int changed22 = (Integer) obj2;
                GQ composerImpl22 = (GQ) composer22;
                if (composerImpl22.S(changed22 & 1, (changed22 & 3) != 2)) {
                    bW.a(yp0.p(), "Altyazının yeri", null, vr.c, composerImpl22, 3120, 4);
                } else {
                    composerImpl22.V();
                }
                return K21.a;
            case 23:
                iu composer23 = (iu) obj;
                int changed23 = (Integer) obj2;
                GQ composerImpl23 = (GQ) composer23;
                if (composerImpl23.S(changed23 & 1, (changed23 & 3) != 2)) {
                    KW0.b("Listeye ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl23, 6, 0, 262142);
                } else {
                    composerImpl23.V();
                }
                return K21.a;
            case 24:
                iu composer24 = (iu) obj;
                int changed24 = (Integer) obj2;
                GQ composerImpl24 = (GQ) composer24;
                if (composerImpl24.S(changed24 & 1, (changed24 & 3) != 2)) {
                    KW0.b("Yeni listenin adı", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl24, 6, 0, 262142);
                } else {
                    composerImpl24.V();
                }
                return K21.a;
            case 25:
                iu composer25 = (iu) obj;
                int changed25 = (Integer) obj2;
                GQ composerImpl25 = (GQ) composer25;
                if (composerImpl25.S(changed25 & 1, (changed25 & 3) != 2)) {
                    bW.a(M81.x(), "Geri", null, 0L, composerImpl25, 48, 12);
                } else {
                    composerImpl25.V();
                }
                return K21.a;
            case 26:
                iu composer26 = (iu) obj;
                int changed26 = (Integer) obj2;
                GQ composerImpl26 = (GQ) composer26;
                if (composerImpl26.S(changed26 & 1, (changed26 & 3) != 2)) {
                    KW0.b("Listenin adı", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl26, 6, 0, 262142);
                } else {
                    composerImpl26.V();
                }
                return K21.a;
            case 27:
                iu composer27 = (iu) obj;
                int changed27 = (Integer) obj2;
                GQ composerImpl27 = (GQ) composer27;
                if (composerImpl27.S(changed27 & 1, (changed27 & 3) != 2)) {
                    KW0.b("Liste silinir; içindeki filmler ve diziler uygulamada durmaya devam eder.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl27, 6, 0, 262142);
                } else {
                    composerImpl27.V();
                }
                return K21.a;
            case 28:
                iu composer28 = (iu) obj;
                int changed28 = (Integer) obj2;
                GQ composerImpl28 = (GQ) composer28;
                if (composerImpl28.S(changed28 & 1, (changed28 & 3) != 2)) {
                    // This uses the same one-time build as case 21, cached in jx.v instead of
                    // bC0.p.
                    uW imageVector2 = jx.v;
                    if (imageVector2 == null) {
                        tW vectorIconBuilder2 = new tW("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = b41.a;
                        YP0 solidBrush2 = new YP0(vr.b);
                        qr0 pathBuilder2 = new qr0();
                        pathBuilder2.h(12.0f, 8.0f);
                        pathBuilder2.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.j(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.j(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.j(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.a();
                        pathBuilder2.h(12.0f, 10.0f);
                        pathBuilder2.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.j(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.j(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.j(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.a();
                        pathBuilder2.h(12.0f, 16.0f);
                        pathBuilder2.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.j(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.j(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.j(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.a();
                        tW.a(vectorIconBuilder2, pathBuilder2.a, 0, solidBrush2);
                        imageVector2 = vectorIconBuilder2.b();
                        jx.v = imageVector2;
                    }
                    bW.a(imageVector2, "Liste seçenekleri", null, 0L, composerImpl28, 48, 12);
                } else {
                    composerImpl28.V();
                }
                return K21.a;
            // Reached for classId 29 and for any value outside 0 to 28.
            default:
                iu composer29 = (iu) obj;
                int changed29 = (Integer) obj2;
                GQ composerImpl29 = (GQ) composer29;
                if (composerImpl29.S(changed29 & 1, (changed29 & 3) != 2)) {
                    KW0.b("Ana sayfada göster", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl29, 6, 0, 262142);
                } else {
                    composerImpl29.V();
                }
                return K21.a;
        }
    }
}
