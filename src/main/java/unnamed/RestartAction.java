package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * ComposeDispatcher's restart bodies whose composables are built, moved here unchanged (AppUtils names the class
 * RestartAction): 4 PremiumScreen.FeatureList, 5 the settings' profiles section. Its other kinds restart composables
 * that are not in the code (and EmptyState, not built) or draw " saat"/" sn" labels nothing built shows; they stay there.
 */
public final class RestartAction implements Function2 {
   public final int kind;
   public final int value;
   public RestartAction(int value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 4: {
            Composer composer = (Composer) first;
            ((Integer) second).intValue();
            PremiumScreen.FeatureList(composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) first;
            ((Integer) second).intValue();
            ProfilesSection.ProfilesContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
