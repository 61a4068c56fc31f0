package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * ComposeContentLambda's busy labels (its variants 9, 10, 11), moved here unchanged under the name DeviceSyncCard
 * constructs them by: the sync card's "Kod oluştur", "Bağlan" and "Şimdi eşitle" buttons, with their progress texts
 * while state is set.
 */
public final class BusyLabel implements Function3 {
   public final int variant;
   public final MutableState state;

   public BusyLabel(int variant, MutableState state) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      String connectingText = "Bağlanıyor…";
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch (this.variant) {
         case 9: {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // StateReads.isSet reports whether the state is set; while it is, the label shows
               // progress text instead of the call to action.
               TextComposable.text(StateReads.isSet(state) ? "Hazırlanıyor…" : "Kod oluştur", null, 0L, 0L, null, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               TextComposable.text(!StateReads.isSet(state) ? "Bağlan" : connectingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               TextComposable.text(StateReads.isSet(state) ? "Eşitleniyor…" : "Şimdi eşitle", null, 0L, 0L, null, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
