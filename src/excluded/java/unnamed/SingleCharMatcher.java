/*
 * Matches a single character: a negated value of 0 tests equality, and any other value tests
 * inequality. negate returns a new matcher with the flag swapped between 0 and 1, and toString
 * shows is or isNot with the escaped character.
 */
package unnamed;

public final class SingleCharMatcher extends CharacterPredicate {
  public final int negated;
  public final char match;

  public SingleCharMatcher(final char match, int negated) {
  this.negated = negated;
        this.match = match;
      }

  @Override
  public final boolean matches(char c) {
    switch(negated) {
      case 0:
        return c == this.match;
      default:
        return c != this.match;
    }
  }

  @Override
  public final CharMatcher2 negate() {
    switch(negated) {
      case 0:
        // Any non-zero flag takes the default branch, so a flag of 2 also negates to 0.
        return new SingleCharMatcher(this.match, 1);
      default:
        return new SingleCharMatcher(this.match, 0);
    }
      }

  @Override
  public final String toString() {
    switch(negated) {
      case 0:
        return "CharMatcher.is('" + CharMatcher2.toUnicodeEscape(this.match) + "')";
      default:
        return "CharMatcher.isNot('" + CharMatcher2.toUnicodeEscape(this.match) + "')";
    }
      }
    }
