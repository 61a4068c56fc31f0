/*
 * Records one pointer's state for an input event: current and previous time, position and pressed
 * flag, plus pressure, type, scroll delta, scale factor and pan offset, with positions packed into
 * longs. Consumption is tracked by two flags. When parent is set, consume and isConsumed walk up
 * the parent chain, so every linked change shares the root's flags. The second constructor also
 * stores historical samples and their time, and always starts unconsumed.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputChange {
    /**
     * When non-null, this change's consumption state is read from and written to this parent
     * instead of its own flags.
     */
    public PointerInputChange parent;
    /**
     * May stay null; toString prints PE.a in its place.
     */
    public ArrayList historical;
    public long historicalTime;
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * Both flags start from the consumed constructor argument and are set together by consume.
     */
    public boolean isConsumedDown;
    public boolean isConsumedMoved;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalTime = 0L;
        this.isConsumedDown = consumed;
        this.isConsumedMoved = consumed;
    }

    /**
     * Sets the flags only on the root of the parent chain, so a change with a parent keeps its own
     * flags unchanged and they can disagree with isConsumed.
     */
    public final void consume() {
        PointerInputChange pointerInputChange = this.parent;
        if (pointerInputChange == null) {
            this.isConsumedDown = true;
            this.isConsumedMoved = true;
        } else if (pointerInputChange != null) {
            pointerInputChange.consume();
        }
    }

    /**
     * Returns the root's state: true if either of its flags is set.
     */
    public final boolean isConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        if (pointerInputChange != null) {
            return pointerInputChange.isConsumed();
        }
        return this.isConsumedDown || this.isConsumedMoved;
    }

    /**
     * Positions and deltas go through PackedOffset2.h, the id through Predicates.pointerIdToString
     * and the type through Tn0.b. isConsumed shows the value resolved through the chain, not the
     * local flags.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append((Object) Predicates.pointerIdToString(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) PackedOffset2.h(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) PackedOffset2.h(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        sb.append(isConsumed());
        sb.append(", type=");
        sb.append((Object) Tn0.b(this.type));
        sb.append(", historical=");
        Object historicalList = this.historical;
        if (historicalList == null) {
            historicalList = PE.a;
        }
        sb.append(historicalList);
        sb.append(", scrollDelta=");
        sb.append((Object) PackedOffset2.h(this.scrollDelta));
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append((Object) PackedOffset2.h(this.panOffset));
        sb.append(')');
        return sb.toString();
    }

    /**
     * Passes false for consumed, then sets historical and historicalTime, which the other
     * constructor leaves as null and 0.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalTime) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalTime = historicalTime;
    }
}
