/*
 * Serves as one two-argument callback for several composables, choosing the call by kind. Kinds 0
 * and 2 through 6 each call a different content function with value and its lowest bit set. Kind 1
 * and every other kind draw a text label built from value and a short suffix, or skip the group
 * when rendering is not needed. Every branch returns Unit.
 */
package unnamed;

public final class ComposeDispatcher implements Function2 {
   public final int kind;
   public final int value;
   /**
    * Arguments arrive as (value, kind), the reverse of the field order.
    */
   public ComposeDispatcher(int value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            Composer2 composer = (Composer2) first;
            ((Integer) second).intValue();
            // second is unboxed only for its cast, which throws ClassCastException if it is not an
            // Integer; OR-ing 1 sets the low bit of value before the flags are adjusted, so value
            // 4 becomes 5.
            ComposableParts.Content(composer, ContextSwitcher.updateChangedFlags(this.value | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            Composer2 composer = (Composer2) first;
            int flags = (Integer) second;
            // render is false only when the low two bits equal 2, so flags 2 gives false while 0,
            // 1 and 3 give true; forced is the low bit alone.
            boolean render = (flags & 3) != 2;
            int forced = flags & 1;
            ActiveComposer active = (ActiveComposer) composer;
            if (active.shouldRender(forced, render)) {
               StringBuilder builder = new StringBuilder();
               TextComposable.Text(UiHelpers.appendIntThenString(" saat", this.value, builder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, active, 0, 0, 262142);
            } else {
               // When shouldRender declines, the group is skipped and no text is emitted.
               active.skipGroup();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer2 composer = (Composer2) first;
            ((Integer) second).intValue();
            ScreenParts.Content(composer, ContextSwitcher.updateChangedFlags(this.value | 1));
            return Unit.INSTANCE;
         }
         case 3: {
            Composer2 composer = (Composer2) first;
            ((Integer) second).intValue();
            ComposeUtils3.Content(composer, ContextSwitcher.updateChangedFlags(this.value | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            Composer2 composer = (Composer2) first;
            ((Integer) second).intValue();
            PremiumScreen.FeatureList(composer, ContextSwitcher.updateChangedFlags(this.value | 1));
            return Unit.INSTANCE;
         }
         case 5: {
            Composer2 composer = (Composer2) first;
            ((Integer) second).intValue();
            AppUtils.ProfilesContent(composer, ContextSwitcher.updateChangedFlags(this.value | 1));
            return Unit.INSTANCE;
         }
         case 6: {
            Composer2 composer = (Composer2) first;
            ((Integer) second).intValue();
            Binder2.Content(composer, ContextSwitcher.updateChangedFlags(this.value | 1));
            return Unit.INSTANCE;
         }
         // Any kind outside 0 through 6 lands here and renders the same way as kind 1, but with a
         // different suffix.
         default: {
            Composer2 composer = (Composer2) first;
            int flags = (Integer) second;
            boolean render = (flags & 3) != 2;
            int forced = flags & 1;
            ActiveComposer active = (ActiveComposer) composer;
            if (active.shouldRender(forced, render)) {
               StringBuilder builder = new StringBuilder();
               TextComposable.Text(UiHelpers.appendIntThenString(" sn", this.value, builder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, active, 0, 0, 262142);
            } else {
               active.skipGroup();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
