/*
 * A single Function1 whose type, fixed at construction, selects one of thirty small conversions in
 * invoke. They build sets, pairs and strings from the argument, format values, read composition
 * locals, or cast and return Unit. Each case casts obj to the type it expects, so a mismatched
 * argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.Format;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class MapperLambdas implements Function1 {
    public final int type;

    public MapperLambdas(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // Ignores the string and returns a fresh set backed by ConcurrentHashMap, so each call
            // gets its own set usable from several threads.
            case 0:
                vZ.o((String) obj, "it");
                return Collections.newSetFromMap(new ConcurrentHashMap());
            // Reads the first two elements as ints, so a list shorter than two throws
            // IndexOutOfBoundsException and 2.7 becomes 2.
            case 1: {
                List it = (List) obj;
                return new G70(((Number) it.get(0)).intValue(), ((Number) it.get(1)).intValue());
            }
            // getClass() here only forces a null check: a null argument throws
            // NullPointerException.
            case 2: {
                ((Integer) obj).getClass();
                t70 ignored = J70.a;
                return fI.a;
            }
            case 3: {
                ((Integer) obj).getClass();
                t70 ignored = J70.a;
                return -1;
            }
            case 4: {
                List it = (List) obj;
                // Same reading as case 1, but builds an L80.
                return new L80(((Number) it.get(0)).intValue(), ((Number) it.get(1)).intValue());
            }
            // Cases 5 to 8 and 21 only cast their argument and return Unit.
            case 5: {
                zW0 drawScope = (zW0) obj;
                return unit;
            }
            case 6: {
                List list = (List) obj;
                return unit;
            }
            case 7: {
                yW ignored = (yW) obj;
                return unit;
            }
            case 8: {
                NK0 semantics = (NK0) obj;
                float ignored = ta0.a;
                return unit;
            }
            case 9: {
                PlaybackConfig config = (PlaybackConfig) obj;
                vZ.o(config, "it");
                // Joins b and a with a colon, b first: b "3" and a "7" give "3:7".
                return config.b + ":" + config.a;
            }
            case 10:
                ((Long) obj).getClass();
                return unit;
            case 11: {
                DN0 ignored = (DN0) obj;
                // Returns TRUE whatever the argument, as case 18 does.
                float ignoredValue = Wh0.a;
                return Boolean.TRUE;
            }
            case 12:
                LK0.h((NK0) obj);
                return unit;
            case 13: {
                NK0 semantics = (NK0) obj;
                W10[] ignored = LK0.a;
                semantics.a(JK0.y, unit);
                return unit;
            }
            case 14:
                vZ.o((Rw) obj, "it");
                // Builds a new Dj0 on every call rather than sharing one.
                return new Dj0(true);
            case 15: {
                Nd0 match = (Nd0) obj;
                vZ.o(match, "it");
                return JR0.U(match.c(), "voice", true) ? " (ses)" : "";
            }
            case 16: {
                Kq0 range = (Kq0) obj;
                return tx0.s(new StringBuilder("[").append(range.b).append(", "), range.c, ')');
            }
            case 17:
                LK0.e((NK0) obj, 4);
                return unit;
            case 18: {
                EG ignored = (EG) obj;
                float ignoredValue = gl0.a;
                return Boolean.TRUE;
            }
            case 19: {
                // A null subscriber is skipped, so this case does not fail on a missing listener.
                k7 k7Listener = ((Subscriber) obj).subscriber;
                if (k7Listener != null) {
                    k7Listener.invoke();
                }
                return unit;
            }
            case 20: {
                File file = (File) obj;
                vZ.o(file, "it");
                // File.isFile is true only for an existing regular file; directories and missing
                // paths give false.
                return file.isFile();
            }
            case 21: {
                NK0 semantics = (NK0) obj;
                return unit;
            }
            case 22: {
                Xr0 scope = (Xr0) obj;
                int ignored = Y6.a;
                uR0 contextLocal = AndroidCompositionLocals_androidKt.b;
                Wr0 locals = (Wr0) scope;
                locals.getClass();
                Context context = (Context) G71.S(locals, contextLocal);
                DC density = (DC) G71.S(locals, xu.h);
                jq0 config = (jq0) G71.S(locals, kq0.a);
                // Gives null when the kq0.a local holds no config, so callers must allow a null
                // result.
                return config == null ? null : new z6(context, density, config.a, config.b);
            }
            case 23:
                return QR0.K((String) tx0.m((Nd0) obj, "it", 1), "\\/", "/");
            case 24: {
                Byte b = (Byte) obj;
                b.byteValue();
                // %02x on a Byte prints two lowercase hex digits and shows negatives as their
                // unsigned byte: 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 25: {
                Byte b2 = (Byte) obj;
                b2.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            }
            case 26:
                vZ.o((JE) obj, "$this$DisposableEffect");
                return new r7(4);
            case 27: {
                String it = (String) obj;
                vZ.o(it, "it");
                return JR0.F0(it).toString();
            }
            case 28:
                // Returns the c field of the n20 unchanged.
                return ((n20) obj).c;
            default: {
                Format format = (Format) obj;
                vZ.o(format, "it");
                // Joins width and height with an x, e.g. 1920x1080; unset dimensions are
                // Format.NO_VALUE, giving "-1x-1".
                return format.width + "x" + format.height;
            }
        }
    }
}
