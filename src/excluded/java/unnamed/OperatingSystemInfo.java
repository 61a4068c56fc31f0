/*
 * Immutable value describing an operating system by platform code, version, build version and
 * jailbreak flag, with field-by-field equality, a hash that matches it and a readable toString.
 */
package unnamed;

public final class OperatingSystemInfo extends OperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystemInfo(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OperatingSystem) {
            OperatingSystem candidate = (OperatingSystem)other;
            // Equal only when the platform, both version strings and the jailbreak flag all match.
            if (this.platform == ((OperatingSystemInfo)candidate).platform && this.version.equals(((OperatingSystemInfo)candidate).version) && this.buildVersion.equals(((OperatingSystemInfo)candidate).buildVersion) && this.jailbroken == ((OperatingSystemInfo)candidate).jailbroken) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int platformValue = this.platform;
        int versionHash = this.version.hashCode();
        int buildVersionHash = this.buildVersion.hashCode();
        int jailbrokenHash;
        if (this.jailbroken) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            jailbrokenHash = 1231;
        } else {
            jailbrokenHash = 1237;
        }

        // Each field is mixed in by XOR and the running value is then multiplied by 1000003; for
        // platform 1 the first step gives 1 ^ 1000003 = 1000002, which is multiplied by 1000003
        // before versionHash is XORed in.
        return (((platformValue ^ 1000003) * 1000003 ^ versionHash) * 1000003 ^ buildVersionHash) * 1000003 ^ jailbrokenHash;
    }

    @Override
    public final String toString() {
        int platformValue = this.platform;
        String versionValue = this.version;
        String buildVersionValue = this.buildVersion;
        boolean jailbrokenValue = this.jailbroken;
        StringBuilder builder = new StringBuilder();
        // Produces text such as OperatingSystem{platform=1, version=14, buildVersion=abc,
        // jailbroken=false}.
        builder.append("OperatingSystem{platform=");
        builder.append(platformValue);
        builder.append(", version=");
        builder.append(versionValue);
        builder.append(", buildVersion=");
        builder.append(buildVersionValue);
        builder.append(", jailbroken=");
        builder.append(jailbrokenValue);
        builder.append("}");
        return builder.toString();
    }
}
