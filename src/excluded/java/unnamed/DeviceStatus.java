/*
 * Value record of a device snapshot: a nullable battery level, battery velocity, a proximity flag,
 * orientation, and RAM and disk usage. equals compares all six fields, and two null battery levels
 * count as equal. hashCode mixes the same six fields with the multiplier 1000003, so equal
 * instances hash alike. toString prints them in a Device{...} form.
 */
package unnamed;

public final class DeviceStatus extends DeviceReport {

    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceStatus(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceStatus) {
            DeviceReport other = (DeviceReport) obj;
            Double d = this.batteryLevel;
            // Null-aware comparison: a null level equals only another null level.
            if (d == null ? ((DeviceStatus) other).batteryLevel == null : d.equals(((DeviceStatus) other).batteryLevel)) {
                if (this.batteryVelocity == ((DeviceStatus) other).batteryVelocity) {
                    DeviceStatus other2 = (DeviceStatus) other;
                    if (this.proximityOn == other2.proximityOn && this.orientation == other2.orientation && this.ramUsed == other2.ramUsed && this.diskUsed == other2.diskUsed) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        Double d = this.batteryLevel;
        // Each step XORs in one field and then multiplies by 1000003. A boolean adds 1231 for true
        // and 1237 for false, the same values Boolean.hashCode uses.
        int hashCode = ((((((((d == null ? 0 : d.hashCode()) ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003;
        long j = this.ramUsed;
        long j2 = this.diskUsed;
        // Each long is folded to an int by XORing its high 32 bits onto its low 32 bits; for
        // example, a ramUsed of 2^32 + 5 folds to 1 ^ 5 = 4.
        return ((hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", batteryVelocity=");
        sb.append(this.batteryVelocity);
        sb.append(", proximityOn=");
        sb.append(this.proximityOn);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", ramUsed=");
        sb.append(this.ramUsed);
        sb.append(", diskUsed=");
        return StringUtils2.appendAndBuild(this.diskUsed, "}", sb);
    }
}
