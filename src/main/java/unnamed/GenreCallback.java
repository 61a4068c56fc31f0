/*
 * No-argument action that passes a selection to a callback. Modes 0 and 1 toggle a fixed media
 * kind against the current value, and any other mode forwards the stored value unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class GenreCallback implements Function0 {
   public final int mode;
   public final Function1 callback;
   public final String value;

   public GenreCallback(int mode, Function1 callback, String value) {
      this.mode = mode;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            // Toggles the "movie" selection off when it is already selected
            String selected = Intrinsics.areEqual(this.value, "movie") ? null : "movie";
            this.callback.invoke(selected);
            return Unit.INSTANCE;
         }
         case 1: {
            // Same toggle for "tv": a current value of "tv" sends null, and anything else,
            // including null, sends "tv".
            String selected = Intrinsics.areEqual(this.value, "tv") ? null : "tv";
            this.callback.invoke(selected);
            return Unit.INSTANCE;
         }
         default:
            // Any mode other than 0 or 1 forwards the value as given; the constructor does not
            // check it, so it may be null.
            this.callback.invoke(this.value);
            return Unit.INSTANCE;
      }
   }
}
