/*
 * Resumption object for the owner's searchWordpressEpisode. On resume it saves the result, sets
 * the sign bit of state, and calls that method again with itself and two null arguments.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendStateMachine3 extends BaseContinuation {

   public int state;
   public Object result;
   public final SeriesScraper owner;
   public SearchRequest source;
   public String query;
   public Iterator firstIterator;
   public Iterator secondIterator;

   public SuspendStateMachine3(SeriesScraper owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.searchWordpressEpisode(null, null, this);
   }
}
