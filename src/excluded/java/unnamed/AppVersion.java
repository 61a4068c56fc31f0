/*
 * Represents one fixed application version, packing its major, minor and patch parts into a single
 * int so that versions compare, hash and test equal by that number alone.
 */
package unnamed;

public final class AppVersion implements Comparable {
    public final int code;

    public static final AppVersion DEFAULT = new AppVersion();

    
@Override
public final int compareTo(Object obj) {
        // Orders by packed code, so comparing this version with itself gives 131594 - 131594 = 0.
        return this.code - ((AppVersion) obj).code;
    }

    
@Override
public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppVersion) {
            AppVersion downloadRequest = (AppVersion) obj;
            
return this.code == downloadRequest.code;
        }
        return false;
    }

    
@Override
public final int hashCode() {
        return this.code;
    }

    
@Override
public final String toString() {
        return "2.2.10";
    }

    public AppVersion() {
        int major = 2;

        int minor = 2;

        int patch = 10;

        int majorShifted = major << 16;

        int minorShifted = minor << 8;

        // Each part gets its own byte: 2<<16 is 131072 and 2<<8 is 512, so code is 131072 | 512 |
        // 10 = 131594.
        this.code = majorShifted | minorShifted | patch;
    }
}
