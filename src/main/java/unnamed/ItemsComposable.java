/*
 * Draws one row of a lazy list of language options. For index i it takes a pair, shows its first
 * value as the row text and compares its second value with selectedLanguage to mark the row
 * selected. Clicking runs an OptionClickAction that is remembered in the composition and rebuilt
 * only when the context, the code or the coroutine scope changes, so other recompositions reuse
 * the same instance.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Dil seçenekleri listesinin bir öğesini çizer.
 */
public final class ItemsComposable implements Function4 {

    public final List items;
    public final String selectedLanguage;

    public final Context context;
    public final CoroutineScope onSelect;

    public ItemsComposable(List list, String language, Context context, CoroutineScope onSelect) {
        this.items = list;
        this.selectedLanguage = language;
        this.context = context;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int i = (Integer) obj2;
        Composer composerImpl = (Composer) obj3;
        int i2 = (Integer) obj4;
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When the caller has not already reported whether the index changed, bit 32 (changed) or
        // 16 (unchanged) is set from composer.changed(i).
        if ((i2 & 48) == 0) {
            i2 |= composerImpl.changed(i) ? 32 : 16;
        }
        // z is false only when the masked flags equal 144; shouldExecute may then skip the row and
        // jump to the group end.
        boolean z = (i2 & 145) != 144;
        if (composerImpl.shouldExecute(z, i2 & 1)) {
            // items.get(i) throws if i is outside the list, and each element must be a Pair of
            // strings.
            Pair item = (Pair) this.items.get(i);
            String first = (String) item.getFirst();
            String second = (String) item.getSecond();
            boolean zAreEqual = Intrinsics.areEqual(this.selectedLanguage, second);
            Context context = this.context;
            boolean zChanged = composerImpl.changedInstance(context) | composerImpl.changed(second);
            CoroutineScope onSelect = this.onSelect;
            boolean zChanged2 = zChanged | composerImpl.changedInstance(onSelect);
            Object objRememberedValue = composerImpl.rememberedValue();
            // Empty means the slot has no stored value yet, so an action is created on the first
            // composition even when nothing has changed.
            if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                OptionClickAction optionClickAction = new OptionClickAction(context, second, onSelect, 0);
                composerImpl.updateRememberedValue(optionClickAction);
                objRememberedValue = optionClickAction;
            }
            ShortSeriesScreens.OptionRow(first, zAreEqual, (Function0) objRememberedValue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
