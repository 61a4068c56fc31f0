/*
 * Immutable value holding an int event type and a long timestamp; equality, hashing and the
 * printed form all use both fields.
 */
package unnamed;

public final class EventRecord {
    public final int eventType;

    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof EventRecord) {
            EventRecord record = (EventRecord) o;

            return eventType == record.eventType && eventTimestamp == record.eventTimestamp;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // The timestamp is folded to 32 bits by XORing its high and low halves. Since * binds
        // tighter than ^, (eventType ^ 1000003) * 1000003 is computed first and then XORed in.
        return (int) (timestamp ^ (timestamp >>> 32)) ^ (eventType ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventRecord{eventType=").append(eventType).append(", eventTimestamp=");
        return StringUtils2.appendLong(eventTimestamp, "}", builder);
    }
}
