/*
 * No-argument action that writes a value chosen by its step number into a mode state and then sets
 * a second state, returning Unit. Steps 0 to 6 store a fixed string or true in the mode state and
 * clear the second state. Step 7 stores false through a helper. Step 8 and all other values switch
 * the shared catalog content type, clearing both catalog filters only when the type actually
 * changes, and set the second state to a fixed string.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AuthStateAction implements Function0 {
   public final MutableState genreState;
   public final MutableState modeState;
   /**
    * Selects the branch in invoke; any value outside 0 to 8 takes the default branch.
    */
   public final int step;

   public AuthStateAction(MutableState modeState, MutableState genreState, int step) {
      this.modeState = modeState;
      this.genreState = genreState;
      this.step = step;
   }

   @Override
   public final Object invoke() {
      switch (this.step) {
         case 0:
            this.modeState.setValue("tvkod");
            this.genreState.setValue(null);
            return Unit.INSTANCE;
         case 1:
            this.modeState.setValue("kayit");
            this.genreState.setValue(null);
            return Unit.INSTANCE;
         case 2:
            this.modeState.setValue("giris");
            this.genreState.setValue(null);
            return Unit.INSTANCE;
         // Steps 1 and 3 set the same value, as do steps 2 and 4.
         case 3:
            this.modeState.setValue("kayit");
            this.genreState.setValue(null);
            return Unit.INSTANCE;
         case 4:
            this.modeState.setValue("giris");
            this.genreState.setValue(null);
            return Unit.INSTANCE;
         case 5: {
            // Step 5 stores a Boolean in the same state that other steps fill with strings, so the
            // state's value type depends on which step ran.
            Boolean enabled = Boolean.TRUE;
            this.modeState.setValue(enabled);
            this.genreState.setValue(null);
            return Unit.INSTANCE;
         }
         case 6:
            this.modeState.setValue("tvonay");
            this.genreState.setValue(null);
            return Unit.INSTANCE;
         case 7:
            // Step 7 stores false through a helper instead of calling setValue directly.
            StateUtils.setFlag(this.modeState, false);
            this.genreState.setValue(null);
            return Unit.INSTANCE;
         case 8:
            // Switching content type resets the filters
            if (!Intrinsics.areEqual((String) CatalogFilters.contentType.getValue(), "film")) {
               CatalogFilters.setPrimaryFilter(null);
               CatalogFilters.setSecondaryFilter(null);
            }
            // The local mode state is updated before the shared content type. The second state is
            // then set to a fixed string instead of being cleared.
            this.modeState.setValue("film");
            CatalogFilters.setContentType("film");
            this.genreState.setValue("turler");
            return Unit.INSTANCE;
         default:
            // Same as step 8 but with the other content type; reached for step 9 and for any
            // negative or larger step.
            if (!Intrinsics.areEqual((String) CatalogFilters.contentType.getValue(), "dizi")) {
               CatalogFilters.setPrimaryFilter(null);
               CatalogFilters.setSecondaryFilter(null);
            }
            this.modeState.setValue("dizi");
            CatalogFilters.setContentType("dizi");
            this.genreState.setValue("turler");
            return Unit.INSTANCE;
      }
   }
}
