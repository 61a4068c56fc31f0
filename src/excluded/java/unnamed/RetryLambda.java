/*
 * Recomposes the media card by calling CoroutineUtils.mediaCardContent with the arguments captured
 * at construction, plus the composer it receives. Both branches of the kind switch do identical
 * work, so kind does not change the outcome. The change flags passed on come from the stored
 * value, not from the second argument, and every call returns Unit.
 */
package unnamed;

public final class RetryLambda implements Function2 {
   public final SuspendFunction1 $block;
   public final int $$changed;
   public final MediaCard $itemBouncer;
   public final ComposableContent $addOnTrigger;
   public final Action $popupContent;
   public final SuspendFunction1 $onCreate;
   public final int kind;

   public RetryLambda(MediaCard itemBouncer, ComposableContent addOnTrigger, Action popupContent, SuspendFunction1 onCreate, SuspendFunction1 block, int changed, int kind) {
      this.kind = kind;
      this.$itemBouncer = itemBouncer;
      this.$addOnTrigger = addOnTrigger;
      this.$popupContent = popupContent;
      this.$onCreate = onCreate;
      this.$block = block;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
         case 0: {
            composer = (Composer)composer;
            ((Integer)changed).getClass();
            // The stored flags are ORed with 1 before updating; for example, a stored 6 becomes 7
            // and a stored 7 stays 7.
            changed = Flags.updateChangedFlags(this.$$changed | 1);
            SuspendFunction1 onCreate = this.$onCreate;
            SuspendFunction1 block = this.$block;
            CoroutineUtils.mediaCardContent(this.$itemBouncer, this.$addOnTrigger, this.$popupContent, onCreate, block, (Composer)composer, (int)changed);
            return Unit.INSTANCE;
         }
         default: {
            composer = (Composer)composer;
            ((Integer)changed).getClass();
            changed = Flags.updateChangedFlags(this.$$changed | 1);
            SuspendFunction1 onCreate = this.$onCreate;
            SuspendFunction1 block = this.$block;
            CoroutineUtils.mediaCardContent(this.$itemBouncer, this.$addOnTrigger, this.$popupContent, onCreate, block, (Composer)composer, (int)changed);
            return Unit.INSTANCE;
         }
      }
   }
}
