/*
 * Static helpers with no shared state except the cached preferences field. One group maps j31 and
 * k31 constants to and from integer codes and builds output prefixes from a j31 type and an
 * optional id, rejecting unknown input with GeneralSecurityException. Another group works out text
 * selection offsets from layout info, often by splitting a long into its high and low 32-bit
 * halves. The rest escape bytes into a quoted-string form, read layout weights, parse a compact
 * signature string into an sF0, open a media output picker and grow array capacities.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRouter2;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvatia.app.R;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class Predicates {
    /**
     * Set once by getSharedPreferences and then returned to every caller; that method reads and
     * writes it only under the lock on SharedPreferences.class.
     */
    public static SharedPreferences preferences;

    /**
     * Compares with equals, so c, d, e, f and n map to 1 through 5 in that order; any other
     * constant throws.
     */
    public static int toKeyMaterialTypeValue(k31 type) throws GeneralSecurityException {
        if (type.equals(k31.c)) {
            return 1;
        }
        if (type.equals(k31.d)) {
            return 2;
        }
        if (type.equals(k31.e)) {
            return 3;
        }
        if (type.equals(k31.f)) {
            return 4;
        }
        if (type.equals(k31.n)) {
            return 5;
        }
        throw new GeneralSecurityException("Unknown KeyMaterialType: " + type);
    }

    // Created lazily once, under a class-wide lock.
    public static SharedPreferences getSharedPreferences(Context context) throws Exception {
        SharedPreferences result;
        synchronized (SharedPreferences.class) {
            // Checking for null inside the lock means only the first caller runs An0.I, and its
            // context is the one used; later callers get the same instance.
            if (Predicates.preferences == null) {
                Predicates.preferences = (SharedPreferences) An0.I(new ua0(context, 1));
            }
            result = Predicates.preferences;
        }
        return result;
    }

    /**
     * RAW (j31.e) must come without an id and yields the fixed s71.a prefix; every other type
     * needs a non-null id, which is folded into the prefix.
     */
    public static FY0 getOutputPrefix(j31 type, Integer idRequirement) throws GeneralSecurityException {
        if (type == j31.e) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("RAW output prefix type cannot have an id requirement");
            }
            return s71.a;
        }
        if (idRequirement == null) {
            throw new GeneralSecurityException(Hz.K("idRequirement must be non-null for ", String.valueOf(type), " type"));
        }
        if (type == j31.c) {
            return s71.b(idRequirement);
        }
        // j31.c was handled above, so d and f share s71.a(id); b, g or anything else with an id is
        // rejected here.
        if (type != j31.d && type != j31.f) {
            throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(String.valueOf(type)));
        }
        return s71.a(idRequirement);
    }

    public static j31 toOutputPrefixType(int value) throws GeneralSecurityException {
        // The int is turned into an index by Oo0.E and looked up in V71.b; case 7 and the default
        // both reject it with the text from w61.k.
        switch (V71.b[Oo0.E(value)]) {
            case 1:
                return j31.b;
            case 2:
                return j31.c;
            case 3:
                return j31.d;
            case 4:
                return j31.e;
            case 5:
                return j31.f;
            case 6:
                return j31.g;
            case 7:
                throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(w61.k(value)));
            default:
                throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(w61.k(value)));
        }
    }

    public static k31 toKeyMaterialType(int value) throws GeneralSecurityException {
        // Same lookup scheme as toOutputPrefixType, but through V71.a and w61.j, giving the five
        // constants that toKeyMaterialTypeValue accepts.
        switch (V71.a[Oo0.E(value)]) {
            case 1:
                return k31.c;
            case 2:
                return k31.d;
            case 3:
                return k31.e;
            case 4:
                return k31.f;
            case 5:
                return k31.n;
            case 6:
                throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(w61.j(value)));
            default:
                throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(w61.j(value)));
        }
    }

    // High 32 bits hold the first float, low 32 bits the second.
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        // The mask stops the low half from sign-extending: a val2 with its sign bit set would
        // otherwise fill the top 32 bits with ones and wipe out val1. Example: packFloats(1f, 2f)
        // gives 0x3F80000040000000L.
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    /**
     * Builds both ends of a selection from the same ho info, with the crossed flag telling
     * getOffsetForSide which half of each boundary to take.
     */
    public static final Dz0 createSelection(UU layout, jj transformedText) {
        boolean crossed;
        if (layout.b() == Mu.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        ho info;
        return new Dz0(getOffsetForSide(info = (ho) layout.d, crossed, true, transformedText), getOffsetForSide(info, crossed, false, transformedText), crossed);
    }

    /**
     * Picks the new Cz0 for the handle being dragged: the start handle follows info.b and the end
     * handle follows info.c. The result is either previous unchanged, a Cz0 at the exact character
     * (info.b(currentOffset)), or the value of anchor.
     */
    public static final Cz0 updateSelection(UU layout, ho info, Cz0 previous) {
        boolean isStartHandle = layout.b;
        int endOffset = info.c;
        int startOffset = info.b;
        int currentOffset;
        if (isStartHandle) {
            currentOffset = startOffset;
        } else {
            currentOffset = endOffset;
        }
        F20 mode = F20.NONE;
        U00 currentLine = e70.E(mode, new Cl0(info, currentOffset, 2));
        int otherOffset = isStartHandle ? endOffset : startOffset;
        U00 anchor = e70.E(mode, new Gz0(info, currentOffset, otherOffset, layout, currentLine));
        // Only a previous Cz0 whose c field equals 1 goes through the finer checks below; any
        // other value goes straight to the anchor.
        if (1L != previous.c) {
            previous = (Cz0) anchor.getValue();
        } else {
            int previousRawOffset = info.d;
            // When the handle offset still equals info.d, nothing moved and previous is returned
            // as is.
            if (currentOffset != previousRawOffset) {
                AL0 textLayout = (AL0) info.e;
                int previousLine = textLayout.b.d(previousRawOffset);
                // Moving to a different line than the one holding info.d always takes the anchor.
                if (((Number) currentLine.getValue()).intValue() != previousLine) {
                    previous = (Cz0) anchor.getValue();
                } else {
                    int previousOffset = previous.b;
                    long wordBoundary = textLayout.i(previousOffset);
                    // == binds tighter than ^, so this is isStartHandle XOR (state is CROSSED);
                    // when true, moving means the offset went down, otherwise up. Example: start
                    // handle, not crossed, offset 10 to 7 counts as moving.
                    if (previousRawOffset == -1 || currentOffset != previousRawOffset && (isStartHandle
                            ^ (startOffset < endOffset ? Mu.NOT_CROSSED : startOffset > endOffset ? Mu.CROSSED : Mu.COLLAPSED) == Mu.CROSSED ? currentOffset < previousRawOffset
                            : currentOffset > previousRawOffset)) {
                        int rangeCompanion = IL0.c;
                        // The high half of wordBoundary is one end of the word and the low half
                        // the other; if the previous offset sits at neither end, selection follows
                        // the raw character, otherwise the anchor is used.
                        if (previousOffset != (int) (wordBoundary >> 32) && previousOffset != (int) (0xffffffffL & wordBoundary)) {
                            previous = info.b(currentOffset);
                        } else {
                            previous = (Cz0) anchor.getValue();
                        }
                    } else {
                        // Moving the other way from the check above keeps character precision.
                        previous = info.b(currentOffset);
                    }
                }
            }
        }
        return previous;
    }

    public static final Cz0 getOffsetForSide(ho info, boolean reverse, boolean isStart, jj transformedText) {
        // The boundary is a packed long computed around info.b for the start side or info.c for
        // the end side.
        long boundary = transformedText.c(isStart ? info.b : info.c, info);
        long offset;
        // Not reversed and start, or reversed and end, takes the high 32 bits; the two other cases
        // take the low 32 bits.
        if (reverse ^ isStart) {
            int rangeCompanion = IL0.c;
            offset = boundary >> 32;
        } else {
            int rangeCompanion = IL0.c;
            offset = 0xffffffffL & boundary;
        }
        return info.b((int) offset);
    }

    /**
     * Keeps the selectableId of anchor while taking a new offset and the direction that info.e's
     * layout gives for that offset.
     */
    public static final Cz0 copyWithOffset(Cz0 anchor, ho info, int rotation) {
        Su0 direction = ((AL0) info.e).a(rotation);
        long selectableId = anchor.c;
        return new Cz0(direction, rotation, selectableId);
    }

    public static final boolean areEqual(long val1, long val2) {
        return val1 == val2;
    }

    /**
     * Escapes each byte of input C-style: quote, apostrophe and backslash gain a backslash,
     * control codes 7 to 13 get their letter escapes, printable ASCII is copied and every other
     * byte becomes a backslash with three octal digits.
     */
    public static String escapeBytes(Bk input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte value = input.a(i);
            // 34, 39 and 92 are the ASCII codes of the double quote, single quote and backslash.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    builder.append((char) value);
                                    break;
                                }
                                // Three-digit octal escape.
                                builder.append('\\');
                                // Bytes are signed, so the first digit is masked to 0-3. Example:
                                // byte -1 gives (>>>6 & 3)=3, (>>>3 & 7)=7, (&7)=7, written as
                                // \377; byte 0 gives \000.
                                builder.append((char) ((value >>> 6 & 3) + 48));
                                builder.append((char) ((value >>> 3 & 7) + 48));
                                builder.append((char) ((value & 7) + 48));
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    public static final uV0 toCopy(IV0 value) {
        hV.A(value, "<this>");
        // Carries over only the a and t fields of value into the new uV0.
        return new uV0(value.a, value.t);
    }

    public static final dw0 asSizeModifier(h70 measurable) {
        Object parentData = measurable.w();
        // Any other kind of parent data, or none, gives null.
        return parentData instanceof dw0 ? (dw0) parentData : null;
    }

    public static final float getWeight(dw0 data) {
        // A null from asSizeModifier counts as weight 0.
        return data != null ? data.a : 0.0F;
    }

    /**
     * Reads a compact signature left to right with reader.b used as an index into reader.a. It
     * handles an optional leading 'C' or "CC" call marker with a name in parentheses, then
     * letter-plus-parenthesis sections, then a location list ending at ':', then a file name and
     * an optional '#' hash.
     */
    public static final sF0 parseSignature(String sig) {
        AR reader = new AR(sig, 2);
        String callName;
        boolean isCall;
        if (reader.c('C')) {
            reader.b++;
            if (reader.c('C')) {
                reader.b++;
            }
            // A call marker without a parenthesised name still counts as a call, with callName
            // null.
            if (reader.c('(')) {
                reader.b++;
                callName = reader.e(")");
                reader.b();
                reader.b++;
                isCall = true;
            } else {
                isCall = true;
                callName = null;
            }
        } else {
            callName = null;
            isCall = false;
        }
        // Both lists start as PE.a; each 'N' or 'P' section replaces parameterList, and a later
        // section of either kind overwrites an earlier one.
        List locationList = PE.a;
        List parameterList = locationList;
        String source;
        while (true) {
            int position = reader.b;
            source = reader.a;
            // Sections continue only while a letter is directly followed by '(' and at least one
            // more character remains.
            if (position >= source.length() - 1 || !Character.isLetter(source.charAt(reader.b)) || source.charAt(reader.b + 1) != '(') {
                break;
            }
            char kind = source.charAt(reader.b);
            ArrayList entries;
            if (kind != 'N') {
                if (kind != 'P') {
                    // Skip an unknown section, keeping track of nested parentheses.
                    reader.b += 2;
                    int depth = 0;
                    while (depth > 0 || !reader.c(')')) {
                        if (reader.a()) {
                            reader.f("unexpected end");
                            throw null;
                        }
                        if (reader.c('(')) {
                            depth++;
                        } else if (reader.c(')')) {
                            depth--;
                        }
                        reader.b++;
                    }
                    reader.b();
                    reader.b++;
                    continue;
                }
                // 'P' lists parameter indices, with '!' entries that add indices not yet listed.
                reader.b += 2;
                entries = new ArrayList<>();
                parameterList = entries;
                int fillGaps = 0;
                while (!reader.a() && !reader.c(')')) {
                    if (reader.c('!')) {
                        reader.b++;
                        String countText = reader.e("!,)");
                        // A bare '!' adds nothing itself; it marks that the next explicit index
                        // first fills every unused index below it.
                        if (countText.length() == 0) {
                            fillGaps = 1;
                        } else {
                            int count = Integer.parseInt(countText);
                            int candidate = 0;
                            // Adds the count smallest indices not yet in entries. Example: entries
                            // [1] and "!2" tests 0 (free, add), then 0 and 1 (taken), then 2
                            // (free, add), giving [1, 0, 2].
                            nextCount: while (count > 0) {
                                int size = entries.size();
                                for (int k = 0; k < size; k++) {
                                    if (((Mi0) entries.get(k)).a == candidate) {
                                        candidate++;
                                        continue nextCount;
                                    }
                                }
                                entries.add(new Mi0(candidate));
                                count--;
                            }
                        }
                    } else {
                        int index = reader.d("!:,)");
                        if (reader.c(':')) {
                            reader.b++;
                            // The text after ':' goes to KG0.A, and its result is discarded.
                            KG0.A(reader.e("!,)"), "c#", "androidx.compose.");
                        }
                        // Example: "!" then "3" with empty entries adds 0, 1 and 2, then 3 itself.
                        if (fillGaps != 0) {
                            int candidate = 0;
                            nextGap: while (candidate < index) {
                                int size = entries.size();
                                for (int k = 0; k < size; k++) {
                                    if (((Mi0) entries.get(k)).a == candidate) {
                                        candidate++;
                                        continue nextGap;
                                    }
                                }
                                entries.add(new Mi0(candidate));
                            }
                            fillGaps = 0;
                        }
                        entries.add(new Mi0(index));
                    }
                    if (reader.c(',')) {
                        reader.b++;
                    }
                }
                reader.b();
                reader.b++;
                continue;
            }
            // 'N' ignores the names it reads and numbers entries by position: 0, 1, 2 and so on.
            reader.b += 2;
            entries = new ArrayList<>();
            parameterList = entries;
            while (!reader.a() && !reader.c(')')) {
                reader.e(":,)");
                if (reader.c(':')) {
                    reader.b++;
                    KG0.A(reader.e(",)"), "c#", "androidx.compose.");
                }
                int size = entries.size();
                entries.add(new Mi0(size));
                if (reader.c(',')) {
                    reader.b++;
                }
            }
            reader.b();
            reader.b++;
        }
        // A ':' right away means there are no locations, and locationList stays PE.a.
        if (!reader.c(':')) {
            ArrayList locations = new ArrayList<>();
            locationList = locations;
            while (!reader.a() && !reader.c(':')) {
                if (reader.c('*')) {
                    reader.b++;
                }
                Integer line;
                // A number before '@' is stored plus one, so "12@" records 13; a leading '@'
                // records -1 instead.
                if (!reader.c('@')) {
                    line = reader.d("@") + 1;
                } else {
                    line = null;
                }
                reader.b++;
                reader.d("L,:");
                if (reader.c('L')) {
                    reader.b++;
                    reader.d(",:");
                }
                locations.add(new f50(line != null ? line.intValue() : -1));
                if (reader.c(',')) {
                    reader.b++;
                }
            }
            reader.b++;
        } else {
            reader.b++;
        }
        String fileText = reader.e("#");
        // An empty file name becomes null, and no '#' gives a null hash.
        String fileName = fileText.length() > 0 ? fileText : null;
        String hash;
        if (reader.c('#')) {
            hash = source.substring(++reader.b, source.length());
            hV.z(hash, "substring(...)");
        } else {
            hash = null;
        }
        return new sF0(isCall, callName, fileName, parameterList, hash, locationList);
    }

    // Tries the system output switcher first; on watches falls back to the Bluetooth picker.
    public static boolean launchMediaOutput(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        boolean shown;
        done: {
            notShown: {
                // From SDK 34 the MediaRouter2 path decides the result alone; i1.n gives it.
                if (sdk >= 34) {
                    if (sdk >= 30) {
                        MediaRouter2 router = x1.d(context);
                        if (sdk >= 34) {
                            shown = i1.n(router);
                            break done;
                        }
                    }
                } else {
                    // On SDK 31 to 33 the broadcast goes only to the first system receiver found.
                    // With none, the settings panel is tried, and shown is false only if that also
                    // fails.
                    if (sdk >= 31) {
                        Intent intent = new Intent().setAction("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG")
                                .setPackage("com.android.systemui").putExtra("package_name", context.getPackageName());
                        Iterator<ResolveInfo> iterator = context.getPackageManager().queryBroadcastReceivers(intent, 0)
                                .iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                if (!launchMediaOutputSettings(context)) {
                                    break notShown;
                                }
                                break;
                            }
                            ActivityInfo activityInfo = iterator.next().activityInfo;
                            if (activityInfo == null) {
                                continue;
                            }
                            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                            // Only system or updated system apps.
                            if (applicationInfo != null && (applicationInfo.flags & 0x81) != 0) {
                                context.sendBroadcast(intent);
                                break;
                            }
                        }
                        shown = true;
                        break done;
                    }
                    // SDK 30 has only the settings panel, and anything below 30 starts out not
                    // shown.
                    if (sdk == 30) {
                        shown = launchMediaOutputSettings(context);
                        break done;
                    }
                }
            }
            shown = false;
        }
        if (shown) {
            return true;
        }
        // The Bluetooth picker fallback runs only on watches; other devices return false here.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS").addFlags(268468224)
                    .putExtra("EXTRA_CONNECTION_ONLY", true)
                    .putExtra("android.bluetooth.devicepicker.extra.FILTER_TYPE", 1);
            AudioDeviceInfo[] devices = context.getSystemService(AudioManager.class).getDevices(2);
            int length = devices.length;
            int index = 0;
            boolean hasAudioOutput;
            while (true) {
                if (index >= length) {
                    hasAudioOutput = false;
                    break;
                }
                int type = devices[index].getType();
                // The picker closes on connect only when none of these listed output device types
                // is already present.
                if (type == 3 || type == 4 || type == 5 || type == 6 || type == 8 || type == 11 || type == 30
                        || type == 22 || type == 23 || type == 26 || type == 27) {
                    hasAudioOutput = true;
                    break;
                }
                index++;
            }
            Intent pickerIntent = intent.putExtra("EXTRA_CLOSE_ON_CONNECT", !hasAudioOutput);
            Iterator<ResolveInfo> iterator = context.getPackageManager().queryIntentActivities(pickerIntent, 0).iterator();
            int launched;
            while (true) {
                if (!iterator.hasNext()) {
                    launched = 0;
                    break;
                }
                ActivityInfo activityInfo = iterator.next().activityInfo;
                if (activityInfo == null) {
                    continue;
                }
                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                // Starts the first system app that resolves the intent, pinned by package name; no
                // match gives false.
                if (applicationInfo != null && (applicationInfo.flags & 0x81) != 0) {
                    pickerIntent.setPackage(applicationInfo.packageName);
                    context.startActivity(pickerIntent);
                    launched = 1;
                    break;
                }
            }
            return launched != 0;
        }
        return false;
    }

    /**
     * Opens the settings media output panel for this app through the first system activity that
     * resolves it, and returns false if none does.
     */
    public static boolean launchMediaOutputSettings(Context context) {
        Intent intent = new Intent().addFlags(268435456).setAction("com.android.settings.panel.action.MEDIA_OUTPUT")
                .putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo != null) {
                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                if (applicationInfo == null || (applicationInfo.flags & 0x81) == 0) {
                    continue;
                }
                intent.setPackage(applicationInfo.packageName);
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    public static String pointerIdToString(long j) {
        // Example: 5 gives "PointerId(value=5)".
        return "PointerId(value=" + j + ')';
    }

    public static int growCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the requested size already overflowed int.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        } else if (minCapacity <= oldCapacity) {
            return oldCapacity;
        } else {
            // Grows by about half plus one. Example: old 10, min 11 gives 16.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                // Jumps to the next power of two at or above the minimum. Example: old 10, min 100
                // gives 16, too small, so highestOneBit(99)=64, shifted to 128.
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // A sum or shift that overflowed to negative is clamped to Integer.MAX_VALUE.
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }

    /**
     * Maps b through g to 1 through 6 using equals; any other constant throws.
     */
    public static int outputPrefixTypeToValue(j31 type) throws GeneralSecurityException {
        if (type.equals(j31.b)) {
            return 1;
        }
        if (type.equals(j31.c)) {
            return 2;
        }
        if (type.equals(j31.d)) {
            return 3;
        }
        if (type.equals(j31.e)) {
            return 4;
        }
        if (type.equals(j31.f)) {
            return 5;
        }
        if (type.equals(j31.g)) {
            return 6;
        }
        throw new GeneralSecurityException("Unknown OutputPrefixType: " + type);
    }
}
