/*
 * Holds static helpers for an Android app built with Jetpack Compose, and is also an abstract base
 * whose four TJ0 overrides are built on findNext and findPrevious, which subclasses supply. The
 * helpers cover iterable and array utilities, form-factor checks that cache their first answer in
 * static Boolean fields for the rest of the process, saved-state handle creation through
 * CreationExtras, lazy-value factories, mapping between repeat-mode names and numbers, conversion
 * between 3x3 Matrix values and 4x4 column-major arrays, and bitmap creation with a color space.
 * Most UI functions here fold their parameters into a dirty bit mask, keep state in composer slots
 * read with P and written with l0, start keyed effects, and end by storing a replay object in
 * field d of whatever comp.t() returns. enableSavedStateHandles2 must register its provider on the
 * owner before createSavedStateHandle2 runs, or the second call throws IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Subclasses supply findIndexOf, findPrevious and findNext. The TJ0 overrides at the end of the
 * class combine findPrevious and findNext, so a subclass should return -1 from them when no
 * further position exists.
 */
public abstract class ComposeUtils3 implements TJ0
{
    public static Boolean cachedFormFactorFlag;
    /**
     * Null until the first isAutomotive call, then fixed for the life of the process. The Context
     * passed to later calls is ignored.
     */
    public static Boolean automotiveFlag;
    /**
     * Null until the first isTelevision call, then holds the cached feature check for every later
     * call.
     */
    public static Boolean televisionFlag;
    public static uW primaryValue;
    public static uW secondaryValue;
    public static boolean enabledFlag;
    public static int counterValue;
    public static uW lastValue;
    public static Boolean cachedDeviceFlag;
    /**
     * Cache for isLargeScreen. It stays null while only null Resources have been seen, because
     * that path returns false without storing anything.
     */
    public static Boolean largeScreenCache;
    public static Boolean cachedHardwareFlag;
    /**
     * Cache for isTabletResources, filled on the first call that gets non-null Resources.
     * isLargeScreen can fill it as a side effect.
     */
    public static Boolean tabletResourcesCache;
    public static final kt composableLambda1;
    public static final kt composableLambda2;
    public static final kt composableLambda3;
    public static final kt composableLambda4;
    public static final kt composableLambda5;
    public static final kt composableLambda6;
    public static final kt composableLambda7;
    public static final FW inactiveState;
    /**
     * createSavedStateHandle2 uses this instance as a map key to read the registry owner out of
     * the extras, so the extras must have been filled under this same key object.
     */
    public static final cH0 savedStateRegistryKey;
    /**
     * Key for the store owner in the extras. createSavedStateHandle2 uses that owner to reach the
     * view model that caches handles per key.
     */
    public static final dH0 viewModelStoreOwnerKey;
    /**
     * Key for an optional Bundle of default arguments. A bundle restored from saved state takes
     * precedence over it.
     */
    public static final eH0 savedStateBundleKey;
    public static final Object lock;
    public static final eH0 extraKey;

    static {
        // Built once when the class loads. The seven kt values each get a fixed int and a fresh
        // lambda-holder object, and the keys below are single shared instances that lookups
        // compare against.
        composableLambda1 = new kt(-11554533, new I1(4), false);
        composableLambda2 = new kt(499003456, new es(4), false);
        composableLambda3 = new kt(-1732000449, new I1(5), false);
        composableLambda4 = new kt(1358628383, new wt(27), false);
        composableLambda5 = new kt(-1032987243, new wt(28), false);
        composableLambda6 = new kt(1664529987, new wt(29), false);
        composableLambda7 = new kt(-1879369421, new Bt(0), false);
        inactiveState = new FW(false);
        savedStateRegistryKey = new cH0(0);
        viewModelStoreOwnerKey = new dH0(0);
        savedStateBundleKey = new eH0(0);
        lock = new Object();
        extraKey = new eH0(29);
    }

