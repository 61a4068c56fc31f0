package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Dil seçenekleri listesinin bir öğesini çizer.
 */
public final class ItemsComposable implements ActionHandler {

    public final List items;
    public final String selectedLanguage;

    public final Context context;
    public final SelectionHandler onSelect;

    public ItemsComposable(List list, String language, Context context, SelectionHandler onSelect) {
        this.items = list;
        this.selectedLanguage = language;
        this.context = context;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int i = (Integer) obj2;
        UiComposer composer = (UiComposer) obj3;
        int i2 = (Integer) obj4;
        NullChecks.checkNotNullParameter(scope, "$this$items");
        // When the caller has not said whether the index changed, bit 32 marks it changed and bit
        // 16 unchanged.
        if ((i2 & 48) == 0) {
            i2 |= ((UiComposerImpl) composer).changed(i) ? 32 : 16;
        }
        // The body runs unless the index is known unchanged and skipping is allowed.
        boolean z = (i2 & 145) != 144;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(i2 & 1, z)) {
            ValuePair item = (ValuePair) this.items.get(i);
            String first = (String) item.first;
            String second = (String) item.second;
            // Each item pair is label then code; the row is selected when its code equals
            // selectedLanguage.
            boolean zAreEqual = NullChecks.areEqual(this.selectedLanguage, second);
            Context context = this.context;
            boolean zChanged = composerImpl.changedInstance(context) | composerImpl.changed(second);
            SelectionHandler onSelect = this.onSelect;
            boolean zChanged2 = zChanged | composerImpl.changedInstance(onSelect);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The click action is rebuilt only when context, code or onSelect changes, or on first
            // composition.
            if (zChanged2 || objRememberedValue == EmptySlot.INSTANCE) {
                OptionClickAction optionClickAction = new OptionClickAction(context, second, onSelect, 0);
                composerImpl.updateRememberedValue(optionClickAction);
                objRememberedValue = optionClickAction;
            }
            SeriesUiKt.OptionRow(first, zAreEqual, (Action) objRememberedValue, composerImpl, 0);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
