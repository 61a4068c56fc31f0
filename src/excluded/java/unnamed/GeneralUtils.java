/*
 * Stateless static helpers that stand alone: warning logging, index and key checks that reject
 * zero, copying a prefix of the 1 to 9 table, float and int arithmetic, string building, regex
 * matcher setup, small map builders, and writes into volume, pan and canvas state. Only copyPrefix
 * reads the shared DIGITS table, so no call order is needed.
 */
package unnamed;

import androidx.media3.common.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class GeneralUtils {

    /**
     * Source for copyPrefix; its nine entries cap the length that method accepts.
     */
    public static final int[] DIGITS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    /**
     * The tag goes first to Log.w, and the message is the prefix followed directly by the text,
     * with no separator.
     */
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    // Zero is rejected; other values are shifted to a zero-based index.
    public static int minusOne(int value) {
        // throw null raises a NullPointerException; any other value, negatives included, drops by
        // one, so 1 gives 0 and -3 gives -4.
        if (value == 0)
            throw null;
        return value - 1;
    }

    public static int[] copyPrefix(int length) {
        // A negative length fails here with NegativeArraySizeException, and a length above 9 fails
        // in arraycopy; copyPrefix(3) yields {1, 2, 3}.
        int[] result = new int[length];
        System.arraycopy(DIGITS, 0, result, 0, length);
        return result;
    }

    public static ColumnModifier createPositiveWeight() {
        float value = 1.0f;
        if (!(value > 0.0f))
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
        return new WeightModifier(RangeClamp.coerceAtMost(value, Float.MAX_VALUE), true);
    }

    public static boolean hasReachedTime(TimeProvider timer, long targetTime) {
        // True while the target is at or after the timer's current time: target 100 at time 90
        // gives true, and at time 120 gives false.
        return targetTime >= timer.currentTime();
    }

    public static Object dispatchOnMain(ContextRunner scope, Task block) {
        return scope.runOn(ThreadKind.Main, block);
    }

    public static void applyVolumeLevel(StateHolder2 volumeHolder, float initialVolume) {
        // Volume takes the given level and pan is reset to 0 in the same call; both casts fail if
        // the holder's states are not MutableFloatStateImpl.
        Request2 volumeState = volumeHolder.holder;
        ((MutableFloatStateImpl) volumeState.volumeState).setFloatValue(initialVolume);
        ((MutableFloatStateImpl) volumeState.panState).setFloatValue(0.0f);
    }

    public static void applyPanValue(RangeSliderTracker rangeTracker, float panValue) {
        rangeTracker.onValuesChanged(panValue, 0.0f);
    }

    // Zero is rejected before comparing.
    public static boolean equalsChecked(int key, int expected) {
        // A zero key throws even when expected is also zero.
        if (key == 0)
            throw null;
        return key == expected;
    }

    public static int roundScaledSum(float a, float b, float scale) {
        // The sum is scaled before Math.round, which rounds halves up: (1.0 + 0.25) * 2 = 2.5
        // gives 3.
        return Math.round((a + b) * scale);
    }

    public static int scaleSumWithLong(int a, int b, long c) {
        return (b * (a + vr.j(c)));
    }

    public static Variant createFromName(String name) {
        // The name is only checked; the Variant is built from 0 for every accepted name.
        StringChecks.requireValid(name);
        return new Variant(0);
    }

    public static MatchResult2 matchGroup(Pattern pattern, String input, String label, int groupIndex, String input2) {
        Matcher matcher = pattern.matcher(input);
        vZ.n(matcher, label);
        return RegexFactory.find(matcher, groupIndex, input2);
    }

    public static ValueContainer createAndFill(GQ composer) {
        ValueContainer container = new ValueContainer();
        composer.l0(container);
        return container;
    }

    public static ClassCastException castFailure(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    public static Object getFromEnd(int endOffset, ArrayList list) {
        // endOffset 1 returns the last element; 0, or a value above the size, throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - endOffset);
    }

    public static Object getGroupValue(MatchResult2 match, String input2, int groupIndex) {
        vZ.o(match, input2);
        return match.getGroupValues().get(groupIndex);
    }

    public static String concatIntString(int prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder, so the result includes any text already in it, and the
     * builder keeps both parts afterwards.
     */
    public static String appendTwo(String a, String b, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendFloatChar(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static HashMap singletonMap(Class clazz, ClassFactory value) {
        HashMap map = new HashMap();
        map.put(clazz, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copies first, so later changes to the passed map do not show through the returned view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static Matcher compileMatcher(String regex, String label, String input2, String label2) {
        Pattern pattern = Pattern.compile(regex);
        vZ.n(pattern, label);
        Matcher matcher = pattern.matcher(input2);
        vZ.n(matcher, label2);
        return matcher;
    }

    public static void setupPair(int id, GQ composer, int key, SlotValue value) {
        composer.l0(id);
        composer.b(key, value);
    }

    public static void putTwo(int first, HashMap map, String key1, int second, String key2) {
        // Values are boxed to Integer; if both keys are equal, the second value replaces the
        // first.
        map.put(key1, first);
        map.put(key2, second);
    }

    public static void resetAndSeek(CanvasState state, long offset) {
        state.getCursor().reset();
        state.seekTo(offset);
    }

    public static void logWarningInt(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }
}
