/*
 * Supplies default values selected by kind. Each static instance fixes a kind from 0 to 19, and
 * invoke switches on that kind to do one of three things: return a constant (null, TRUE, FALSE or
 * UnitValue.INSTANCE), build a fresh object, or fail through LocalsError.missing with a local's
 * name. Instances hold no state beyond kind, so one shared instance per kind can serve every
 * caller. The input-method kind returns either an accessor over three hidden InputMethodManager
 * fields or InputMethodAccessorEmpty.INSTANCE when a field is absent.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Several kinds behave identically: 0, 3, 4, 15, 17 and 18 all return null, and 2, 11 and 13 all
 * return FALSE. Only the field name tells these instances apart.
 */
public final class LocalDefaultProvider extends LambdaBase implements Action {
    public static final LocalDefaultProvider emptyDefault = new LocalDefaultProvider(0, 0);
    public static final LocalDefaultProvider localeListMissing = new LocalDefaultProvider(0, 1);
    public static final LocalDefaultProvider falseDefault = new LocalDefaultProvider(0, 2);
    public static final LocalDefaultProvider nullDefault = new LocalDefaultProvider(0, 3);
    public static final LocalDefaultProvider nullDefaultAlt = new LocalDefaultProvider(0, 4);
    public static final LocalDefaultProvider localTextToolbarMissing = new LocalDefaultProvider(0, 5);
    public static final LocalDefaultProvider localUriHandlerMissing = new LocalDefaultProvider(0, 6);
    public static final LocalDefaultProvider localViewConfigMissing = new LocalDefaultProvider(0, 7);
    public static final LocalDefaultProvider localWindowInfoMissing = new LocalDefaultProvider(0, 8);
    public static final LocalDefaultProvider mainHandler = new LocalDefaultProvider(0, 9);
    public static final LocalDefaultProvider trueDefault = new LocalDefaultProvider(0, 10);
    public static final LocalDefaultProvider falseDefaultB = new LocalDefaultProvider(0, 11);
    public static final LocalDefaultProvider inputMethodFieldAccessor = new LocalDefaultProvider(0, 12);
    public static final LocalDefaultProvider falseDefaultC = new LocalDefaultProvider(0, 13);
    public static final LocalDefaultProvider textInputDefault = new LocalDefaultProvider(0, 14);
    public static final LocalDefaultProvider nullDefaultB = new LocalDefaultProvider(0, 15);
    public static final LocalDefaultProvider pathMeasure = new LocalDefaultProvider(0, 16);
    public static final LocalDefaultProvider nullDefaultC = new LocalDefaultProvider(0, 17);
    public static final LocalDefaultProvider nullDefaultD = new LocalDefaultProvider(0, 18);
    /**
     * Kind 19 has no case of its own and is served by the default branch.
     */
    public static final LocalDefaultProvider unitDefault = new LocalDefaultProvider(0, 19);
    public final int kind;

    /**
     * i is passed to LambdaBase unchanged, and every static instance passes 0. kind is not
     * range-checked, so any value outside 0 to 18 returns UnitValue.INSTANCE.
     */
    public LocalDefaultProvider(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                // If missing returns normally, throw null raises a NullPointerException, so kinds
                // 1, 5, 6, 7 and 8 never yield a value.
                LocalsError.missing("LocalProvidableLocaleList");
                throw null;
            case 2:
                return Boolean.FALSE;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                LocalsError.missing("LocalTextToolbar");
                throw null;
            case 6:
                LocalsError.missing("LocalUriHandler");
                throw null;
            case 7:
                LocalsError.missing("LocalViewConfiguration");
                throw null;
            case 8:
                LocalsError.missing("LocalWindowInfo");
                throw null;
            case 9:
                // A new Handler bound to the main looper is built on every call, so a caller that
                // needs one shared Handler must keep the first result.
                return new Handler(Looper.getMainLooper());
            case 10:
                return Boolean.TRUE;
            case 11:
                return Boolean.FALSE;
            case 12:
                // Reflective access to hidden InputMethodManager fields; falls back when they are absent.
                InputMethodAccessor inputMethodAccessorEmpty;
                try {
                    // getDeclaredField throws NoSuchFieldException if any one of the three fields
                    // is missing, so the lookups are all-or-nothing: a partial set falls through
                    // to the empty accessor.
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    // The constructor takes mH first, then mServedView, then mNextServedView,
                    // which differs from the order of lookup above.
                    inputMethodAccessorEmpty = new InputMethodAccessorImpl(declaredField3, declaredField, declaredField2);
                    return inputMethodAccessorEmpty;
                } catch (NoSuchFieldException unused) {
                    // Only NoSuchFieldException is caught here; any other reflective failure
                    // propagates to the caller of invoke.
                    inputMethodAccessorEmpty = InputMethodAccessorEmpty.INSTANCE;
                    return inputMethodAccessorEmpty;
                }
            case 13:
                return Boolean.FALSE;
            case 14:
                return new TextInputConfig(false, 3, 0);
            case 15:
                return null;
            case 16:
                // Each call wraps a freshly created PathMeasure, so callers never share measuring
                // state.
                return new PathMeasureWrapper(new PathMeasure());
            case 17:
                return null;
            case 18:
                return null;
            default:
                // Kind 19, and any kind not listed above, returns the shared UnitValue.INSTANCE.
                return UnitValue.INSTANCE;
        }
    }
}
