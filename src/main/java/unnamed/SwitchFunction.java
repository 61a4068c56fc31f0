/*
 * Implements a two-argument Kotlin function whose behavior is fixed by the classId passed to the
 * constructor and dispatched on every invoke. Case 0 is a string fold step that joins elements
 * with a comma and a space. Cases 1 through 28 and the default take a Composer and a boxed int of
 * change flags, and each renders one piece of Compose UI: a text, an icon from BackIcons or
 * SubtitleIcons, or a vector built here. Cases 8, 11, 12 and 18 read current values from
 * GenreStore whenever they draw. Cases 21 and 28 build their vectors once into static fields of
 * VectorIcons.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Invoke casts its arguments separately in each case, so a caller passing the wrong types for the
 * chosen classId gets a ClassCastException at the first cast.
 */
public final class SwitchFunction implements Function2 {
    /**
     * Set once at construction and final, so an instance takes the same branch on every call.
     */
    public final int classId;

    public SwitchFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            // Fold step: an empty acc means nothing has been added yet, so the element's text
            // becomes the whole result; otherwise ", " and the element are appended. Folding 1, 2,
            // 3 from "" gives "1", then "1, 2", then "1, 2, 3". acc must not be null, and neither
            // may the element while acc is empty, because toString is called on it directly. A
            // later null element appends the text null.
            case 0:
                String acc = (String) obj;
                Object element = obj2;
                // If the first element's text is itself empty, acc stays empty, so the next
                // element is added with no leading separator: "" then "a" gives "a".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 1:
                // Each case draws one label or icon, or skips the group when nothing changed.
                Composer composer = (Composer) obj;
                // obj2 must be a boxed Integer, because unboxing a null throws
                // NullPointerException; the same holds in every drawing case.
                int changed = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                // The first argument is false only when the low two bits of changed are exactly 2.
                // So changed 2 or 6 gives false, while 0, 1 and 3 give true. The second argument
                // keeps bit 0 alone, so 3 passes 1 and 2 passes 0. This same test guards every
                // drawing case below.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon calls come in two fixed shapes: with 0L as the fourth argument they
                    // pass 48 and 12, and with BaseColors.highlight they pass 3120 and 4. Keep each pair together
                    // when changing that argument.
                    IconComposables.icon(BackIcons.arrowBack(), "Geri", null, 0L, composerImpl, 48, 12);
                } else {
                    // The else branch of every case calls skipToGroupEnd instead of drawing, so
                    // drawing and skipping never both happen in one invocation.
                    composerImpl.skipToGroupEnd();
                }
                // Every drawing case returns Unit.INSTANCE; only case 0 returns a computed value.
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Literal-text calls all pass 6, 0 and 262142 as their last three ints, while
                    // the computed-text cases 8, 11, 12 and 18 pass 0 in place of the 6.
                    TextViews.text("ör. NUYH3J", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 6, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Same call shape as case 2; only the string constant differs, so changing the
                    // text leaves the trailing arguments untouched.
                    TextViews.text("Yalnız ilk Premium alımında geçerli.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 6, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Uses BackIcons.autoMirroredArrowBack with BaseColors.highlight; case 20 is
                    // the same call except that it takes BackIcons.arrowBack.
                    IconComposables.icon(BackIcons.autoMirroredArrowBack(), "Geri", null, BaseColors.highlight, composerImpl4, 3120, 4);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // A fixed literal with no state read, so every run that executes shows the
                    // same text.
                    TextViews.text("İzlemeye Devam Et listesi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 6, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    TextViews.text("Giriş yapmalısınız", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl6, 6, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    TextViews.text("Bu hesap başka bir cihazda açık", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl7, 6, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    // The prefix and its trailing space come before getTagLabel's text, which is
                    // read again on each executed run. String.concat throws NullPointerException
                    // if getTagLabel returns null, unlike the + operator used in case 0.
                    TextViews.text("🏷 ".concat(GenreStore.getTagLabel()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl8, 0, 0, 262142);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                Composer composerImpl9 = (Composer) composer9;
                if (composerImpl9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // Differs from case 13 only in lacking the trailing cross mark.
                    TextViews.text("Temizle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                Composer composerImpl10 = (Composer) composer10;
                if (composerImpl10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // The same literal is the fallback label in cases 12 and 18 when their
                    // GenreStore value is null.
                    TextViews.text("Tümü", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                Composer composerImpl11 = (Composer) composer11;
                if (composerImpl11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    // Builds prefix, year label and trailing arrow with concat3, formatting
                    // GenreStore's selected year through LabelFormatter.yearFilterLabel.
                    TextViews.text(StringConcat.concat3("Yıl: ", LabelFormatter.yearFilterLabel(GenreStore.getSelectedYear()), " ▾"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                Composer composerImpl12 = (Composer) composer12;
                if (composerImpl12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    // Starts from the literal fallback and replaces it only when a country code is
                    // present and concat3 returns a non-null result.
                    String label = "Tümü";
                    // The code is read once into a local, so the null check and the later uses see
                    // the same value.
                    String countryCode = GenreStore.getCountryCode();
                    if (countryCode != null) {
                        String flag = LabelFormatter.countryFlag(countryCode);
                        String countryName = (String) GenreStore.countryName.getValue();
                        // The display name falls back to the code itself: with a code of DE and a
                        // null name, the label is countryFlag's result, a space, then DE.
                        String joined = StringConcat.concat3(flag, " ", countryName != null ? countryName : countryCode);
                        if (joined != null) {
                            label = joined;
                        }
                    }
                    // The chosen label gets the same prefix-and-arrow shape as cases 11 and 18.
                    TextViews.text(StringConcat.concat3("Ülke: ", label, " ▾"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl12, 0, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                Composer composerImpl13 = (Composer) composer13;
                if (composerImpl13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    TextViews.text("Temizle ✕", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                Composer composerImpl14 = (Composer) composer14;
                if (composerImpl14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    TextViews.text("Filmler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                Composer composerImpl15 = (Composer) composer15;
                if (composerImpl15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    TextViews.text("Bitirilenlerden kaldırılsın mı?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                Composer composerImpl16 = (Composer) composer16;
                if (composerImpl16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    // Identical to case 25: the auto-mirrored arrow with 0L in the fourth position
                    // and 48 and 12. Cases 1 and 19 make the same call with BackIcons.arrowBack.
                    IconComposables.icon(BackIcons.autoMirroredArrowBack(), "Geri", null, 0L, composerImpl16, 48, 12);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                Composer composerImpl17 = (Composer) composer17;
                if (composerImpl17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    TextViews.text("Diziler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl17, 6, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                Composer composerImpl18 = (Composer) composer18;
                if (composerImpl18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    // The value is cast to String, so genreFilter must hold a String or null. A
                    // null shows the prefix, the literal fallback and the arrow.
                    String str = (String) GenreStore.genreFilter.getValue();
                    TextViews.text(StringConcat.concat3("Tür: ", str != null ? str : "Tümü", " ▾"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl18, 0, 0, 262142);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                Composer composerImpl19 = (Composer) composer19;
                if (composerImpl19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    IconComposables.icon(BackIcons.arrowBack(), "Geri", null, 0L, composerImpl19, 48, 12);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                Composer composerImpl20 = (Composer) composer20;
                if (composerImpl20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    IconComposables.icon(BackIcons.arrowBack(), "Geri", null, BaseColors.highlight, composerImpl20, 3120, 4);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                Composer composerImpl21 = (Composer) composer21;
                if (composerImpl21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    // The vector is built only while VectorIcons.gridView is null and is then stored there. Later
                    // draws reuse the same instance instead of rebuilding the path.
                    ImageVector imageVector = VectorIcons.gridView;
                    if (imageVector == null) {
                        ImageVector.Builder vectorIconBuilder = VectorIcons.builder("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor solidBrush = VectorIcons.solid(VectorIcons.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // Draws four 8 by 8 squares with corners at (3,3), (13,3), (3,13) and
                        // (13,13), leaving 2-unit gaps between them. Each is followed by a 4 by 4
                        // inner square inset by 2 and traced in the opposite direction, so it is
                        // cut out and leaves a 2-unit frame.
                        pathBuilder.moveTo(3.0f, 3.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.lineTo(11.0f, 3.0f);
                        pathBuilder.lineTo(3.0f, 3.0f);
                        pathBuilder.close();
                        // Inner square of the first cell: from (9,9) left to (5,9), up to (5,5),
                        // right 4 to (9,5), then down 4 back to (9,9).
                        pathBuilder.moveTo(9.0f, 9.0f);
                        pathBuilder.lineTo(5.0f, 9.0f);
                        pathBuilder.lineTo(5.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(3.0f, 13.0f);
                        // The third cell repeats the first moved down by 10: from (3,13) down 8,
                        // right 8, up 8, and back to the start.
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(-8.0f);
                        pathBuilder.lineTo(3.0f, 13.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 19.0f);
                        pathBuilder.lineTo(5.0f, 19.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // The top-right cell mixes absolute and relative steps but still closes
                        // where it began: (13,3), (13,11), (21,11), (21,3), then -8 back to
                        // (13,3).
                        pathBuilder.moveTo(13.0f, 3.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.lineTo(21.0f, 3.0f);
                        pathBuilder.horizontalLineToRelative(-8.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.lineTo(15.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 13.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(-8.0f);
                        pathBuilder.horizontalLineToRelative(-8.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 19.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // The grid path is added with 1 as the third argument, while case 28
                        // passes 0 for its dots.
                        VectorIcons.addPath(vectorIconBuilder, pathBuilder.getNodes(), 1, solidBrush);
                        imageVector = vectorIconBuilder.build();
                        // The field is assigned only after build returns. A partly built icon is
                        // never stored, and an exception while building leaves the field null, so
                        // the next run builds again.
                        VectorIcons.gridView = imageVector;
                    }
                    IconComposables.icon(imageVector, "Bölümler", null, BaseColors.highlight, composerImpl21, 3120, 4);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                Composer composerImpl22 = (Composer) composer22;
                if (composerImpl22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    // Tinted with BaseColors.highlight like case 4, with its own content
                    // description.
                    IconComposables.icon(SubtitleIcons.position(), "Altyazının yeri", null, BaseColors.highlight, composerImpl22, 3120, 4);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                Composer composerImpl23 = (Composer) composer23;
                if (composerImpl23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    TextViews.text("Listeye ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl23, 6, 0, 262142);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                Composer composerImpl24 = (Composer) composer24;
                if (composerImpl24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    TextViews.text("Yeni listenin adı", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl24, 6, 0, 262142);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                Composer composerImpl25 = (Composer) composer25;
                if (composerImpl25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    IconComposables.icon(BackIcons.autoMirroredArrowBack(), "Geri", null, 0L, composerImpl25, 48, 12);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                Composer composerImpl26 = (Composer) composer26;
                if (composerImpl26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                    TextViews.text("Listenin adı", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl26, 6, 0, 262142);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                Composer composerImpl27 = (Composer) composer27;
                if (composerImpl27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    TextViews.text("Liste silinir; içindeki filmler ve diziler uygulamada durmaya devam eder.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl27, 6, 0, 262142);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                int changed28 = (Integer) obj2;
                Composer composerImpl28 = (Composer) composer28;
                if (composerImpl28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                    // This uses the same one-time build as case 21, cached in VectorIcons.moreVert instead of
                    // VectorIcons.gridView.
                    ImageVector imageVector2 = VectorIcons.moreVert;
                    if (imageVector2 == null) {
                        ImageVector.Builder vectorIconBuilder2 = VectorIcons.builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorIcons.DEFAULT_FILL_TYPE;
                        SolidColor solidBrush2 = VectorIcons.solid(VectorIcons.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // Draws three circles of radius 2 centered at (12,6), (12,12) and (12,18),
                        // each made from four quarter arcs. The 1.1 control offset is 0.55 of the
                        // radius, close to the usual cubic factor for a quarter circle.
                        pathBuilder2.moveTo(12.0f, 8.0f);
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        // Each reflective curve mirrors the previous control point, so only the
                        // first curve of a circle states both controls. From (12,8) the arcs end
                        // at (14,6), (12,4), (10,6) and back at (12,8).
                        pathBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.close();
                        // The middle and bottom circles start at their top point and turn the
                        // other way: (12,10) to (10,12), (12,14), (14,12), then back to the start.
                        pathBuilder2.moveTo(12.0f, 10.0f);
                        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 16.0f);
                        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.close();
                        VectorIcons.addPath(vectorIconBuilder2, pathBuilder2.getNodes(), 0, solidBrush2);
                        imageVector2 = vectorIconBuilder2.build();
                        // Same store-after-build order as case 21, applied to the moreVert field.
                        VectorIcons.moreVert = imageVector2;
                    }
                    IconComposables.icon(imageVector2, "Liste seçenekleri", null, 0L, composerImpl28, 48, 12);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for classId 29 and for any other value without a case, including negatives,
            // so an out-of-range id shows this label instead of failing.
            default:
                Composer composer29 = (Composer) obj;
                int changed29 = (Integer) obj2;
                Composer composerImpl29 = (Composer) composer29;
                if (composerImpl29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    TextViews.text("Ana sayfada göster", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl29, 6, 0, 262142);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
