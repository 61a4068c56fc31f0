/*
 * Single-method contract that supplies a long timestamp, named as nanoseconds.
 */
package unnamed;

public interface TimestampProvider {
    long getTimestampNanos();
}
