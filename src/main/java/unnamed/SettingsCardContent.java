/*
 * Renders the body of a settings card as three selectable rows, each with a radio button, a title
 * and a muted description, for choosing one of three usage modes. For each row it keeps a focus
 * flag, a SelectModeAction and a click lambda in composer slots. It then emits a row node holding
 * the radio button, a spacer and a column of two texts. The row shown as selected is the one whose
 * key equals selectedState's value, and clicking a row runs its SelectModeAction.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SettingsCardContent implements Function3 {
	public final Context context;
	public final SettingsRepository repository;
	public final long cacheDuration;
	public final MutableState selectedState;
	/**
	 * selectedState is read to mark the chosen row and is also passed to each SelectModeAction.
	 */
	public SettingsCardContent(Context context, SettingsRepository repository, long cacheDuration, MutableState selectedState) {
		this.context = context; this.repository = repository; this.cacheDuration = cacheDuration; this.selectedState = selectedState;
	}

	@Override
	public final Object invoke(Object trailing, Object composer, Object numValue) {
	  ColumnScope columnScope = (ColumnScope) trailing;
	  Composer composer2 = (Composer) composer;
	  int intValue = (Integer) numValue;
	  Intrinsics.checkNotNullParameter(columnScope, "$this$AyarKarti");
	  // The third argument is the change mask. changedAny is false only when bit 4 is set and bit
	  // 0 is clear: 16 gives false, while 17 and 0 give true.
	  boolean changedAny = (intValue & 0x11) != 16;
	  int forceFlag = intValue & 1;
	  Composer composerImpl = (Composer) composer2;
	  // When shouldExecute declines, the else branch skips the whole group and the earlier output
	  // is kept.
	  if (composerImpl.shouldExecute(changedAny, forceFlag)) {
	  Pair autoLabels = new Pair("Otomatik", "Cihaza g\u00f6re se\u00e7ilir (\u00f6nerilen)");
	  Pair autoEntry = new Pair("", autoLabels);
	  Pair tvLabels = new Pair("TV-Box", "Kumandayla kullan\u0131m (TV, TV box, air mouse)");
	  Pair tvEntry = new Pair("", tvLabels);
	  Pair phoneLabels = new Pair("Telefon / Tablet", "Dokunmatik kullan\u0131m");
	  // Each entry pairs a key with a pair holding a title and a description.
	  for (Pair entry : (List<Pair>) UiUtils.listOf(new Pair[]{autoEntry, tvEntry, new Pair("telefon", phoneLabels)})) {
		String key = (String) entry.getFirst();
		Pair labels = (Pair) entry.getSecond();
		// Remembered values are read in a fixed order for each row: focus state, select action,
		// focus handler, click handler. Reordering these calls would give a slot the wrong object
		// on recomposition.
		Object focusedValue = composerImpl.rememberedValue();
		Object empty = Composer.Companion.getEmpty();
		// The empty marker means this slot was never filled, so the focus flag starts as false.
		if (focusedValue == empty) {
		  focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
		  composerImpl.updateRememberedValue(focusedValue);
		}
		MutableState focused = (MutableState) focusedValue;
		boolean keyChanged = composerImpl.changed(key);
		Context context = this.context;
		boolean contextChanged = keyChanged | composerImpl.changedInstance(context);
		SettingsRepository repository = this.repository;
		boolean inputsChanged = contextChanged | composerImpl.changedInstance(repository);
		Object onSelectValue = composerImpl.rememberedValue();
		MutableState selectedState = this.selectedState;
		// The select action is rebuilt when the key, context or repository instance changes, so it
		// does not keep stale inputs; cacheDuration and selectedState are not compared.
		if (inputsChanged || onSelectValue == empty) {
		  SelectModeAction selectAction = new SelectModeAction(key, this.cacheDuration, context, repository, selectedState);
		  composerImpl.updateRememberedValue(selectAction);
		  onSelectValue = selectAction;
		}
		Function0 onSelect = (Function0) onSelectValue;
		Modifier base = ModifierCompanion.INSTANCE;
		Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
		float borderWidth = 2;
		// A focused row gets a colored border 2 units wide; otherwise the border is transparent at
		// the same width, so the row does not change size.
		long borderColor = ((Boolean) focused.getValue()).booleanValue() ? ColorFactory.fromArgb(4289235967L) : Colors.TRANSPARENT;
		float spacing = 10;
		Modifier bordered = MediaModifiers.border(fullWidth, borderWidth, borderColor, ShapeFactory.rounded(spacing));
		Object focusHandler = composerImpl.rememberedValue();
		if (focusHandler == empty) {
		  focusHandler = new StateLambda(5, focused);
		  composerImpl.updateRememberedValue(focusHandler);
		}
		Modifier focusAware = UiUtils.onFocusChanged(bordered, (Function1) focusHandler);
		// selected sets the state of the selectable modifier, and the radio button below repeats
		// the same comparison.
		boolean selected = Intrinsics.areEqual((String) selectedState.getValue(), key);
		SemanticRole role = new SemanticRole(3);
		boolean onSelectChanged = composerImpl.changed(onSelect);
		Object clickHandler = composerImpl.rememberedValue();
		// The click lambda wraps onSelect and is recreated only when onSelect itself changes.
		if (onSelectChanged || clickHandler == empty) {
		  clickHandler = new ActionLambda(onSelect, 1);
		  composerImpl.updateRememberedValue(clickHandler);
		}
		Modifier rowModifier = PaddingModifiers.padding(UiUtils.selectable(focusAware, selected, role, (Function0) clickHandler), 0.0F, 4, 1);
		Alignment.Vertical rowAlignment = Alignments.ROW;
		MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW, rowAlignment, composerImpl, 48);
		long rowKeyHash = composerImpl.getCompositeKeyHashCode();
		// Folds the 64-bit key hash into an int by xoring the high half into the low half; for
		// example, 0x100000002 becomes 3.
		int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
		CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
		Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
		Function0 constructor = UiNodeSetters.CONSTRUCTOR;
		composerImpl.startReusableNode();
		// On first composition a new layout node is created; on recomposition the existing node is
		// reused and the setters below update it.
		if (composerImpl.getInserting()) {
		  composerImpl.createNode(constructor);
		}
		else {
		  composerImpl.useNode();
		}
		Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
		NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
		Function2 setLocals = UiNodeSetters.SET_LOCALS;
		NodeUpdater.set(composerImpl, setLocals, rowLocals);
		Integer num = rowHash;
		Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
		NodeUpdater.set(composerImpl, setKeyHash, num);
		Function1 hashCheck = UiNodeSetters.HASH_CHECK;
		NodeUpdater.update(composerImpl, hashCheck);
		Function2 setModifier = UiNodeSetters.SET_MODIFIER;
		NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
		RadioButtons.radioButton(Intrinsics.areEqual((String) selectedState.getValue(), key), null, false, null, null, composerImpl, 48);
		Spacers.spacer(composerImpl, SizeModifiers.width(base, spacing));
		MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN, Alignments.COLUMN, composerImpl, 0);
		long columnKeyHash = composerImpl.getCompositeKeyHashCode();
		int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
		CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
		Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, base);
		// The text column is a child node of the row, so it is opened here, before the row's
		// endNode.
		composerImpl.startReusableNode();
		if (composerImpl.getInserting()) {
		  composerImpl.createNode(constructor);
		}
		else {
		  composerImpl.useNode();
		}
		NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
		NodeUpdater.set(composerImpl, setLocals, columnLocals);
		NodeHelpers.setKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, hashCheck);
		NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
		TextComposable.text((String) labels.getFirst(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
				0, 0, 262142);
		TextComposable.text((String) labels.getSecond(), null, ((AppColors) composerImpl.consume(ThemeLocals.COLORS)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
				null, ((Theme) composerImpl.consume(TypographyLocals.TYPOGRAPHY)).smallText, composerImpl, 0, 0, 131066);
		// The first endNode closes the column and the second closes the row, matching the two
		// startReusableNode calls in reverse.
		composerImpl.endNode();
		composerImpl.endNode();
	  }
	  } else {
		composerImpl.skipToGroupEnd();
	  }
	  return Unit.INSTANCE;
	}
}
