/*
 * Adds a mutable long timestamp field to EventRunner, with no behaviour.
 */
package unnamed;

public final class TimestampedEntry extends EventRunner {
    public long timestamp;
}
