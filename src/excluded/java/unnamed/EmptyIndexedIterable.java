/*
 * Shared empty sequence: at and atOrNull return this same instance for any index, and iteration
 * uses the shared EmptyElementsIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIndexedIterable implements Sequence, SkippableSequence {
  public static final EmptyIndexedIterable EMPTY = new EmptyIndexedIterable();

  @Override
  public final Sequence at(int index) {
    return EMPTY;
  }

  @Override
  public final Sequence atOrNull(int index) {
    return EMPTY;
  }

  @Override
  public final Iterator iterator() {
    return EmptyElementsIterator.INSTANCE;
  }
}
