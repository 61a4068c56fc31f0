/*
 * Dispatches invoke on kind. Kind 1 draws a circle, kinds 2 and 3 find the next delimiter in a
 * character sequence from a start index and report its index and length, and any other kind is
 * handed to a fresh OptionLabelContent. payload and flag mean different things for each kind, and
 * the casts in each branch require arguments of matching types.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Two-argument function whose behaviour is selected by {@link #kind}.
 */
public final class SwitchingFunction implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public SwitchingFunction(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Always sets kind 0, which takes the default branch.
     */
    public SwitchingFunction(boolean flag, String payload) {
        this.kind = 0;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 1: {
                DrawScope drawScope = (DrawScope) o;
                PackedOffset position = (PackedOffset) o1;
                // flag picks the color, and the radius is half of INDICATOR_SIZE converted to
                // pixels.
                long color = ((StateColors) payload).colorFor(flag, true);
                long center = position.value;
                DrawUtils.drawCircle(drawScope, color, drawScope.toPx(Dimensions.INDICATOR_SIZE) / 2.0F, center, null,
                        120);
                return Unit.INSTANCE;
            }
            case 2: {
                CharSequence sequence = (CharSequence) o;
                int startIndex = (Integer) o1;
                Intrinsics.checkParamNotNull(sequence, "$this$DelimitedRangesSequence");
                // payload must be a char array. Each match is one character long, so the length in
                // the pair is always 1, and a negative index gives null.
                int index = StringUtils.indexOfAny(sequence, (char[]) payload, startIndex, flag);
                Pair result = null;
                if (index >= 0) {
                    result = new Pair(index, 1);
                }
                return result;
            }
            case 3: {
                CharSequence sequence = (CharSequence) o;
                int startIndex = (Integer) o1;
                Intrinsics.checkParamNotNull(sequence, "$this$DelimitedRangesSequence");
                List strings = (List) payload;
                boolean ignoreCase = flag;
                Pair match = null;
                // A case-sensitive search for a single string uses a direct indexOf instead of the
                // position-by-position scan.
                if (!ignoreCase && strings.size() == 1) {
                    int size = strings.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String single = (String) strings.get(0);
                    int index = StringUtils.indexOf(sequence, single, startIndex, false, 4);
                    if (index >= 0) {
                        match = new Pair(index, single);
                    }
                } else {
                    // A negative start is raised to 0, and the scan runs up to and including
                    // sequence.length(). A start past the end therefore skips the loop and returns
                    // null.
                    int index = startIndex >= 0 ? startIndex : 0;
                    IntProgression indices = new IntRange(index, sequence.length(), 1);
                    boolean isString = sequence instanceof String;
                    int step = indices.step;
                    int last = indices.last;
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        // first string of the list found at each position, scanning forward
                        while (true) {
                            String found = null;
                            // List order, not string length, decides ties. For example, with
                            // strings [";", ";;"] in "a;;b" from 0, position 1 matches ";" first,
                            // giving (1, 1).
                            for (Object item : strings) {
                                String candidate = (String) item;
                                // Plain Strings use a String-specific comparison, while other
                                // CharSequences use the generic region match.
                                boolean matches = isString
                                        ? StringMatching.regionMatches(0, index, candidate.length(), candidate,
                                                (String) sequence, ignoreCase)
                                        : StringUtils.regionMatchesImpl(candidate, 0, sequence, index,
                                                candidate.length(), ignoreCase);
                                if (matches) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != null) {
                                match = new Pair(index, found);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                Pair result = null;
                if (match != null) {
                    // The matched string is replaced by its length, so every search kind returns
                    // (index, length).
                    Integer length = ((String) match.second).length();
                    result = new Pair(match.first, length);
                }
                return result;
            }
            // Kind 0 (the option label) and the season row are OptionLabelContent's bodies.
            default:
                // A new OptionLabelContent is built on each call from this function's payload,
                // flag and kind.
                return new OptionLabelContent(payload, flag, kind).invoke(o, o1);
        }
    }
}
