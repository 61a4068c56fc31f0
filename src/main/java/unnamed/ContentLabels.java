package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * ContentLambdas' button labels, moved here unchanged (its other kinds, the menu rows, the progress item, the
 * watch-history headers and empty message, the red "Kaldır", the cast button content and an empty card, stay
 * out): kind 0 "Giriş yap" ... 25 "Bağlantıyı kes", 27, 28, any other kind "Telegram".
 */
public final class ContentLabels implements Function3 {
    public final int switching_field;

    /**
     * The index is fixed at construction, so each instance always renders the same content.
     */
    public ContentLabels(int i) {
        this.switching_field = i;
    }

    // Each variant runs its body only when shouldExecute allows it; otherwise the group is skipped.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Every Compose branch reads obj as its receiver scope, obj2 as the Composer and obj3 as
        // the boxed changed-bits int; a mismatched argument type fails the cast before anything is
        // emitted.
        switch (this.switching_field) {
            case 0:
                RowScope OutlinedButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The receiver must not be null; the check throws with the receiver name before
                // any composition work starts.
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                Composer impl = (Composer) composer;
                // Bit 0 forces execution; the other test lets the body run unless the bits masked
                // by 17 equal exactly 16. For example changed = 16 with no force bit gives (16 &
                // 17) == 16, so shouldExecute may skip; changed = 17 forces a run.
                if (impl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The trailing 6 is the changed mask for the literal text argument, and 262142
                    // is the default mask that leaves every other parameter at its default.
                    TextKt.Text("Giriş yap", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
                } else {
                    // Skipping keeps the previously emitted group as it is; without this call the
                    // composer's group structure would not match the one recorded last time.
                    impl.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope TextButton = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                Composer impl3 = (Composer) composer3;
                if (impl3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    TextKt.Text("Düzenle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl3, 6, 0, 262142);
                } else {
                    impl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope OutlinedButton2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                Composer impl4 = (Composer) composer4;
                if (impl4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    TextKt.Text("Güncelle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl4, 6, 0, 262142);
                } else {
                    impl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope OutlinedButton3 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                Composer impl5 = (Composer) composer5;
                if (impl5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    TextKt.Text("Kaldır", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl5, 6, 0, 262142);
                } else {
                    impl5.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope TextButton2 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                Composer impl8 = (Composer) composer8;
                if (impl8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    TextKt.Text("Geçmişi temizle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl8, 6, 0, 262142);
                } else {
                    impl8.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope TextButton4 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int changed13 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                Composer impl13 = (Composer) composer13;
                if (impl13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    TextKt.Text("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl13, 6, 0, 262142);
                } else {
                    impl13.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope TextButton5 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int changed14 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                Composer impl14 = (Composer) composer14;
                if (impl14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    TextKt.Text("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl14, 6, 0, 262142);
                } else {
                    impl14.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope Button = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int changed15 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                Composer impl15 = (Composer) composer15;
                if (impl15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    TextKt.Text("Tekrar dene", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl15, 6, 0, 262142);
                } else {
                    impl15.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope OutlinedButton4 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int changed16 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                Composer impl16 = (Composer) composer16;
                if (impl16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    TextKt.Text("Geri dön", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl16, 6, 0, 262142);
                } else {
                    impl16.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope Button2 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int changed17 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                Composer impl17 = (Composer) composer17;
                if (impl17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    TextKt.Text("Şimdi oynat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl17, 6, 0, 262142);
                } else {
                    impl17.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope TextButton6 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int changed18 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                Composer impl18 = (Composer) composer18;
                if (impl18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    // Passes a 13 sp font size, which is why the masks become 24582 and 262126.
                    TextKt.Text("Kapat", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl18, 24582, 0, 262126);
                } else {
                    impl18.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope OutlinedButton5 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int changed19 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton5, "$this$OutlinedButton");
                Composer impl19 = (Composer) composer19;
                if (impl19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    TextKt.Text("Adı değiştir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl19, 6, 0, 262142);
                } else {
                    impl19.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope Button3 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int changed20 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                Composer impl20 = (Composer) composer20;
                if (impl20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    TextKt.Text("Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl20, 6, 0, 262142);
                } else {
                    impl20.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope TextButton7 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int changed21 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                Composer impl21 = (Composer) composer21;
                if (impl21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    TextKt.Text("Varsayılan ad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl21, 6, 0, 262142);
                } else {
                    impl21.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope TextButton8 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int changed22 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                Composer impl22 = (Composer) composer22;
                if (impl22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    TextKt.Text("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl22, 6, 0, 262142);
                } else {
                    impl22.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope TextButton9 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int changed23 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                Composer impl23 = (Composer) composer23;
                if (impl23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    TextKt.Text("Tamam", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl23, 6, 0, 262142);
                } else {
                    impl23.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope OutlinedButton6 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int changed24 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton6, "$this$OutlinedButton");
                Composer impl24 = (Composer) composer24;
                if (impl24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    TextKt.Text("Bir cihaz daha ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl24, 6, 0, 262142);
                } else {
                    impl24.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope TextButton10 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int changed25 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                Composer impl25 = (Composer) composer25;
                if (impl25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    TextKt.Text("Bağlantıyı kes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl25, 6, 0, 262142);
                } else {
                    impl25.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope TextButton11 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int changed27 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                Composer impl27 = (Composer) composer27;
                if (impl27.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
                    TextKt.Text("Güncellemeleri denetle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl27, 6, 0, 262142);
                } else {
                    impl27.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope OutlinedButton7 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int changed28 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton7, "$this$OutlinedButton");
                Composer impl28 = (Composer) composer28;
                if (impl28.shouldExecute((changed28 & 17) != 16, changed28 & 1)) {
                    TextKt.Text("X · @sample_handle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl28, 6, 0, 262142);
                } else {
                    impl28.skipToGroupEnd();
                }
                return unit;
            // Every index not matched above lands here, not just the last one.
            default:
                RowScope OutlinedButton8 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int changed29 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton8, "$this$OutlinedButton");
                Composer impl29 = (Composer) composer29;
                if (impl29.shouldExecute((changed29 & 17) != 16, changed29 & 1)) {
                    TextKt.Text("Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl29, 6, 0, 262142);
                } else {
                    impl29.skipToGroupEnd();
                }
                return unit;
        }
    }
}
