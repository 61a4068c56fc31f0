/*
 * Holds a table from SectionHost ordinals to case numbers 1 to 7, sized by the number of
 * SectionHost values. Example: ordinal 3 maps to 1 and ordinal 0 maps to 6. Any slot not assigned
 * below stays 0.
 */
package unnamed;

public abstract class StateSwitchMap {
  public static final int[] ordinalMap;

  static {
    int[] map = new int[SectionHost.allValues().length];
    ordinalMap = map;
    try {
      map[3] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError unused3) {
    }
    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError unused4) {
    }
    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError unused5) {
    }
    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError unused6) {
    }
    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError unused7) {
    }
  }
}
