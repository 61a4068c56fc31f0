package unnamed;

/**
 * Shared instances, so any write into these arrays is seen by every user.
 */
public abstract class ArrayDefaults {
   public static final int[] EMPTY_INTS = new int[0];
   public static final float[] EMPTY_FLOATS = new float[0];
   public static final ParcelWriter DEFAULT_VALUES;

   static {
      DEFAULT_VALUES = new ParcelWriter(new int[2], new float[2], new float[2][2]);
   }
}
