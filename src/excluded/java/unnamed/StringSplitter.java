package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An object that splits strings into substrings around matches of the given separator.
 */
public final class StringSplitter {
  /**
   * Trimmer and limit are always the defaults in this constructor: no trimming change and no cap
   * on pieces.
   */
  public final SplitStrategy strategy;
  public final MatcherConstants trimmer;
  public final int limit;

  public StringSplitter(SplitStrategy strategy) {
    this.strategy = strategy;
    this.trimmer = MatcherConstants.DEFAULT;
    this.limit = Integer.MAX_VALUE;
  }

  /**
   * Returns a string splitter that uses the given single-character separator. For example, {@code
   * StringSplitter.ofChar('.')} splits {@code "foo.bar"} into {@code "foo"}, {@code "bar"}.
   */
  public static StringSplitter ofChar(char separator) {
    CharMatcher matcher = new CharMatcher(separator, 0);
    return new StringSplitter(new CharSplitStrategy(matcher, 1));
  }

  /**
   * Returns a string splitter that uses the given fixed string as a separator. For example, {@code
   * StringSplitter.ofString(", ")} splits {@code "foo, bar"} into {@code "foo"}, {@code "bar"}.
   */
  public static StringSplitter ofString(String separator) {
    // An empty separator would match everywhere, so it is rejected up front.
    Checks.checkArgument(separator.length() != 0, "The separator may not be the empty string.");
    // A one-character separator goes through the cheaper char matcher.
    if (separator.length() == 1) {
      return ofChar(separator.charAt(0));
    } else {
      return new StringSplitter(new StringSplitStrategyImpl(separator, 6));
    }
  }

  /** Splits {@code sequence} into string components and returns them as an immutable list. */
  public final List splitToList(CharSequence sequence) {
    // A null input fails here before any splitting starts.
    if (sequence == null) {
      throw new NullPointerException();
    } else {
      Iterator iterator = this.strategy.iterator(this, sequence);
      List result = new ArrayList<>();

      // The strategy iterator is expected to be a SplitIterator; any other type fails with
      // ClassCastException.
      while(((SplitIterator)iterator).hasNext()) {
        String string = (String) ((SplitIterator)iterator).next();
        result.add(string);
      }

      // Callers cannot modify the returned list.
      return Collections.unmodifiableList(result);
    }
  }

}
