/*
 * Holds a snapshot of nine device properties in final fields and gives it value semantics.
 * Equality compares every field, the hash mixes all nine in the same order, and the text form
 * lists them after "Device{". Both equality and the hash read the same fields, so two instances
 * that compare equal also hash equally.
 */
package unnamed;

public final class DeviceInfo2 extends DeviceBase {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    /**
     * No argument is checked. A null model, manufacturer or modelClass makes equals and hashCode
     * throw NullPointerException, because both call methods on these strings.
     */
    public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceBase)) {
            return false;
        }
        DeviceInfo2 other = (DeviceInfo2) obj;
        if (this.arch != other.arch || !this.model.equals(other.model) || this.cores != other.cores || this.ram != other.ram || this.diskSpace != other.diskSpace || this.simulator != other.simulator || this.state != other.state || !this.manufacturer.equals(other.manufacturer) || !this.modelClass.equals(other.modelClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each step XORs the running value with one field and multiplies by 1000003, starting from
        // 1000003 itself, so changing the field order changes the result.
        int hashCode = (((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003;
        long j = this.ram;
        // A long is folded to 32 bits as j ^ (j >>> 32) before it is mixed in. For ram 0x100000001
        // the low word is 1 ^ 1 = 0, so the two halves cancel.
        int i2 = ((int) (((long) hashCode) ^ (j ^ (j >>> 32)))) * 1000003;
        long j2 = this.diskSpace;
        int i3 = ((int) (((long) i2) ^ (j2 ^ (j2 >>> 32)))) * 1000003;
        if (this.simulator) {
            // 1231 and 1237 are the values that Boolean.hashCode returns for true and false.
            i = 1231;
        } else {
            i = 1237;
        }
        return ((((((i3 ^ i) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{arch=");
        sb.append(this.arch);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", cores=");
        sb.append(this.cores);
        sb.append(", ram=");
        sb.append(this.ram);
        sb.append(", diskSpace=");
        sb.append(this.diskSpace);
        sb.append(", simulator=");
        sb.append(this.simulator);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", modelClass=");
        return UrlBuilder.finish(this.modelClass, "}", sb);
    }
}