    // Closes the resource; a failure while closing is attached to the given cause.
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause, a failure from close propagates out through the outer
                // catch.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        // With a pending cause, a close failure is handed to gf1.j together with
                        // that cause and is not rethrown, so the caller keeps its original
                        // exception.
                        gf1.j(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Sends anything thrown back out unchanged through rethrow, so a checked IOException
            // from close can escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps the factory in a gu and passes it to modifier.b, returning whatever b returns. The
     * receiver is used only as the start of that chain.
     */
    public static hi0 compose(hi0 modifier, oQ factory) {
        return modifier.b(new gu(factory));
    }

    /**
     * Resolves the extras in a fixed order (registry owner, store owner, view-model key, then the
     * optional default bundle) and throws with a message naming the missing key. It then finds the
     * provider that enableSavedStateHandles2 registered, and returns the handle cached for the key
     * in the gH0 view model, creating it on first use. A first-use handle is filled from the saved
     * bundle for that key when one exists, otherwise from the default bundle, otherwise left
     * empty.
     */
    public static final ZG0 createSavedStateHandle2(jj0 extras) {
        cH0 registryKey = ComposeUtils3.savedStateRegistryKey;
        LinkedHashMap values = extras.a;
        kH0 registryOwner = (kH0) values.get(registryKey);
        if (registryOwner == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        }
        s51 storeOwner = (s51) values.get(viewModelStoreOwnerKey);
        if (storeOwner == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
        }
        // May be null. It is used only when nothing was restored for this key, and decides whether
        // the new handle starts empty or filled.
        Bundle defaultArgs = (Bundle) values.get(savedStateBundleKey);
        // The key is read under na1.d, not one of this class's keys. It names both the cache slot
        // in the view model and the entry in the saved bundle.
        String key = (String) values.get(na1.d);
        if (key == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`");
        }
        // Looks up the provider under the same fixed name that enableSavedStateHandles2 registers
        // it under. The two strings have to match.
        iH0 provider = registryOwner.i().j("androidx.lifecycle.internal.SavedStateHandlesProvider");
        boolean isProvider = provider instanceof fH0;
        Bundle restored = null;
        fH0 handlesProvider;
        if (isProvider) {
            handlesProvider = (fH0) provider;
        } else {
            handlesProvider = null;
        }
        // Covers two cases: nothing was registered under the name, or something of another type
        // was registered there.
        if (handlesProvider == null) {
            throw new IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
        }
        // Handles are cached per key in the map b of the view model reached from the store owner.
        // A second call with the same key skips everything below and returns the same instance.
        LinkedHashMap handles = savedStateHandlesVm(storeOwner).b;
        ZG0 handle = (ZG0) handles.get(key);
        if (handle == null) {
            handlesProvider.b();
            Bundle saved = handlesProvider.c;
            // The saved bundle for a key is used once. It is read, then removed, so a later
            // first-use request for that key finds nothing to restore. A null bundle stored under
            // the key is swapped for the bundle jx.D builds from zero pairs.
            if (saved != null && saved.containsKey(key)) {
                restored = saved.getBundle(key);
                if (restored == null) {
                    restored = jx.D(Arrays.copyOf(new Eq0[0], 0));
                }
                saved.remove(key);
                // Once the last saved key has been taken, c is dropped to null so later calls skip
                // the lookup entirely. For example, if saved holds "a" and "b", requesting "a"
                // leaves only "b", and requesting "b" then nulls c.
                if (saved.isEmpty()) {
                    handlesProvider.c = null;
                }
            }
            // A restored bundle replaces the default arguments from the extras, so state saved
            // before process death wins over the arguments supplied this time.
            if (restored != null) {
                defaultArgs = restored;
            }
            if (defaultArgs == null) {
                handle = new ZG0();
            } else {
                // Setting ZG0's class loader on the bundle before any get call lets parcelled
                // custom values be unmarshalled while the entries are copied below.
                ClassLoader classLoader = ZG0.class.getClassLoader();
                vZ.l(classLoader);
                defaultArgs.setClassLoader(classLoader);
                // Copies every bundle entry into an od0 sized to the bundle, then builds it with b
                // and wraps the result in a ZG0. A bundle with three keys gives a handle with
                // those three entries.
                int size = defaultArgs.size();
                od0 entries = new od0(size);
                for (String entryKey : defaultArgs.keySet()) {
                    vZ.l(entryKey);
                    entries.put(entryKey, defaultArgs.get(entryKey));
                }
                od0 built = entries.b();
                handle = new ZG0(built);
            }
            // Stored only on the creation path, so the cache changes only the first time a key is
            // seen.
            handles.put(key, handle);
        }
        return handle;
    }

    /**
     * Allowed only while owner.k().g() is INITIALIZED or CREATED; any other state throws
     * IllegalArgumentException("Failed requirement."). The provider is created and registered at
     * most once per registry, since a second call finds the name already taken and does nothing.
     * The PC0 object built around the provider is added to owner.k() at the same time.
     */
    public static final void enableSavedStateHandles2(kH0 owner) {
        q90 state = owner.k().g();
        if (state != q90.INITIALIZED && state != q90.CREATED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (owner.i().j("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            // The owner is also cast to s51. An owner that does not implement s51 fails here with
            // ClassCastException before anything is registered.
            fH0 provider = new fH0(owner.i(), (s51) owner);
            owner.i().p("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            owner.k().a(new PC0(provider, 4));
        }
    }

    /**
     * Ids up to 16777215 (0x00FFFFFF) have a zero top byte, which Android resource ids never have,
     * so they are returned as plain digits without a lookup. For example, id 5 gives "5". A larger
     * id gives its resource name, or its decimal form when the lookup throws NotFoundException.
     */
    public static String getResourceNameOrId(Context context, int id) {
        vZ.o(context, "context");
        String name;
        if (id <= 16777215) {
            name = String.valueOf(id);
        } else {
            try {
                name = context.getResources().getResourceName(id);
            } catch (Resources.NotFoundException e) {
                name = String.valueOf(id);
            }
            vZ.n(name, "try {\n                  \u2026tring()\n                }");
        }
        return name;
    }

    /**
     * Returns the first element, or the fallback when the iterator is empty. Only one element is
     * read, so a lazy iterable is not walked further.
     */
    public static Object firstOrDefault(Iterable iterable, String fallback) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : fallback;
    }

    /**
     * Passes the source and WN.r to jL0.H and returns that result unchanged.
     */
    public static hL0 asStateFlowOf(Ak0 source) {
        vZ.o(source, "<this>");
        return jL0.H(source, WN.r);
    }

    /**
     * Lists are indexed directly, and an empty list throws NoSuchElementException at once. Other
     * iterables are walked to the end, and an empty one fails on its first next() call. For
     * example, a set holding only 7 returns 7 after one step.
     */
    public static Object lastElement(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator iterator = iterable.iterator();
        Object element;
        do {
            element = iterator.next();
        } while (iterator.hasNext());
        return element;
    }

    /**
     * Returns null for an empty input, and also when the last element is itself null, so callers
     * cannot tell the two apart. Lists are read by index; other iterables are walked to the end.
     */
    public static Object lastOrNull(Iterable iterable) {
        boolean isCollection = iterable instanceof Collection;
        Object element = null;
        if (isCollection) {
            if (((Collection) iterable).isEmpty()) {
                return null;
            }
            if (iterable instanceof List) {
                List list = (List) iterable;
                return list.get(list.size() - 1);
            }
        }
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            do {
                element = iterator.next();
            } while (iterator.hasNext());
        }
        return element;
    }

    /**
     * An empty list fails at the first next() call. One element is returned. For more, the message
     * shows the first element plus at most four more, then ", ..." if any remain. For example, 1
     * through 7 gives "expected one element but was: <1, 2, 3, 4, 5, ...>", and 1, 2 gives "<1,
     * 2>".
     */
    public static Object singleElement(List list) {
        Iterator iterator = list.iterator();
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }
        StringBuilder builder = new StringBuilder("expected one element but was: <");
        builder.append(first);
        for (int index = 0; index < 4 && iterator.hasNext(); index++) {
            builder.append(", ");
            builder.append(iterator.next());
        }
        if (iterator.hasNext()) {
            builder.append(", ...");
        }
        StringBuilder closed = builder.append('>');
        throw new IllegalArgumentException(closed.toString());
    }

    // Reuses a claimed continuation when possible, otherwise creates a new one.
    public static final Cn tryResume(Zv delegate) {
        // A delegate that is not an AE always gets a fresh Cn built with 1. Only AE delegates take
        // part in the reuse below.
        if (!(delegate instanceof AE)) {
            return new Cn(1, delegate);
        }
        AE dispatched = (AE) delegate;
        Cn reusable;
        Cn claimed;
        // Loops until the state field of the AE either yields a Cn to reuse or is marked as having
        // none.
        claim: while (true) {
            AtomicReferenceFieldUpdater updater = AE.n;
            Object state = updater.get(dispatched);
            Df1 marker = ty.i;
            reusable = null;
            // A null state is replaced by the marker with a plain set, and nothing is claimed, so
            // the method falls through to building a new Cn with 2.
            if (state == null) {
                updater.set(dispatched, marker);
                claimed = null;
                break;
            }
            // Tries compareAndSet from the seen Cn to the marker. It retries while the field still
            // holds that Cn, and goes back to re-read when another thread has changed it.
            if (state instanceof Cn) {
                do {
                    if (updater.compareAndSet(dispatched, state, marker)) {
                        claimed = (Cn) state;
                        break claim;
                    }
                } while (updater.get(dispatched) == state);
                continue;
            }
            // The marker or a Throwable makes the outer loop re-read until the state changes. Any
            // other value is outside the states this method handles and throws
            // IllegalStateException.
            if (state != marker && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater stateUpdater = Cn.m;
            Object claimedState = stateUpdater.get(claimed);
            // A claimed Cn whose state is an As with non-null d is not reused: claimed.o() is
            // called on it and a fresh Cn with 2 is returned instead.
            if (claimedState instanceof As && ((As) claimedState).d != null) {
                claimed.o();
            } else {
                // Before reuse, the Cn.f field is reset to this constant and the state field to
                // A2.a, so the claimed object starts over as if newly built.
                Cn.f.set(claimed, 536870911);
                stateUpdater.set(claimed, A2.a);
                reusable = claimed;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new Cn(2, delegate);
    }

    /**
     * Gets a provider for the owner from cH0.i with a qB, then fetches gH0 from it under the fixed
     * string key together with the gH0 class. createSavedStateHandle2 reads its per-key handle map
     * b from this result.
     */
    public static final gH0 savedStateHandlesVm(s51 owner) {
        na1 provider = cH0.i(owner, new qB(4), 4);
        Fq modelClass = vD0.a(gH0.class);
        return (gH0) ((rL0) provider.b).l(modelClass, "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Below API 26 the answer is false without asking the package manager. Either way the answer
     * is cached in automotiveFlag, so the Context of later calls is ignored, although
     * getPackageManager is still called each time.
     */
    public static boolean isAutomotive(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (automotiveFlag == null) {
            automotiveFlag = Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.automotive");
        }
        return automotiveFlag;
    }

    /**
     * screenLayout & 0xf is the platform screen-size class: 1 small, 2 normal, 3 large, 4 xlarge.
     * True only for size class 3 or below with smallestScreenWidthDp of at least 600, so a
     * normal-size device at 600dp gives true and an xlarge one gives false here. Null resources
     * give false without caching.
     */
    public static boolean isTabletResources(Resources resources) {
        if (resources == null) {
            return false;
        }
        if (ComposeUtils3.tabletResourcesCache == null) {
            Configuration configuration = resources.getConfiguration();
            ComposeUtils3.tabletResourcesCache = (configuration.screenLayout & 0xf) <= 3 && configuration.smallestScreenWidthDp >= 600;
        }
        return ComposeUtils3.tabletResourcesCache;
    }

    /**
     * True when the size class is above 3 (xlarge) or isTabletResources says so, and the result is
     * cached in largeScreenCache. Because of the short circuit, an xlarge first call never fills
     * tabletResourcesCache.
     */
    public static boolean isLargeScreen(Context context) {
        Resources resources = context.getResources();
        boolean large = false;
        if (resources != null) {
            if (largeScreenCache == null) {
                if ((resources.getConfiguration().screenLayout & 0xf) > 3 || isTabletResources(resources)) {
                    large = true;
                }
                largeScreenCache = large;
            }
            large = largeScreenCache;
        }
        return large;
    }

    /**
     * True if any one of the three system features is present. The first answer is cached in
     * televisionFlag and reused whatever Context is passed later.
     */
    public static boolean isTelevision(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (televisionFlag == null) {
            televisionFlag = packageManager.hasSystemFeature("com.google.android.tv")
                    || packageManager.hasSystemFeature("android.hardware.type.television")
                    || packageManager.hasSystemFeature("android.software.leanback");
        }
        return televisionFlag;
    }

    /**
     * Picks the holder by enum ordinal: 0 gives rT0, 1 gives NG0, 2 gives V21. NG0 and V21 get the
     * initializer plus eT.t as their starting b value, and any other ordinal throws Ds(0).
     * createLazyInitializer below always builds what ordinal 0 builds.
     */
    public static c70 createLazyWithMode(V80 mode, iQ initializer) {
        int ordinal = mode.ordinal();
        c70 lazy;
        if (ordinal != 0) {
            eT unset = eT.t;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new Ds(0);
                }
                V21 unsynchronized = new V21();
                lazy = unsynchronized;
                unsynchronized.a = initializer;
                unsynchronized.b = unset;
            } else {
                NG0 publication = new NG0();
                lazy = publication;
                publication.a = initializer;
                publication.b = unset;
            }
        } else {
            lazy = new rT0(initializer);
        }
        return lazy;
    }

    /**
     * Always an rT0, the same holder createLazyWithMode builds for ordinal 0, after the
     * initializer goes through vZ.o.
     */
    public static rT0 createLazyInitializer(iQ initializer) {
        vZ.o(initializer, "initializer");
        return new rT0(initializer);
    }

    public static final hi0 rememberSizeModifier(iu composer, hi0 modifier) {
        if (modifier.i(C2.A)) {
            return modifier;
        }
        GQ comp = (GQ) composer;
        comp.b0(1219399079);
        hi0 result = (hi0) modifier.h(ei0.a, new I(comp, 4));
        comp.p(false);
        return result;
    }

    /**
     * Wraps rememberSizeModifier in an extra group with key 439770924, opened with a0 and closed
     * with p(false). Every node built in this class passes its modifier through here before
     * setting it on the node.
     */
    public static final hi0 rememberSizeModifierScoped(iu composer, hi0 modifier) {
        GQ comp = (GQ) composer;
        comp.a0(439770924);
        hi0 result = rememberSizeModifier(comp, modifier);
        comp.p(false);
        return result;
    }

    /**
     * Maps the four fixed names to 0 through 3; "REPEAT_SINGLE" gives 2, for example. Null or any
     * other string gives null. repeatModeName is the exact inverse for 0 through 3.
     */
    public static Integer repeatModeToInt(String mode) {
        if (mode != null) {
            int value;
            switch (mode) {
                case "REPEAT_ALL_AND_SHUFFLE":
                    value = 3;
                    break;
                case "REPEAT_SINGLE":
                    value = 2;
                    break;
                case "REPEAT_ALL":
                    value = 1;
                    break;
                case "REPEAT_OFF":
                    value = 0;
                    break;
                default:
                    value = -1;
                    break;
            }
            // An unknown name leaves value at -1, which passes none of the four checks and reaches
            // the final return of null.
            if (value == 0) {
                return 0;
            }
            if (value == 1) {
                return 1;
            }
            if (value == 2) {
                return 2;
            }
            if (value == 3) {
                return 3;
            }
        }
        return null;
    }

    /**
     * Wraps the block in a qo0 and chains it onto the modifier with b, returning the chained
     * result.
     */
    public static final hi0 applyPointerModifier(hi0 modifier, jQ block) {
        return modifier.b(new qo0(block));
    }

    /**
     * Sets every slot from `from` up to but not including `to` to null. For example, from 2 and to
     * 5 clear indexes 2, 3 and 4. Nothing changes when from is not below to, and indexes past the
     * array end throw.
     */
    public static final void nullOutRange(Object[] array, int from, int to) {
        vZ.o(array, "<this>");
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Each parameter has a 3-bit field in the dirty mask: factory uses 0x6 (4 changed, 2 same),
     * modifier 0x30 (32 or 16), and update 0x180 (256 or 128). Setting bit 4 in defaults forces
     * update's field to 0x180 and later swaps update for C2.u. The work is delegated to
     * ImageViewerContent with onReset null and onRelease C2.u.
     */
    public static final void ColorPickerRow(jQ factory, hi0 modifier, jQ update, iu composer, int changed, int defaults) {
        GQ comp = (GQ) composer;
        comp.c0(-1783766393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(modifier) ? 32 : 16;
        }
        int updateDefault = defaults & 4;
        jQ updateBlock;
        if (updateDefault != 0) {
            dirty |= 0x180;
            updateBlock = update;
        } else if ((changed & 0x180) == 0) {
            updateBlock = update;
            dirty |= comp.h(update) ? 256 : 128;
        } else {
            updateBlock = update;
        }
        // 146 is 2 | 16 | 128, every parameter marked the same with bit 0 clear. The body runs
        // when comp.S returns true for bit 0 and whether the mask differs from that pattern;
        // otherwise comp.V() runs instead.
        if (comp.S(dirty & 1, (dirty & 0x93) != 146)) {
            C2 noOp = C2.u;
            if (updateDefault != 0) {
                updateBlock = noOp;
            }
            // Repacks the mask for the callee's slots. factory bits stay as they are, 0xc00 fills
            // the onRelease field, modifier bits stay, and update's bits move six places up. For
            // example, an update marked changed (256) becomes 256 << 6 = 16384, which is the
            // changed value ImageViewerContent tests for. The callee's defaults of 4 does not set
            // its 0x10 bit, so updateBlock is used as passed.
            ImageViewerContent(factory, modifier, null, noOp, updateBlock, comp, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 6 & 0xe000, 4);
        } else {
            comp.V();
        }
        // comp.t() can return null, and then nothing is recorded. Otherwise field d gets an o6
        // holding the arguments with the original changed and defaults, and with updateBlock,
        // which may already be C2.u.
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new o6(factory, modifier, updateBlock, changed, defaults, 1);
        }
    }

    // Writes a 4x4 matrix (column-major) into an android.graphics.Matrix, then restores the array.
    public static final void invertMatrixValues(Matrix matrix, float[] values) {
        // Only nine of the sixteen entries matter. The first row (0, 4, 12), second row (1, 5, 13)
        // and fourth row (3, 7, 15) of the column-major 4x4 become the three rows of the 3x3
        // row-major array that Matrix.setValues expects; the z row and column are dropped. For
        // example, a translation of (10, 20) in values 12 and 13 becomes [1, 0, 10, 0, 1, 20, 0,
        // 0, 1].
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // Puts the first nine entries back as they were read, so after the call the caller's array
        // still holds its original 4x4 and only the Matrix has changed.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /**
     * Dirty fields: factory 0x6, modifier 0x30, onReset forced to 0x180 without a check, onRelease
     * 0xc00 (2048 changed, 1024 same), and update 0x6000 with default bit 0x10 in defaults. The
     * body check compares against 9362 = 0x2492, every field marked the same. The body caches an
     * s8 node factory, opens a node, and pushes the modifier, density, lifecycle owner,
     * saved-state owner, layout direction, composite key, update block and release block into it
     * with up0.q.
     */
    public static final void ImageViewerContent(jQ factory, hi0 modifier, jQ onReset, jQ onRelease, jQ update, iu composer, int changed, int defaults) {
        GQ comp = (GQ) composer;
        comp.c0(-180024211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (comp.f(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= comp.h(onRelease) ? 2048 : 1024;
        }
        int updateDefault = defaults & 0x10;
        jQ updateBlock;
        if (updateDefault != 0) {
            dirtyAll |= 0x6000;
            updateBlock = update;
        } else if ((changed & 0x6000) == 0) {
            updateBlock = update;
            dirtyAll |= comp.h(update) ? 16384 : 8192;
        } else {
            updateBlock = update;
        }
        jQ resetBlock;
        if (comp.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            C2 noOp = C2.u;
            if (updateDefault != 0) {
                updateBlock = noOp;
            }
            long keyHash = comp.T;
            // Folds the 64-bit comp.T into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3. The same fold produces the key of every node in
            // this class.
            int compositeKey = (int) (keyHash >>> 32 ^ keyHash);
            // Four fixed elements are chained onto the caller's modifier before it goes through
            // rememberSizeModifierScoped, and the result is set on the node further down.
            hi0 materialized = rememberSizeModifierScoped(comp, modifier.b(IN.a).b(kO.a).b(mO.a).b(hO.a));
            DC density = (DC) comp.j(xu.h);
            u60 layoutDirection = (u60) comp.j(xu.n);
            Xr0 localMap = comp.l();
            A90 lifecycleOwner = (A90) comp.j(xb0.a);
            kH0 savedStateOwner = (kH0) comp.j(Ab0.a);
            comp.a0(1314774735);
            int factoryDirty = dirtyAll & 0xe;
            long factoryKeyHash = comp.T;
            int factoryKey = (int) (factoryKeyHash ^ factoryKeyHash >>> 32);
            Context context = (Context) comp.j(AndroidCompositionLocals_androidKt.b);
            EQ parentReference = AY.T(comp);
            VG0 stateRegistry = (VG0) comp.j(XG0.a);
            View view = (View) comp.j(AndroidCompositionLocals_androidKt.f);
            // The factory part of this test reads the 3-bit field. A field of 0 (unknown) gives 0
            // ^ 6 = 6 > 4, so comp.f(factory) decides. A field of 4 is changed outright. A field
            // of 2 gives 2 ^ 6 = 4, which is not above 4, and 2 & 6 is not 4, so it counts as
            // unchanged. The other inputs are checked on every run.
            boolean invalid = comp.h(context) | ((factoryDirty & 0xe ^ 6) > 4 && comp.f(factory) || (factoryDirty & 6) == 4) | comp.h(parentReference) | comp.h(stateRegistry)
                    | comp.d(factoryKey) | comp.h(view);
            Object cached = comp.P();
            // hu.a is the value P returns for a slot that was never written. So the s8 is built on
            // first composition, or when any input of the test above changed, and then stored with
            // l0 for later runs.
            if (invalid || cached == hu.a) {
                s8 viewFactory = new s8(context, factory, parentReference, stateRegistry, factoryKey, view);
                comp.l0(viewFactory);
                cached = viewFactory;
            }
            iQ nodeFactory = (iQ) cached;
            comp.W(125, null, null, 1);
            comp.r = true;
            // The boolean field comp.S, not the method of the same name, chooses between
            // k(nodeFactory) and o0(). The setter calls after it run on both paths.
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            Yt.j.getClass();
            up0.q(comp, Xt.e, localMap);
            up0.q(comp, q8.d, materialized);
            up0.q(comp, q8.e, density);
            up0.q(comp, q8.f, lifecycleOwner);
            up0.q(comp, q8.m, savedStateOwner);
            up0.q(comp, q8.n, layoutDirection);
            Integer key = compositeKey;
            up0.q(comp, Xt.g, key);
            up0.q(comp, q8.b, updateBlock);
            up0.q(comp, q8.c, onRelease);
            // p(true) closes the node opened by W, then p(false) closes the group opened with
            // a0(1314774735), in reverse order of opening.
            comp.p(true);
            comp.p(false);
            // On the path that ran the body, the recorded replay gets a null onReset; on the
            // skipped path it gets the onReset that was passed in.
            resetBlock = null;
        } else {
            comp.V();
            resetBlock = onReset;
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new r8(factory, modifier, resetBlock, onRelease, updateBlock, changed, defaults);
        }
    }

    // Reads an android.graphics.Matrix into a 4x4 matrix (column-major).
    public static final void copyToMatrix4(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }

    /**
     * Dirty fields: tip 0x6, contentId 0x30, large 0x180, startPadding 0xc00, extraPadding 0x30000
     * with default bit 0x20, and itemContent 0x180000; onPick is given no field. The body check
     * compares against 590994 = 0x90492, every field marked the same. The body loads suggestions
     * for tip and contentId, returns early while the list is empty, and otherwise draws a heading
     * over a horizontal row of items built by itemContent.
     */
    public static final void TipCard(String tip, int contentId, boolean large, float startPadding, jQ onPick, float extraPadding, kt itemContent, iu composer, int changed, int defaults) {
        vZ.o(tip, "tip");
        vZ.o(onPick, "onPick");
        GQ comp = (GQ) composer;
        comp.c0(-959170948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.f(tip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.d(contentId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.g(large) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.c(startPadding) ? 2048 : 1024;
        }
        int paddingDefault = defaults & 0x20;
        if (paddingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= comp.c(extraPadding) ? 131072 : 65536;
        }
        int dirtyAll = (changed & 0x180000) == 0 ? dirty | (comp.h(itemContent) ? 1048576 : 524288) : dirty;
        if (comp.S(dirtyAll & 1, (dirtyAll & 0x90493) != 590994)) {
            float resolvedPadding;
            // With the 0x20 default bit set, the caller's extraPadding is ignored and 0 is used.
            if (paddingDefault != 0) {
                resolvedPadding = 0;
            } else {
                resolvedPadding = extraPadding;
            }
            Context context = (Context) comp.j(AndroidCompositionLocals_androidKt.b);
            int tipDirty = dirtyAll & 0xe;
            int idDirty = dirtyAll & 0x70;
            // Becomes 1 when the tip or contentId field reads 4 (changed). A changed key makes the
            // suggestions slot start over from fI.a instead of keeping the old list.
            int keyChanged = (tipDirty == 4 ? 1 : 0) | (idDirty == 32 ? 1 : 0);
            Object suggestionsSlot = comp.P();
            rj1 empty = hu.a;
            if (keyChanged != 0 || suggestionsSlot == empty) {
                suggestionsSlot = yp0.u(fI.a);
                comp.l0(suggestionsSlot);
            }
            Nj0 suggestionsState = (Nj0) suggestionsSlot;
            Integer id = contentId;
            BL0 filterSettings = BL0.a;
            String filterKey = BL0.b();
            // The Ek loader is rebuilt when the context, tip, contentId or suggestions holder
            // changes. Pd0.i gets it together with tip, id and the current BL0.b() value.
            boolean loadChanged = comp.h(context) | tipDirty == 4 | idDirty == 32 | comp.f(suggestionsState);
            Object loadEffect = comp.P();
            if (loadChanged || loadEffect == empty) {
                Ek loader = new Ek(contentId, null, suggestionsState, context, tip);
                comp.l0(loader);
                loadEffect = loader;
            }
            Pd0.i(tip, id, filterKey, (nQ) loadEffect, comp);
            // An empty list stops before the column node is opened, so nothing is emitted and no
            // close is needed. The replay recorded here uses variant 0 and already carries the
            // resolved padding.
            if (((List) suggestionsState.getValue()).isEmpty()) {
                CC0 recompose = comp.t();
                if (recompose != null) {
                    recompose.d = new Ck(tip, contentId, large, startPadding, onPick, resolvedPadding, itemContent, changed, defaults, 0);
                }
                return;
            }
            ei0 base = ei0.a;
            // Top padding 18 when large, else 8; bottom 28 when large, else 24. The same large
            // flag also picks heading size 12 or 11 and letter spacing 1.8 or 1.6.
            hi0 columnModifier = J2.H(base, 0.0F, large ? (float) 18 : 8, 0.0F, large ? 28 : 24, 5);
            Qr columnPolicy = Or.a(re.c, kr.v, comp, 0);
            long keyHash = comp.T;
            int columnKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = comp.l();
            hi0 materialized = rememberSizeModifierScoped(comp, columnModifier);
            Yt.j.getClass();
            wu nodeFactory = Xt.b;
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            up0.q(comp, Xt.f, columnPolicy);
            up0.q(comp, Xt.e, localMap);
            Integer key = columnKey;
            up0.q(comp, Xt.g, key);
            up0.p(comp, Xt.h);
            up0.q(comp, Xt.d, materialized);
            long titleColor = ho.e(4287336608L);
            long fontSize = In0.t(large ? 12 : 11);
            UO fontWeight = UO.f;
            long letterSpacing = In0.s(large ? 1.8 : 1.6);
            KW0.b("BUNLARI DA BE\u011eENEB\u0130L\u0130RS\u0130N", J2.H(base, startPadding, 0.0F, 0.0F, 0.0F, 14), titleColor, fontSize, null, fontWeight,
                    null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, comp, 1573254, 0, 261800);
            Dq0.a(comp, xO0.h(base, large ? (float) 10 : 8));
            // 131072 is the changed value of the extraPadding field. The Dk offset block is
            // rebuilt only then, or on first composition.
            boolean paddingChanged = (dirtyAll & 0x70000) == 131072;
            Object offsetBlock = comp.P();
            // Overwriting the parameter makes the replay at the end carry the resolved value (0
            // when defaulted), not the caller's original.
            extraPadding = resolvedPadding;
            if (paddingChanged || offsetBlock == empty) {
                offsetBlock = new Dk(extraPadding);
                comp.l0(offsetBlock);
            }
            hi0 rowModifier = M81.J(base, (oQ) offsetBlock);
            // Both sides get startPadding plus extraPadding. For example, 16 and 8 give 24 left
            // and right, with 8 top and bottom when large and 0 otherwise.
            float horizontal = startPadding + extraPadding;
            float vertical;
            if (large) {
                vertical = 8;
            } else {
                vertical = 0;
            }
            xq0 contentPadding = new xq0(horizontal, vertical, horizontal, vertical);
            pe spacing = re.g(((Un0) comp.j(zU0.a)).g);
            // 1048576 is the changed value of the itemContent field. The row content n is rebuilt
            // when that field reads changed or the suggestions holder differs.
            boolean rowChanged = comp.f(suggestionsState) | (dirtyAll & 0x380000) == 1048576;
            Object rowContent = comp.P();
            if (rowChanged || rowContent == empty) {
                rowContent = new n(6, suggestionsState, itemContent);
                comp.l0(rowContent);
            }
            ty.b(rowModifier, null, contentPadding, false, spacing, null, null, false, null, (jQ) rowContent, comp, 0, 490);
            comp.p(true);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new Ck(tip, contentId, large, startPadding, onPick, extraPadding, itemContent, changed, defaults, 1);
        }
    }

    // Removes the elements after end that match the predicate, then the elements in [start, end).
    public static void removeIfInRange(List list, Ww0 predicate, int start, int end) {
        // Walks down from the last index to end + 1, so index end itself is never tested or
        // removed. Going backwards keeps lower indexes valid after each removal. For example, with
        // [a, b, c, d, e, f], start 1, end 3 and a predicate that matches only e, the first loop
        // removes e, and the second removes indexes 2 and 1, leaving [a, d, f].
        for (int index = list.size() - 1; index > end; index--) {
            if (predicate.apply(list.get(index))) {
                list.remove(index);
            }
        }
        for (int index = end - 1; index >= start; index--) {
            list.remove(index);
        }
    }

    /**
     * The message has the only dirty field, 0x6. The body runs when comp.S returns true for bit 0
     * and whether the low two bits differ from 2. It emits a padded full-size box aligned by kr.n
     * that holds the message in the theme color field s.
     */
    public static final void EmptyMessage(String message, iu composer, int changed) {
        GQ comp = (GQ) composer;
        comp.c0(1611875978);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (comp.S(dirty & 1, (dirty & 3) != 2)) {
            hi0 boxModifier = J2.D(xO0.c, 24);
            Yd0 boxPolicy = El.d(kr.n, false);
            long keyHash = comp.T;
            int boxKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = comp.l();
            hi0 materialized = rememberSizeModifierScoped(comp, boxModifier);
            Yt.j.getClass();
            wu nodeFactory = Xt.b;
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            up0.q(comp, Xt.f, boxPolicy);
            up0.q(comp, Xt.e, localMap);
            Integer key = boxKey;
            up0.q(comp, Xt.g, key);
            up0.p(comp, Xt.h);
            up0.q(comp, Xt.d, materialized);
            // Passes dirty & 0xe, the message field alone, as the changed mask for the text call,
            // so that call can reuse what was already worked out here.
            KW0.b(message, null, ((Er) comp.j(Gr.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, dirty & 0xe, 0, 262138);
            comp.p(true);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new rU(message, changed, 1);
        }
    }

    /**
     * Inverse of repeatModeToInt for 0 through 3; 3 gives "REPEAT_ALL_AND_SHUFFLE", for example.
     * Null or any other number gives null.
     */
    public static String repeatModeName(Integer mode) {
        if (mode != null) {
            int intValue = mode;
            if (intValue == 0) {
                return "REPEAT_OFF";
            }
            if (intValue == 1) {
                return "REPEAT_ALL";
            }
            if (intValue == 2) {
                return "REPEAT_SINGLE";
            }
            if (intValue == 3) {
                return "REPEAT_ALL_AND_SHUFFLE";
            }
        }
        return null;
    }

    /**
     * Dirty fields: onPick 0x6 and onBack 0x30; the body check compares against 18 = 0x12.
     * Favorites start as null, meaning not loaded yet, and are reloaded whenever the profile or
     * refresh value changes. The screen is a column with a header and then exactly one of three
     * branches: EmptyState while null, a fixed message when empty, or a sort selector and a grid
     * split into two sections by media type.
     */
    public static final void FavoritesScreen(jQ onPick, iQ onBack, iu composer, int changed) {
        vZ.o(onPick, "onPick");
        vZ.o(onBack, "onBack");
        GQ comp = (GQ) composer;
        comp.c0(1216081799);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(onPick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (comp.h(onBack) ? 32 : 16) : dirty;
        if (comp.S(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            // 32 is the changed value of the onBack field. The Td back handler is rebuilt only
            // then and passed to uz.a on every run.
            boolean backChanged = (dirtyAll & 0x70) == 32;
            Object backHandler = comp.P();
            rj1 empty = hu.a;
            if (backChanged || backHandler == empty) {
                backHandler = new Td(onBack, 10);
                comp.l0(backHandler);
            }
            uz.a(0, 1, comp, (iQ) backHandler, false);
            Context context = (Context) comp.j(AndroidCompositionLocals_androidKt.b);
            Mz0 profiles = Mz0.a;
            gR0 profileState = yp0.i(Mz0.c(context), 1, null, comp, 48, 2);
            gR0 refreshState = yp0.j(cC.h, comp);
            Object favoritesSlot = comp.P();
            if (favoritesSlot == empty) {
                favoritesSlot = yp0.u(null);
                comp.l0(favoritesSlot);
            }
            Nj0 favoritesState = (Nj0) favoritesSlot;
            Object focusSlot = comp.P();
            // An empty slot makes bu.K create the focus requester. Otherwise the stored one is
            // reused, so it stays the same object across runs.
            bO focusRequester = (bO) (focusSlot == empty ? bu.K(comp) : focusSlot);
            Integer profile = ((Number) profileState.getValue()).intValue();
            Long refreshStamp = ((Number) refreshState.getValue()).longValue();
            boolean contextChanged = comp.h(context);
            Object loadEffect = comp.P();
            if (contextChanged || loadEffect == empty) {
                loadEffect = new W20(context, favoritesState, null);
                comp.l0(loadEffect);
            }
            // Pd0.j gets the profile and refresh values as its two keys, with the W20 loader that
            // writes into favoritesState. The loader is rebuilt only when the context changes.
            Pd0.j(profile, refreshStamp, (nQ) loadEffect, comp);
            List favorites = (List) favoritesState.getValue();
            // Null while not loaded, otherwise the list size. Passing it as the key of the focus
            // effect means that effect sees each change in count, including the first load.
            Integer favoriteCount = favorites != null ? Integer.valueOf(favorites.size()) : null;
            Object focusEffect = comp.P();
            if (focusEffect == empty) {
                focusEffect = new X20(favoritesState, focusRequester, null);
                comp.l0(focusEffect);
            }
            Pd0.h(comp, (nQ) focusEffect, favoriteCount);
            ei0 base = ei0.a;
            SK fillMax = xO0.c;
            Qr columnPolicy = Or.a(re.c, kr.v, comp, 0);
            long keyHash = comp.T;
            int columnKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = comp.l();
            hi0 materialized = rememberSizeModifierScoped(comp, fillMax);
            Yt.j.getClass();
            wu nodeFactory = Xt.b;
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            q8 setMeasurePolicy = Xt.f;
            up0.q(comp, setMeasurePolicy, columnPolicy);
            q8 setLocalMap = Xt.e;
            up0.q(comp, setLocalMap, localMap);
            Integer key = columnKey;
            q8 setCompositeKey = Xt.g;
            up0.q(comp, setCompositeKey, key);
            C2 initKey = Xt.h;
            up0.p(comp, initKey);
            q8 setModifier = Xt.d;
            up0.q(comp, setModifier, materialized);
            boolean wide = ty.Y(context);
            hi0 fillWidth = xO0.f(base, 1.0F);
            float topPadding = 8;
            float endPadding = 16;
            float noPadding = 0;
            // The header row gets start padding 0 when wide and 4 otherwise, with 8 top, 16 end
            // and 0 bottom, and the title below uses the same paddings. The back button is emitted
            // only when the screen is not wide.
            hi0 headerModifier = J2.G(fillWidth, wide ? (float) 0 : 4, topPadding, endPadding, noPadding);
            Mk centerVertically = kr.t;
            lG0 rowPolicy = kG0.a(re.a, centerVertically, comp, 48);
            long rowKeyHash = comp.T;
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            Xr0 rowLocalMap = comp.l();
            hi0 rowMaterialized = rememberSizeModifierScoped(comp, headerModifier);
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            up0.q(comp, setMeasurePolicy, rowPolicy);
            up0.q(comp, setLocalMap, rowLocalMap);
            bu.S(rowKey, comp, setCompositeKey, comp, initKey);
            up0.q(comp, setModifier, rowMaterialized);
            // Both branches open a group with its own key and share the close at p(false), so the
            // group structure stays balanced whether or not the button appears.
            if (!wide) {
                comp.a0(-956361405);
                AY.b(onBack, null, false, null, null, null, gf1.p, comp, dirtyAll >> 3 & 0xe | 0x180000, 62);
            } else {
                comp.a0(373921441);
            }
            comp.p(false);
            cX0 titleStyle = ((u21) comp.j(w21.a)).f;
            UO fontWeight = UO.f;
            float bottomGap = 4;
            KW0.b("Favorilerim", J2.H(base, wide ? endPadding : noPadding, wide ? topPadding : noPadding, 0.0F, bottomGap, 4), 0L, 0L, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, comp, 1572870, 0, 131004);
            comp.p(true);
            List loaded = (List) favoritesState.getValue();
            if (loaded == null) {
                comp.a0(1613502569);
                EmptyState(comp, 0);
                comp.p(false);
            } else if (loaded.isEmpty()) {
                comp.a0(1613503922);
                EmptyMessage("Hen\u00fcz favorin yok. Bir i\u00e7eri\u011fin detay\u0131nda kalbe dokunarak ekleyebilirsin.", comp,
                        6);
                comp.p(false);
            } else {
                comp.a0(-1520620757);
                // The sort choice starts as "populer" and lives in a slot, so it survives
                // recomposition. T1 writes the chosen option back into it.
                Object sortSlot = comp.P();
                if (sortSlot == empty) {
                    sortSlot = yp0.u("populer");
                    comp.l0(sortSlot);
                }
                Nj0 sortState = (Nj0) sortSlot;
                String sort = (String) sortState.getValue();
                Object sortSetter = comp.P();
                if (sortSetter == empty) {
                    sortSetter = new T1(22, sortState);
                    comp.l0(sortSetter);
                }
                rn0.g(sort, (jQ) sortSetter, null, null, null, 0.0F, xM0.C(new String[]{"populer", "az"}), comp, 1572912, 60);
                List sortOptions = lO0.a;
                HashSet seenKeys = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                Iterator iterator = loaded.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Mn item = (Mn) next;
                    // Keeps only the first item for each key made from item.b, the ":" separator
                    // and item.a. Two entries with the same b and a keep only the earlier one,
                    // even if the rest of their data differs.
                    if (seenKeys.add(Sd0.w(item.b, ":").append(item.a).toString())) {
                        distinct.add(next);
                    }
                }
                Iterable sorted = lO0.a((String) sortState.getValue(), distinct);
                ArrayList movies = new ArrayList<>();
                // Items whose b equals "tv" go to the second section; everything else goes to the
                // first. Each item therefore lands in exactly one of the two lists.
                for (Object element : sorted) {
                    if (!vZ.j(((Mn) element).b, "tv")) {
                        movies.add(element);
                    }
                }
                Eq0 movieSection = new Eq0("Filmler", movies);
                ArrayList series = new ArrayList<>();
                for (Object element : sorted) {
                    if (vZ.j(((Mn) element).b, "tv")) {
                        series.add(element);
                    }
                }
                Iterable sections = G71.C(new Eq0[]{movieSection, new Eq0("Diziler", series)});
                // Sections with no items are dropped, so an all-series list shows only the second
                // heading.
                ArrayList nonEmptySections = new ArrayList<>();
                for (Object section : sections) {
                    if (!((Collection) ((Eq0) section).b).isEmpty()) {
                        nonEmptySections.add(section);
                    }
                }
                // Takes the first item of the first remaining section. The grid content gets it
                // along with the focus requester, and it is one of the three inputs that rebuild
                // the grid content.
                Mn firstItem = (Mn) or.v0((List) ((Eq0) or.v0(nonEmptySections)).b);
                Un0 dimens = (Un0) comp.j(zU0.a);
                // Cell sizing comes from dimens.a of the theme dimensions, and horizontal spacing
                // from dimens.g.
                cS cells = new cS(dimens.a);
                float gridPadding = 12;
                xq0 contentPadding = new xq0(gridPadding, bottomGap, gridPadding, 24);
                pe verticalSpacing = re.g(gridPadding);
                pe horizontalSpacing = re.g(dimens.g);
                SK gridModifier = xO0.c;
                boolean gridChanged = comp.h(nonEmptySections) | (dirtyAll & 0xe) == 4 | comp.h(firstItem);
                Object gridContent = comp.P();
                if (gridChanged || gridContent == empty) {
                    gridContent = new x8(nonEmptySections, onPick, firstItem, focusRequester, 5);
                    comp.l0(gridContent);
                }
                uz.e(cells, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, (jQ) gridContent, comp, 196656, 0, 916);
                comp.p(false);
            }
            comp.p(true);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new L20(onPick, onBack, changed, 1);
        }
    }

    /**
     * Dirty fields: onPick 0x6 and onBack 0x30, checked against 18. The screen builds a filter key
     * from five preference values and, when a cache with the same key and items exists, restores
     * items, paging and scroll position from the ZK fields. A chain of keyed effects handles
     * reloads, the first load, filling, paging and focus. The UI is a column of title, chips,
     * selector and filter bar, then either an opened detail view or the result grid.
     */
    public static final void SearchScreen(jQ onPick, iQ onBack, iu composer, int changed) {
        vZ.o(onPick, "onPick");
        vZ.o(onBack, "onBack");
        GQ comp = (GQ) composer;
        comp.c0(286418683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(onPick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.h(onBack) ? 32 : 16;
        }
        if (comp.S(dirty & 1, (dirty & 0x13) != 18)) {
            boolean backChanged = (dirty & 0x70) == 32;
            Object backAction = comp.P();
            rj1 empty = hu.a;
            if (backChanged || backAction == empty) {
                // Two handlers are chained. The first Td wraps onBack, and the second wraps the
                // first and is rebuilt only when the first changes identity.
                backAction = new Td(onBack, 8);
                comp.l0(backAction);
            }
            iQ onBackAction = (iQ) backAction;
            boolean actionChanged = comp.f(onBackAction);
            Object backHandler = comp.P();
            if (actionChanged || backHandler == empty) {
                backHandler = new Td(onBackAction, 9);
                comp.l0(backHandler);
            }
            uz.a(0, 1, comp, (iQ) backHandler, false);
            Object scopeSlot = comp.P();
            if (scopeSlot == empty) {
                scopeSlot = Pd0.t(comp);
                comp.l0(scopeSlot);
            }
            Kw scope = (Kw) scopeSlot;
            Wq0 categoryPref = jL.a;
            String mediaType;
            // Category "dizi" maps to media type "tv", and any other value, including null, maps
            // to "movie".
            if (vZ.j((String) categoryPref.getValue(), "dizi")) {
                mediaType = "tv";
            } else {
                mediaType = "movie";
            }
            String[] keyParts = new String[5];
            keyParts[0] = (String) categoryPref.getValue();
            keyParts[1] = jL.b();
            keyParts[2] = jL.d();
            keyParts[3] = jL.c();
            Wq0 chipPref = jL.g;
            keyParts[4] = (String) chipPref.getValue();
            // The five preference values are joined by or.B0 with "|". Any change in category, the
            // three jL getters or the chip value gives a new key, which triggers the reload effect
            // and the save on dispose.
            String filterKey = or.B0(G71.C(keyParts), "|", null, null, null, 62);
            Object openedSlot = comp.P();
            if (openedSlot == empty) {
                openedSlot = yp0.u((String) jL.h.getValue());
                comp.l0(openedSlot);
            }
            Nj0 openedState = (Nj0) openedSlot;
            K21 unit = K21.a;
            Object startEffect = comp.P();
            if (startEffect == empty) {
                startEffect = new a30(2, null);
                comp.l0(startEffect);
            }
            Pd0.h(comp, (nQ) startEffect, unit);
            ZK cache = ZK.a;
            // The cache counts only when ZK.b equals the current key and ZK.c is non-empty;
            // otherwise every slot below starts from its default.
            if (!vZ.j(ZK.b, filterKey) || ZK.c.isEmpty()) {
                cache = null;
            }
            Object itemsSlot = comp.P();
            if (itemsSlot == empty) {
                // Seeds from the cache when it applies: items ZK.c, page ZK.d, page count ZK.e,
                // hasMore ZK.f. Otherwise an empty list, page 1, count 0 and true.
                itemsSlot = yp0.u(cache != null ? ZK.c : fI.a);
                comp.l0(itemsSlot);
            }
            Nj0 itemsState = (Nj0) itemsSlot;
            Object pageSlot = comp.P();
            if (pageSlot == empty) {
                pageSlot = yp0.u(cache != null ? ZK.d : 1);
                comp.l0(pageSlot);
            }
            Nj0 pageState = (Nj0) pageSlot;
            Object pageCountSlot = comp.P();
            if (pageCountSlot == empty) {
                pageCountSlot = yp0.u(cache != null ? ZK.e : 0);
                comp.l0(pageCountSlot);
            }
            Nj0 pageCountState = (Nj0) pageCountSlot;
            Object loadingSlot = comp.P();
            if (loadingSlot == empty) {
                loadingSlot = yp0.u(Boolean.FALSE);
                comp.l0(loadingSlot);
            }
            Nj0 loadingState = (Nj0) loadingSlot;
            Object hasMoreSlot = comp.P();
            if (hasMoreSlot == empty) {
                hasMoreSlot = yp0.u(cache != null ? ZK.f : true);
                comp.l0(hasMoreSlot);
            }
            Nj0 hasMoreState = (Nj0) hasMoreSlot;
            Object restoredSlot = comp.P();
            if (restoredSlot == empty) {
                // Records whether the first composition started from the cache. The reload effect
                // receives this state.
                restoredSlot = yp0.u(cache != null);
                comp.l0(restoredSlot);
            }
            Nj0 restoredState = (Nj0) restoredSlot;
            Object requestIdSlot = comp.P();
            if (requestIdSlot == empty) {
                requestIdSlot = yp0.u(0);
                comp.l0(requestIdSlot);
            }
            Nj0 requestIdState = (Nj0) requestIdSlot;
            int firstIndex;
            restoreIndex: {
                // Start index is ZK.h when it is 0 or more, otherwise ZK.g, and without a cache it
                // is 0. Negatives are then clamped to 0. The offset ZK.i is used only when ZK.h is
                // 0 or more. For example, h -1 and g 30 give index 30 with offset 0; h 12 and i 40
                // give index 12 with offset 40.
                if (cache != null) {
                    int savedIndex = ZK.h;
                    Integer validIndex = savedIndex;
                    if (savedIndex < 0) {
                        validIndex = null;
                    }
                    if (validIndex != null) {
                        firstIndex = validIndex;
                        break restoreIndex;
                    }
                }
                if (cache != null) {
                    firstIndex = ZK.g;
                } else {
                    firstIndex = 0;
                }
            }
            if (firstIndex < 0) {
                firstIndex = 0;
            }
            int firstOffset;
            if ((cache != null ? ZK.h : -1) >= 0) {
                vZ.l(cache);
                firstOffset = ZK.i;
            } else {
                firstOffset = 0;
            }
            // J70.a is called with the restored position. The b30 effect is keyed on the resulting
            // grid state and rebuilt when it or the filter key changes.
            G70 gridState = J70.a(firstIndex, firstOffset, comp, 0);
            boolean gridChanged = comp.f(gridState) | comp.f(filterKey);
            Object gridEffect = comp.P();
            if (gridChanged || gridEffect == empty) {
                gridEffect = new b30(gridState, filterKey, null);
                comp.l0(gridEffect);
            }
            Pd0.h(comp, (nQ) gridEffect, gridState);
            Object slotMapSlot = comp.P();
            if (slotMapSlot == empty) {
                slotMapSlot = new HashMap<>();
                comp.l0(slotMapSlot);
            }
            // Map from item index to bO, filled by getOrCreateSlot. It lives in a slot, so the
            // same objects are found on every run.
            HashMap slotMap = (HashMap) slotMapSlot;
            Object loadingMoreSlot = comp.P();
            if (loadingMoreSlot == empty) {
                loadingMoreSlot = yp0.u(Boolean.FALSE);
                comp.l0(loadingMoreSlot);
            }
            Nj0 loadingMoreState = (Nj0) loadingMoreSlot;
            boolean keyChanged = comp.f(filterKey);
            Object saveOnDispose = comp.P();
            if (keyChanged || saveOnDispose == empty) {
                // The gD is handed to Pd0.l together with the filter key, the items, the page, the
                // page count and the hasMore state, and it is rebuilt when the key changes.
                saveOnDispose = new gD(filterKey, itemsState, pageState, pageCountState, hasMoreState);
                comp.l0(saveOnDispose);
            }
            Pd0.l((iQ) saveOnDispose, comp);
            Object firstLoadSlot = comp.P();
            if (firstLoadSlot == empty) {
                firstLoadSlot = yp0.u(Boolean.TRUE);
                comp.l0(firstLoadSlot);
            }
            Nj0 firstLoadState = (Nj0) firstLoadSlot;
            boolean reloadChanged = comp.h(scope) | comp.f(mediaType) | comp.f(gridState);
            Object reloadEffect = comp.P();
            if (reloadChanged || reloadEffect == empty) {
                // Receives every state involved in loading, and is keyed on the filter key through
                // Pd0.h. It is rebuilt when the coroutine scope, media type or grid state changes.
                reloadEffect = new c30(restoredState, firstLoadState, scope, loadingState, hasMoreState, requestIdState, mediaType, pageState, itemsState, loadingMoreState, gridState, pageCountState, null);
                comp.l0(reloadEffect);
            }
            Pd0.h(comp, (nQ) reloadEffect, filterKey);
            Boolean loading = getBooleanState(loadingState);
            Integer itemCount = ((List) itemsState.getValue()).size();
            Object firstLoadEffect = comp.P();
            if (firstLoadEffect == empty) {
                firstLoadEffect = new d30(loadingState, itemsState, firstLoadState, null);
                comp.l0(firstLoadEffect);
            }
            // Keyed on the loading flag and the item count, so d30 sees every change in either.
            Pd0.j(loading, itemCount, (nQ) firstLoadEffect, comp);
            Object nearEndSlot = comp.P();
            if (nearEndSlot == empty) {
                // A derived value from M20 over the grid state. The paging effect below is keyed
                // on it.
                nearEndSlot = yp0.l(new M20(gridState, 0));
                comp.l0(nearEndSlot);
            }
            gR0 nearEndState = (gR0) nearEndSlot;
            int contentVersion = Ao0.d(comp);
            List items = (List) itemsState.getValue();
            BL0 filterSettings = BL0.a;
            String regionKey = BL0.b();
            boolean itemsChanged = comp.f(items) | comp.f(regionKey);
            boolean visibleChanged = comp.d(contentVersion) | itemsChanged;
            Object visibleSlot = comp.P();
            if (visibleChanged || visibleSlot == empty) {
                // Filtered list for display. It is recomputed when the items list, the BL0.b()
                // value or the Ao0.d counter changes, so a settings change refilters without a
                // reload.
                visibleSlot = Ao0.D("Sonu\u00e7", (List) itemsState.getValue());
                comp.l0(visibleSlot);
            }
            List visibleItems = (List) visibleSlot;
            Integer visibleCount = visibleItems.size();
            Integer totalCount = ((List) itemsState.getValue()).size();
            Boolean loadingNow = (Boolean) loadingState.getValue();
            loadingNow.getClass();
            // The e30 effect gets both the filtered and the raw lists, keyed on the visible count,
            // total count and loading flag. A filter that hides many results changes the visible
            // count and re-runs it.
            boolean fillChanged = comp.h(visibleItems) | comp.h(scope) | comp.f(mediaType) | comp.f(gridState);
            Object fillEffect = comp.P();
            if (fillChanged || fillEffect == empty) {
                fillEffect = new e30(visibleItems, itemsState, hasMoreState, loadingState, scope, requestIdState, mediaType, pageState, loadingMoreState, gridState, pageCountState, null);
                comp.l0(fillEffect);
            }
            Pd0.i(visibleCount, totalCount, loadingNow, (nQ) fillEffect, comp);
            Boolean nearEnd = (Boolean) nearEndState.getValue();
            nearEnd.getClass();
            Boolean loadingValue = (Boolean) loadingState.getValue();
            loadingValue.getClass();
            boolean pagingChanged = comp.h(scope) | comp.f(mediaType) | comp.f(gridState);
            Object pagingEffect = comp.P();
            if (pagingChanged || pagingEffect == empty) {
                // The f30 pager is keyed on the near-end value and the loading flag. It is rebuilt
                // only when the scope, media type or grid state changes.
                f30 pager = new f30(nearEndState, loadingState, itemsState, scope, hasMoreState, requestIdState, mediaType, pageState, loadingMoreState, gridState, pageCountState, null);
                comp.l0(pager);
                pagingEffect = pager;
            }
            Pd0.j(nearEnd, loadingValue, (nQ) pagingEffect, comp);
            Object focusedSlot = comp.P();
            if (focusedSlot == empty) {
                focusedSlot = yp0.u(-1);
                comp.l0(focusedSlot);
            }
            Nj0 focusedIndexState = (Nj0) focusedSlot;
            // Keyed on whether any items exist. The g30 focus effect runs again when results
            // appear or disappear, and is rebuilt when the filter key, grid state or slot map
            // changes.
            Boolean hasItems = !((List) itemsState.getValue()).isEmpty();
            boolean focusChanged = comp.f(filterKey) | comp.f(gridState) | comp.h(slotMap);
            Object focusEffect = comp.P();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new g30(filterKey, gridState, loadingMoreState, itemsState, slotMap, focusedIndexState, null);
                comp.l0(focusEffect);
            }
            Pd0.h(comp, (nQ) focusEffect, hasItems);
            ei0 base = ei0.a;
            SK fillMax = xO0.c;
            Qr columnPolicy = Or.a(re.c, kr.v, comp, 0);
            long keyHash = comp.T;
            int columnKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = comp.l();
            hi0 materialized = rememberSizeModifierScoped(comp, fillMax);
            Yt.j.getClass();
            wu nodeFactory = Xt.b;
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            q8 setMeasurePolicy = Xt.f;
            up0.q(comp, setMeasurePolicy, columnPolicy);
            q8 setLocalMap = Xt.e;
            up0.q(comp, setLocalMap, localMap);
            Integer key = columnKey;
            q8 setCompositeKey = Xt.g;
            up0.q(comp, setCompositeKey, key);
            C2 initKey = Xt.h;
            up0.p(comp, initKey);
            q8 setModifier = Xt.d;
            up0.q(comp, setModifier, materialized);
            comp.a0(-1594883112);
            String title = jL.a();
            uR0 typography = w21.a;
            cX0 titleStyle = ((u21) comp.j(typography)).f;
            UO fontWeight = UO.f;
            float padding = 16;
            float bottomGap = 4;
            hi0 titleModifier = J2.G(base, padding, padding, padding, bottomGap);
            KW0.b(title, titleModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, comp, 1572912, 0, 131004);
            float rowVertical = 6;
            xq0 chipPadding = new xq0(padding, rowVertical, padding, rowVertical);
            pe chipSpacing = re.g(8);
            boolean typeChanged = comp.f(mediaType);
            Object chipRow = comp.P();
            if (typeChanged || chipRow == empty) {
                chipRow = new n(21, mediaType, openedState);
                comp.l0(chipRow);
            }
            ty.b(null, null, chipPadding, false, chipSpacing, null, null, false, null, (jQ) chipRow, comp, 24960, 491);
            String chip = (String) chipPref.getValue();
            Object chipSetter = comp.P();
            if (chipSetter == empty) {
                chipSetter = new aF(23);
                comp.l0(chipSetter);
            }
            rn0.g(chip, (jQ) chipSetter, null, null, null, 0.0F, null, comp, 48, 124);
            boolean wide = ty.Y((Context) comp.j(AndroidCompositionLocals_androidKt.b));
            hi0 filterModifier;
            if (wide) {
                float filterVertical = 2;
                filterModifier = J2.H(base, padding, filterVertical, 0.0F, filterVertical, 4);
            } else {
                filterModifier = base;
            }
            Ao0.e(filterModifier, wide, comp, 0, 0);
            String opened = (String) openedState.getValue();
            Nk topStart = kr.d;
            // When a value is opened, a close handler built around openedState is registered and a
            // box shows iL.a for that value instead of the result area.
            if (opened != null) {
                comp.a0(-1592364549);
                Object closeHandler = comp.P();
                if (closeHandler == empty) {
                    closeHandler = new U1(28, openedState);
                    comp.l0(closeHandler);
                }
                uz.a(48, 1, comp, (iQ) closeHandler, false);
                hi0 boxModifier = tx0.D();
                Yd0 boxPolicy = El.d(topStart, false);
                long boxKeyHash = comp.T;
                int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                Xr0 boxLocalMap = comp.l();
                hi0 boxMaterialized = rememberSizeModifierScoped(comp, boxModifier);
                comp.e0();
                if (comp.S) {
                    comp.k(nodeFactory);
                } else {
                    comp.o0();
                }
                up0.q(comp, setMeasurePolicy, boxPolicy);
                up0.q(comp, setLocalMap, boxLocalMap);
                bu.S(boxKey, comp, setCompositeKey, comp, initKey);
                up0.q(comp, setModifier, boxMaterialized);
                String openedValue = (String) openedState.getValue();
                vZ.l(openedValue);
                Object closeAction = comp.P();
                if (closeAction == empty) {
                    closeAction = new U1(29, openedState);
                    comp.l0(closeAction);
                }
                iL.a(openedValue, mediaType, (iQ) closeAction, comp, 384);
                comp.p(true);
                // Closes the box node, then the group opened with a0(-1592364549), then the outer
                // group, matching the order they were opened.
                comp.p(false);
                comp.p(false);
            } else {
                comp.a0(-1623468399);
                comp.p(false);
                if (!((List) itemsState.getValue()).isEmpty()) {
                    comp.a0(-1592114689);
                    // Shows the item count with "+" appended while more pages are available,
                    // followed by a fixed suffix word. For example, 40 items with more available
                    // give "40+" plus the suffix.
                    String countText = ((List) itemsState.getValue()).size() + (((Boolean) hasMoreState.getValue()).booleanValue() ? "+" : "")
                            + " sonu\u00e7";
                    cX0 countStyle = ((u21) comp.j(typography)).n;
                    long countColor = ((Er) comp.j(Gr.a)).s;
                    KW0.b(countText, J2.F(base, padding, 0.0F, 2), countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            countStyle, comp, 48, 0, 131064);
                } else {
                    comp.a0(-1623468399);
                }
                comp.p(false);
                hi0 boxModifier = tx0.D();
                Yd0 boxPolicy = El.d(topStart, false);
                long boxKeyHash = comp.T;
                int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                Xr0 boxLocalMap = comp.l();
                hi0 boxMaterialized = rememberSizeModifierScoped(comp, boxModifier);
                comp.e0();
                if (comp.S) {
                    comp.k(nodeFactory);
                } else {
                    comp.o0();
                }
                up0.q(comp, setMeasurePolicy, boxPolicy);
                up0.q(comp, setLocalMap, boxLocalMap);
                bu.S(boxKey, comp, setCompositeKey, comp, initKey);
                up0.q(comp, setModifier, boxMaterialized);
                // EmptyState appears only while the first load is pending and nothing has arrived.
                // The grid needs items and either visible results or more pages to fetch. Every
                // other case shows the fixed no-results message.
                if ((Boolean) firstLoadState.getValue() && ((List) itemsState.getValue()).isEmpty()) {
                    comp.a0(490626499);
                    EmptyState(comp, 0);
                    comp.p(false);
                } else if (!((List) itemsState.getValue()).isEmpty() && (!visibleItems.isEmpty() || (Boolean) hasMoreState.getValue())) {
                    comp.a0(-1970211648);
                    aS cells = new aS(120);
                    float gridPadding = 12;
                    xq0 contentPadding = new xq0(gridPadding, gridPadding, gridPadding, gridPadding);
                    pe verticalSpacing = re.g(gridPadding);
                    pe horizontalSpacing = re.g(bottomGap);
                    // The oU grid content is rebuilt when the visible list, the onPick field (4
                    // means changed), the slot map, the grid state or the scope changes.
                    boolean gridContentChanged = comp.h(visibleItems) | (dirty & 0xe) == 4 | comp.h(slotMap) | comp.f(gridState) | comp.h(scope);
                    Object gridContent = comp.P();
                    if (gridContentChanged || gridContent == empty) {
                        oU content = new oU(visibleItems, onPick, gridState, scope, slotMap, focusedIndexState, loadingState);
                        comp.l0(content);
                        gridContent = content;
                    }
                    uz.e(cells, fillMax, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, (jQ) gridContent, comp, 1772592, 0, 912);
                    comp.p(false);
                } else {
                    comp.a0(490629465);
                    EmptyMessage("Bu filtrede sonu\u00e7 yok.", comp, 6);
                    comp.p(false);
                }
                comp.p(true);
                comp.p(false);
            }
            comp.p(true);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new L20(onPick, onBack, changed, 0);
        }
    }

    public static final boolean getBooleanState(Nj0 state) {
        // Unboxes the stored Boolean, so a holder whose value is null throws NullPointerException
        // here.
        return (Boolean) state.getValue();
    }

    public static final int getIntState(Nj0 state) {
        // Reads the stored value as a Number and returns its int value. A non-numeric value throws
        // ClassCastException.
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the bO for the index, creating and storing one on first request. Repeated calls with
     * the same index get the same object, and negative indexes are stored like any other key.
     */
    public static final bO getOrCreateSlot(HashMap map, int index) {
        Integer key = index;
        Object slot = map.get(key);
        if (slot == null) {
            slot = new bO();
            map.put(key, slot);
        }
        return (bO) slot;
    }

    /**
     * Dirty fields: onPick 0x6, onDevamEt 0x30, onBack 0x180; the body check compares against 146.
     * Continue and history lists start empty, the editing flag false and the pending removal null.
     * An i30 loader refills the lists whenever the profile or refresh value changes. A dialog is
     * shown only while a removal is pending.
     */
    public static final void ContinueWatchingScreen(jQ onPick, nQ onDevamEt, iQ onBack, iu composer, int changed) {
        vZ.o(onPick, "onPick");
        vZ.o(onDevamEt, "onDevamEt");
        vZ.o(onBack, "onBack");
        GQ comp = (GQ) composer;
        comp.c0(1598881045);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(onPick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.h(onDevamEt) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (comp.h(onBack) ? 256 : 128) : dirty;
        if (comp.S(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // 256 is the changed value of the onBack field in this three-parameter layout. The
            // handler is rebuilt only then.
            boolean backChanged = (dirtyAll & 0x380) == 256;
            Object backHandler = comp.P();
            rj1 empty = hu.a;
            if (backChanged || backHandler == empty) {
                backHandler = new Td(onBack, 11);
                comp.l0(backHandler);
            }
            uz.a(0, 1, comp, (iQ) backHandler, false);
            Context context = (Context) comp.j(AndroidCompositionLocals_androidKt.b);
            Mz0 profiles = Mz0.a;
            gR0 profileState = yp0.i(Mz0.c(context), 1, null, comp, 48, 2);
            gR0 refreshState = yp0.j(cC.h, comp);
            Object scopeSlot = comp.P();
            if (scopeSlot == empty) {
                scopeSlot = Pd0.t(comp);
                comp.l0(scopeSlot);
            }
            Kw scope = (Kw) scopeSlot;
            Object continueSlot = comp.P();
            fI emptyList = fI.a;
            if (continueSlot == empty) {
                continueSlot = yp0.u(emptyList);
                comp.l0(continueSlot);
            }
            Nj0 continueState = (Nj0) continueSlot;
            Object historySlot = comp.P();
            if (historySlot == empty) {
                historySlot = yp0.u(emptyList);
                comp.l0(historySlot);
            }
            Nj0 historyState = (Nj0) historySlot;
            Object editingSlot = comp.P();
            if (editingSlot == empty) {
                editingSlot = yp0.u(Boolean.FALSE);
                comp.l0(editingSlot);
            }
            Nj0 editingState = (Nj0) editingSlot;
            Object pendingSlot = comp.P();
            if (pendingSlot == empty) {
                pendingSlot = yp0.u(null);
                comp.l0(pendingSlot);
            }
            Nj0 pendingRemovalState = (Nj0) pendingSlot;
            Integer profile = ((Number) profileState.getValue()).intValue();
            Long refreshStamp = ((Number) refreshState.getValue()).longValue();
            boolean contextChanged = comp.h(context);
            Object loadEffect = comp.P();
            if (contextChanged || loadEffect == empty) {
                loadEffect = new i30(null, continueState, historyState, context);
                comp.l0(loadEffect);
            }
            Pd0.j(profile, refreshStamp, (nQ) loadEffect, comp);
            SK fillMax = xO0.c;
            xq0 contentPadding = J2.h(0.0F, 0.0F, 0.0F, 24, 7);
            // The Wo list content is rebuilt when the scope or context changes, or when the onPick
            // field reads 4 or the onDevamEt field reads 32. A change in onBack alone leaves it as
            // it is.
            boolean listChanged = comp.h(scope) | comp.h(context) | (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32;
            Object listContent = comp.P();
            if (listChanged || listContent == empty) {
                Wo content = new Wo(scope, context, historyState, continueState, onPick, onDevamEt, editingState, pendingRemovalState, 1);
                comp.l0(content);
                listContent = content;
            }
            ty.a(fillMax, null, contentPadding, false, null, null, null, false, null, (jQ) listContent, comp, 390, 506);
            LD pending = (LD) pendingRemovalState.getValue();
            // The two branches open groups whose keys differ by one, and both are closed by the
            // shared p(false). The dialog gets the pending item, a GU action built around the
            // scope, context and both list states, and an N20 built around the pending state.
            if (pending == null) {
                comp.a0(1083263723);
            } else {
                comp.a0(1083263724);
                Object dismiss = comp.P();
                if (dismiss == empty) {
                    dismiss = new N20(1, pendingRemovalState);
                    comp.l0(dismiss);
                }
                ho.a((iQ) dismiss, uz.U(-171309759, new GU(pending, scope, context, pendingRemovalState, historyState), comp), null,
                        uz.U(-2094560189, new T6(2, pendingRemovalState), comp), null, gf1.o, uz.U(-684468538, new tU(pending, 1), comp),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, comp, 1772598, 0, 16276);
            }
            comp.p(false);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new E1(onPick, onDevamEt, onBack, changed);
        }
    }

    /**
     * Bit 4 of mask resets config to 0 before use. Below API 26 the bitmap comes from
     * Bitmap.createBitmap with null DisplayMetrics and is marked as having alpha. On 26 and above,
     * the color space from Kr.e is mapped to a platform ColorSpace, which goes to r1.d with the
     * size, the config and true. The result is always wrapped in an I6.
     */
    public static I6 createImageBitmap(int width, int height, int config, int mask) {
        if ((mask & 4) != 0) {
            config = 0;
        }
        FF0 colorSpace = Kr.e;
        Bitmap.Config bitmapConfig = Pd0.Q(config);
        int sdk = Build.VERSION.SDK_INT;
        ColorSpace.Rgb.TransferParameters parameters = null;
        Bitmap bitmap;
        if (sdk >= 26) {
            Bitmap.Config configuredBitmap = Pd0.Q(config);
            ColorSpace space;
            resolve: {
                if (vZ.j(colorSpace, colorSpace)) {
                    space = ColorSpace.get(ColorSpace.Named.SRGB);
                } else if (vZ.j(colorSpace, Kr.q)) {
                    space = ColorSpace.get(ColorSpace.Named.ACES);
                } else if (vZ.j(colorSpace, Kr.r)) {
                    space = ColorSpace.get(ColorSpace.Named.ACESCG);
                } else if (vZ.j(colorSpace, Kr.o)) {
                    space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
                } else if (vZ.j(colorSpace, Kr.j)) {
                    space = ColorSpace.get(ColorSpace.Named.BT2020);
                } else if (vZ.j(colorSpace, Kr.i)) {
                    space = ColorSpace.get(ColorSpace.Named.BT709);
                } else if (vZ.j(colorSpace, Kr.t)) {
                    space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
                } else if (vZ.j(colorSpace, Kr.s)) {
                    space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
                } else if (vZ.j(colorSpace, Kr.k)) {
                    space = ColorSpace.get(ColorSpace.Named.DCI_P3);
                } else if (vZ.j(colorSpace, Kr.l)) {
                    space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
                } else if (vZ.j(colorSpace, Kr.g)) {
                    space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
                } else if (vZ.j(colorSpace, Kr.h)) {
                    space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
                } else if (vZ.j(colorSpace, Kr.f)) {
                    space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
                } else if (vZ.j(colorSpace, Kr.m)) {
                    space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
                } else if (vZ.j(colorSpace, Kr.p)) {
                    space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
                } else if (vZ.j(colorSpace, Kr.n)) {
                    space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
                } else {
                    // The two extra named spaces exist only from API 34, so they are tested only
                    // there. On older versions, or when neither matches, the code goes on to
                    // building a space by hand.
                    if (sdk >= 34) {
                        if (vZ.j(colorSpace, Kr.v)) {
                            space = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                        } else if (vZ.j(colorSpace, Kr.w)) {
                            space = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                        } else {
                            space = null;
                        }
                        if (space != null) {
                            break resolve;
                        }
                    }
                    // An FF0 with transfer parameters becomes a ColorSpace.Rgb from its name,
                    // whitepoint field h, primaries and parameters. It is rebuilt from its
                    // transform when that transform is not NaN and differs from the one produced.
                    // Without parameters, it is built from its two Jr functions and the range
                    // values e and f. Anything that is not an FF0 becomes sRGB.
                    if (colorSpace instanceof FF0) {
                        float[] primaries = colorSpace.d.a();
                        VY0 transfer = colorSpace.g;
                        if (transfer != null) {
                            Ir.l();
                            double transferE = transfer.e;
                            double transferF = transfer.f;
                            parameters = pi.c(transfer.b, transfer.c, transfer.d, transferE, transferF, transfer.g, transfer.a);
                        }
                        ColorSpace.Rgb rgb;
                        if (parameters != null) {
                            Ir.w();
                            rgb = Ir.h(colorSpace.a, colorSpace.h, primaries, parameters);
                            float[] transform = colorSpace.i;
                            if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
                                Ir.w();
                                rgb = Ir.f(colorSpace.a, transform, parameters);
                            }
                        } else {
                            Ir.w();
                            String name = colorSpace.a;
                            Jr toLinear = new Jr(colorSpace.l, 0);
                            Jr fromLinear = new Jr(colorSpace.o, 1);
                            rgb = Ir.g(name, colorSpace.h, primaries, toLinear, fromLinear, colorSpace.e, colorSpace.f);
                        }
                        space = (ColorSpace) rgb;
                    } else {
                        space = ColorSpace.get(ColorSpace.Named.SRGB);
                    }
                }
            }
            bitmap = r1.d(width, height, configuredBitmap, true, space);
        } else {
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig);
            bitmap.setHasAlpha(true);
        }
        return new I6(bitmap);
    }

    /**
     * Eight dirty fields, three bits each, in parameter order from 0x6 up to 0xc00000, checked
     * against 4793490 = 0x492492. The grid starts at the saved position when one exists, otherwise
     * at initialIndex. Load-more logic exists only when onLoadMore is non-null. Items are
     * deduplicated before display, and each cell's focus object comes from the shared slot map.
     */
    public static final void SectionList(List items, jQ onPick, iQ onLoadMore, int initialIndex, jQ onFocus, Eq0 savedPosition, nQ onScroll, int totalCount, iu composer, int changed) {
        GQ comp = (GQ) composer;
        comp.c0(1650927320);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.h(onPick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.h(onLoadMore) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.d(initialIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.h(onFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.f(savedPosition) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= comp.h(onScroll) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= comp.d(totalCount) ? 8388608 : 4194304;
        }
        if (comp.S(dirty & 1, (dirty & 0x492493) != 4793490)) {
            rj1 empty = hu.a;
            // A saved index of 0 or more wins; otherwise initialIndex is used, clamped to 0. The
            // saved offset is used only with a saved index. For example, (-1, 0) with initialIndex
            // 7 starts at 7 with offset 0; (3, 120) starts at 3 with offset 120; -1 with no saved
            // index starts at 0.
            Object savedIndex = savedPosition.a;
            Integer validIndex = (Integer) (((Number) savedIndex).intValue() < 0 ? null : savedIndex);
            int startIndex;
            if (validIndex != null) {
                startIndex = validIndex;
            } else {
                startIndex = initialIndex;
            }
            G70 gridState = J70.a(startIndex < 0 ? 0 : startIndex, ((Number) savedPosition.a).intValue() >= 0 ? ((Number) savedPosition.b).intValue() : 0,
                    comp, 0);
            // 1048576 is the changed value of the onScroll field. q30 is rebuilt when onScroll,
            // the grid state or the items change, and is keyed on the grid state.
            boolean scrollChanged = (dirty & 0x380000) == 1048576 | (comp.f(gridState) | comp.h(items));
            Object scrollEffect = comp.P();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new q30(gridState, items, onScroll, null);
                comp.l0(scrollEffect);
            }
            Pd0.h(comp, (nQ) scrollEffect, gridState);
            // Both branches open a group with its own key and share the p(false) below. Without
            // onLoadMore, no near-end state or loader slots are created.
            if (onLoadMore != null) {
                comp.a0(1106363697);
                boolean gridChanged = comp.f(gridState);
                Object nearEndSlot = comp.P();
                if (gridChanged || nearEndSlot == empty) {
                    nearEndSlot = yp0.l(new M20(gridState, 1));
                    comp.l0(nearEndSlot);
                }
                gR0 nearEndState = (gR0) nearEndSlot;
                Boolean nearEnd = (Boolean) nearEndState.getValue();
                nearEnd.getClass();
                Integer itemCount = items.size();
                Integer total = totalCount;
                // 256 is the changed value of the onLoadMore field and 8388608 that of totalCount.
                // The r30 loader is keyed on the near-end value, the item count and the total, so
                // reaching the end or receiving a page runs it again.
                boolean loadChanged = (dirty & 0x380) == 256 | (comp.f(nearEndState) | comp.h(items) | (dirty & 0x1c00000) == 8388608);
                Object loadEffect = comp.P();
                if (loadChanged || loadEffect == empty) {
                    r30 loader = new r30(items, totalCount, onLoadMore, nearEndState, null);
                    comp.l0(loader);
                    loadEffect = loader;
                }
                Pd0.i(nearEnd, itemCount, total, (nQ) loadEffect, comp);
            } else {
                comp.a0(1103464298);
            }
            comp.p(false);
            boolean itemsChanged = comp.f(items);
            Object distinctSlot = comp.P();
            // Recomputed only when the items list changes. Duplicates keyed by item.b, ":" and
            // item.a keep their first position, just as on the favorites screen.
            if (itemsChanged || distinctSlot == empty) {
                HashSet seenKeys = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                distinctSlot = distinct;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Mn item = (Mn) next;
                    if (seenKeys.add(Sd0.w(item.b, ":").append(item.a).toString())) {
                        distinct.add(next);
                    }
                }
                comp.l0(distinctSlot);
            }
            List distinctItems = (List) distinctSlot;
            Object slotMapSlot = comp.P();
            if (slotMapSlot == empty) {
                slotMapSlot = new HashMap<>();
                comp.l0(slotMapSlot);
            }
            HashMap slotMap = (HashMap) slotMapSlot;
            Object focusedSlot = comp.P();
            if (focusedSlot == empty) {
                focusedSlot = yp0.u(-1);
                comp.l0(focusedSlot);
            }
            Nj0 focusedIndexState = (Nj0) focusedSlot;
            K21 unit = K21.a;
            // 2048 is the changed value of the initialIndex field. s30 runs keyed on K21.a and is
            // rebuilt when the index, distinct items, grid state or slot map change.
            boolean focusChanged = (dirty & 0x1c00) == 2048 | comp.h(distinctItems) | comp.f(gridState) | comp.h(slotMap);
            Object focusEffect = comp.P();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new s30(initialIndex, distinctItems, gridState, slotMap, focusedIndexState, null);
                comp.l0(focusEffect);
            }
            Pd0.h(comp, (nQ) focusEffect, unit);
            aS cells = new aS(120);
            float gridPadding = 12;
            xq0 contentPadding = new xq0(gridPadding, gridPadding, gridPadding, gridPadding);
            pe verticalSpacing = re.g(gridPadding);
            pe horizontalSpacing = re.g(4);
            SK fillMax = xO0.c;
            // 16384 is the changed value of the onFocus field and 32 that of onPick. A change in
            // onScroll or onLoadMore does not rebuild the M6 grid content.
            boolean gridContentChanged = comp.h(distinctItems) | (dirty & 0xe000) == 16384 | (dirty & 0x70) == 32 | comp.h(slotMap);
            Object gridContent = comp.P();
            if (gridContentChanged || gridContent == empty) {
                gridContent = new M6(distinctItems, onFocus, onPick, slotMap, focusedIndexState, 2);
                comp.l0(gridContent);
            }
            uz.e(cells, fillMax, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, (jQ) gridContent, comp, 1772592, 0, 912);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new tN(items, onPick, onLoadMore, initialIndex, onFocus, savedPosition, onScroll, totalCount, changed);
        }
    }

    /**
     * Dirty fields: platform 0x6, modifier 0x30, onClick 0x180, checked against 146. A focus flag
     * kept in a slot picks the container color zE0.t or zE0.s and adds a border only while set. T1
     * writes that flag through G71.I, and the Td click action wraps onClick.
     */
    public static final void PlatformChip(TR0 platform, hi0 modifier, iQ onClick, iu composer, int changed) {
        GQ comp = (GQ) composer;
        comp.c0(-1832311954);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.f(platform) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.h(onClick) ? 256 : 128;
        }
        if (comp.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object focusedSlot = comp.P();
            rj1 empty = hu.a;
            if (focusedSlot == empty) {
                focusedSlot = yp0.u(Boolean.FALSE);
                comp.l0(focusedSlot);
            }
            Nj0 focusedState = (Nj0) focusedSlot;
            long containerColor = ((Boolean) focusedState.getValue()).booleanValue() ? zE0.t : zE0.s;
            sl border = ((Boolean) focusedState.getValue()).booleanValue() ? ho.b(vr.c, 3) : null;
            eG0 shape = ((mN0) comp.j(nN0.a)).c;
            hi0 fillWidth = xO0.f(modifier, 1.0F);
            Object focusSetter = comp.P();
            if (focusSetter == empty) {
                focusSetter = new T1(23, focusedState);
                comp.l0(focusSetter);
            }
            hi0 focusModifier = G71.I(fillWidth, (jQ) focusSetter);
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickAction = comp.P();
            if (clickChanged || clickAction == empty) {
                clickAction = new Td(onClick, 12);
                comp.l0(clickAction);
            }
            VS0.a(ty.m(focusModifier, null, null, false, null, (iQ) clickAction, 28), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    uz.U(984251827, new S20(0, platform, focusedState), comp), comp, 12582912, 56);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new E1(changed, 14, platform, modifier, onClick);
        }
    }

    /**
     * Dirty fields: onPick 0x6 and onBack 0x30, checked against 18. On first composition it may
     * take a one-shot snapshot from the UR0 statics, which seeds the selected platform, media
     * type, sort, items, page and exhausted flag. With no platform selected it shows a grid of
     * platforms. With one selected it shows genre chips and a SectionList of that platform's
     * items.
     */
    public static final void PlatformsScreen(jQ onPick, iQ onBack, iu composer, int changed) {
        vZ.o(onPick, "onPick");
        vZ.o(onBack, "onBack");
        GQ comp = (GQ) composer;
        comp.c0(-1765045232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(onPick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (comp.h(onBack) ? 32 : 16) : dirty;
        if (comp.S(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            Object restoreSlot = comp.P();
            rj1 empty = hu.a;
            // Runs only on first composition. The snapshot is taken when UR0.b is set and UR0.c is
            // non-null, and UR0.b is then cleared, so a second screen instance or a later first
            // composition does not restore it again.
            if (restoreSlot == empty) {
                restoreSlot = UR0.a;
                if (!UR0.b || UR0.c == null) {
                    restoreSlot = null;
                }
                if (restoreSlot != null) {
                    UR0.b = false;
                } else {
                    restoreSlot = null;
                }
                comp.l0(restoreSlot);
            }
            UR0 restored = (UR0) restoreSlot;
            Object platformsSlot = comp.P();
            List emptyList = fI.a;
            if (platformsSlot == empty) {
                platformsSlot = yp0.u(emptyList);
                comp.l0(platformsSlot);
            }
            Nj0 platformsState = (Nj0) platformsSlot;
            Object selectedSlot = comp.P();
            if (selectedSlot == empty) {
                selectedSlot = yp0.u(restored != null ? UR0.c : null);
                comp.l0(selectedSlot);
            }
            Nj0 selectedPlatformState = (Nj0) selectedSlot;
            boolean backChanged = (dirtyAll & 0x70) == 32;
            Object backHandler = comp.P();
            if (backChanged || backHandler == empty) {
                backHandler = new O20(onBack, selectedPlatformState, 0);
                comp.l0(backHandler);
            }
            uz.a(0, 1, comp, (iQ) backHandler, false);
            Object mediaTypeSlot = comp.P();
            if (mediaTypeSlot == empty) {
                // Without a snapshot the defaults are "movie", "populer", an empty list, page 1
                // and not exhausted.
                mediaTypeSlot = yp0.u(restored != null ? UR0.d : "movie");
                comp.l0(mediaTypeSlot);
            }
            Nj0 mediaTypeState = (Nj0) mediaTypeSlot;
            Object sortSlot = comp.P();
            if (sortSlot == empty) {
                sortSlot = yp0.u(restored != null ? UR0.e : "populer");
                comp.l0(sortSlot);
            }
            Nj0 sortState = (Nj0) sortSlot;
            Object requestIdSlot = comp.P();
            if (requestIdSlot == empty) {
                requestIdSlot = yp0.u(0);
                comp.l0(requestIdSlot);
            }
            Nj0 requestIdState = (Nj0) requestIdSlot;
            Object itemsSlot = comp.P();
            if (itemsSlot == empty) {
                itemsSlot = yp0.u(restored != null ? UR0.f : emptyList);
                comp.l0(itemsSlot);
            }
            Nj0 itemsState = (Nj0) itemsSlot;
            Object loadingSlot = comp.P();
            if (loadingSlot == empty) {
                loadingSlot = yp0.u(Boolean.FALSE);
                comp.l0(loadingSlot);
            }
            Nj0 loadingState = (Nj0) loadingSlot;
            Object restoredFlagSlot = comp.P();
            if (restoredFlagSlot == empty) {
                restoredFlagSlot = yp0.u(restored != null);
                comp.l0(restoredFlagSlot);
            }
            Nj0 restoredState = (Nj0) restoredFlagSlot;
            Object pageSlot = comp.P();
            if (pageSlot == empty) {
                pageSlot = yp0.u(restored != null ? UR0.g : 1);
                comp.l0(pageSlot);
            }
            Nj0 pageState = (Nj0) pageSlot;
            Object exhaustedSlot = comp.P();
            if (exhaustedSlot == empty) {
                exhaustedSlot = yp0.u(restored != null ? UR0.h : false);
                comp.l0(exhaustedSlot);
            }
            Nj0 exhaustedState = (Nj0) exhaustedSlot;
            Object scopeSlot = comp.P();
            if (scopeSlot == empty) {
                scopeSlot = Pd0.t(comp);
                comp.l0(scopeSlot);
            }
            Kw scope = (Kw) scopeSlot;
            Object focusSlot = comp.P();
            bO focusRequester = (bO) (focusSlot == empty ? bu.K(comp) : focusSlot);
            Object pendingFocusSlot = comp.P();
            if (pendingFocusSlot == empty) {
                pendingFocusSlot = yp0.u(null);
                comp.l0(pendingFocusSlot);
            }
            Nj0 pendingFocusState = (Nj0) pendingFocusSlot;
            Object saveOnDispose = comp.P();
            if (saveOnDispose == empty) {
                // Built once and handed to Pd0.l with the selection, items, media type, sort, page
                // and exhausted states.
                saveOnDispose = new c00(selectedPlatformState, itemsState, mediaTypeState, sortState, pageState, exhaustedState);
                comp.l0(saveOnDispose);
            }
            Pd0.l((iQ) saveOnDispose, comp);
            K21 unit = K21.a;
            Object platformsEffect = comp.P();
            if (platformsEffect == empty) {
                platformsEffect = new t30(platformsState, null);
                comp.l0(platformsEffect);
            }
            Pd0.h(comp, (nQ) platformsEffect, unit);
            TR0 selected = (TR0) selectedPlatformState.getValue();
            String mediaType = (String) mediaTypeState.getValue();
            String sort = (String) sortState.getValue();
            boolean scopeChanged = comp.h(scope);
            Object loadEffect = comp.P();
            if (scopeChanged || loadEffect == empty) {
                loadEffect = new v30(scope, selectedPlatformState, restoredState, mediaTypeState, itemsState, requestIdState, loadingState, pageState, exhaustedState, sortState, null);
                comp.l0(loadEffect);
            }
            // The v30 loader is keyed on the selected platform, media type and sort, so changing
            // any of them reloads. It is rebuilt only when the scope changes.
            Pd0.i(selected, mediaType, sort, (nQ) loadEffect, comp);
            ei0 base = ei0.a;
            SK fillMax = xO0.c;
            Qr columnPolicy = Or.a(re.c, kr.v, comp, 0);
            long keyHash = comp.T;
            int columnKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = comp.l();
            hi0 materialized = rememberSizeModifierScoped(comp, fillMax);
            Yt.j.getClass();
            wu nodeFactory = Xt.b;
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            up0.q(comp, Xt.f, columnPolicy);
            up0.q(comp, Xt.e, localMap);
            Integer key = columnKey;
            up0.q(comp, Xt.g, key);
            up0.p(comp, Xt.h);
            up0.q(comp, Xt.d, materialized);
            TR0 current = (TR0) selectedPlatformState.getValue();
            // The title shows the selected platform's b field, or "Platformlar" when nothing is
            // selected, and it is clickable only while a selection exists. Its click action is the
            // N20 built around the selection state.
            String title = current != null ? current.b : "Platformlar";
            cX0 titleStyle = ((u21) comp.j(w21.a)).f;
            UO fontWeight = UO.f;
            float padding = 16;
            float bottomGap = 4;
            hi0 titleModifier = J2.G(base, padding, padding, padding, bottomGap);
            boolean hasSelection = (TR0) selectedPlatformState.getValue() != null;
            Object clearSelection = comp.P();
            if (clearSelection == empty) {
                clearSelection = new N20(2, selectedPlatformState);
                comp.l0(clearSelection);
            }
            hi0 clickableTitle = ty.n(titleModifier, hasSelection, null, (iQ) clearSelection, 14);
            KW0.b(title, clickableTitle, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, comp, 1572864, 0, 131004);
            TR0 platform = (TR0) selectedPlatformState.getValue();
            if (platform == null) {
                comp.a0(-943004790);
                Integer platformCount = ((List) platformsState.getValue()).size();
                Object focusEffect = comp.P();
                if (focusEffect == empty) {
                    focusEffect = new w30(platformsState, focusRequester, null);
                    comp.l0(focusEffect);
                }
                Pd0.h(comp, (nQ) focusEffect, platformCount);
                if (((List) platformsState.getValue()).isEmpty()) {
                    comp.a0(1493610482);
                    EmptyState(comp, 0);
                    comp.p(false);
                } else {
                    comp.a0(-942282428);
                    // Cells get the argument 200 when ty.Y reports wide, 104 otherwise. The Gl
                    // grid content is built once, since it only reads and writes state holders.
                    aS cells = ty.Y((Context) comp.j(AndroidCompositionLocals_androidKt.b)) ? new aS(200) : new aS(104);
                    xq0 contentPadding = new xq0(padding, padding, padding, padding);
                    float spacing = 12;
                    pe verticalSpacing = re.g(spacing);
                    pe horizontalSpacing = re.g(spacing);
                    Object gridContent = comp.P();
                    if (gridContent == empty) {
                        gridContent = new Gl(platformsState, focusRequester, pendingFocusState, sortState, selectedPlatformState, mediaTypeState, 1);
                        comp.l0(gridContent);
                    }
                    uz.e(cells, fillMax, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, (jQ) gridContent, comp, 1772592, 6, 916);
                    comp.p(false);
                }
                comp.p(false);
            } else {
                comp.a0(-941048504);
                int contentVersion = Ao0.d(comp);
                Object chipScopeSlot = comp.P();
                if (chipScopeSlot == empty) {
                    chipScopeSlot = Pd0.t(comp);
                    comp.l0(chipScopeSlot);
                }
                Kw chipScope = (Kw) chipScopeSlot;
                Context context = (Context) comp.j(AndroidCompositionLocals_androidKt.b);
                boolean wide = ty.Y(context);
                String selectedType = (String) mediaTypeState.getValue();
                // The genre filter slot is re-created at 0 whenever the platform's a field or the
                // media type changes, so a filter never carries over to another platform or type.
                boolean filterReset = comp.f(platform.a) | comp.f(selectedType);
                Object genreSlot = comp.P();
                if (filterReset || genreSlot == empty) {
                    genreSlot = yp0.u(0);
                    comp.l0(genreSlot);
                }
                gR0 genreFilterState = (Nj0) genreSlot;
                boolean itemsChanged = comp.f((List) itemsState.getValue());
                Object genreOptionsSlot = comp.P();
                // Collects every genre id of the loaded items, counts them with C71.A, and keeps
                // ids that occur at least twice and are keys of RB0.a. These are then sorted with
                // u00(7). For example, items with genres [1, 2], [1] and [3] count 1 twice and the
                // others once, so only 1 can survive.
                if (itemsChanged || genreOptionsSlot == empty) {
                    Iterable loadedItems = (List) itemsState.getValue();
                    ArrayList genreIds = new ArrayList<>();
                    for (Mn item : (Iterable<Mn>) loadedItems) {
                        tr.l0(genreIds, item.g);
                    }
                    Map genreCounts = C71.A(new y30(0, genreIds));
                    LinkedHashMap frequentGenres = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) genreCounts.entrySet()) {
                        int genreId = ((Number) entry.getKey()).intValue();
                        if (((Number) entry.getValue()).intValue() >= 2 && ((Map) RB0.a).containsKey(genreId)) {
                            frequentGenres.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterable sortedGenres = or.K0((Iterable) frequentGenres.entrySet(), new u00(7));
                    ArrayList genreOptions = new ArrayList<>(pr.j0(sortedGenres, 10));
                    genreOptionsSlot = genreOptions;
                    for (Map.Entry entry : (Iterable<Map.Entry>) sortedGenres) {
                        genreOptions.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
                    }
                    comp.l0(genreOptionsSlot);
                }
                List genreOptions = (List) genreOptionsSlot;
                float horizontal = wide ? 24 : 12;
                xq0 chipPadding = new xq0(horizontal, bottomGap, horizontal, bottomGap);
                pe chipSpacing = re.g(8);
                boolean chipsChanged = comp.h(context) | comp.h(chipScope) | comp.f(genreFilterState) | comp.f(platform) | comp.h(genreOptions);
                Object chipRow = comp.P();
                if (chipsChanged || chipRow == empty) {
                    chipRow = new Wo(context, chipScope, focusRequester, sortState, genreOptions, genreFilterState, mediaTypeState, platform, 2);
                    comp.l0(chipRow);
                }
                ty.b(null, null, chipPadding, false, chipSpacing, null, null, false, null, (jQ) chipRow, comp, 24576, 491);
                List currentItems = (List) itemsState.getValue();
                BL0 filterSettings = BL0.a;
                String regionKey = BL0.b();
                int genreFilter = ((Number) genreFilterState.getValue()).intValue();
                boolean visibleChanged = comp.f(currentItems) | comp.f(regionKey) | comp.d(contentVersion) | comp.d(genreFilter);
                Object visibleSlot = comp.P();
                // Filtered by Ao0.D first, then by genre when the filter is not 0; a filter of 0
                // keeps everything. Recomputed when the items, the BL0.b() value, the Ao0.d
                // counter or the filter changes.
                if (visibleChanged || visibleSlot == empty) {
                    Iterable visible = Ao0.D("Platform", (List) itemsState.getValue());
                    if (((Number) genreFilterState.getValue()).intValue() == 0) {
                        visibleSlot = visible;
                    } else {
                        ArrayList filtered = new ArrayList<>();
                        visibleSlot = filtered;
                        for (Object element : visible) {
                            if (((Mn) element).g.contains(((Number) genreFilterState.getValue()).intValue())) {
                                filtered.add(element);
                            }
                        }
                    }
                    comp.l0(visibleSlot);
                }
                List visibleItems = (List) visibleSlot;
                Dq0.a(comp, xO0.h(base, 6));
                if (!(1.0F > 0.0)) {
                    QX.a("invalid weight; must be greater than zero");
                }
                // The result box takes weight 1, filling what is left of the column under the
                // chips.
                a70 weighted = new a70(sn0.g(1.0F, Float.MAX_VALUE), true);
                Yd0 boxPolicy = El.d(kr.d, false);
                long boxKeyHash = comp.T;
                int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                Xr0 boxLocalMap = comp.l();
                hi0 boxMaterialized = rememberSizeModifierScoped(comp, weighted);
                Yt.j.getClass();
                wu boxFactory = Xt.b;
                comp.e0();
                if (comp.S) {
                    comp.k(boxFactory);
                } else {
                    comp.o0();
                }
                up0.q(comp, Xt.f, boxPolicy);
                up0.q(comp, Xt.e, boxLocalMap);
                Integer boxKeyValue = boxKey;
                up0.q(comp, Xt.g, boxKeyValue);
                up0.p(comp, Xt.h);
                up0.q(comp, Xt.d, boxMaterialized);
                // A spinner appears only while loading with nothing loaded yet. A finished empty
                // load shows the fixed message, and any items go to SectionList.
                if ((Boolean) loadingState.getValue() && ((List) itemsState.getValue()).isEmpty()) {
                    comp.a0(-1992924100);
                    EmptyState(comp, 0);
                    comp.p(false);
                } else if (((List) itemsState.getValue()).isEmpty()) {
                    comp.a0(-1992922348);
                    EmptyMessage("Burada hen\u00fcz i\u00e7erik yok.", comp, 6);
                    comp.p(false);
                } else {
                    comp.a0(-1650943599);
                    int itemCount = ((List) itemsState.getValue()).size();
                    // Snapshot positions are used only when one was restored: initial index UR0.i
                    // and saved index and offset UR0.j and UR0.k. Otherwise they are -1, -1 and 0,
                    // so the list starts at the top.
                    int initialIndex = restored != null ? UR0.i : -1;
                    Integer savedIndex = restored != null ? UR0.j : -1;
                    Integer savedOffset = restored != null ? UR0.k : 0;
                    Eq0 savedPosition = new Eq0(savedIndex, savedOffset);
                    boolean pickChanged = (dirtyAll & 0xe) == 4;
                    Object pickAction = comp.P();
                    if (pickChanged || pickAction == empty) {
                        pickAction = new BG(3, onPick);
                        comp.l0(pickAction);
                    }
                    jQ onItemPick = (jQ) pickAction;
                    boolean loadMoreChanged = comp.f(platform) | comp.h(scope);
                    Object loadMoreAction = comp.P();
                    if (loadMoreChanged || loadMoreAction == empty) {
                        // The xT action receives every state a page load touches, and is rebuilt
                        // when the platform or scope changes.
                        loadMoreAction = new xT(platform, scope, loadingState, exhaustedState, mediaTypeState, requestIdState, pageState, sortState, itemsState);
                        comp.l0(loadMoreAction);
                    }
                    iQ onLoadMore = (iQ) loadMoreAction;
                    Object focusAction = comp.P();
                    if (focusAction == empty) {
                        focusAction = new aF(24);
                        comp.l0(focusAction);
                    }
                    jQ onFocus = (jQ) focusAction;
                    Object scrollAction = comp.P();
                    if (scrollAction == empty) {
                        scrollAction = new xt(19);
                        comp.l0(scrollAction);
                    }
                    // 1597440 is 0x186000, which fills the onFocus (0x6000) and onScroll
                    // (0x180000) fields. SectionList then skips its own checks for those two, and
                    // since 0x6000 & 0xe000 is not 16384, onFocus never counts as changed there.
                    SectionList(visibleItems, onItemPick, onLoadMore, initialIndex, onFocus, savedPosition, (nQ) scrollAction, itemCount, comp, 1597440);
                    comp.p(false);
                }
                comp.p(true);
                comp.p(false);
            }
            comp.p(true);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new L20(onPick, onBack, changed, 3);
        }
    }

    /**
     * Same unboxing as getIntState: a null value throws NullPointerException and a non-number
     * throws ClassCastException.
     */
    public static final int readIntState(Nj0 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * large is the only dirty field, 0x6, tested with g. The dialog loads release information
     * through NU0, compares it with a stored version number, and shows one of two messages with
     * either an HU0 action or a JS action next to a close action built from MU0. Both the back
     * handler and the close action wrap the hosting Activity, which is null when the context is
     * not an Activity.
     */
    public static final void UpdateDialog(boolean large, iu composer, int changed) {
        GQ comp = (GQ) composer;
        comp.c0(-342154886);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.g(large) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (comp.S(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) comp.j(AndroidCompositionLocals_androidKt.b);
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Object releaseSlot = comp.P();
            rj1 empty = hu.a;
            if (releaseSlot == empty) {
                releaseSlot = yp0.u(null);
                comp.l0(releaseSlot);
            }
            Nj0 releaseState = (Nj0) releaseSlot;
            K21 unit = K21.a;
            boolean contextChanged = comp.h(context);
            Object releaseEffect = comp.P();
            if (contextChanged || releaseEffect == empty) {
                releaseEffect = new NU0(context, releaseState, null);
                comp.l0(releaseEffect);
            }
            Pd0.h(comp, (nQ) releaseEffect, unit);
            // Filled once. IS.l(context) is called, and the slot then holds the constant 67 as the
            // installed version for every later run.
            Object versionSlot = comp.P();
            if (versionSlot == empty) {
                IS versionInfo = IS.a;
                IS.l(context);
                versionSlot = 67;
                comp.l0(versionSlot);
            }
            int installedVersion = ((Number) versionSlot).intValue();
            tS release = (tS) releaseState.getValue();
            boolean updateAvailable;
            // True only when release info exists and its a field is at least the stored version.
            // For example, 70 or 67 gives true, 60 gives false, and no release gives false.
            if (release != null && release.a >= installedVersion) {
                updateAvailable = true;
            } else {
                updateAvailable = false;
            }
            Object focusSlot = comp.P();
            bO focusRequester = (bO) (focusSlot == empty ? bu.K(comp) : focusSlot);
            boolean activityChanged = comp.h(activity);
            Object backHandler = comp.P();
            if (activityChanged || backHandler == empty) {
                backHandler = new MU0(activity, 0);
                comp.l0(backHandler);
            }
            uz.a(0, 1, comp, (iQ) backHandler, false);
            ei0 base = ei0.a;
            hi0 background = ho.m(xO0.c, ((Er) comp.j(Gr.a)).n, vZ.j);
            Yd0 boxPolicy = El.d(kr.n, false);
            long keyHash = comp.T;
            int boxKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = comp.l();
            hi0 materialized = rememberSizeModifierScoped(comp, background);
            Yt.j.getClass();
            wu nodeFactory = Xt.b;
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            q8 setMeasurePolicy = Xt.f;
            up0.q(comp, setMeasurePolicy, boxPolicy);
            q8 setLocalMap = Xt.e;
            up0.q(comp, setLocalMap, localMap);
            Integer key = boxKey;
            q8 setCompositeKey = Xt.g;
            up0.q(comp, setCompositeKey, key);
            C2 initKey = Xt.h;
            up0.p(comp, initKey);
            q8 setModifier = Xt.d;
            up0.q(comp, setModifier, materialized);
            // The column gets 640 as its width argument when large, 420 otherwise, and 24 padding.
            hi0 columnModifier = J2.D(xO0.r(base, 0.0F, large ? 640 : 420, 1), 24);
            Qr columnPolicy = Or.a(re.c, kr.v, comp, 0);
            long columnKeyHash = comp.T;
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            Xr0 columnLocalMap = comp.l();
            hi0 columnMaterialized = rememberSizeModifierScoped(comp, columnModifier);
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            up0.q(comp, setMeasurePolicy, columnPolicy);
            up0.q(comp, setLocalMap, columnLocalMap);
            bu.S(columnKey, comp, setCompositeKey, comp, initKey);
            up0.q(comp, setModifier, columnMaterialized);
            uR0 typography = w21.a;
            KW0.b("Test s\u00fcr\u00fcm\u00fcn\u00fcn s\u00fcresi doldu", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((u21) comp.j(typography)).f, comp, 6, 0, 131070);
            float gap = 12;
            Dq0.a(comp, xO0.h(base, gap));
            String message = updateAvailable
                    ? "Te\u015fekk\u00fcrler! Kullanmaya devam etmek i\u00e7in resmi s\u00fcr\u00fcm\u00fc kur \u2014 ayarlar\u0131n ve listelerin korunur."
                    : "Te\u015fekk\u00fcrler! A\u00e7\u0131lan ekranda \"Kald\u0131r\"a bas\u0131p resmi s\u00fcr\u00fcm\u00fc uygulama.example adresinden kur.";
            KW0.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((u21) comp.j(typography)).k, comp,
                    0, 0, 131070);
            Dq0.a(comp, xO0.h(base, 20));
            lG0 rowPolicy = kG0.a(re.g(gap), kr.s, comp, 6);
            long rowKeyHash = comp.T;
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            Xr0 rowLocalMap = comp.l();
            hi0 rowMaterialized = rememberSizeModifierScoped(comp, base);
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            up0.q(comp, setMeasurePolicy, rowPolicy);
            up0.q(comp, setLocalMap, rowLocalMap);
            bu.S(rowKey, comp, setCompositeKey, comp, initKey);
            up0.q(comp, setModifier, rowMaterialized);
            // Both branches put focusRequester on their first button through ho.D, so the focus
            // effect at the end targets whichever one is shown.
            if (updateAvailable) {
                comp.a0(-228904770);
                boolean installChanged = comp.h(context);
                Object installAction = comp.P();
                if (installChanged || installAction == empty) {
                    installAction = new HU0(releaseState, context);
                    comp.l0(installAction);
                }
                uz.b((iQ) installAction, ho.D(base, focusRequester), false, null, null, null, null, null, null, bC0.c, comp, 805306368, 508);
                comp.p(false);
            } else {
                comp.a0(-228690591);
                boolean uninstallChanged = comp.h(context);
                Object uninstallAction = comp.P();
                if (uninstallChanged || uninstallAction == empty) {
                    uninstallAction = new JS(context, 8);
                    comp.l0(uninstallAction);
                }
                uz.b((iQ) uninstallAction, ho.D(base, focusRequester), false, null, null, null, null, null, null, bC0.d, comp, 805306368, 508);
                comp.p(false);
            }
            boolean closeChanged = comp.h(activity);
            Object closeAction = comp.P();
            if (closeChanged || closeAction == empty) {
                closeAction = new MU0(activity, 1);
                comp.l0(closeAction);
            }
            uz.i((iQ) closeAction, null, false, null, null, null, null, null, null, bC0.e, comp, 805306368, 510);
            // Closes the row, the column and the box in that order, matching how they were opened.
            comp.p(true);
            comp.p(true);
            comp.p(true);
            Boolean available = updateAvailable;
            Object focusEffect = comp.P();
            if (focusEffect == empty) {
                focusEffect = new OU0(focusRequester, null);
                comp.l0(focusEffect);
            }
            // Keyed on updateAvailable, so the OU0 focus request runs again when the release
            // result flips which button is shown.
            Pd0.h(comp, (nQ) focusEffect, available);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new Bd(large, changed, 12);
        }
    }

    public static final void AccountScreen(jQ onPick, iQ onBack, iu composer, int changed) {
        vZ.o(onPick, "onPick");
        vZ.o(onBack, "onBack");
        GQ comp = (GQ) composer;
        comp.c0(2007954518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(onPick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.h(onBack) ? 32 : 16;
        }
        // Dirty fields: onPick 0x6 and onBack 0x30, checked against 18.
        if (comp.S(dirty & 1, (dirty & 0x13) != 18)) {
            // On first composition only, jL.e("yil") runs and TRUE is stored in the slot, so later
            // runs skip the call.
            if (comp.P() == hu.a) {
                jL.e("yil");
                comp.l0(Boolean.TRUE);
            }
            // 0x7e keeps bits 1 through 6, both parameter fields, and drops bit 0. For example,
            // 0x13 becomes 0x12.
            SearchScreen(onPick, onBack, comp, dirty & 0x7e);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new L20(onPick, onBack, changed, 2);
        }
    }

    public static final void EmptyState(iu composer, int changed) {
        GQ comp = (GQ) composer;
        comp.c0(1315159483);
        // With no parameters, the caller's changed value alone decides, through bit 0 and whether
        // it is non-zero. The body is a full-size box aligned by kr.n holding FA0.a in the theme
        // color field a.
        if (comp.S(changed & 1, changed != 0)) {
            SK fillMax = xO0.c;
            Yd0 boxPolicy = El.d(kr.n, false);
            long keyHash = comp.T;
            int boxKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = comp.l();
            hi0 materialized = rememberSizeModifierScoped(comp, fillMax);
            Yt.j.getClass();
            wu nodeFactory = Xt.b;
            comp.e0();
            if (comp.S) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            up0.q(comp, Xt.f, boxPolicy);
            up0.q(comp, Xt.e, localMap);
            Integer key = boxKey;
            up0.q(comp, Xt.g, key);
            up0.p(comp, Xt.h);
            up0.q(comp, Xt.d, materialized);
            FA0.a(null, ((Er) comp.j(Gr.a)).a, 0.0F, 0L, 0, 0.0F, comp, 0, 61);
            comp.p(true);
        } else {
            comp.V();
        }
        CC0 recompose = comp.t();
        if (recompose != null) {
            recompose.d = new Cd(changed, 3);
        }
    }

    // Starts loading the next page unless a load is running or nothing more is available; reset forces it.
    public static final void maybeLoadNextPage(Kw scope, Nj0 loadingState, Nj0 hasMoreState, Nj0 requestIdState, String mediaType, Nj0 pageState, Nj0 itemsState,
            Nj0 loadingMoreState, G70 gridState, Nj0 pageCountState, boolean reset) {
        // Reads as reset || (not loading && hasMore), so reset starts a load even while one is
        // running or when no more is available.
        if (reset || !getBooleanState(loadingState) && (Boolean) hasMoreState.getValue()) {
            // The counter goes up by one before the new value is read and handed to h30, so each
            // load that starts carries a larger id than the previous one. For example, 3 becomes
            // 4.
            requestIdState.setValue(getIntState(requestIdState) + 1);
            int requestId = ((Number) requestIdState.getValue()).intValue();
            // Y5.I gets the scope, two nulls, an h30 holding reset, the media type, the new id and
            // the shared states, and the constant 3.
            Y5.I(scope, null, null, new h30(reset, mediaType, requestId, loadingState, pageState, requestIdState, itemsState, loadingMoreState, gridState, pageCountState, hasMoreState, null), 3);
        }
    }

    /**
     * Returns holder.u when it is set. Otherwise it throws whatever tx0.h builds from the message.
     */
    public static final e51 requireValue(K60 holder) {
        e51 value = holder.u;
        if (value == null) {
            throw tx0.h("Required value was null.");
        }
        return value;
    }

    /**
     * Compares array[offset] through array[offset + length - 1] with the list element by element
     * through vZ.j. A length that differs from the list size returns false before any element is
     * read. For example, offset 2 and length 2 compare array[2] and array[3] with list[0] and
     * list[1].
     */
    public static final boolean rangeEquals(Object[] array, int offset, int length, List list) {
        int size = list.size();
        if (length == size) {
            for (int index = 0; index < length; index++) {
                if (!vZ.j(array[offset + index], list.get(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Capacity starts at three chars per element plus the two brackets. An element identical to
     * self prints as "(this Collection)", so a collection that contains itself prints without
     * calling its own toString again. For example, [1, self] gives "[1, (this Collection)]".
     */
    public static final String joinToStringWithSelf(Object[] array, int offset, int length, L0 self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        vZ.n(result, "toString(...)");
        return result;
    }

    @Override
    public int i(int offset) {
        // Returns the previous position only when another exists before it. For example, with
        // positions 3 and 7, offset 9 gives 7, because findPrevious(7) is 3, while offset 5 gives
        // -1, because nothing comes before 3.
        int previous = findPrevious(offset);
        if (previous == -1) {
            return -1;
        }
        return findPrevious(previous) == -1 ? -1 : previous;
    }

    @Override
    public int j(int offset) {
        // Mirror of i: returns the next position only when another exists after it. With positions
        // 3 and 7, offset 1 gives 3 and offset 5 gives -1.
        int next = findNext(offset);
        if (next == -1) {
            return -1;
        }
        return findNext(next) == -1 ? -1 : next;
    }

    @Override
    public int m(int offset) {
        // Returns findNext directly, without the extra check that j performs.
        return findNext(offset);
    }

    @Override
    public int n(int offset) {
        // Returns findPrevious directly, without the extra check that i performs.
        return findPrevious(offset);
    }

    public abstract int findIndexOf(int start, int end, u60 layoutDirection);

    public abstract int findPrevious(int offset);

    public abstract int findNext(int offset);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, is
        // thrown as it is. The declared RuntimeException return lets callers write throw
        // rethrow(t), but is never actually produced.
        throw (T) thrown;
    }
}
