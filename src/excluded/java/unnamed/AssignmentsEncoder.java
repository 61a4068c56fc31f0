/*
 * Holds a shared encoder that takes an assignments state, reads the list from its implementation
 * class and writes that list to the sink under one named field.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ValueEncoder{
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();

    public static final FieldKey ASSIGNMENTS_KEY = FieldKey.named("assignments");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AssignmentsState state = (AssignmentsState) obj;
        EncoderSink sink = (EncoderSink) obj2;
        // Both arguments are cast without checks, so a state that is not AssignmentsStateImpl
        // throws ClassCastException.
        AssignmentsStateImpl stateImpl = (AssignmentsStateImpl) state;
        List list = stateImpl.assignments;
        sink.put(ASSIGNMENTS_KEY, list);
    }
}
