/*
 * Renders one of thirty small composable bodies chosen by kind, acting as a three-argument
 * function that takes a receiver scope, a Composer and an Integer of change flags. Most kinds
 * treat the scope as the RowScope of a button's content and render one fixed Turkish label through
 * TextComposable.render. Kind 0 instead renders a padded message inside a lazy list item, using a
 * text colour read from MediaRouterLocal. Kind 2 forwards all three arguments to MediaRouteIcons.
 * Each rendering branch first asks the Composer whether to run and otherwise skips to the end of
 * its group, so the label is emitted only when the flags allow it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.media3.cast.MediaRouteButtonState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Kind values are positional: inserting or reordering cases changes what every instance already
 * built with a given kind renders. Kind 29 and any value outside 0 to 28 reach the default branch.
 */
public final class ComposeButtonLambda implements Function3 {
    // Selects which composable body this instance renders.
    public final int kind;

    /**
     * kind is stored without a range check, so an out-of-range value is accepted and later renders
     * the default branch's label.
     */
    public ComposeButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts its arguments without checks, so a scope, composer or flag object of
        // the wrong type throws ClassCastException before anything renders. Kind 0 expects a
        // LazyItemScope, kind 2 expects a MediaRouteButtonState, and the rest expect a RowScope.
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                // The flags Integer is unboxed here, so a null third argument throws
                // NullPointerException. Every label branch below unboxes it in the same way.
                int intValue = ((Integer) obj3).intValue();
                // Kotlin's parameter check throws if the item scope is null. The scope is used for
                // nothing else in this branch.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The first argument is false only when bit 4 is set and bit 0 is clear. For flags
                // 16, 16 & 17 is 16, so it is false; for flags 0 or 17 it is true. Bit 0 alone is
                // passed as the second argument. Every label branch repeats this test.
                if (((Composer) composer2).shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The current value of MediaRouterLocal is read through the composer, and only
                    // its textColor is used. The cast fails if that local holds another type.
                    long j = ((MediaRouterStateHolder) ((Composer) composer2).consume(MediaRouterLocal.current)).textColor;
                    // Unlike the button labels, this call passes a modifier padded by 20 and 16
                    // plus the colour just read, and its trailing flag value differs to match
                    // those extra arguments.
                    TextComposable.render("Hen\u00fcz listen yok. Bir film ya da dizinin sayfas\u0131nda Liste d\u00fc\u011fmesine basarak ilk listeni olu\u015fturabilirsin.", Paddings.padded(Modifier.Companion, 20, 16), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer2, 54, 0, 262136);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                // Every branch returns the shared Unit instance, even when composition is
                // skipped.
                return Unit.INSTANCE;
            // TextButton content that renders only a fixed label, with every optional styling
            // argument left at its default.
            case 1:
                RowScope buttonScope = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (((Composer) composer22).shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    TextComposable.render("T\u00fcm\u00fc \u203a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer22, 6, 0, 262142);
                } else {
                    ((Composer) composer22).skipToGroupEnd();
                }
                // The same Unit is returned whether the label was rendered or skipped.
                return Unit.INSTANCE;
            case 2:
                // This branch forwards all three arguments to the function returned by
                // MediaRouteIcons.icon() and returns its result, so its return value is whatever
                // that function gives rather than necessarily Unit. The flags are passed still
                // boxed.
                return MediaRouteIcons.icon().invoke((MediaRouteButtonState) obj, (Composer) obj2, (Integer) obj3);
            // Kinds 3, 22 and 24 are identical: each renders the same label inside a TextButton.
            case 3:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (((Composer) composer23).shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    TextComposable.render("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer23, 6, 0, 262142);
                } else {
                    ((Composer) composer23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label-only content for a filled Button; apart from the text, it follows the same
            // pattern as kind 1.
            case 4:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if (((Composer) composer24).shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    TextComposable.render("Tekrar dene", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer24, 6, 0, 262142);
                } else {
                    ((Composer) composer24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // OutlinedButton content. The receiver name in the null check only affects the error
            // message, not what is rendered.
            case 5:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$OutlinedButton");
                if (((Composer) composer25).shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    TextComposable.render("Geri d\u00f6n", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer25, 6, 0, 262142);
                } else {
                    ((Composer) composer25).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Filled Button content with its own label, which no other kind uses.
            case 6:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$Button");
                if (((Composer) composer26).shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    TextComposable.render("\u015eimdi oynat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer26, 6, 0, 262142);
                } else {
                    ((Composer) composer26).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This is the only branch that passes a font size, putting TextUnits.fromSp(13) in the
            // fourth argument. Both trailing flag integers differ from the label-only branches to
            // match.
            case 7:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if (((Composer) composer27).shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    TextComposable.render("Kapat", null, 0L, TextUnits.fromSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer27, 24582, 0, 262126);
                } else {
                    ((Composer) composer27).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 8 and 27 are identical: both render the same label inside a filled Button.
            case 8:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$Button");
                if (((Composer) composer28).shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    TextComposable.render("Premium'u g\u00f6r", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer28, 6, 0, 262142);
                } else {
                    ((Composer) composer28).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 9, 10 and 12 are identical OutlinedButton bodies with the same label. Kind 15
            // renders that same text inside a filled Button instead.
            case 9:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$OutlinedButton");
                if (((Composer) composer29).shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    TextComposable.render("Geri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer29, 6, 0, 262142);
                } else {
                    ((Composer) composer29).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This branch is a copy of kind 9, so changing one of the two leaves the other
            // unchanged.
            case 10:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer210 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$OutlinedButton");
                if (((Composer) composer210).shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    TextComposable.render("Geri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer210, 6, 0, 262142);
                } else {
                    ((Composer) composer210).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Filled Button content whose label appears in no other kind.
            case 11:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer211 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$Button");
                if (((Composer) composer211).shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    TextComposable.render("\u00d6deme sayfas\u0131n\u0131 a\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer211, 6, 0, 262142);
                } else {
                    ((Composer) composer211).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A third copy of the kind 9 body; keep it in step with kinds 9 and 10 if that label
            // changes.
            case 12:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer212 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$OutlinedButton");
                if (((Composer) composer212).shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    TextComposable.render("Geri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer212, 6, 0, 262142);
                } else {
                    ((Composer) composer212).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 13, 14 and 28 share one label. They differ only in the receiver name checked
            // (OutlinedButton, Button and TextButton), which does not change how the label
            // renders.
            case 13:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer213 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$OutlinedButton");
                if (((Composer) composer213).shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    TextComposable.render("Tamam", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer213, 6, 0, 262142);
                } else {
                    ((Composer) composer213).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same label as kind 13, checked against a filled Button receiver.
            case 14:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer214 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$Button");
                if (((Composer) composer214).shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    TextComposable.render("Tamam", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer214, 6, 0, 262142);
                } else {
                    ((Composer) composer214).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders the kind 9 label, but the receiver check names a filled Button.
            case 15:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer215 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$Button");
                if (((Composer) composer215).shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    TextComposable.render("Geri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer215, 6, 0, 262142);
                } else {
                    ((Composer) composer215).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 16 and 17 share one label; this kind renders it with the default style.
            case 16:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer216 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$Button");
                if (((Composer) composer216).shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    TextComposable.render("Hesap olu\u015ftur / giri\u015f yap", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer216, 6, 0, 262142);
                } else {
                    ((Composer) composer216).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same label as kind 16 inside a filled Button, but styled differently below.
            case 17:
                RowScope buttonScope16 = (RowScope) obj;
                Composer composer217 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$Button");
                if (((Composer) composer217).shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // TextStyleDefaults.accent goes in the sixth argument. This is the only branch
                    // here that sets a style, which is why its trailing flags differ from kind 16.
                    TextComposable.render("Hesap olu\u015ftur / giri\u015f yap", null, 0L, 0L, null, TextStyleDefaults.accent, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer217, 1572870, 0, 262078);
                } else {
                    ((Composer) composer217).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // OutlinedButton content with a label that appears in no other kind.
            case 18:
                RowScope buttonScope17 = (RowScope) obj;
                Composer composer218 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$OutlinedButton");
                if (((Composer) composer218).shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    TextComposable.render("D\u00fczenle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer218, 6, 0, 262142);
                } else {
                    ((Composer) composer218).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // OutlinedButton content with a label that appears in no other kind.
            case 19:
                RowScope buttonScope18 = (RowScope) obj;
                Composer composer219 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$OutlinedButton");
                if (((Composer) composer219).shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    TextComposable.render("Profil ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer219, 6, 0, 262142);
                } else {
                    ((Composer) composer219).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 20 and 23 are identical: both render the same label inside a filled Button.
            case 20:
                RowScope buttonScope19 = (RowScope) obj;
                Composer composer220 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$Button");
                if (((Composer) composer220).shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    TextComposable.render("Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer220, 6, 0, 262142);
                } else {
                    ((Composer) composer220).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // TextButton content with a label that appears in no other kind.
            case 21:
                RowScope buttonScope20 = (RowScope) obj;
                Composer composer221 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if (((Composer) composer221).shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    TextComposable.render("Varsay\u0131lan ad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer221, 6, 0, 262142);
                } else {
                    ((Composer) composer221).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A copy of kind 3's body.
            case 22:
                RowScope buttonScope21 = (RowScope) obj;
                Composer composer222 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if (((Composer) composer222).shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    TextComposable.render("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer222, 6, 0, 262142);
                } else {
                    ((Composer) composer222).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A copy of kind 20's body.
            case 23:
                RowScope buttonScope22 = (RowScope) obj;
                Composer composer223 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$Button");
                if (((Composer) composer223).shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    TextComposable.render("Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer223, 6, 0, 262142);
                } else {
                    ((Composer) composer223).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A third copy of kind 3's body; the three must be edited together to stay alike.
            case 24:
                RowScope buttonScope23 = (RowScope) obj;
                Composer composer224 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if (((Composer) composer224).shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    TextComposable.render("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer224, 6, 0, 262142);
                } else {
                    ((Composer) composer224).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // OutlinedButton content whose label is used by this kind alone.
            case 25:
                RowScope buttonScope24 = (RowScope) obj;
                Composer composer225 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$OutlinedButton");
                if (((Composer) composer225).shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    TextComposable.render("Profili sil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer225, 6, 0, 262142);
                } else {
                    ((Composer) composer225).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // TextButton content whose label is used by this kind alone.
            case 26:
                RowScope buttonScope25 = (RowScope) obj;
                Composer composer226 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$TextButton");
                if (((Composer) composer226).shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    TextComposable.render("G\u00f6rsel kullanma", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer226, 6, 0, 262142);
                } else {
                    ((Composer) composer226).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A copy of kind 8's body.
            case 27:
                RowScope buttonScope26 = (RowScope) obj;
                Composer composer227 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope26, "$this$Button");
                if (((Composer) composer227).shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    TextComposable.render("Premium'u g\u00f6r", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer227, 6, 0, 262142);
                } else {
                    ((Composer) composer227).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The TextButton variant of the label shared with kinds 13 and 14.
            case 28:
                RowScope buttonScope27 = (RowScope) obj;
                Composer composer228 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope27, "$this$TextButton");
                if (((Composer) composer228).shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    TextComposable.render("Tamam", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer228, 6, 0, 262142);
                } else {
                    ((Composer) composer228).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by kind 29 and by any kind not matched above, including negative values. It
            // renders an OutlinedButton label used nowhere else.
            default:
                RowScope buttonScope28 = (RowScope) obj;
                Composer composer229 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope28, "$this$OutlinedButton");
                if (((Composer) composer229).shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    TextComposable.render("Bir cihaz daha ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer229, 6, 0, 262142);
                } else {
                    ((Composer) composer229).skipToGroupEnd();
                }
                // The flags and scope are consumed exactly as in the other label branches, and
                // Unit is returned in both the rendered and the skipped case.
                return Unit.INSTANCE;
        }
    }
}
