/*
 * Adapts a stored block and content into a two-argument function that a composer calls. The first
 * argument is cast to Composer and the second is ignored. The constructor fixes kind, which picks
 * one of five helpers. Every branch derives the same changed value, hands block, content, composer
 * and that value to its helper, and returns Unit.
 */
package unnamed;

public final class ComposableInvoker implements Function2 {
   public final int kind;
   public final SuspendFunction1 block;
   public final int changedFlags;
   public final Action content;

   public ComposableInvoker(SuspendFunction1 block, Action content, int changedFlags, int kind) {
      this.kind = kind;
      this.block = block;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.kind) {
         case 0: {
            // Bit 1 is ORed into the stored flags before updateChangedFlags in every branch, so
            // stored flags of 4 enter the update as 5.
            int changed = RecomposeScope$End.updateChangedFlags(this.changedFlags | 1);
            ComposerUtils.invokeBlock(this.block, this.content, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = RecomposeScope$End.updateChangedFlags(this.changedFlags | 1);
            ComposerUtils.invokeContent(this.block, this.content, composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            int changed = RecomposeScope$End.updateChangedFlags(this.changedFlags | 1);
            ComposerUtils.invokeWithChanged(this.block, this.content, composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            int changed = RecomposeScope$End.updateChangedFlags(this.changedFlags | 1);
            ComposerUtils.invokeOnce(this.block, this.content, composer, changed);
            return Unit.INSTANCE;
         }
         // Any kind other than 0 to 3, including negatives, lands here and uses ColorMatrices
         // instead of ComposerUtils.
         default: {
            int changed = RecomposeScope$End.updateChangedFlags(this.changedFlags | 1);
            ColorMatrices.invokeDefault(this.block, this.content, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
