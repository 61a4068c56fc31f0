/*
 * Holds a cast device, a listener and an extras Bundle taken from a three-part holder, plus a
 * random session id made at construction. Equality compares the device, the extras by content and
 * the session id; the listener is not compared. Because each instance draws its own random UUID,
 * two separately built instances are practically never equal.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class CastSessionInfo implements SessionKey {
    public final CastDevice castDevice;
    public final Bundle extras;
    public final CastListener listener;
    public final String sessionId;

    /**
     * Each holder slot is cast to its expected type, so a slot of another type throws
     * ClassCastException here.
     */
    public CastSessionInfo(ObjectHolder2 devicePair) {
        CastDevice device = (CastDevice) devicePair.primary;
        this.castDevice = device;
        CastListener listener = (CastListener) devicePair.secondary;
        this.listener = listener;
        Bundle extras = (Bundle) devicePair.tertiary;
        this.extras = extras;
        // A new random id is drawn for every instance, even when the device and extras are the
        // same.
        UUID uuid = UUID.randomUUID();
        this.sessionId = uuid.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CastSessionInfo)) {
            return false;
        }

        CastSessionInfo otherInfo = (CastSessionInfo) other;
        CastDevice otherDevice = otherInfo.castDevice;

        if (!ComposerUtils.equalsNullable(this.castDevice, otherDevice)) {
            return false;
        }

        Bundle thisExtras = this.extras;
        Bundle otherExtras = otherInfo.extras;
        // Bundles are compared by content. Equal sizes plus containsAll imply equal key sets, and
        // then each value is checked. For example, {a=1} against {a=1, b=2} fails at the size
        // check.
        if (thisExtras != null && otherExtras != null) {
            int thisSize = thisExtras.size();
            int otherSize = otherExtras.size();
            if (thisSize != otherSize) {
                return false;
            }
            Set<String> thisKeys = thisExtras.keySet();
            Set<String> otherKeys = otherExtras.keySet();
            if (!thisKeys.containsAll(otherKeys)) {
                return false;
            }
            Iterator<String> keyIterator = thisKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                Object thisValue = thisExtras.get(key);
                Object otherValue = otherExtras.get(key);
                boolean valuesEqual = ComposerUtils.equalsNullable(thisValue, otherValue);
                if (!valuesEqual) {
                    return false;
                }
            }
        } else if (thisExtras != otherExtras) {
            return false;
        }

        String thisSessionId = this.sessionId;
        String otherSessionId = otherInfo.sessionId;
        return ComposerUtils.equalsNullable(thisSessionId, otherSessionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, leaving out the listener; the literal 0 is a
        // fixed element that is the same for every instance.
        return Arrays.hashCode(new Object[]{this.castDevice, this.extras, 0, this.sessionId});
    }
}
