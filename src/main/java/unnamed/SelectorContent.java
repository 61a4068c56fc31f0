package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * SelectorLambda's app bodies that built screens show, moved here unchanged (its other kinds stay out: context folds and
 * the bodies of screens not built), kind for kind as in SelectorLambda: 1 and 22 the back arrow "Geri" (1 tinted),
 * 5 the search icon "Ara", 6 the favourites icon "Favorilerim", 20 the "Profil adı" label. Other kinds draw nothing.
 */
public final class SelectorContent implements Function2 {
   public final int caseIndex;

   public SelectorContent(int i) {
      this.caseIndex = i;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      boolean needsRecompose = false;
      switch(this.caseIndex) {
         case 1: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Low two bits equal to 2 mean the caller reports nothing changed; any other value
            // forces the body to run rather than skip.
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            // Bit 0 of changed is passed along with the recompose decision; when S returns false
            // the group must be skipped, not left open.
            if (((Composer)composer).shouldExecute(needsRecompose, changed & 1)) {
               // Unlike case 22, this back button passes an explicit tint color and different flag
               // values; keep the two apart when editing.
               IconComposables.icon(BackIcons.autoMirroredArrowBack(), "Geri", null, Colors.WHITE, composer, 3120, 4);
            } else {
               ((Composer)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((Composer)composer).shouldExecute(needsRecompose, changed & 1)) {
               IconComposables.icon(SearchIcons.search(), "Ara", null, 0L, composer, 48, 12);
            } else {
               ((Composer)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((Composer)composer).shouldExecute(needsRecompose, changed & 1)) {
               IconComposables.icon(FeatureFlags.favoriteIcon(), "Favorilerim", null, 0L, composer, 48, 12);
            } else {
               ((Composer)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((Composer)composer).shouldExecute(needsRecompose, changed & 1)) {
               TextComposable.Text("Profil ad\u0131", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((Composer)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((Composer)composer).shouldExecute(needsRecompose, changed & 1)) {
               IconComposables.icon(BackIcons.autoMirroredArrowBack(), "Geri", null, 0L, composer, 48, 12);
            } else {
               ((Composer)composer).skipToGroupEnd();
            }

            return unit;
         }
      }
      return unit;
   }
}
