/*
 * Zero-argument callback that writes an int into a Compose MutableState. Kind 1 toggles between
 * the value and 0; any other kind simply stores the value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateSetter implements Function0 {
      public final int $value;
      public final MutableState $var;
      public final int $kind;

      public IntStateSetter(int var1, MutableState var2, int var3) {
         this.$kind = var3;
         this.$value = var1;
         this.$var = var2;
      }

      @Override
      public final Object invoke() {
         switch(this.$kind){
            case 0: {
               Integer var3 = this.$value;
               this.$var.setValue(var3);
               return Unit.INSTANCE;
            }
            case 1: {
               MutableState var1 = this.$var;
               // The state must hold a Number. With value 3, a current 3 becomes 0 and a current 5
               // becomes 3.
               int var2 = ((Number)var1.getValue()).intValue();
               int var4 = this.$value;
               var1.setValue(var2 == var4 ? 0 : var4);
               return Unit.INSTANCE;
            }
            default: {
               Integer var3 = this.$value;
               this.$var.setValue(var3);
               return Unit.INSTANCE;
            }
         }
      }
   }
