/*
 * Checks a pair of enum values against the first and second parts of the provider's current
 * segment. Both parts are read fresh on every call, so a match follows whatever segment the
 * provider holds at that moment.
 */
package unnamed;

public final class EnumStateMatcher implements StateMatcher {
    public final StateTransition provider;
    public TransitionData holder;
    public final MutableFlow offsetState;
    public final ByteSegment valueMap;

    public EnumStateMatcher(StateTransition provider, TransitionData holder) {
        this.provider = provider;
        this.holder = holder;
        this.offsetState = MutableStateFactory.create(new PackedValue(0L));
        long[] emptyLongs = EmptyArrays.LONGS;
        this.valueMap = new ByteSegment();
    }

    @Override // unnamed.StateMatcher
    public final boolean matches(Enum<?> r4, Enum<?> r5) {
        // equals is called on the arguments, so a null r4 or r5 throws NullPointerException; the
        // second lookup runs only when the first comparison succeeds.
        return r4.equals(first()) && r5.equals(second());
    }

    @Override // unnamed.StateMatcher
    public final Object first() {
        return this.provider.segment().first();
    }

    @Override // unnamed.StateMatcher
    public final Object second() {
        return this.provider.segment().second();
    }
}
