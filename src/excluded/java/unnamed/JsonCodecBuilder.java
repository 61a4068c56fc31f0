/*
 * Builder that keeps per-class encoder registrations in two maps, object encoders and value
 * encoders, with String, Boolean and Date preset as value encoders and OBJECT_ADAPTER as the
 * fallback. Each registration removes the class from the other map, so a class sits in at most one
 * of them.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class JsonCodecBuilder implements XE {
    public static final YW OBJECT_ADAPTER = new YW(0);
    public static final ZW STRING_ADAPTER = new ZW(0);
    public static final ZW BOOLEAN_ADAPTER = new ZW(1);
    public static final aX DATE_ADAPTER = new aX();
    public final HashMap encoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    public final YW fallbackEncoder = OBJECT_ADAPTER;
    public boolean enabledFlag = false;

    public JsonCodecBuilder() {
        this.valueEncoders.put(String.class, STRING_ADAPTER);
        this.encoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, BOOLEAN_ADAPTER);
        this.encoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, DATE_ADAPTER);
        this.encoders.remove(Date.class);
    }

    /**
     * Registering String, Boolean or Date here replaces its preset value encoder. The builder is
     * returned so calls can be chained.
     */
    public final XE registerEncoder(Class type, Ff0 encoder) {
        this.encoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }
}
