/*
 * Holds one key with two values found for it, and builds the IllegalArgumentException that reports
 * the clash.
 */
package unnamed;

public final class ConflictingEntries {

   public final Object firstKey;

   public final Object firstValue;

   public final Object secondValue;

   public ConflictingEntries(Object key, Object value, Object otherValue) {
      this.firstKey = key;
      this.firstValue = value;
      this.secondValue = otherValue;
   }

   /**
    * The key is printed with each value. For example, key a with values 1 and 2 gives "Multiple
    * entries with same key: a=1 and a=2". The exception is returned, not thrown.
    */
   public final IllegalArgumentException duplicateKeyError() {
      Object key = this.firstKey;
      return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + this.firstValue + " and " + key + "=" + this.secondValue);
   }
}
