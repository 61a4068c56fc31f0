/*
 * Small static helpers used across the program. They renumber status and variant codes, turn
 * key-material and output-prefix case ids into names, and sum a tag size with payload lengths.
 * They also join strings, check whether FIPS-only mode can be met, and provide guards that throw
 * ClassCastException when a value is present.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzln;

import java.util.logging.Level;

public abstract class CryptoUtil {
   /**
    * Shifts statuses 1 to 4 down by one, e.g. 3 becomes 2; 5 is passed to ErrorHelper.fail and
    * then thrown, and any other value throws NullPointerException through throw null.
    */
   public static final int mapKeyStatus(int status) {
      if (status == 5) {
         ErrorHelper.fail();
         throw null;
      }
      switch(status) {
      case 1:
         return 0;
      case 2:
         return 1;
      case 3:
         return 2;
      case 4:
         return 3;
      case 5:
         return -1;
      default:
         throw null;
      }
   }

   /**
    * Shifts variants 1 to 6 down by one, e.g. 6 becomes 5; 7 goes to ErrorHelper.fail and then
    * throws, and other values throw NullPointerException.
    */
   public static final int mapVariant(int variant) {
      if (variant == 7) {
         ErrorHelper.fail();
         throw null;
      }
      switch(variant) {
      case 1:
         return 0;
      case 2:
         return 1;
      case 3:
         return 2;
      case 4:
         return 3;
      case 5:
         return 4;
      case 6:
         return 5;
      case 7:
         return -1;
      default:
         throw null;
      }
   }

   /**
    * A null argument passes; any non-null one raises ClassCastException.
    */
   public static void checkAbsent(NullableSubject s) {
       if (s != null) {
           throw new ClassCastException();
       }
   }

   public static void checkAbsentNq(NullableRecord value) {
       if (value != null) {
           throw new ClassCastException();
       }
   }

   public static void throwClassCast(Object value) {
       throw new ClassCastException();
   }

   public static void throwClassCastFor(CastSubject value) {
       throw new ClassCastException();
   }

   /**
    * Adds the encoded tag size of x from WireSizes to the lengths y and z.
    */
   public static int computeSize(int x, int y, int z) {
       return WireSizes.computeTagSize(x) + y + z;
   }

    public static int computeSizeSimple(int x1, int x2, int x3) {
        return FieldSizes.computeTagSize(x1) + x2 + x3;
    }

   /**
    * Ids 1 to 6 map to fixed names; any other id returns the four-letter text "null", not a null
    * reference.
    */
   public static String keyMaterialTypeName(int caseId) {
      switch(caseId){
         case 1: return "UNKNOWN_KEYMATERIAL";
         case 2: return "SYMMETRIC";
         case 3: return "ASYMMETRIC_PRIVATE";
         case 4: return "ASYMMETRIC_PUBLIC";
         case 5: return "REMOTE";
         case 6: return "UNRECOGNIZED";
         default: return "null";
      }
   }

   /**
    * True only for 3, 4 and 6, which outputPrefixName names LEGACY, RAW and WITH_ID_REQUIREMENT.
    */
   public static final boolean isSpecialOutputPrefix(int prefix) {
      return prefix == 3 || prefix == 4 || prefix == 6;
   }

   public static String appendLong(long x1, String x2) {
      return new StringBuilder(x2).append(x1).toString();
   }

   /**
    * Appends onto the caller's builder, so the result also holds whatever x2 already contained,
    * and the builder keeps the new text.
    */
   public static String appendInt(String x0, int x1, StringBuilder x2) {
      x2.append(x0);
      x2.append(x1);
      return x2.toString();
   }

   /**
    * Converts the Kotlin class reference to a Java class before handing it to the factory with the
    * extras.
    */
   public static ViewModelBase create(ViewModelFactory factory, KClassRef modelClass, ModelExtras extras) {
      return factory.create(ComposeUtils.getJavaClass(modelClass), extras);
   }

   public static String outputPrefixName(int caseId) {
      switch(caseId){
         case 1: return "UNKNOWN_PREFIX";
         case 2: return "TINK";
         case 3: return "LEGACY";
         case 4: return "RAW";
         case 5: return "CRUNCHY";
         case 6: return "WITH_ID_REQUIREMENT";
         case 7: return "UNRECOGNIZED";
         default: return "null";
      }
   }

   public static int computeSizeExtended(int x1, int x2, int x3, int x4) {
      return FieldSizes.computeTagSize(x1) + x2 + x3 + x4;
   }

   /**
    * Outside FIPS-only mode this returns true at once. Otherwise it asks Conscrypt reflectively
    * whether it is a FIPS BoringSSL build, and any failure to find or call that method is logged
    * at INFO and counted as false.
    */
   public static final boolean checkFipsSupport(int value) {
      if(FipsUtil.useOnlyFips()) {
         Boolean bool;
         try {
            bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);

         } catch (Exception e) {
            Level level = Level.INFO;
            FipsUtil.logger.logp(level, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
            bool = Boolean.FALSE;
         }

         if (!bool) {
            return false;
         }
      }

      return true;
   }

   public static int computeEncodedSize(int versionCode, int rsaAlg, int messageSize) {
      return zzln.zzA(versionCode) + rsaAlg + messageSize;
   }

   /**
    * Status 1 is true only when FIPS-only mode is off; any other status goes through
    * checkFipsSupport.
    */
   public static boolean isFipsEnabledFor(int requestedKeyStatus) {
      return requestedKeyStatus != 1 ? CryptoUtil.checkFipsSupport(requestedKeyStatus) : isNotFipsModule(requestedKeyStatus);
   }

   /**
    * Integer division truncates before x4 is added, e.g. (7, 3, 2, 1, 5) gives 21 / 2 = 10, plus 1
    * is 11, and max(11, 5) is 11; x3 of 0 throws ArithmeticException.
    */
   public static int computeBoundedSize(int x1, int x2, int x3, int x4, int x5) {
      return Math.max(x1 * x2 / x3 + x4, x5);
   }

   /**
    * Reverses mapVariant on its range: 0 to 5 become 1 to 6, and anything else becomes 0.
    */
   public static int mapIndexReverse(int src) {
      switch(src){
         case 0: return 1;
         case 1: return 2;
         case 2: return 3;
         case 3: return 4;
         case 4: return 5;
         case 5: return 6;
         default: return 0;
      }
   }

   public static final boolean isNotFipsModule(int value) {
      return !FipsUtil.useOnlyFips();
   }

   public static String concat4(String x0, String x1, String x2, String x3) {
      return x0 + x1 + x2 + x3;
   }
}
