/*
 * Keeps the suspended state of VideoSourceFinder.collectSources between resumptions. The fields
 * hold that function's locals and label holds its resume point. invokeSuspend stores the resumed
 * value and calls collectSources again, passing this object as its continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class LoadContinuation extends Ts {

   public Object result;
   public final VideoSourceFinder finder;
   /**
    * The low bits of label hold the resume point, and invokeSuspend ORs in the sign bit, so a
    * label of 2 becomes 0x80000002.
    */
   public int label;
   public String firstText;
   public String secondText;
   public int firstInt;
   public int secondInt;
   public int thirdInt;
   public int fourthInt;
   public int fifthInt;
   public Collection items;
   public Iterator iterator;
   public BankEntry entry;
   public BankEntry[] entries;
   public BankEntry[] otherEntries;
   public EpisodeRef episode;


   public LoadContinuation(VideoSourceFinder finder, Ts completion) {
      super(completion);
      this.finder = finder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the suspend function
      this.label = this.label | Integer.MIN_VALUE;
      return this.finder.collectSources(0, null, null, null, this);
   }
}
