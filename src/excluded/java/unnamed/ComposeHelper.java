/*
 * Gathers several unrelated callbacks behind one class whose int kind is read only by isEqual,
 * resolve and toString: kind 9 is an always-unequal policy, every other kind compares by
 * reference, and kind 5 picks the primary rather than the secondary executor. The remaining
 * methods ignore kind: two composable-style draw methods, where drawIcon loads an Icon into a
 * Drawable and hands it to drawDrawable, plus a display-frame calculation, a log-level check, a
 * lazily created shared instance and small static helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.Log;
import android.view.Display;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ComposeHelper implements BoundsCalculator, ContextKey, Resolver, EqualityChecker, LongSource {
    /**
     * Written only by ensureInstance.
     */
    public static ComposeHelper instance;
    public static final ComposeHelper KIND_1 = new ComposeHelper(1);
    public static final DispatchHelper dispatchHelper = new DispatchHelper(13);
    public static final ComposeHelper KIND_3 = new ComposeHelper(3);
    public static final ComposeHelper KIND_4 = new ComposeHelper(4);
    public static final ComposeHelper KIND_5 = new ComposeHelper(5);
    public static final ComposeHelper KIND_6 = new ComposeHelper(6);
    public static final ComposeHelper KIND_7 = new ComposeHelper(7);
    public static final ComposeHelper KIND_8 = new ComposeHelper(8);
    public static final ComposeHelper KIND_9 = new ComposeHelper(9);
    public static final ComposeHelper KIND_10 = new ComposeHelper(10);
    public static final ComposeHelper KIND_11 = new ComposeHelper(11);
    public static final ComposeHelper KIND_12 = new ComposeHelper(12);
    public static final ComposeHelper KIND_13 = new ComposeHelper(13);
    public static final ComposeHelper KIND_14 = new ComposeHelper(14);
    public static final ComposeHelper KIND_15 = new ComposeHelper(15);
    public static final ComposeHelper KIND_17 = new ComposeHelper(17);
    public static final ComposeHelper KIND_18 = new ComposeHelper(18);
    public static final ComposeHelper KIND_19 = new ComposeHelper(19);
    public static final ComposeHelper KIND_20 = new ComposeHelper(20);
    public static final ComposeHelper KIND_21 = new ComposeHelper(21);
    public static final ComposeHelper KIND_22 = new ComposeHelper(22);
    public static final ComposeHelper KIND_23 = new ComposeHelper(23);
    public static final ComposeHelper KIND_24 = new ComposeHelper(24);
    public static final ComposeHelper KIND_25 = new ComposeHelper(25);
    public static final ComposeHelper KIND_26 = new ComposeHelper(26);
    public static final ComposeHelper KIND_27 = new ComposeHelper(27);
    public static final ComposeHelper KIND_28 = new ComposeHelper(28);
    public static final ComposeHelper KIND_29 = new ComposeHelper(29);
    public final int kind;

    public ComposeHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized, so concurrent first calls still create only one kind 0 instance; later calls
     * leave it unchanged.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            ComposeHelper created = new ComposeHelper(0);
            new ConcurrentHashMap<>();
            instance = created;
        }
    }

    /**
     * Casts the argument to ProtoMessage, so any other type throws ClassCastException; the flag is
     * only written when currently set, leaving a clear flag untouched.
     */
    public static void clearDirtyFlag(Object block) {
        ProtoMessage message = (ProtoMessage) block;
        FieldState fields = message.zzc;
        if (fields.dirty) {
            fields.dirty = false;
        }
    }

    /**
     * Any non-null value passes, whatever its kind; only null is rejected.
     */
    public static void requireSecretKeyAccess(ComposeHelper kind) throws GeneralSecurityException {
        if (kind == null) {
            throw new GeneralSecurityException("SecretKeyAccess is required");
        }
    }

    @Override
    public boolean isEqual(Object oldValue, Object newValue) {
        switch (kind) {
            case 9: // neverEqualPolicy
                return false;
            case 11: // referentialEqualityPolicy
            default:
                return oldValue == newValue;
        }
    }

    @Override
    public Rect getVisibleFrame(Activity activity) {
        // Starts from the display's current size, which can exclude the navigation bar, then tries
        // to add the bar back.
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        // In multi-window mode the rect is returned as measured, without the navigation-bar
        // adjustment.
        if (!activity.isInMultiWindowMode()) {
            Point size = new Point();
            display.getRealSize(size);
            Resources resources = activity.getResources();
            // getIdentifier returns 0 when the platform dimension is absent, which leaves
            // navBarHeight at 0 so both comparisons below test the unmodified rect.
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
            int bottom = rect.bottom + navBarHeight;
            // Extends only the edge that lands exactly on the real screen size: with rect.bottom
            // 2280, a 120-pixel bar and a real height of 2400, bottom becomes 2400; otherwise
            // right is checked against the real width the same way.
            if (bottom == size.y) {
                rect.bottom = bottom;
            } else {
                int right = rect.right + navBarHeight;
                if (right == size.x) {
                    rect.right = right;
                }
            }
        }
        return rect;
    }

    @Override
    public long getLongValue(int index, Owner thiz) {
        // Casts the owner's repository field to Repository, so the index is interpreted by that
        // repository's getLong.
        Repository repo = (Repository) thiz.repository;
        return repo.getLong(index);
    }

    public void drawDrawable(Drawable drawable, ar content, int outerChanged) {
        YM composer = (YM) content;
        composer.c0((int) 257732500L);
        int effectiveChanged = outerChanged;
        // Fills in the drawable's bits only when the caller left bits 1 and 2 clear: with
        // outerChanged 0, effectiveChanged becomes 4 when h returns true and 2 when it returns
        // false.
        if ((outerChanged & 6) == 0) {
            effectiveChanged = outerChanged | (composer.h(drawable) ? 4 : 2);
        }
        // changed is false only when the low two bits equal exactly 2, for example
        // effectiveChanged 2; a value of 4 or 5 makes it true.
        boolean changed = (effectiveChanged & 3) != 2;
        if (composer.S(effectiveChanged & 1, changed)) {
            ModifierChain modifier = ModifierOps.combine(ComposeColors.BASE, ModifierPresets.standard);
            boolean drawableChanged = composer.h(drawable);
            Object onDraw = composer.P();
            // The draw callback is reused from the composer's stored value and rebuilt only when
            // the drawable changed or the stored value equals Defaults2.DEFAULT_SIZE; a mode 2
            // DispatchingFunction sizes the drawable to the draw area and draws it.
            if (drawableChanged || onDraw == Defaults2.DEFAULT_SIZE) {
                onDraw = new DispatchingFunction(drawable, 2);
                composer.l0(onDraw);
            }
            DrawSurface.render(DrawModifiers.withDrawing(modifier, (BM) onDraw), composer, 0);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // The restarter keeps the caller's original outerChanged rather than effectiveChanged.
            scope.block = new ComposableRestarter(outerChanged, this, drawable, 11);
        }
    }

    @Override
    public Object resolve(EventQueue owner) {
        // Kind 5 looks up the executor registered under PrimaryExecutorQualifier; every other kind
        // uses SecondaryExecutorQualifier, and both results are wrapped in an ExecutorWrapper.
        switch (kind) {
            case 5: {
                Object executor = owner.get(new QualifiedKey(PrimaryExecutorQualifier.class, Executor.class));
                hV.z(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorWrapper((Executor) executor);
            }
            default: {
                Object executor = owner.get(new QualifiedKey(SecondaryExecutorQualifier.class, Executor.class));
                hV.z(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorWrapper((Executor) executor);
            }
        }
    }

    public void drawIcon(Icon icon, ar content, int outerChanged) {
        YM composer = (YM) content;
        composer.c0((int) 2116504409L);
        int flags2 = outerChanged;
        // Bits 1 and 2 describe the icon and bits 4 and 5 describe this helper; each pair is
        // computed only when the caller left it clear.
        if ((outerChanged & 6) == 0) {
            flags2 = outerChanged | (composer.h(icon) ? 4 : 2);
        }
        if ((outerChanged & 0x30) == 0) {
            flags2 |= (composer.f(this) ? 32 : 16);
        }
        // With outerChanged 0 and both checks false, flags2 is 2 | 16 = 18, and 18 & 0x13 equals
        // 18, so the second argument is false; bit 0 or either changed bit (4 or 32) makes it
        // true.
        if (composer.S(flags2 & 1, (flags2 & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean stale = composer.f(icon) | composer.f(context);
            Object drawable = composer.P();
            // The Drawable is loaded from the icon only when the icon or the current Context
            // changed, or the stored value equals Defaults2.DEFAULT_SIZE, and is then stored for
            // later calls.
            if (stale || drawable == Defaults2.DEFAULT_SIZE) {
                drawable = icon.loadDrawable(context);
                composer.l0(drawable);
            }
            Drawable resolved = (Drawable) drawable;
            // When the icon yields no Drawable, this returns early with a mode 0 restarter, so
            // drawDrawable and the mode 1 restarter below are skipped.
            if (resolved == null) {
                RestartScope scope = composer.t();
                if (scope != null) {
                    scope.block = new IconRestarter(this, icon, outerChanged, 0);
                }
                return;
            }
            // Masking with 0x70 clears the low four bits, so drawDrawable always recomputes its
            // own drawable bits.
            drawDrawable(resolved, composer, flags2 & 0x70);
        } else {
            composer.V();
        }
        RestartScope scope2 = composer.t();
        if (scope2 != null) {
            scope2.block = new IconRestarter(this, icon, outerChanged, 1);
        }
    }

    public boolean isLoggable(int minLevel) {
        // Levels at or above 4, Log.INFO, always pass; lower levels such as DEBUG pass only when
        // the platform reports the fixed tag loggable at that level.
        return 4 <= minLevel || Log.isLoggable("FirebaseCrashlytics", minLevel);
    }

    @Override
    public String toString() {
        // Names match the two policies isEqual implements; other kinds fall back to
        // Object.toString.
        switch (kind) {
            case 9:
                return "NeverEqualPolicy";
            case 11:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }
}
