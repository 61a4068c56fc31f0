/*
 * Static helpers that share no state apart from the DIGITS table. They cover string concatenation
 * and StringBuilder appends, warnings through media3 Log, and regex match and matcher helpers.
 * Others scale packed-float offsets and sizes through a qz, or make small calls on a composer.
 * Several integer helpers use throw null, which raises NullPointerException, for inputs outside
 * their accepted set.
 */
package unnamed;

import androidx.media3.common.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PatternFactory {
    /**
     * Source table for copyPrefix; its nine entries bound the prefix length.
     */
    public static final int[] DIGITS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    public static void resetTo(n90 slots, long time) {
        slots.w().q();
        slots.R(time);
    }

    public static void logWarningWithIndex(String message, int index, String tag) {
        Log.w(tag, new StringBuilder(message).append(index).toString());
    }

    public static void logWarningPair(String message, String detail, String tag) {
        Log.w(tag, new StringBuilder(message).append(detail).toString());
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * 5 gives 4; zero raises NullPointerException.
     */
    public static int decrementNonZero(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * Returns the first i values of DIGITS, so 3 gives {1, 2, 3}. A negative i fails at
     * allocation, and an i above 9 fails in arraycopy.
     */
    public static int[] copyPrefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(DIGITS, 0, iArr, 0, i);
        return iArr;
    }

    public static Ba0 createWeightedModifier() {
        // The weight is fixed at 1.0, so the guard never reports, and true is passed on to S00.
        float f = 1.0f;
        boolean z = true;
        if (!(f > 0.0f)) {
            KT.a("invalid weight; must be greater than zero");
        }
        return new S00(jo0.u(f, Float.MAX_VALUE), z);
    }

    public static boolean isAtOrAfter(v8 source, long time) {
        // Inclusive: a time of 10 against b() of 10 is true.
        return time >= source.b();
    }

    public static void checkOwner(k30 k30Var) {
        hV.A(k30Var, "owner");
    }

    public static int roundToPx(float f, qz qzVar) {
        float fT = qzVar.T(f);
        // Both infinities map to Integer.MAX_VALUE, while finite values round half up, so 2.5
        // gives 3.
        return Float.isInfinite(fT) ? Integer.MAX_VALUE : Math.round(fT);
    }

    // 9205357640488583168L has NaN in both 32-bit halves and marks an unspecified value
    public static long scaleOffset(long j, qz qzVar) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // x is taken from the high 32 bits and y from the low 32 bits; each is scaled by N and the
        // two are repacked by lp.c.
        return lp.c(qzVar.N(Float.intBitsToFloat((int) (j >> 32))), qzVar.N(Float.intBitsToFloat((int) (j & 4294967295L))));
    }

    public static float toPx(long j, qz qzVar) {
        // If the unit check on j fails, OT.b reports that only Sp converts to Px; the conversion
        // passes v(j) to T.
        if (!VL0.a(UL0.b(j), 4294967296L)) {
            OT.b("Only Sp can convert to Px");
        }
        return qzVar.T(qzVar.v(j));
    }

    public static long scaleSize(long j, qz qzVar) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // Width and height are scaled separately, then repacked with the width in the high 32 bits
        // and the height in the low 32 bits.
        float width = qzVar.T(SB.b(j));
        float height = qzVar.T(SB.a(j));
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
    }

    public static Object getMainValue(YH0 yh0, Oh oh) {
        return yh0.a(Bn0.Main, oh);
    }

    public static void applyFloatPair(r4 r4Var, float f) {
        r4Var.a(f, 0.0f);
    }

    public static boolean equalsInt(int i, int i2) {
        // A zero first argument throws NullPointerException instead of comparing; (3, 3) is true
        // and (3, 4) is false.
        if (i != 0) {
            return i == i2;
        }
        throw null;
    }

    /**
     * Identity for 1 through 4; any other value, including 0, throws NullPointerException.
     */
    public static int mapToIndex(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    public static int computeScaledSum(int base, int factor, long j) {
        // Base 2, factor 3 and vo.j(j) of 4 give (4 + 2) * 3 = 18.
        return (vo.j(j) + base) * factor;
    }

    public static Cp createFromName(String name) {
        MT.c(name);
        return new Cp();
    }

    public static sK rememberNewState(YM composerImpl) {
        sK holder = new sK();
        composerImpl.l0(holder);
        return holder;
    }

    public static ClassCastException classCastError(Object obj) {
        // A null obj throws NullPointerException here. The exception that is built is returned
        // rather than thrown, so the caller must throw it.
        obj.getClass();
        return new ClassCastException();
    }

    public static Object getFromEnd(int position, ArrayList list) {
        // position counts from the end starting at 1: in a list of 5, position 1 gives index 4 and
        // position 2 gives index 3. Position 0, or a position above the size, throws.
        return list.get(list.size() - position);
    }

    public static Object getMatchGroup(a70 match, String str, int i) {
        hV.A(match, str);
        // Returns element i of match.a(); str is only passed to hV.A along with match.
        return match.a().get(i);
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(String a, String b, StringBuilder sb) {
        // Appends to the caller's builder, so sb keeps a and b afterwards, and the result includes
        // anything sb already held.
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String prependBuilder(StringBuilder sb, String str) {
        // str comes first, then sb's contents; sb itself is not modified.
        return new StringBuilder(str).append((Object) sb).toString();
    }

    /**
     * str is compiled afresh on each call, and the matcher over str2 comes back before any find or
     * match has run.
     */
    public static Matcher compileMatcher(String str, String message1, String str2, String message2) {
        Pattern pattern = Pattern.compile(str);
        hV.z(pattern, message1);
        Matcher matcher = pattern.matcher(str2);
        hV.z(matcher, message2);
        return matcher;
    }

    public static void emitSlot(int position, YM composer, int key, C7 content) {
        composer.l0(position);
        composer.b(key, content);
    }

    public static void emitPair(int key, YM composer1, C7 content, YM composer2, n2 dispatcher) {
        lk0.p(composer1, content, key);
        lk0.m(composer2, dispatcher);
    }

    public static void putTwo(int position, HashMap map, String key, int extra, String extraKey) {
        // Both values are boxed Integers; if key equals extraKey, extra overwrites position.
        map.put(key, position);
        map.put(extraKey, extra);
    }
}
