/*
 * Groups unrelated static helpers with a set of abstract hooks that no static method here calls.
 * The largest group reads tagged fields from a Parcel: each field begins with an int header,
 * readSize takes its payload size from that header, and each reader either demands a fixed size or
 * jumps to start plus size after decoding. readObjectHeader returns the end position of a whole
 * object, and callers pass that position to enforceEndPosition once its fields are read. Other
 * groups cover precondition checks, lenient %s formatting, two floats packed into one long,
 * copy-on-write ImmutableMap handling, and int codes for bytecode verification types resolved
 * through a ConstantPool.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvatia.app.R;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ParcelHelper {
    /**
     * A missing key and a stored null both yield null, so callers cannot tell them apart.
     */
    public static final Object resolveValue(ScopeHolder2 $this$resolveValue, ScopeKey key) {
        Object objG = $this$resolveValue.store.get(key);
        return objG == null ? null : objG;
    }

    /**
     * Moves past a field's payload without decoding it; readSize may itself consume an extra int
     * when the size is stored out of line, so the skip counts from after that int.
     */
    public static void skipField(Parcel p, int header) {
        int size = readSize(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    /**
     * Requires exactly four payload bytes and treats any nonzero int as true; any other size
     * throws IllegalStateError before the value is read.
     */
    public static boolean readBoolean(Parcel p, int header) {
        enforceSize(p, header, 4);
        return p.readInt() != 0;
    }

    /**
     * A size of zero encodes a null Boolean and any other size must be exactly four; the size is
     * read once and passed to checkExactSize, because enforceSize would read it a second time.
     */
    public static Boolean readBooleanNullable(Parcel p, int header) {
        int size = readSize(p, header);
        if (size == 0) {
            return null;
        }
        checkExactSize(p, size, 4);
        return p.readInt() != 0;
    }

    public static Bundle readBundle(Parcel p, int header) {
        int size = readSize(p, header);
        // start is taken before the null check so that, for a present value, the position can be
        // reset to start + size after decoding, which skips any bytes the declared size covers but
        // readBundle left unread.
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle b = p.readBundle();
        p.setDataPosition(start + size);
        return b;
    }

    public static byte[] readByteArray(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        // Only a zero size maps to null, so an empty array that was written with a nonzero size
        // comes back as an empty array rather than null.
        byte[] b = p.createByteArray();
        p.setDataPosition(start + size);
        return b;
    }

    public static double readDouble(Parcel p, int header) {
        // Doubles and longs take eight bytes, so the header must declare exactly 8.
        enforceSize(p, header, 8);
        return p.readDouble();
    }

    public static int readInt(Parcel p, int header) {
        enforceSize(p, header, 4);
        return p.readInt();
    }

    public static Integer readIntegerNullable(Parcel p, int header) {
        int size = readSize(p, header);
        if (size == 0) {
            return null;
        }
        // Same null-or-four-bytes rule as readBooleanNullable, returning the raw int boxed.
        checkExactSize(p, size, 4);
        return p.readInt();
    }

    public static int[] readIntArray(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] a = p.createIntArray();
        p.setDataPosition(start + size);
        return a;
    }

    public static long readLong(Parcel p, int header) {
        enforceSize(p, header, 8);
        return p.readLong();
    }

    public static long[] readLongArray(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        long[] a = p.createLongArray();
        p.setDataPosition(start + size);
        return a;
    }

    /**
     * The creator decides how many bytes it consumes; resetting to start + size afterwards keeps
     * the parcel aligned with the next field even if the creator reads fewer bytes than declared.
     */
    public static Parcelable readParcelable(Parcel p, int header, Parcelable.Creator creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Object t = creator.createFromParcel(p);
        p.setDataPosition(start + size);
        return (Parcelable) t;
    }

    public static String readString(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String s = p.readString();
        p.setDataPosition(start + size);
        return s;
    }

    public static ArrayList readStringList(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        // The list comes from Parcel's own string-list encoding inside the payload, and the reset
        // to start + size keeps later fields aligned.
        ArrayList l = p.createStringArrayList();
        p.setDataPosition(start + size);
        return l;
    }

    public static IBinder readStrongBinder(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        // A binder field with size zero is null; otherwise the binder is read and the position is
        // forced to the field's end.
        IBinder b = p.readStrongBinder();
        p.setDataPosition(start + size);
        return b;
    }

    public static Object[] readTypedArray(Parcel p, int header, Parcelable.Creator<?> creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        // Elements are built by the given creator, and the result is typed as Object[] whatever
        // the creator produces.
        Object[] a = p.createTypedArray(creator);
        p.setDataPosition(start + size);
        return a;
    }

    public static ArrayList readTypedList(Parcel p, int header, Parcelable.Creator<?> creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList l = p.createTypedArrayList(creator);
        p.setDataPosition(start + size);
        return l;
    }

    /**
     * Reads the header that opens a whole object and returns the absolute position where that
     * object ends; for example, a size of 16 with the payload starting at position 8 returns 24.
     */
    public static int readObjectHeader(Parcel p) {
        int header = p.readInt();
        int size = readSize(p, header);
        int startPosition = p.dataPosition();
        // The low 16 bits of an object header hold the fixed object marker.
        if ((char) header != 20293) {
            throw new IllegalStateError("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))), p);
        }
        int endPosition = size + startPosition;
        // endPosition < startPosition catches int overflow from a huge or negative out-of-line
        // size, and endPosition > dataSize rejects an object that claims more bytes than the
        // parcel holds.
        if (endPosition < startPosition || endPosition > p.dataSize()) {
            throw new IllegalStateError("Size read is invalid start=" + startPosition + " end=" + endPosition, p);
        }
        return endPosition;
    }

    /**
     * Meant to be called with the value readObjectHeader returned, after every field is read; any
     * position other than end, whether short or past it, throws.
     */
    public static void enforceEndPosition(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new IllegalStateError("Overread allowed size end=" + end, p);
        }
    }

    /**
     * Copies the reader into a string in 8192-char chunks until read returns -1; the reader is
     * left open.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
        }
        String text = writer.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    /**
     * Writes the list order joined by newlines under rafSira and the hidden set under rafGizli in
     * the arayuz preferences, then raises the int held by ShelfPrefs.DEFAULT by one.
     */
    public static final void saveShelfState(Context context, MutableState mutableState, MutableState mutableState2) {
        ParcelableIntState parcelableIntState = ShelfPrefs.DEFAULT;
        // The state values are read before the null checks, so a null value in either state fails
        // at the check named sira or gizli.
        List list = (List) mutableState.getValue();
        Set set = (Set) mutableState2.getValue();
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(list, "sira");
        Intrinsics.checkNotNullParameter(set, "gizli");
        // apply() commits the edit asynchronously, so the counter bump below can happen before the
        // data reaches disk.
        context.getSharedPreferences("arayuz", 0).edit().putString("rafSira", CollectionsKt.joinToString(list, "\n", null, null, null, 62)).putStringSet("rafGizli", set).apply();
        ParcelableIntState parcelableIntState2 = ShelfPrefs.DEFAULT;
        parcelableIntState2.setIntValue(parcelableIntState2.getIntValue() + 1);
    }

    /**
     * The real parent wins; only a view without one falls back to the view_tree_disjoint_parent
     * tag, and a tag of any other type gives null.
     */
    public static final ViewParent findDisjointParent(View $this$findDisjointParent) {
        Intrinsics.checkNotNullParameter($this$findDisjointParent, "<this>");
        ViewParent parent = $this$findDisjointParent.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = $this$findDisjointParent.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Unpacks the two floats laid out by packFloatPair, halves each and repacks them; for example,
     * the pair (10f, 4f) becomes (5f, 2f).
     */
    public static final long halveFloatPair(long $this$halveFloatPair) {
        float horizontal = Float.intBitsToFloat((int) ($this$halveFloatPair >> 32)) / 2.0f;
        float vertical = Float.intBitsToFloat((int) ($this$halveFloatPair & 4294967295L)) / 2.0f;
        long jFloatToRawIntBits = Float.floatToRawIntBits(horizontal);
        // The lower value is masked to 32 bits because a negative float has negative raw bits, and
        // their sign extension would otherwise overwrite the upper half.
        return (Float.floatToRawIntBits(vertical) & 4294967295L) | (jFloatToRawIntBits << 32);
    }

    /**
     * horizontal's raw bits go in the upper 32 bits and vertical's in the lower 32; raw bits keep
     * NaN payloads unchanged.
     */
    public static final long packFloatPair(float horizontal, float vertical) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(horizontal);
        return (Float.floatToRawIntBits(vertical) & 4294967295L) | (jFloatToRawIntBits << 32);
    }

    public abstract Node createEntry(Key key);

    public abstract ExecutorTaskNode createNode(Key key);

    public abstract boolean equalsKey(Visitor observer, Object obj, Object obj2);

    public abstract void onEntryReplaced(Node node, Node node2);

    public abstract void onUncaughtError(Node node, Thread thread);

    public abstract boolean shouldMerge(Visitor observer, Node node, Node node2);

    public abstract boolean tryReplace(Key key, ExecutorTaskNode node, ExecutorTaskNode node2);

    /**
     * Reads the size from the header, possibly consuming an extra int, and throws unless it equals
     * ideal; callers then read the value directly.
     */
    public static void enforceSize(Parcel p, int header, int ideal) {
        int size = readSize(p, header);
        if (size != ideal) {
            throw new IllegalStateError("Expected size " + ideal + " got " + size + " (0x" + Integer.toHexString(size) + ")", p);
        }
    }

    /**
     * Same check for callers that already hold the size, so no second readSize consumes another
     * int for an out-of-line size.
     */
    public static void checkExactSize(Parcel p, int size, int ideal) {
        if (size != ideal) {
            throw new IllegalStateError("Expected size " + ideal + " got " + size + " (0x" + Integer.toHexString(size) + ")", p);
        }
    }

    // The field size sits in the upper 16 bits of the header unless they are all set; then it follows as an int.
    public static int readSize(Parcel p, int header) {
        if ((header & (-65536)) != -65536) {
            // Casting to char keeps the upper half unsigned (0 to 65535); because 0xFFFF is the
            // out-of-line flag, the largest inline size is 65534, and a header with upper half 4
            // gives 4.
            return (char) (header >> 16);
        }
        return p.readInt();
    }

    /**
     * Never returns normally: throw null raises a NullPointerException if the preceding check has
     * not already thrown.
     */
    public static int fail() {
        Intrinsics.checkNotNullParameter(null, "<this>");
        throw null;
    }

    /**
     * The message comes before the condition in this overload, unlike many precondition libraries.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Compares the calling thread's looper with the handler's; a thread without a looper always
     * fails, and the message names both threads.
     */
    public static void checkHandlerThread(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String current;
            if (looper != null) {
                current = looper.getThread().getName();
            } else {
                current = "null current looper";
            }
            String expected = handler.getLooper().getThread().getName();
            throw new IllegalStateException("Must be called on " + expected + " thread, but got " + current + ".");
        }
    }

    /**
     * Passes only when the calling thread's looper is the main looper; a thread without a looper
     * fails.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either throws.
     */
    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" rather than failing.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Replaces each %s in turn with the next argument and leaves other % sequences as they are;
     * surplus placeholders stay literal and extra arguments are appended in brackets, so "a %s b"
     * with 1 and 2 gives "a 1 b [2]".
     */
    public static String formatLenient(String template, Object... args) {
        int templateStart = 0;
        // The 16 chars per argument only pre-sizes the buffer and does not limit the output.
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int i = 0;
        while (i < args.length) {
            int iIndexOf = template.indexOf("%s", templateStart);
            if (iIndexOf == -1) {
                break;
            }
            builder.append((CharSequence) template, templateStart, iIndexOf);
            builder.append(lenientToString(args[i]));
            // The search restarts two characters past the placeholder, so text substituted earlier
            // is never scanned for %s.
            templateStart = iIndexOf + 2;
            i++;
        }
        builder.append((CharSequence) template, templateStart, template.length());
        if (i < args.length) {
            String separator = " [";
            while (i < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[i]));
                separator = ", ";
                i++;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * An Exception thrown by toString is logged at WARNING and replaced by a marker naming the
     * class, the identity hash and the exception class, so one bad argument does not abort the
     * formatting.
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String hashCode = Integer.toHexString(System.identityHashCode(obj));
            String errorMessage = className + '@' + hashCode;
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(errorMessage), e);
            return "<" + errorMessage + " threw " + e.getClass().getName() + '>';
        }
    }

    /**
     * Always throws: NoSuchMethodError for null, ClassCastException otherwise.
     */
    public static void failCast(Object obj) {
        if (obj == null) {
            throw new NoSuchMethodError();
        }
        throw new ClassCastException();
    }

    public static ImmutableMap asMap(Object obj) {
        return (ImmutableMap) obj;
    }

    public static boolean isImmutable(Object obj) {
        // A map counts as immutable exactly when its isMutable flag is false.
        return !((ImmutableMap) obj).isMutable;
    }

    public static void markImmutable(Object obj) {
        ((ImmutableMap) obj).isMutable = false;
    }

    public static void touchMap(Object obj) {
        ImmutableMap immutableMap = (ImmutableMap) obj;
    }

    /**
     * When EMPTY has entries the copy is flagged mutable explicitly; the no-arg branch leaves the
     * flag to the constructor.
     */
    public static ImmutableMap newEmptyMap() {
        AbstractMap m = ImmutableMap.EMPTY;
        ImmutableMap $this$mutate;
        if (m.isEmpty()) {
            $this$mutate = new ImmutableMap();
        } else {
            $this$mutate = new ImmutableMap(m);
            $this$mutate.isMutable = true;
        }
        return $this$mutate;
    }

    /**
     * Copy-on-write merge: an empty b returns a unchanged; otherwise an a whose isMutable flag is
     * false is replaced by a fresh or copied map before putAll, so callers must use the returned
     * map.
     */
    public static ImmutableMap mergeMaps(Object obj, Object obj2) {
        ImmutableMap a = (ImmutableMap) obj;
        ImmutableMap b = (ImmutableMap) obj2;
        if (!b.isEmpty()) {
            if (!a.isMutable) {
                if (a.isEmpty()) {
                    a = new ImmutableMap();
                } else {
                    a = new ImmutableMap(a);
                    a.isMutable = true;
                }
            }
            a.touch();
            if (!b.isEmpty()) {
                a.putAll(b);
            }
        }
        return a;
    }

    /**
     * Returns only when obj2 is null and the map is empty; a non-null obj2 throws
     * ClassCastException, and any entry throws NoSuchMethodError.
     */
    public static void checkNoEntries(Object obj, Object obj2) {
        ImmutableMap immutableMap = (ImmutableMap) obj;
        if (obj2 != null) {
            throw new ClassCastException();
        }
        Set $this$forEach$iv = immutableMap.entrySet();
        for (Object element$iv : $this$forEach$iv) {
            Map.Entry entry = (Map.Entry) element$iv;
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
    }

    /**
     * Each EventRecord becomes a Bundle holding event_type and event_timestamp, in list order; the
     * unchecked cast throws ClassCastException during iteration if an element is not an
     * EventRecord.
     */
    public static final ArrayList toBundles(ArrayList $this$toBundles) {
        ArrayList response = new ArrayList<>();
        for (EventRecord record : (ArrayList<EventRecord>) $this$toBundles) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("event_type", record.type);
            bundle.putLong("event_timestamp", record.timestamp);
            response.add(bundle);
        }
        return response;
    }

    /**
     * Codes 3 and 4 are the ones typeName calls double and long.
     */
    public static boolean isTwoSlotType(int type) {
        return type == 3 || type == 4;
    }

    // Object types keep the class index above the low tag byte 7.
    public static final int encodeObjectType(int classIndex) {
        // Masking keeps the index to 16 bits; index 5 gives (5 << 8) | 7 = 1287, typeName reads 7
        // back from the low byte, and readStringConstant recovers 5 with >>> 8.
        return ((classIndex & 0xffff) << 8) | 7;
    }

    /**
     * Returns the type code typeName understands: S, Z, I, C and B give 1, F gives 2, D gives 3
     * and J gives 4; any other single character throws, and longer descriptors become object codes
     * through the pool's class index.
     */
    public static final int getDescriptorSize(String descriptor, ConstantPool pool) {
        if (descriptor.length() == 1) {
            char c = descriptor.charAt(0);
            switch (c) {
                case 'F':
                    return 2;
                default:
                    throw new IllegalArgumentException("bad type");
                case 'S':
                case 'Z':
                case 'I':
                case 'C':
                case 'B':
                    return 1;
                case 'J':
                    return 4;
                case 'D':
                    return 3;
            }
        }
        return encodeObjectType(pool.classIndex(descriptor));
    }

    public static String typeName(int type, ConstantPool pool) {
        // Only the low byte picks the case; the upper bits matter only for object code 7, which
        // carries a class index.
        switch (type & 255) {
            case 0:
                return "top";
            case 1:
                return "int";
            case 2:
                return "float";
            case 3:
                return "double";
            case 4:
                return "long";
            case 5:
                return "null";
            case 6:
                return "uninitialized_this";
            case 7:
                return readStringConstant(type, pool);
            case 8:
                return "uninitialized";
            default:
                throw new IllegalArgumentException("bad type");
        }
    }

    /**
     * Rejects every code whose low byte is not 7, then looks up type >>> 8 in classTable; the
     * unsigned shift keeps the index non-negative even when bit 31 is set.
     */
    public static final String readStringConstant(int type, ConstantPool $this$readStringConstant) {
        if ((type & 255) != 7) {
            throw new IllegalArgumentException("expecting object type");
        }
        Object object = $this$readStringConstant.classTable.getObject(type >>> 8);
        return (String) object;
    }
}
