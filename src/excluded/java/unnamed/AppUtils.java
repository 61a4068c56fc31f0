/*
 * Static helpers for UTF-8 bytes, byte-string option tries, AES-CMAC setup, snapshot state read
 * through a composer, tracing and small UI calculations. The UTF-8 methods encode, decode,
 * validate and measure text with the same lead-byte ranges, and each starts with an ASCII fast
 * path. buildOptions sorts and prunes byte strings, then passes them to the recursive buildTrie,
 * which writes a flat int trie whose leaves are the caller's option indexes. The remember helpers
 * read composer slots in a fixed order on every pass. isTraceEnabled caches a reflected method and
 * tag in the two static fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class AppUtils implements Prf {
    /**
     * Filled by isTraceEnabled on first use below API 29 and reused on later calls.
     */
    public static long traceTag;
    public static Method isTagEnabledMethod;

    // Writes text as UTF-8 into bytes starting at offset and returns the position after the last byte written.
    public static int encodeUtf8(String text, byte[] bytes, int offset, int count) {
        int length = text.length();
        // count is the room available from offset, not the text length, so limit is one past the
        // last writable byte.
        int limit = offset + count;
        int index;
        // ASCII fast path: one byte per char until a non-ASCII char appears or the room runs out;
        // index then tells how many chars went out.
        for (index = 0; index < length; index++) {
            int position = index + offset;
            if (position >= limit) {
                break;
            }
            char c = text.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[position] = (byte) c;
        }
        int position;
        // Every char was ASCII and fit, so the end is offset plus the char count.
        if (index == length) {
            position = offset + length;
        } else {
            position = offset + index;
            for (; index < length; index++) {
                char c = text.charAt(index);
                // position tracks the next free byte, and each branch checks that its whole
                // sequence fits before writing.
                if (c < '\u0080' && position < limit) {
                    bytes[position] = (byte) c;
                    position++;
                } else if (c < '\u0800' && position <= limit - 2) {
                    int next = position + 1;
                    // The cast keeps the low eight bits, so 0x3c0 leaves the 110xxxxx lead; é
                    // (0xE9) becomes 0xC3 then 0xA9.
                    bytes[position] = (byte) (c >>> 6 | 0x3c0);
                    position += 2;
                    bytes[next] = (byte) (c & 0x3f | 0x80);
                } else {
                    // Reached for any surrogate, and for any char, even ASCII, once fewer than
                    // three bytes remain.
                    if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                        int copied;
                        // With fewer than four bytes left, only an unpaired surrogate avoids the
                        // exception: the whole string is re-encoded with String.getBytes and
                        // copied from offset if it fits in count.
                        if (position > limit - 4) {
                            if ('\ud800' <= c && c <= '\udfff') {
                                index++;
                                if (index == text.length() || !Character.isSurrogatePair(c, text.charAt(index))) {
                                    byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
                                    if (encoded.length > count) {
                                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                                    }
                                    System.arraycopy(encoded, 0, bytes, offset, encoded.length);
                                    copied = encoded.length;
                                    return offset + copied;
                                }
                            }
                            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                        }
                        // With four bytes of room, a surrogate pair becomes one four-byte
                        // sequence; U+1F600 is written as F0 9F 98 80.
                        index++;
                        if (index != text.length()) {
                            char low = text.charAt(index);
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                bytes[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                int last = position + 3;
                                bytes[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                position += 4;
                                bytes[last] = (byte) (codePoint & 0x3f | 0x80);
                                continue;
                            }
                        }
                        // An unpaired surrogate discards what was written and restarts at offset
                        // with String.getBytes, which puts the charset's replacement bytes in
                        // place of the lone half.
                        byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
                        if (encoded.length > count) {
                            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                        }
                        System.arraycopy(encoded, 0, bytes, offset, encoded.length);
                        copied = encoded.length;
                        return offset + copied;
                    }
                    // Three-byte form for the rest of the BMP; the euro sign U+20AC becomes E2 82
                    // AC, with 0x1e0 leaving the 0xE0 lead after the cast.
                    bytes[position] = (byte) (c >>> 12 | 0x1e0);
                    int last = position + 2;
                    bytes[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                    position += 3;
                    bytes[last] = (byte) (c & 0x3f | 0x80);
                }
            }
        }
        return position;
    }

    /**
     * Decodes size bytes from index into a String and throws ProtoParseException on malformed
     * input instead of substituting.
     */
    public static String decodeUtf8(byte[] bytes, int index, int size) throws ProtoParseException {
        // Returns before the bounds check, so any index is accepted when size is 0.
        if (size == 0) {
            return "";
        }
        // ORing the three values lets one sign test catch a negative index, a negative size or a
        // range past the array end.
        if ((index | size | bytes.length - index - size) < 0) {
            String message = String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length),
                    Integer.valueOf(index), Integer.valueOf(size));
            throw new ArrayIndexOutOfBoundsException(message);
        }
        int limit = index + size;
        // size chars always suffice: one to three bytes give one char and four bytes give two.
        char[] chars = new char[size];
        int count = 0;
        while (index < limit) {
            byte b = bytes[index];
            if (b < 0) {
                break;
            }
            index++;
            chars[count] = (char) b;
            count++;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            // An ASCII byte in the middle starts an inner loop that copies the whole ASCII run at
            // once.
            if (b >= 0) {
                int nextCount = count + 1;
                chars[count] = (char) b;
                while (next < limit) {
                    byte ascii = bytes[next];
                    if (ascii < 0) {
                        break;
                    }
                    next++;
                    chars[nextCount] = (char) ascii;
                    nextCount++;
                }
                count = nextCount;
                index = next;
                continue;
            }
            // Signed bytes below -32 are 0x80 to 0xDF; b < -62 rejects stray continuation bytes
            // and the overlong leads 0xC0 and 0xC1.
            if (b < -32) {
                if (next >= limit) {
                    throw ProtoParseException.invalidUtf8();
                }
                index += 2;
                byte second = bytes[next];
                int nextCount = count + 1;
                if (b < -62 || Utf8Checks.isNotTrailingByte(second)) {
                    throw ProtoParseException.invalidUtf8();
                }
                chars[count] = (char) (second & 0x3f | (b & 0x1f) << 6);
                count = nextCount;
                continue;
            }
            // Three-byte leads 0xE0 to 0xEF need two more bytes inside limit.
            if (b < -16) {
                if (next >= limit - 1) {
                    throw ProtoParseException.invalidUtf8();
                }
                int thirdIndex = index + 2;
                byte second = bytes[next];
                index += 3;
                byte third = bytes[thirdIndex];
                int nextCount = count + 1;
                // After 0xE0 the second byte must be at least 0xA0 (-96) to refuse overlong forms;
                // after 0xED it must be below 0xA0 so surrogate code points are refused.
                if (Utf8Checks.isNotTrailingByte(second) || b == -32 && second < -96 || b == -19 && second >= -96 || Utf8Checks.isNotTrailingByte(third)) {
                    throw ProtoParseException.invalidUtf8();
                }
                chars[count] = (char) ((second & 0x3f) << 6 | (b & 0xf) << 12 | third & 0x3f);
                count = nextCount;
                continue;
            }
            // Remaining leads start a four-byte sequence and need three more bytes.
            if (next >= limit - 2) {
                throw ProtoParseException.invalidUtf8();
            }
            byte second = bytes[next];
            int fourthIndex = index + 3;
            byte third = bytes[index + 2];
            index += 4;
            byte fourth = bytes[fourthIndex];
            int lowIndex = count + 1;
            // The shifted sum tests lead and second byte together: F0 8F gives -1 and F4 90 gives
            // 1, both rejected, while F0 90 and F4 8F give 0, keeping results within U+10000 to
            // U+10FFFF.
            if (Utf8Checks.isNotTrailingByte(second) || second + 112 + (b << 28) >> 30 != 0 || Utf8Checks.isNotTrailingByte(third) || Utf8Checks.isNotTrailingByte(fourth)) {
                throw ProtoParseException.invalidUtf8();
            }
            int codePoint = (second & 0x3f) << 12 | (b & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
            // split the supplementary code point into a high and a low surrogate
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            // 55232 is 0xD7C0 and 56320 is 0xDC00; U+1F600 yields 0xD83D then 0xDE00.
            chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
        }
        return new String(chars, 0, count);
    }

    // Uses Conscrypt's AES-CMAC when available and falls back to the plain implementation otherwise.
    public static Prf createAesCmacPrf(CmacPrfKey key) throws GeneralSecurityException {
        SecretKeyBytes keyBytes = key.keyBytes;
        // The fallback is built before the provider path, so every failure below can return it.
        JavaCmacPrf fallback = new JavaCmacPrf(((ByteData) keyBytes.bytes).toByteArray());
        try {
            Provider provider = ConscryptSupport.getProvider();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // Called only as a check: Mac.getInstance throws NoSuchAlgorithmException, a
            // GeneralSecurityException, when the provider lacks AESCMAC.
            Mac.getInstance("AESCMAC", provider);
            byte[] rawKey = ((ByteData) keyBytes.bytes).toByteArray();
            MacSpec spec = new MacSpec();
            // A false result throws here and also ends in the fallback.
            if (!StaticHelpers.isFipsCompatible(1)) {
                throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            }
            spec.key = new SecretKeySpec(rawKey, "AES");
            spec.provider = provider;
            return new ConscryptCmacPrf(16, fallback, spec);
        } catch (GeneralSecurityException e) {
            return fallback;
        }
    }

    public static void checkElementNotNull(int index, Object element) {
        if (element == null) {
            // Capacity is the nine characters of "at index " plus the digits of index; index 42
            // gives 11.
            int capacity = String.valueOf(index).length() + 9;
            String message = StaticHelpers.concatIndex("at index ", index, new StringBuilder(capacity));
            throw new NullPointerException(message);
        }
    }

    /**
     * Applies the decodeUtf8 lead-byte rules to [index, limit) but returns false instead of
     * throwing and builds no chars.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Skips the ASCII prefix; an all-ASCII range is valid at once.
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            if (b < 0) {
                // Two-byte leads must be at least 0xC2 (-62), and the next byte must be at most
                // 0xBF (-65), a continuation byte.
                if (b < -32) {
                    if (next >= limit) {
                        return false;
                    }
                    if (b >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return false;
                }
                if (b < -16) {
                    if (next >= limit - 1) {
                        return false;
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    // Same limits on the second byte after 0xE0 (overlong) and 0xED (surrogates)
                    // as in decodeUtf8.
                    if (second <= -65 && (b != -32 || second >= -96) && (b != -19 || second < -96)) {
                        index += 3;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                    return false;
                }
                if (next >= limit - 2) {
                    return false;
                }
                int thirdIndex = index + 2;
                int second = bytes[next];
                if (second <= -65) {
                    // Adding 112 and then the lead shifted left by 28 gives zero only for code
                    // points U+10000 to U+10FFFF, as traced in decodeUtf8.
                    second += 112;
                    if (second + (b << 28) >> 30 == 0) {
                        int fourthIndex = index + 3;
                        if (bytes[thirdIndex] <= -65) {
                            index += 4;
                            if (bytes[fourthIndex] <= -65) {
                                continue;
                            }
                        }
                    }
                }
                return false;
            }
            // A plain ASCII byte inside the loop advances by one.
            index = next;
        }
        return true;
    }

    public static final boolean matchesKeyCode(int keyCode, KeyEvent event) {
        // Compares keyCode with the upper 32 bits of the long returned by KeyEventHelpers.getKey.
        return (int) (KeyEventHelpers.getKey(event) >> 32) == keyCode;
    }

    // Prefers the given seasons, then the season of the next episode, then the first season.
    public static final int pickInitialSelection(SeriesUiState state, Integer preferred, Integer fallback) {
        List seasons;
        // Season numbers go into a set so every candidate below is checked against seasons that
        // exist.
        ArrayList numbers = new ArrayList<>(IterableHelpers.sizeOrDefault(seasons = state.seasons, 10));
        Iterator iterator = seasons.iterator();
        while (iterator.hasNext()) {
            numbers.add(Integer.valueOf(((Season) iterator.next()).number));
        }
        Set set = CollectionHelpers.toSet(numbers);
        // preferred is used only when that season exists; fallback then gets the same test.
        if (preferred != null) {
            if (!set.contains(preferred.intValue())) {
                preferred = null;
            }
            if (preferred != null) {
                return preferred.intValue();
            }
        }
        if (fallback != null) {
            if (!set.contains(fallback.intValue())) {
                fallback = null;
            }
            if (fallback != null) {
                return fallback.intValue();
            }
        }
        EpisodeRef nextEpisode = state.nextEpisode;
        if (nextEpisode != null) {
            int episode = nextEpisode.episode;
            int season = nextEpisode.season;
            int candidate;
            // If the next episode opens its season, the candidate is the previous season: S3E1
            // gives 2, S3E4 gives 3.
            if (episode <= 1) {
                candidate = season - 1;
            } else {
                candidate = season;
            }
            // Candidates below 1 are never returned; S3E1 with no season 2 ends at the first
            // listed season.
            if (candidate >= 1 && set.contains(candidate)) {
                return candidate;
            }
            if (set.contains(season) && episode > 1) {
                return season;
            }
        }
        return ((Season) CollectionHelpers.first(seasons)).number;
    }

    /**
     * Shoelace formula over the first six values as three x,y points; (0,0),(4,0),(0,3) gives 12
     * times 0.5, so 6.
     */
    public static float triangleArea(float[] points) {
        // Fewer than three points gives zero; values after the sixth are ignored.
        if (points.length < 6) {
            return 0.0F;
        }
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        // Absolute value, because clockwise vertex order makes the raw sum negative.
        return area < 0.0F ? -area : area;
    }

    // Trace section names are limited to 127 characters.
    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    // Writes the trie node for the sorted byte strings in [fromIndex, toIndex) that share the first byteStringOffset bytes.
    public static void buildTrie(long nodeOffset, DataBuffer node, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // Requires a non-empty range of strings at least byteStringOffset long; the logic below
        // also relies on the range being sorted, as buildOptions supplies.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = fromIndex; index < toIndex; index++) {
            if (((ByteSequence) byteStrings.get(index)).size() < byteStringOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteSequence from = (ByteSequence) byteStrings.get(fromIndex);
        ByteSequence to = (ByteSequence) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // A string ending exactly here sorts first in the range; its option index becomes the
        // node's prefixIndex and it leaves the range, otherwise prefixIndex is -1.
        if (byteStringOffset == from.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteSequence) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // In a sorted range, differing first and last bytes at this offset mean several branches
        // and a select node; equal bytes mean all share it and a scan node.
        if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
            // Counts distinct bytes at this offset by counting changes between neighbours.
            int selectChoiceCount = 1;
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((ByteSequence) byteStrings.get(index - 1)).getByte(byteStringOffset) != ((ByteSequence) byteStrings.get(index)).getByte(byteStringOffset)) {
                    selectChoiceCount++;
                }
            }
            long size = node.size;
            long intSize = 4;
            // Children start after the header (count, prefixIndex), the choice bytes and one
            // result per choice, in ints from the trie start; 3 choices on an empty buffer at
            // offset 0 give 0 + 0 + 2 + 6 = 8.
            long childNodesOffset = size / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            // Select layout: positive choice count, prefixIndex, the distinct bytes as 0 to 255,
            // then one result per byte.
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int index = fromIndex; index < toIndex; index++) {
                byte rangeByte = ((ByteSequence) byteStrings.get(index)).getByte(byteStringOffset);
                if (index == fromIndex || rangeByte != ((ByteSequence) byteStrings.get(index - 1)).getByte(byteStringOffset)) {
                    node.writeInt(rangeByte & 0xff);
                }
            }
            DataBuffer childNodes = new DataBuffer();
            int rangeEnd;
            // Splits the range into runs sharing the current byte and writes one result per run,
            // in the same order as the bytes above.
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteSequence) byteStrings.get(fromIndex)).getByte(byteStringOffset);
                int scan;
                int rangeStart = scan = fromIndex + 1;
                while (true) {
                    if (scan >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteSequence) byteStrings.get(scan)).getByte(byteStringOffset)) {
                        rangeEnd = scan;
                        break;
                    }
                    scan++;
                }
                // A run of one string that ends right after this byte becomes a leaf holding its
                // option index.
                if (rangeStart == rangeEnd && byteStringOffset + 1 == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // Otherwise the result is the child's absolute int offset negated, so negative
                    // results point to nodes and non-negative ones are option indexes.
                    node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                    buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                }
            }
            // Children go after all results, which is where childNodesOffset placed them.
            node.writeAll(childNodes);
        } else {
            // Counts bytes shared from this offset by the first and last strings, up to the
            // shorter one; sorting makes that run common to the whole range.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int index = byteStringOffset; index < min && from.getByte(index) == to.getByte(index); index++) {
                scanByteCount++;
            }
            long size = node.size;
            long intSize = 4;
            // A scan node holds two header ints, scanByteCount bytes and one result, hence the +
            // 1.
            long childNodesOffset = size / intSize + nodeOffset + 2 + scanByteCount + 1L;
            // The count is stored negated to tell a scan node from a select node.
            node.writeInt(-scanByteCount);
            node.writeInt(prefixIndex);
            int end = scanByteCount + byteStringOffset;
            for (; byteStringOffset < end; byteStringOffset++) {
                node.writeInt(from.getByte(byteStringOffset) & 0xff);
            }
            // With one string left, it must end where the scan stops, and its index is the leaf.
            if (fromIndex + 1 == toIndex) {
                if (end != ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.");
                }
                node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            } else {
                DataBuffer childNodes = new DataBuffer();
                // childNodes is still empty, so the child begins exactly at childNodesOffset.
                node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                buildTrie(childNodesOffset, childNodes, end, byteStrings, fromIndex, toIndex, indexes);
                node.writeAll(childNodes);
            }
        }
    }

    /**
     * Remembers a state seeded with initial and an effect that collects flow into it; composer
     * slots are read in the fixed order collector, state, effect, so every pass must make the same
     * calls.
     */
    public static final MutableValue rememberStateOf(DataFlow flow, Object initial, TaskContext taskContext, Composer2 composer, int changed, int defaults) {
        // Bit 2 of defaults marks an omitted taskContext, which then becomes EmptyTaskContext.
        if ((defaults & 2) != 0) {
            taskContext = EmptyTaskContext.INSTANCE;
        }
        Composer2Impl impl = (Composer2Impl) composer;
        // The non-short-circuit | runs both changedInstance calls on every pass.
        boolean invalid = impl.changedInstance(taskContext) | impl.changedInstance(flow);
        Object collectValue = impl.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // The collector is rebuilt on first use or when the context or flow instance changes.
        if (invalid || collectValue == empty) {
            collectValue = new FlowCollectBlock(taskContext, flow, null);
            impl.updateRememberedValue(collectValue);
        }
        Callback2 collect = (Callback2) collectValue;
        Object stateValue = impl.rememberedValue();
        // The state is created once, so a new flow does not reset it to initial.
        if (stateValue == empty) {
            stateValue = createMutableState(initial);
            impl.updateRememberedValue(stateValue);
        }
        MutableValue state = (MutableValue) stateValue;
        boolean collectChanged = impl.changedInstance(collect);
        Object effectValue = impl.rememberedValue();
        // The effect block is rebuilt whenever the collector object changes.
        if (collectChanged || effectValue == empty) {
            effectValue = new StateCollectBlock(collect, state, null);
            impl.updateRememberedValue(effectValue);
        }
        // Keyed on flow and taskContext, so changing either relaunches collection.
        Effects.launchedEffect(flow, taskContext, (Callback2) effectValue, composer);
        return state;
    }

    public static final MutableValue rememberStateFlow(ValueStateFlow flow, Composer2 composer) {
        EmptyTaskContext taskContext = EmptyTaskContext.INSTANCE;
        // Seeds the state with the flow's current value so the first pass already shows it.
        return rememberStateOf(flow, flow.getValue(), taskContext, composer, 0, 0);
    }

    public static final ObserverVector derivedStateObservers() {
        ThreadLocalRef local = SnapshotLocals.observers;
        ObserverVector observers = (ObserverVector) local.get();
        // Created on first use and stored back, so later calls return the same vector.
        if (observers == null) {
            observers = new ObserverVector(new StateObserver[0]);
            local.set(observers);
        }
        return observers;
    }

    public static final DerivedValueState derivedStateOf(Callback0 calculation) {
        ThreadLocalRef nesting = SnapshotLocals.nestingLevel;
        return new DerivedValueState(calculation, null);
    }

    public static final DerivedValueState derivedStateOfWithPolicy(Callback0 calculation, EqualityPolicy policy) {
        ThreadLocalRef nesting = SnapshotLocals.nestingLevel;
        return new DerivedValueState(calculation, policy);
    }

    public static final boolean pointerIdsEqual(long first, long second) {
        return first == second;
    }

    // Before API 29 the hidden Trace.isTagEnabled is called through reflection.
    public static boolean isTraceEnabled() {
        boolean enabled = false;
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            // Looked up once and cached; if a lookup fails the method stays null and the lookup
            // repeats on the next call.
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            // Lookup failures are swallowed and leave false; an exception from inside isTagEnabled
            // is rethrown as is when unchecked and wrapped otherwise.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        return enabled;
    }

    public static boolean isNotTrailingByte(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 signed, so 0xBF gives false and 0xC0
        // (-64) gives true.
        return b > -65;
    }

    public static final StateList newStateList() {
        return new StateList();
    }

    public static ValueState createMutableState(Object value) {
        EqualityPolicies policy = EqualityPolicies.STRUCTURAL;
        return new ValueState(value, policy);
    }

    /**
     * Builds ByteOptions from the caller's byte strings and a trie whose leaves are indexes in the
     * caller's order.
     */
    public static ByteOptions buildOptions(ByteSequence... byteStrings) {
        int length = byteStrings.length;
        int index = 0;
        // No options give a select node with zero choices and prefixIndex -1.
        if (length == 0) {
            ByteSequence[] none = new ByteSequence[0];
            int[] trie = {0, -1};
            return new ByteOptions(none, trie);
        }
        ArrayListView view = new ArrayListView(byteStrings, false);
        ArrayList list = new ArrayList<>(view);
        if (list.size() > 1) {
            // buildTrie needs sorted input; sorting a copy keeps the caller's array order.
            Collections.sort(list);
        }
        int size = list.size();
        ArrayList indexes = new ArrayList<>(size);
        for (int position = 0; position < size; position++) {
            indexes.add(Integer.valueOf(-1));
        }
        // Entry i becomes the caller position of the i-th sorted string; a duplicate leaves one
        // slot at -1 and is rejected by the prefix pass.
        int callerIndex = 0;
        for (ByteSequence byteString : byteStrings) {
            indexes.set(ListSearch.binarySearch(list, byteString), callerIndex);
            callerIndex++;
        }
        // The shortest string sorts first, so only position 0 can be empty.
        if (((ByteSequence) list.get(0)).size() <= 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }
        // Drop options that can never be selected because an earlier option is their prefix.
        int nextPrefixIndex;
        // Sorting puts every string that starts with prefix right after it.
        for (int prefixIndex = 0; prefixIndex < list.size(); prefixIndex = nextPrefixIndex) {
            ByteSequence prefix = (ByteSequence) list.get(prefixIndex);
            int candidateIndex;
            nextPrefixIndex = candidateIndex = prefixIndex + 1;
            while (candidateIndex < list.size()) {
                ByteSequence candidate = (ByteSequence) list.get(candidateIndex);
                if (!candidate.rangeEquals(0, prefix, prefix.size())) {
                    break;
                }
                if (candidate.size() == prefix.size()) {
                    String message = ("duplicate option: " + candidate).toString();
                    throw new IllegalArgumentException(message);
                }
                // A longer string listed after its prefix by the caller could never be chosen and
                // is dropped without advancing, since removal shifts the next one in; ["ab",
                // "abc"] drops "abc", ["abc", "ab"] keeps both.
                if (((Number) indexes.get(candidateIndex)).intValue() > ((Number) indexes.get(prefixIndex)).intValue()) {
                    list.remove(candidateIndex);
                    indexes.remove(candidateIndex);
                    continue;
                }
                candidateIndex++;
            }
        }
        DataBuffer trieBytes = new DataBuffer();
        buildTrie(0L, trieBytes, 0, list, 0, list.size(), indexes);
        // Four bytes per trie int.
        int count = (int) (trieBytes.size / 4);
        int[] trie = new int[count];
        for (; index < count; index++) {
            trie[index] = trieBytes.readInt();
        }
        // Options keep the caller's order, matching the indexes stored in the trie.
        Object[] copy = Arrays.copyOf(byteStrings, byteStrings.length);
        ByteSequence[] options = (ByteSequence[]) copy;
        return new ByteOptions(options, trie);
    }

    public static final MutableValue rememberUpdatedState(Object value, Composer2 composer) {
        Composer2Impl impl = (Composer2Impl) composer;
        Object stateValue = impl.rememberedValue();
        if (stateValue == ComposerCompanion.EMPTY) {
            stateValue = createMutableState(value);
            impl.updateRememberedValue(stateValue);
        }
        MutableValue state = (MutableValue) stateValue;
        // Written on every pass, so readers of the remembered state see the latest argument.
        state.setValue(value);
        return state;
    }

    public static final SafeFlow snapshotFlow(Callback0 block) {
        SnapshotFlowBlock producer = new SnapshotFlowBlock(block, null);
        return new SafeFlow(producer);
    }

    public static String pointerIdToString(long value) {
        return "PointerId(value=" + value + ")";
    }

    // Number of bytes the text takes as UTF-8.
    public static int encodedLength(String text) {
        int length = text.length();
        int extra = 0;
        int index;
        // The ASCII prefix counts one byte per char, the starting total.
        for (index = 0; index < length && text.charAt(index) < '\u0080'; index++) {}
        int utf8Length = length;
        while (index < length) {
            char c = text.charAt(index);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 above 0x7F and 0 otherwise, so é (233) adds one byte for
                // its two-byte form.
                utf8Length += 127 - c >>> 31;
                index++;
                continue;
            }
            // From the first char at or above 0x800, the rest is counted in one pass: such chars
            // add 2, and a surrogate pair adds 2 once while skipping its low half, 4 bytes in all.
            try {
                int fullLength = text.length();
                for (; index < fullLength; index++) {
                    char ch = text.charAt(index);
                    if (ch < '\u0800') {
                        extra += 127 - ch >>> 31;
                    } else {
                        extra += 2;
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            // codePointAt gives a value below 65536 here only for a surrogate
                            // without its partner.
                            if (Character.codePointAt(text, index) < 65536) {
                                throw new UnpairedSurrogateException("Unpaired surrogate at index " + index + " of " + fullLength);
                            }
                            index++;
                        }
                    }
                }
                utf8Length += extra;
            } catch (UnpairedSurrogateException e) {
                // An unpaired surrogate falls back to the length String.getBytes produces with its
                // replacement bytes.
                return text.getBytes(StandardCharsets.UTF_8).length;
            }
            break;
        }
        // A total below the char count can only come from int overflow; adding 2^32 shows the true
        // count in the message.
        if (utf8Length < length) {
            throw new IllegalArgumentException(StaticHelpers.concatLong(utf8Length + 4294967296L, "UTF-8 length does not fit in int: "));
        }
        return utf8Length;
    }
}
