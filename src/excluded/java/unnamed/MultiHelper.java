/*
 * One class serves many single-method interfaces, and the kind field picks the behaviour of then
 * and toString. It also holds independent helpers: a signed piecewise-linear table lookup,
 * typeface creation, and a DNS resolver that prefers a validated internet network before the
 * system resolver and rejects hosts whose every address is in a configured set. Further helpers
 * walk gi0 node chains filtered by mask bit 16, run a rate-limited file-count check, map keys to
 * line-navigation commands and log profile-installer results. Apart from kind, the methods share
 * no instance state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;

import okhttp3.Dns;

import org.json.JSONObject;

public final class MultiHelper implements SuccessContinuation, Qg0, uO, Dns, qe, Qm, Iv, HM0, ZJ, H30, aT, RQ0, Yl0, nt0, sA0 {
    public static final MultiHelper KIND_0 = new MultiHelper(0);
    public static final MultiHelper KIND_1 = new MultiHelper(1);
    public static final MultiHelper KIND_2 = new MultiHelper(2);
    public static final MultiHelper KIND_3 = new MultiHelper(3);
    public static final MultiHelper KIND_4 = new MultiHelper(4);
    public static final MultiHelper KIND_5 = new MultiHelper(5);
    public static final MultiHelper KIND_6 = new MultiHelper(6);
    public static final MultiHelper KIND_7 = new MultiHelper(7);
    public static final MultiHelper MESSENGER_BUNDLE_FILTER = new MultiHelper(8);
    /**
     * Selects the branch in then and toString. Kinds 0 to 8 come from the constants and 13 from
     * the no-argument constructor.
     */
    public final int kind;

    public MultiHelper(int i) {
        this.kind = i;
    }

    public MultiHelper() {
        // The Bc0 and Hj0 built here are not kept.
        this.kind = 13;
        new Bc0(16);
        long[] values = DH0.a;
        new Hj0();
    }

    /**
     * Piecewise-linear lookup of f in a table. fArr holds ascending breakpoints, which
     * binarySearch requires, and fArr2 holds their outputs; the sign of f is reapplied to the
     * result. With fArr {1, 2, 4} and fArr2 {10, 20, 40}, f = -3 falls halfway between 2 and 4 and
     * gives -30. f = 0.5 interpolates from (0, 0) to give 5, and f = 8 extends the last ratio 40/4
     * to give 80.
     */
    public static final float interpolate(float f, float[] fArr, float[] fArr2) {
        float abs = Math.abs(f);
        float signum = Math.signum(f);
        int binarySearch = Arrays.binarySearch(fArr, abs);
        if (binarySearch >= 0) {
            return signum * fArr2[binarySearch];
        }
        // When abs is absent, binarySearch returns -(insertion point) - 1, so i is the first
        // breakpoint above abs and i2 the last one below it.
        int i = -(binarySearch + 1);
        int i2 = i - 1;
        int length = fArr.length - 1;
        // Past the last breakpoint, the ratio of the last output to the last breakpoint scales f
        // itself, which already carries the sign. A zero last breakpoint gives 0.
        if (i2 >= length) {
            float f3 = fArr[fArr.length - 1];
            float f4 = fArr2[fArr.length - 1];
            if (f3 != 0.0f) {
                return (f4 / f3) * f;
            }
            return 0.0f;
        }
        float f5;
        float f6;
        float f7;
        float f8;
        // Below the first breakpoint, the segment starts at the origin.
        if (i2 == -1) {
            f6 = 0.0f;
            f7 = fArr[0];
            f5 = 0.0f;
            f8 = fArr2[0];
        } else {
            f6 = fArr[i2];
            f7 = fArr[i];
            f5 = fArr2[i2];
            f8 = fArr2[i];
        }
        // Equal breakpoints give fraction 0 instead of dividing by zero, and the clamp keeps the
        // fraction between 0 and 1.
        float f9 = f7 == f6 ? 0.0f : (abs - f6) / (f7 - f6);
        return signum * ((f8 - f5) * Math.max(0.0f, Math.min(1.0f, f9)) + f5);
    }

    /**
     * Returns Typeface.DEFAULT only when i matches 0 under SO.a, the style equals UO.c and no
     * family name is given. Otherwise it builds from the named family (or DEFAULT for null), with
     * fontStyle.a as the weight and italic set when i matches 1 under SO.a.
     */
    public static final Typeface createTypeface(String str, UO fontStyle, int i) {
        if (SO.a(i, 0) && vZ.j(fontStyle, UO.c) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        return Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontStyle.a, SO.a(i, 1));
    }

    /**
     * eh0 is not used. The spec expires one hour (3600000 ms) after the current wall-clock time.
     */
    public static final BM0 createDefaultSpec(eH0 eh0) {
        Wb0 wb0 = new Wb0(8, 1);
        AM0 am0 = new AM0(true, false, false);
        long currentTimeMillis = System.currentTimeMillis();
        return new BM0(currentTimeMillis + 3600000, wb0, am0, 10.0d, 1.2d, 60);
    }

    @Override
    public final Task then(Object obj) {
        // Kind 8 resolves to null for bundles carrying the "google.messenger" key and passes every
        // other bundle, null included, through. All other kinds resolve to Boolean.TRUE.
        switch (this.kind) {
            case 8:
                Bundle bundle = (Bundle) obj;
                int i = oG0.h;
                return (bundle == null || !bundle.containsKey("google.messenger")) ? Tasks.forResult(bundle) : Tasks.forResult(null);
            default:
                return Tasks.forResult(Boolean.TRUE);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 12:
                return "";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean j(gi0 node) {
        return true;
    }

    /**
     * A side that is not an mE counts as Integer.MAX_VALUE, so the pair passes unless an mE side
     * has u of 100 or less.
     */
    @Override
    public final boolean s(pO0 spanPair) {
        g21 first = spanPair.a;
        int i = Integer.MAX_VALUE;
        int i2 = first instanceof mE ? ((mE) first).u : Integer.MAX_VALUE;
        g21 second = spanPair.b;
        if (second instanceof mE) {
            i = ((mE) second).u;
        }
        return i2 > 100 && i > 100;
    }

    @Override
    public final boolean k() {
        boolean z;
        // The wK fields are read and written here only under the wK.a lock, so concurrent callers
        // see one consistent counter, timestamp and cached answer.
        synchronized (wK.a) {
            // Recounts after 30 calls since the last recount, or once 30 seconds of uptime have
            // passed; with the post-increment, the call that sees 30 does the recount. Between
            // recounts, the cached wK.e is returned.
            if (wK.c++ >= 30 || SystemClock.uptimeMillis() > wK.d + 30000) {
                wK.c = 0;
                wK.d = SystemClock.uptimeMillis();
                String[] list = wK.b.list();
                // A null listing counts as zero entries, which gives true.
                if (list == null) {
                    list = new String[0];
                }
                // The answer is true while fewer than 800 entries exist.
                wK.e = list.length < 800;
            }
            z = wK.e;
        }
        return z;
    }

    @Override
    public final BM0 e(eH0 eh0, JSONObject jSONObject) {
        return createDefaultSpec(eh0);
    }

    @Override
    public final byte[] f(byte[] bArr, int i, int i2) {
        // Copies i2 bytes starting at offset i, so i2 is a length, not an end index.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public final void l(K60 focusNode, long j, bU result, int i, boolean z) {
        focusNode.A(j, result, i, z);
    }

    /**
     * Resolves str first through the first network that has NET_CAPABILITY_INTERNET (12),
     * NET_CAPABILITY_VALIDATED (16) and at least one DNS server, then falls back to Dns.SYSTEM.
     * Each step's exception is caught and wrapped by wp0.n, and a pF0 result is treated as
     * failure.
     */
    @Override
    public final List lookup(String str) {
        try {
            vZ.o(str, "hostname");
            DnsConfig settings = DnsConfig.INSTANCE;
            DnsConfig sameSettings = DnsConfig.INSTANCE;
            Context k = DnsConfig.context;
            IOException iOException = null;
            // With no stored context, or when the service is not a ConnectivityManager, no network
            // is chosen and resolution goes straight to the system resolver.
            Object systemService = k != null ? k.getSystemService("connectivity") : null;
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            Object obj;
            if (connectivityManager == null) {
                if (!DnsConfig.loggingEnabled) {
                    DnsConfig.loggingEnabled = true;
                }
                obj = null;
            } else {
                if (!DnsConfig.loggingEnabled) {
                    DnsConfig.loggingEnabled = true;
                    try {
                        Network[] allNetworks = connectivityManager.getAllNetworks();
                        vZ.n(allNetworks, "getAllNetworks(...)");
                        Ce.F0(allNetworks, " | ", null, null, new F(connectivityManager, 4), 30);
                        int length = connectivityManager.getAllNetworks().length;
                    } catch (Throwable th) {
                        wp0.n(th);
                    }
                }
                Object found;
                try {
                    Network[] allNetworks2 = connectivityManager.getAllNetworks();
                    vZ.n(allNetworks2, "getAllNetworks(...)");
                    int length = allNetworks2.length;
                    int i = 0;
                    while (true) {
                        // Reaching the end without a match leaves found null, meaning no suitable
                        // network was found.
                        if (i >= length) {
                            found = null;
                            break;
                        }
                        Network network = allNetworks2[i];
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null) {
                            if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                                if (linkProperties != null) {
                                    List<InetAddress> dnsServers = linkProperties.getDnsServers();
                                    if (!(dnsServers == null || dnsServers.isEmpty())) {
                                        found = network;
                                        break;
                                    }
                                }
                            }
                        }
                        i++;
                    }
                } catch (Throwable th) {
                    found = wp0.n(th);
                }
                // A failure while scanning is treated the same as finding no network.
                obj = found instanceof pF0 ? null : found;
            }
            Network network2 = (Network) obj;
            List addresses = null;
            if (network2 != null) {
                Object byNetwork;
                try {
                    InetAddress[] allByName = network2.getAllByName(str);
                    vZ.n(allByName, "getAllByName(...)");
                    byNetwork = Ce.L0(allByName);
                } catch (Throwable th) {
                    byNetwork = wp0.n(th);
                }
                // An empty address list from the chosen network counts as failure, so the system
                // resolver is tried next.
                List list3 = (List) (byNetwork instanceof pF0 ? null : byNetwork);
                if (list3 != null) {
                    if (list3.isEmpty()) {
                        list3 = null;
                    }
                    if (list3 != null) {
                        addresses = or.K0(list3, new oO(13));
                    }
                }
                if (addresses == null) {
                    Objects.toString(qF0.a(byNetwork));
                }
            }
            // Runs when no network was chosen, or when its lookup failed or came back empty.
            if (addresses == null) {
                Object bySystem;
                try {
                    bySystem = Dns.SYSTEM.lookup(str);
                } catch (Throwable th) {
                    bySystem = wp0.n(th);
                }
                List list4 = (List) (bySystem instanceof pF0 ? null : bySystem);
                if (list4 != null) {
                    if (list4.isEmpty()) {
                        list4 = null;
                    }
                    if (list4 != null) {
                        addresses = or.K0(list4, new oO(14));
                    }
                }
                // When the system lookup also fails, its IOException is rethrown unchanged. A
                // non-IO failure or an empty list becomes an UnknownHostException for str.
                if (addresses == null) {
                    Objects.toString(qF0.a(bySystem));
                    Throwable failure = qF0.a(bySystem);
                    if (failure instanceof IOException) {
                        iOException = (IOException) failure;
                    }
                    throw iOException == null ? new UnknownHostException(str) : iOException;
                }
            }
            // One address outside DnsConfig.allowedRatings is enough to return the whole list
            // unchanged.
            if (!addresses.isEmpty()) {
                Iterator it = addresses.iterator();
                while (it.hasNext()) {
                    if (!DnsConfig.allowedRatings.contains(((InetAddress) it.next()).getHostAddress())) {
                        return addresses;
                    }
                }
                // Every resolved address is in the blocked set: the host counts as blocked.
                DnsConfig.blockedHosts2.add(str);
                // str stays in DnsConfig.blockedHosts2 after the throw, and the exception message
                // is str with a fixed suffix appended.
                throw new UnknownHostException(str.concat(" BTK engelli"));
            }
            return addresses;
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions such as IOException leave this method unchanged
            // instead of being wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Searches the focus node's coordinator, starting at its first node matching mask bit 16, for
     * an Aw0 whose g0() returns true. At the first such node it sets result.c to result.a.b - 1
     * and returns true. Returns false when no such node exists or the head is not attached.
     */
    @Override
    public final boolean m(bU result, K60 focusNode) {
        cm0 coordinator = (cm0) focusNode.L.e;
        gi0 head = coordinator.N0(dm0.g(16));
        // When head.t is false, nothing is searched.
        if (head == null || !head.t) {
            return false;
        }
        if (!head.a.t) {
            SX.b("visitLocalDescendants called on an unattached node");
        }
        gi0 node = head.a;
        // node.d aggregates the masks of the rest of the chain, so a clear bit 16 there skips the
        // walk; node.c is the mask of this node alone.
        if ((node.d & 16) != 0) {
            for (; node != null; node = node.f) {
                if ((node.c & 16) != 0) {
                    Qj0 pending = null;
                    gi0 current = node;
                    while (current != null) {
                        if (current instanceof Aw0) {
                            if (((Aw0) current).g0()) {
                                result.c = result.a.b - 1;
                                return true;
                            }
                        } else if ((current.c & 16) != 0 && (current instanceof jC)) {
                            // Counts matching delegate children. The first child becomes current
                            // directly; from the second on, both current and the child are pushed
                            // on the pending stack, so a lone child is followed without
                            // allocating.
                            int i = 0;
                            for (gi0 child = ((jC) current).v; child != null; child = child.f) {
                                if ((child.c & 16) != 0) {
                                    i++;
                                    if (i == 1) {
                                        current = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new Qj0(new gi0[16]);
                                        }
                                        if (current != null) {
                                            pending.c(current);
                                            current = null;
                                        }
                                        pending.c(child);
                                    }
                                }
                            }
                            // With exactly one child, current already points at it. Otherwise the
                            // next node comes from pending through uz.m.
                            if (i == 1) {
                                continue;
                            }
                        }
                        current = uz.m(pending);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final StackTraceElement[] n(StackTraceElement[] stackTraceElementArr) {
        // Traces of 1024 frames or fewer are returned as they are. Longer ones keep the first 512
        // and last 512 frames and drop the middle; for 3000 frames, indices 0 to 511 and 2488 to
        // 2999 remain.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    /**
     * Returns the registrar's components in order. Each named one is replaced by a copy whose
     * sixth argument is a bt wrapping the original, and unnamed ones are added unchanged.
     */
    public final List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Is is : (List<Is>) componentRegistrar.getComponents()) {
            String str = is.a;
            if (str != null) {
                bt btVar = new bt(0, str, is);
                int i = is.e;
                Set set = is.g;
                Set set2 = is.b;
                Set set3 = is.c;
                int i2 = is.d;
                is = new Is(str, set2, set3, i2, i, btVar, set);
            }
            arrayList.add(is);
        }
        return arrayList;
    }

    @Override
    public final boolean o(K60 focusNode) {
        return true;
    }

    @Override
    public final A30 p(KeyEvent keyEvent) {
        A30 command = null;
        int modifiers = AY.N(keyEvent);
        // A modifier state matching uz.E maps keys z30.f, z30.g, z30.d and z30.e to the selecting
        // line commands. State 1 maps the same keys to plain moves and maps z30.s to
        // DELETE_FROM_LINE_START.
        if (uz.B(modifiers, uz.E)) {
            long key = uZ.h(keyEvent.getKeyCode());
            if (z30.a(key, z30.f)) {
                command = A30.SELECT_LINE_LEFT;
            } else if (z30.a(key, z30.g)) {
                command = A30.SELECT_LINE_RIGHT;
            } else if (z30.a(key, z30.d)) {
                command = A30.SELECT_HOME;
            } else if (z30.a(key, z30.e)) {
                command = A30.SELECT_END;
            }
        } else if (uz.B(modifiers, 1)) {
            long key = uZ.h(keyEvent.getKeyCode());
            if (z30.a(key, z30.f)) {
                command = A30.LINE_LEFT;
            } else if (z30.a(key, z30.g)) {
                command = A30.LINE_RIGHT;
            } else if (z30.a(key, z30.d)) {
                command = A30.HOME;
            } else if (z30.a(key, z30.e)) {
                command = A30.END;
            } else if (z30.a(key, z30.s)) {
                command = A30.DELETE_FROM_LINE_START;
            }
        }
        // Any event not mapped here, including other modifier states, goes to bC0.h.
        return command == null ? bC0.h.p(keyEvent) : command;
    }

    @Override
    public final void a(qg0 item, boolean z) {
    }

    @Override
    public final boolean v(qg0 item) {
        return false;
    }

    /**
     * Maps result code i to a name and logs it as an error, with serializable as the Throwable,
     * only for codes 6, 7 and 8. Other codes, including 9 and unknown codes that map to an empty
     * name, are not logged. For those three codes, serializable must be a Throwable or null, or
     * the cast fails.
     */
    @Override
    public final void h(int i, Serializable serializable) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        }
    }

    @Override
    public final Object get() {
        // Each call makes a new LG0 with its own new single-thread executor.
        return new LG0(Executors.newSingleThreadExecutor(), 0);
    }

    @Override
    public final float b() {
        return 0.0f;
    }

    @Override
    public final int i() {
        return 16;
    }

    /**
     * Visits node and every node reachable through delegates with mask bit 16, calling K() on each
     * Aw0 found. It uses the same pending-stack walk as m, but never stops early.
     */
    @Override
    public final boolean c(gi0 node) {
        gi0 current = node;
        Qj0 pending = null;
        while (current != null) {
            if (current instanceof Aw0) {
                ((Aw0) current).K();
            } else if ((current.c & 16) != 0 && (current instanceof jC)) {
                int i2 = 0;
                for (gi0 child = ((jC) current).v; child != null; child = child.f) {
                    if ((child.c & 16) != 0) {
                        i2++;
                        if (i2 == 1) {
                            current = child;
                        } else {
                            if (pending == null) {
                                pending = new Qj0(new gi0[16]);
                            }
                            if (current != null) {
                                pending.c(current);
                                current = null;
                            }
                            pending.c(child);
                        }
                    }
                }
                if (i2 == 1) {
                    continue;
                }
            }
            current = uz.m(pending);
        }
        return false;
    }

    @Override
    public final long g(long j, long j2) {
        // Takes the larger of the two per-axis ratios j2/j, where each long packs two floats in
        // its high and low 32 bits, and returns that ratio packed into both halves. For j = (100,
        // 50) and j2 = (200, 200), the ratios are 2 and 4, so both halves hold 4.
        float max = Math.max(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L)));
        long bits = (((long) Float.floatToRawIntBits(max)) & 4294967295L) | (((long) Float.floatToRawIntBits(max)) << 32);
        int i = CH0.a;
        return bits;
    }

    @Override
    public final Typeface d(UO fontStyle, int i) {
        // Passes a null family name, so the DEFAULT shortcut in createTypeface can apply.
        return createTypeface(null, fontStyle, i);
    }

    @Override
    public final Typeface q(TQ request, UO fontStyle, int i) {
        // request.d supplies the family name.
        return createTypeface(request.d, fontStyle, i);
    }

    @Override
    public final void r(DC dc, int i, int[] iArr, int[] iArr2) {
        re.c(i, iArr, iArr2, false);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception passes the
        // compiler. The declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
