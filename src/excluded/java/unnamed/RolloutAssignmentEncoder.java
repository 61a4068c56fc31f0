/*
 * Encodes a rollout assignment by writing its rolloutId and variantId to a ValueWriter. The two
 * keys are created once, in the static block, and INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ValueEncoder {
    public static final ValueSink rolloutIdKey;
    public static final ValueSink variantIdKey;
    public static final RolloutAssignmentEncoder INSTANCE;

    static {
        rolloutIdKey = ValueSink.of("rolloutId");
        variantIdKey = ValueSink.of("variantId");
        INSTANCE = new RolloutAssignmentEncoder();
    }

    @Override
    public final void encode(Object object, Object sink) throws IOException {
        // The object must be a RolloutInfoImpl and the sink a ValueWriter; any other type fails
        // with ClassCastException.
        RolloutInfoImpl rollout = (RolloutInfoImpl)((RolloutInfo)object);
        ValueWriter writer = (ValueWriter)sink;
        writer.writeValue(RolloutAssignmentEncoder.rolloutIdKey, rollout.rolloutId);
        writer.writeValue(RolloutAssignmentEncoder.variantIdKey, rollout.variantId);
    }
}
