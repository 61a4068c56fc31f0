/*
 * Mutable record for one name; count and the millisecond fields start at zero and callers update
 * them directly.
 */
package unnamed;

public final class MediaTimingRecord {
    public final String name;
    public int count;
    public long totalMillis;
    public long maxMillis;
    public long startMillis;
    public MediaTimingRecord(String name){
        this.name = name;
    }
}
