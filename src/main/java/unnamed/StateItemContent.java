package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * The home list's continue-watching title row ("İzlemeye Devam Et") with its button that opens the shelf's remove
 * sheet (the state it toggles): ComposeContentLambda's variant 1, moved here unchanged under the name the home's list
 * (CategoryListContent) constructs it by; its variant number there is 3.
 */
public final class StateItemContent implements Function3 {
   public final int variant;
   public final MutableState state;

   public StateItemContent(int variant, MutableState state) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      LazyItemScope itemScope = (LazyItemScope) scope;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Alignment.Vertical alignment = Alignments.CENTER_VERTICAL;
         Modifier modifier = Paddings.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 20, 16, 12, 10);
         MeasurePolicy measurePolicy = RowPolicies.rowPolicy(Arrangements.START, alignment, composer, 48);
         long keyHash = composer.getCompositeKeyHashCode();
         // Folds the 64-bit compound key hash into an int by XORing the high half into the
         // low half, so both halves affect the value passed to SET_KEY_HASH.
         int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = UiNodeSetters.CONSTRUCTOR;
         // The node must be started before any setter runs and closed by endNode below; the
         // setters apply to whichever node is current between the two calls.
         composer.startReusableNode();
         // While inserting there is no existing node to reuse, so one is built from the
         // factory; on recomposition the existing node is reused instead.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
         NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
         Integer keyHashBoxed = keyHashInt;
         NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, keyHashBoxed);
         // Runs only after SET_KEY_HASH, so whatever ON_KEY_HASH does sees the new hash.
         NodeUpdater.apply(composer, UiNodeSetters.NODE_CHECK);
         // The modifier is set last, after measure policy, locals and key hash are in place.
         NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
         FontWeight weight = FontWeight.Companion.getBold();
         // The weight is the constant 1.0, so this check never fails; it is kept beside the
         // WeightModifier that takes the same value.
         if (!(1.0F > 0.0)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // The weight is capped at Float.MAX_VALUE before use; with 1.0 the cap leaves it
         // unchanged.
         TextComposable.text("İzlemeye Devam Et", new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0L, 0L, null, weight,
               null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572870, 0, 131004);
         // The action is created once per slot and reused on later compositions, so the icon
         // button keeps receiving the same instance unless the slot is empty.
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ToggleAction(14, state);
            composer.updateRememberedValue(remembered);
         }

         ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, ListButtonLabels.CLEAR, composer, 805306374, 510);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return unit;
   }
}
