package unnamed;

import androidx.media3.cast.ComposableSingletons$MediaRouteButtonKt;
import androidx.media3.cast.MediaRouterState;

/**
 * One TriFunction class serving many composable bodies. The kind picks the body at invoke time,
 * and each body takes a scope, a composer and an Integer of change flags.
 */
public final class ComposeButtonLambda implements TriFunction {
    // Selects which composable body this instance renders.
    public final int kind;

    /**
     * The kind is fixed at construction. Values 0 to 28 each have their own case, and any other
     * value renders the default case.
     */
    public ComposeButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ListItemScope lazyItemScope = (ListItemScope) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int intValue = ((Integer) obj3).intValue();
                NullChecks.checkParameter(lazyItemScope, "$this$item");
                // The body renders only when shouldCompose agrees; otherwise skip() is called and
                // nothing is drawn. For flags 16, (16 & 17) == 16, so the second argument is false
                // and the low bit is 0. For flags 17, 17 != 16, so it is true and the low bit is
                // 1.
                if (((ComposeContextImpl) composer2).shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // The text colour is read from the MediaRouterLocal value, so this body must
                    // run under a composer where that local resolves to a MediaRouterStateHolder,
                    // or the cast fails.
                    long j = ((MediaRouterStateHolder) ((ComposeContextImpl) composer2).readLocal(MediaRouterLocal.current)).textColor;
                    // This is the only label here that sets its own modifier and colour; the
                    // button labels below pass null and 0L for both.
                    TextComposable.render("Hen\u00fcz listen yok. Bir film ya da dizinin sayfas\u0131nda Liste d\u00fc\u011fmesine basarak ilk listeni olu\u015fturabilirsin.", Paddings.padded(ColorPalette.base, 20, 16), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer2, 54, 0, 262136);
                } else {
                    ((ComposeContextImpl) composer2).skip();
                }
                // Every branch returns the shared UnitValue instance, even when composition is
                // skipped.
                return UnitValue.INSTANCE;
            case 1:
                ButtonScope buttonScope = (ButtonScope) obj;
                ComposeContext composer22 = (ComposeContext) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Each button case repeats the same check, flag test and skip path. Only the
                // receiver name and the label differ, except in kinds 7 and 17.
                NullChecks.checkParameter(buttonScope, "$this$TextButton");
                if (((ComposeContextImpl) composer22).shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextComposable.render("T\u00fcm\u00fc \u203a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer22, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer22).skip();
                }
                return UnitValue.INSTANCE;
            case 2:
                // Kind 2 is the only case that delegates. It expects a MediaRouterState rather
                // than a scope and returns whatever the media3 cast singleton returns.
                return ComposableSingletons$MediaRouteButtonKt.a((MediaRouterState) obj, (ComposeContext) obj2, ((Integer) obj3).intValue());
            case 3:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                ComposeContext composer23 = (ComposeContext) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope2, "$this$TextButton");
                if (((ComposeContextImpl) composer23).shouldCompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposable.render("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer23, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer23).skip();
                }
                return UnitValue.INSTANCE;
            case 4:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                ComposeContext composer24 = (ComposeContext) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope3, "$this$Button");
                if (((ComposeContextImpl) composer24).shouldCompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextComposable.render("Tekrar dene", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer24, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer24).skip();
                }
                return UnitValue.INSTANCE;
            case 5:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                ComposeContext composer25 = (ComposeContext) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope4, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer25).shouldCompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposable.render("Geri d\u00f6n", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer25, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer25).skip();
                }
                return UnitValue.INSTANCE;
            case 6:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                ComposeContext composer26 = (ComposeContext) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope5, "$this$Button");
                if (((ComposeContextImpl) composer26).shouldCompose(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextComposable.render("\u015eimdi oynat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer26, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer26).skip();
                }
                return UnitValue.INSTANCE;
            case 7:
                ButtonScope buttonScope6 = (ButtonScope) obj;
                ComposeContext composer27 = (ComposeContext) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope6, "$this$TextButton");
                if (((ComposeContextImpl) composer27).shouldCompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Kind 7 alone sets a 13 sp font size, and it passes different trailing
                    // integers from the plain-label cases.
                    TextComposable.render("Kapat", null, 0L, TextUnits.fromSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer27, 24582, 0, 262126);
                } else {
                    ((ComposeContextImpl) composer27).skip();
                }
                return UnitValue.INSTANCE;
            case 8:
                ButtonScope buttonScope7 = (ButtonScope) obj;
                ComposeContext composer28 = (ComposeContext) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope7, "$this$Button");
                if (((ComposeContextImpl) composer28).shouldCompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextComposable.render("Premium'u g\u00f6r", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer28, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer28).skip();
                }
                return UnitValue.INSTANCE;
            case 9:
                ButtonScope buttonScope8 = (ButtonScope) obj;
                ComposeContext composer29 = (ComposeContext) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope8, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer29).shouldCompose(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Kinds 9, 10 and 12 render identical bodies, as do 20 and 23, 8 and 27, and
                    // 3, 22 and 24. Because they stay separate numbers, deleting one case sends
                    // its kind to the default body rather than failing.
                    TextComposable.render("Geri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer29, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer29).skip();
                }
                return UnitValue.INSTANCE;
            case 10:
                ButtonScope buttonScope9 = (ButtonScope) obj;
                ComposeContext composer210 = (ComposeContext) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope9, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer210).shouldCompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextComposable.render("Geri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer210, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer210).skip();
                }
                return UnitValue.INSTANCE;
            case 11:
                ButtonScope buttonScope10 = (ButtonScope) obj;
                ComposeContext composer211 = (ComposeContext) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope10, "$this$Button");
                if (((ComposeContextImpl) composer211).shouldCompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextComposable.render("\u00d6deme sayfas\u0131n\u0131 a\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer211, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer211).skip();
                }
                return UnitValue.INSTANCE;
            case 12:
                ButtonScope buttonScope11 = (ButtonScope) obj;
                ComposeContext composer212 = (ComposeContext) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope11, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer212).shouldCompose(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TextComposable.render("Geri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer212, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer212).skip();
                }
                return UnitValue.INSTANCE;
            case 13:
                ButtonScope buttonScope12 = (ButtonScope) obj;
                ComposeContext composer213 = (ComposeContext) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope12, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer213).shouldCompose(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextComposable.render("Tamam", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer213, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer213).skip();
                }
                return UnitValue.INSTANCE;
            case 14:
                ButtonScope buttonScope13 = (ButtonScope) obj;
                ComposeContext composer214 = (ComposeContext) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope13, "$this$Button");
                if (((ComposeContextImpl) composer214).shouldCompose(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextComposable.render("Tamam", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer214, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer214).skip();
                }
                return UnitValue.INSTANCE;
            case 15:
                ButtonScope buttonScope14 = (ButtonScope) obj;
                ComposeContext composer215 = (ComposeContext) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope14, "$this$Button");
                if (((ComposeContextImpl) composer215).shouldCompose(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposable.render("Geri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer215, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer215).skip();
                }
                return UnitValue.INSTANCE;
            case 16:
                ButtonScope buttonScope15 = (ButtonScope) obj;
                ComposeContext composer216 = (ComposeContext) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope15, "$this$Button");
                if (((ComposeContextImpl) composer216).shouldCompose(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextComposable.render("Hesap olu\u015ftur / giri\u015f yap", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer216, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer216).skip();
                }
                return UnitValue.INSTANCE;
            case 17:
                ButtonScope buttonScope16 = (ButtonScope) obj;
                ComposeContext composer217 = (ComposeContext) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope16, "$this$Button");
                if (((ComposeContextImpl) composer217).shouldCompose(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Kind 17 shows the same label as kind 16 but adds the accent text style and
                    // passes different trailing integers.
                    TextComposable.render("Hesap olu\u015ftur / giri\u015f yap", null, 0L, 0L, null, TextStyleDefaults.accent, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer217, 1572870, 0, 262078);
                } else {
                    ((ComposeContextImpl) composer217).skip();
                }
                return UnitValue.INSTANCE;
            case 18:
                ButtonScope buttonScope17 = (ButtonScope) obj;
                ComposeContext composer218 = (ComposeContext) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope17, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer218).shouldCompose(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextComposable.render("D\u00fczenle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer218, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer218).skip();
                }
                return UnitValue.INSTANCE;
            case 19:
                ButtonScope buttonScope18 = (ButtonScope) obj;
                ComposeContext composer219 = (ComposeContext) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope18, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer219).shouldCompose(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextComposable.render("Profil ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer219, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer219).skip();
                }
                return UnitValue.INSTANCE;
            case 20:
                ButtonScope buttonScope19 = (ButtonScope) obj;
                ComposeContext composer220 = (ComposeContext) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope19, "$this$Button");
                if (((ComposeContextImpl) composer220).shouldCompose(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextComposable.render("Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer220, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer220).skip();
                }
                return UnitValue.INSTANCE;
            case 21:
                ButtonScope buttonScope20 = (ButtonScope) obj;
                ComposeContext composer221 = (ComposeContext) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope20, "$this$TextButton");
                if (((ComposeContextImpl) composer221).shouldCompose(intValue21 & 1, (intValue21 & 17) != 16)) {
                    TextComposable.render("Varsay\u0131lan ad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer221, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer221).skip();
                }
                return UnitValue.INSTANCE;
            case 22:
                ButtonScope buttonScope21 = (ButtonScope) obj;
                ComposeContext composer222 = (ComposeContext) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope21, "$this$TextButton");
                if (((ComposeContextImpl) composer222).shouldCompose(intValue22 & 1, (intValue22 & 17) != 16)) {
                    TextComposable.render("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer222, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer222).skip();
                }
                return UnitValue.INSTANCE;
            case 23:
                ButtonScope buttonScope22 = (ButtonScope) obj;
                ComposeContext composer223 = (ComposeContext) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope22, "$this$Button");
                if (((ComposeContextImpl) composer223).shouldCompose(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextComposable.render("Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer223, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer223).skip();
                }
                return UnitValue.INSTANCE;
            case 24:
                ButtonScope buttonScope23 = (ButtonScope) obj;
                ComposeContext composer224 = (ComposeContext) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope23, "$this$TextButton");
                if (((ComposeContextImpl) composer224).shouldCompose(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextComposable.render("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer224, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer224).skip();
                }
                return UnitValue.INSTANCE;
            case 25:
                ButtonScope buttonScope24 = (ButtonScope) obj;
                ComposeContext composer225 = (ComposeContext) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope24, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer225).shouldCompose(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextComposable.render("Profili sil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer225, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer225).skip();
                }
                return UnitValue.INSTANCE;
            case 26:
                ButtonScope buttonScope25 = (ButtonScope) obj;
                ComposeContext composer226 = (ComposeContext) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope25, "$this$TextButton");
                if (((ComposeContextImpl) composer226).shouldCompose(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextComposable.render("G\u00f6rsel kullanma", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer226, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer226).skip();
                }
                return UnitValue.INSTANCE;
            case 27:
                ButtonScope buttonScope26 = (ButtonScope) obj;
                ComposeContext composer227 = (ComposeContext) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope26, "$this$Button");
                if (((ComposeContextImpl) composer227).shouldCompose(intValue27 & 1, (intValue27 & 17) != 16)) {
                    TextComposable.render("Premium'u g\u00f6r", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer227, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer227).skip();
                }
                return UnitValue.INSTANCE;
            case 28:
                ButtonScope buttonScope27 = (ButtonScope) obj;
                ComposeContext composer228 = (ComposeContext) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope27, "$this$TextButton");
                if (((ComposeContextImpl) composer228).shouldCompose(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextComposable.render("Tamam", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer228, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer228).skip();
                }
                return UnitValue.INSTANCE;
            default:
                // The default case covers kind 29 and every unlisted value, including negatives,
                // so an out-of-range kind renders this label instead of throwing.
                ButtonScope buttonScope28 = (ButtonScope) obj;
                ComposeContext composer229 = (ComposeContext) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                NullChecks.checkParameter(buttonScope28, "$this$OutlinedButton");
                if (((ComposeContextImpl) composer229).shouldCompose(intValue29 & 1, (intValue29 & 17) != 16)) {
                    TextComposable.render("Bir cihaz daha ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer229, 6, 0, 262142);
                } else {
                    ((ComposeContextImpl) composer229).skip();
                }
                return UnitValue.INSTANCE;
        }
    }
}
