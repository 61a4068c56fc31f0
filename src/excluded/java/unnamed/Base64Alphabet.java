/*
 * Holds the standard Base64 alphabet as a byte array, built once when the class loads.
 */
package unnamed;

public abstract class Base64Alphabet {
   public static final byte[] alphabet;

   static {
      Sm companion = Sm.d;
      alphabet = rj1.r("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a_2;
      rj1.r("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
