/*
 * Zero-argument Kotlin function that writes the stored string into the Compose MutableState and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
   public final int kind;
   public final String value;
   public final MutableState state;

   public SetValueAction(String value, MutableState state, int kind) {
      this.kind = kind;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Every kind takes the default branch, so kind does not change the effect.
      switch(this.kind) {
      default:
         this.state.setValue(this.value);
         return Unit.INSTANCE;
      }
   }
}
