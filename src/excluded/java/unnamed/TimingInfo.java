/*
 * Abstract holder for a string key and three long millisecond fields.
 */
package unnamed;

public abstract class TimingInfo {
    public String key;
    public long firstSeenMillis;
    public long lastSeenMillis;
    public long expiresMillis;

}
