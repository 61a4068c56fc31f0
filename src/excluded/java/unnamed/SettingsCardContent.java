package unnamed;

import android.content.Context;

import java.util.List;

public final class SettingsCardContent implements TriFunction {
	public final Context context;
	public final SettingsRepository repository;
	public final long cacheDuration;
	public final MutableState selectedState;
	public SettingsCardContent(Context context, SettingsRepository repository, long cacheDuration, MutableState selectedState) {
		this.context = context; this.repository = repository; this.cacheDuration = cacheDuration; this.selectedState = selectedState;
	}

	@Override
	public final Object apply(Object trailing, Object composer, Object numValue) {
	  ColumnScope columnScope = (ColumnScope) trailing;
	  Composer2 composer2 = (Composer2) composer;
	  int intValue = (Integer) numValue;
	  Intrinsics.checkNotNullParameter(columnScope, "$this$AyarKarti");
	  boolean changedAny = (intValue & 0x11) != 16;
	  int forceFlag = intValue & 1;
	  ComposerImpl composerImpl = (ComposerImpl) composer2;
	  if (composerImpl.shouldExecute(forceFlag, changedAny)) {
	  Pair autoLabels = new Pair("Otomatik", "Cihaza g\u00f6re se\u00e7ilir (\u00f6nerilen)");
	  Pair autoEntry = new Pair("", autoLabels);
	  Pair tvLabels = new Pair("TV-Box", "Kumandayla kullan\u0131m (TV, TV box, air mouse)");
	  Pair tvEntry = new Pair("", tvLabels);
	  Pair phoneLabels = new Pair("Telefon / Tablet", "Dokunmatik kullan\u0131m");
	  for (Pair entry : (List<Pair>) UiUtils.listOf(new Pair[]{autoEntry, tvEntry, new Pair("telefon", phoneLabels)})) {
		String key = (String) entry.first;
		Pair labels = (Pair) entry.second;
		Object focusedValue = composerImpl.rememberedValue();
		Sentinel empty = ComposerKeys.EMPTY;
		if (focusedValue == empty) {
		  focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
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
		if (inputsChanged || onSelectValue == empty) {
		  SelectModeAction selectAction = new SelectModeAction(key, this.cacheDuration, context, repository, selectedState);
		  composerImpl.updateRememberedValue(selectAction);
		  onSelectValue = selectAction;
		}
		Action onSelect = (Action) onSelectValue;
		BaseModifier base = BaseModifier.INSTANCE;
		Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
		float borderWidth = 2;
		long borderColor = ((Boolean) focused.getValue()).booleanValue() ? ColorFactory.fromArgb(4289235967L) : Colors.TRANSPARENT;
		float spacing = 10;
		Modifier bordered = MediaModifiers.border(fullWidth, borderWidth, borderColor, ShapeFactory.rounded(spacing));
		Object focusHandler = composerImpl.rememberedValue();
		if (focusHandler == empty) {
		  focusHandler = new StateLambda(5, focused);
		  composerImpl.updateRememberedValue(focusHandler);
		}
		Modifier focusAware = UiUtils.onFocusChanged(bordered, (Callback) focusHandler);
		boolean selected = Intrinsics.areEqual((String) selectedState.getValue(), key);
		SemanticRole role = new SemanticRole(3);
		boolean onSelectChanged = composerImpl.changed(onSelect);
		Object clickHandler = composerImpl.rememberedValue();
		if (onSelectChanged || clickHandler == empty) {
		  clickHandler = new ActionLambda(onSelect, 1);
		  composerImpl.updateRememberedValue(clickHandler);
		}
		Modifier rowModifier = PaddingModifiers.padding(UiUtils.selectable(focusAware, selected, role, (Action) clickHandler), 0.0F, 4, 1);
		VerticalAlignment rowAlignment = Alignments.ROW;
		RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW, rowAlignment, composerImpl, 48);
		long rowKeyHash = composerImpl.compoundKeyHash;
		int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
		LocalMap rowLocals = composerImpl.currentLocals();
		Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
		NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
		composerImpl.startReusableNode();
		if (composerImpl.inserting) {
		  composerImpl.createNode(constructor);
		}
		else {
		  composerImpl.useNode();
		}
		NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
		NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
		NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
		NodeUpdater.set(composerImpl, setLocals, rowLocals);
		Integer num = rowHash;
		NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
		NodeUpdater.set(composerImpl, setKeyHash, num);
		NodeHashCheck hashCheck = UiNodeSetters.HASH_CHECK;
		NodeUpdater.update(composerImpl, hashCheck);
		NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
		NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
		RadioButtons.radioButton(Intrinsics.areEqual((String) selectedState.getValue(), key), null, false, null, null, composerImpl, 48);
		Spacers.spacer(composerImpl, SizeModifiers.width(base, spacing));
		ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN, Alignments.COLUMN, composerImpl, 0);
		long columnKeyHash = composerImpl.compoundKeyHash;
		int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
		LocalMap columnLocals = composerImpl.currentLocals();
		Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, base);
		composerImpl.startReusableNode();
		if (composerImpl.inserting) {
		  composerImpl.createNode(constructor);
		}
		else {
		  composerImpl.useNode();
		}
		NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
		NodeUpdater.set(composerImpl, setLocals, columnLocals);
		NodeHelpers.setKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, hashCheck);
		NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
		TextComposable.text((String) labels.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
				0, 0, 262142);
		TextComposable.text((String) labels.second, null, ((ThemeColors) composerImpl.consume(ThemeLocals.COLORS)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
				null, ((TextStyles) composerImpl.consume(TypographyLocals.TYPOGRAPHY)).smallText, composerImpl, 0, 0, 131066);
		composerImpl.end(true);
		composerImpl.end(true);
	  }
	  } else {
		composerImpl.skipToGroupEnd();
	  }
	  return Unit.INSTANCE;
	}
}
