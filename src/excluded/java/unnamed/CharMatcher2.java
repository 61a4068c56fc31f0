/*
 * Base class for single-character predicates. A factory picks a matcher type from the length of
 * the character set, and a helper renders a char as a Java Unicode escape.
 */
package unnamed;

public abstract class CharMatcher2 implements Predicate2 {
   public static String toUnicodeEscape(char c) {
      char[] cArr = new char[6];
      cArr[0] = '\\';
      cArr[1] = 'u';
      for (int i = 0; i < 4; i++) {
         cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
         c = (char)(c >> 4);
      }
      return String.copyValueOf(cArr);
   }

   public static CharMatcher2 of(String str) {
      switch (str.length()) {
         case 0:
            // An empty string gets the shared Filter.NONE matcher, not a new object.
            return Filter.NONE;
         case 1:
            return new SingleCharMatcher(str.charAt(0), 0);
         case 2:
            char charAt = str.charAt(0);
            char charAt2 = str.charAt(1);
            return new TwoCharMatcher(charAt, charAt2);
         default:
            return new DerivedCharMatcher(str);
      }
   }

   public CharMatcher2 negate() {
      return new DerivedCharMatcher(this);
   }

   public abstract boolean matches(char c);
}
