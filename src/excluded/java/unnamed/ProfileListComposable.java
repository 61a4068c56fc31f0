package unnamed;

import android.content.Context;

import java.util.ArrayList;

// Draws the list of profiles followed by the add and edit entries.
public final class ProfileListComposable implements ActionHandler
{
	/**
	 * These three lists are read in parallel by position, so each needs at least countState
	 * entries.
	 */
	public final ArrayList profileNames;
	public final ArrayList profileColors;
	public final ArrayList profileDetails;
	public final ItemModifier onAction;
	public final LaunchScope navState;
	public final Context context;
	public final Action onClick;
	public final MutableValue countState;
	public final MutableValue indexState;
	public final MutableValue flagState;
	public final MutableValue selectedState;

	@Override
	public final Object handle(final Object o, final Object o2, final Object o3, final Object o4)
	{
		final Dimension kf = (Dimension) o;
		final Dimension kf2 = (Dimension) o2;
		final Composer2 composer2 = (Composer2) o3;
		final int intValue = (Integer) o4;
		final ComposerRuntime composer = (ComposerRuntime) composer2;
		// Bits of intValue tell which arguments are already known to be unchanged.
		int n;
		// If bits 0x6 are zero, the caller did not report the first dimension's state, so the
		// composer is asked: 4 means changed, 2 means unchanged. Bits 0x30 do the same for the
		// second dimension with 32 and 16.
		if ((intValue & 0x6) == 0x0)
			n = (composer.changed(kf.value) ? 4 : 2) | intValue;
		else
			n = intValue;
		if ((intValue & 0x30) == 0x0)
			n |= composer.changed(kf2.value) ? 32 : 16;
		// Work may be skipped only when the masked bits equal 0x92. That means both dimensions are
		// unchanged (2 and 16), bit 0x80 is set, and bit 0 is clear.
		if (composer.shouldExecute(n & 0x1, (n & 0x93) != 0x92))
		{
			final SpacingSpec spacing = Spacing.spaced(10);
			final ColorPalette a = ColorPalette.EMPTY;
			final ColumnLayoutPolicy a2 = ColumnPolicies.create(spacing, WriteTarget.DEFAULT, composer, 0x6);
			final long hash = composer.compoundKeyHash;
			// Folds the 64-bit key hash into an int by XORing its high and low halves.
			final int n3 = (int) (hash ^ hash >>> 32);
			final LayoutScope l = composer.currentLocals();
			final ColumnModifier d = ComposeUtils3.materialize(composer, a);
			final LocalDefaultProvider defaultTypography = ThemeDefaults.defaultTypography;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(defaultTypography);
			}
			else {
				composer.useNode();
			}
			ComposerUpdates.update(composer, ThemeDefaults.colorSchemeMedium, a2);
			ComposerUpdates.update(composer, ThemeDefaults.colorSchemeDark, l);
			ComposerUpdates.update(composer, ThemeDefaults.colorSchemeHigh, (Integer) n3);
			ComposerUpdates.reconcile(composer, ThemeDefaults.shapeLarge);
			ComposerUpdates.update(composer, ThemeDefaults.colorSchemeLight, d);
			composer.startReplaceGroup(-166384829);
			final FlowStateHolder a3 = this.countState;
			final int intValue2 = ((Number) a3.getValue()).intValue();
			final SlotMarker empty = EmptySlot.VALUE;
			// Positions are 1-based and the lists are indexed with i - 1. A count larger than any
			// list throws IndexOutOfBoundsException.
			for (int i = 1; i <= intValue2; i++) {
				final int n5 = i - 1;
				final String name = (String) this.profileNames.get(n5);
				final long e = Frame.fromLong(((Number) this.profileColors.get(n5)).longValue());
				final String detail = (String) this.profileDetails.get(n5);
				final float a4 = kf.value;
				final float a5 = kf2.value;
				ItemModifier onAction;
				// Only the item whose position equals indexState gets the action. All other items
				// get null.
				if (i == ((Number) this.indexState.getValue()).intValue()) {
					onAction = this.onAction;
				}
				else {
					onAction = null;
				}
				final boolean b = (Boolean) this.flagState.getValue();
				final boolean changed = composer.changed(i) | composer.changedInstance(this.navState) | composer.changedInstance(this.context) | composer.changed(this.onClick);
				Object value = composer.rememberedValue();
				// The click action is rebuilt when the position or any captured object changes, or
				// on first composition.
				if (changed || value == empty) {
					value = new StateMachineAction(i, this.flagState, this.selectedState, this.navState, this.context, this.onClick);
					composer.updateRememberedValue(value);
				}
				// Shifting by 9 moves the dimension state bits into the callee's slots: 0x6
				// becomes 0xC00 and 0x30 becomes 0x6000.
				GreetingScreens.LabeledField(name, e, detail, a4, a5, onAction, b, (Action) value, composer, n << 9 & 0xFC00);
			}
			composer.end(false);
			// The add entry appears only while fewer than 4 profiles exist and the flag is false.
			// For example, a count of 4 hides it.
			if (((Number) a3.getValue()).intValue() < 4 && !(Boolean) this.flagState.getValue()) {
				composer.startReplaceGroup(-166374932);
				final float a6 = kf.value;
				final boolean h2 = composer.changedInstance(this.navState) | composer.changedInstance(this.context);
				Object add = composer.rememberedValue();
				if (h2 || add == empty) {
					add = new ScopedContextAction(this.navState, this.context, this.selectedState, 1);
					composer.updateRememberedValue(add);
				}
				GreetingScreens.InfoCard(a6, "+", "Profil ekle", (Action) add, composer, n & 0xE | 0x1B0);
			}
			else {
				// Each branch uses its own group key, so slots are not reused across the two
				// branches.
				composer.startReplaceGroup(-868009790);
			}
			composer.end(false);
			final float a7 = kf.value;
			// Symbol and label both follow the flag: true shows the check mark, false shows the
			// pencil.
			final String symbol = ((Boolean) this.flagState.getValue()).booleanValue() ? "\u2713" : "\u270e";
			final String label = ((Boolean) this.flagState.getValue()).booleanValue() ? "Bitti" : "Profilleri d\u00fczenle";
			Object toggle = composer.rememberedValue();
			// The toggle depends only on flagState, so it is created once and then reused.
			if (toggle == empty) {
				toggle = new IndexedStateAction(9, this.flagState);
				composer.updateRememberedValue(toggle);
			}
			GreetingScreens.InfoCard(a7, symbol, label, (Action) toggle, composer, n & 0xE | 0xC00);
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		return UnitResult.INSTANCE;
	}

	public ProfileListComposable(final ArrayList profileNames, final ArrayList profileColors, final ArrayList profileDetails, final ItemModifier onAction, final LaunchScope navState, final Context context, final Action onClick, final MutableValue countState, final MutableValue indexState, final MutableValue flagState, final MutableValue selectedState) {
		this.profileNames = profileNames;
		this.profileColors = profileColors;
		this.profileDetails = profileDetails;
		this.onAction = onAction;
		this.navState = navState;
		this.context = context;
		this.onClick = onClick;
		this.countState = countState;
		this.indexState = indexState;
		this.flagState = flagState;
		this.selectedState = selectedState;
	}
}
