/*
 * A Compose lambda that takes two Dp sizes, a composer and a change mask, and lays out a column of
 * profile rows, an optional add card and an edit toggle card. It emits a layout node by hand, then
 * reads countState, indexState and flagState during composition, so changes to them recompose it.
 * Row and card click handlers are cached in composer slots and rebuilt only when their captured
 * inputs change. The three lists are read by position and must be at least as long as the count.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import java.util.ArrayList;
import kotlin.Unit;

// Draws the list of profiles followed by the add and edit entries.
public final class ProfileListComposable implements Function4
{
	public final ArrayList profileNames;
	public final ArrayList profileColors;
	public final ArrayList profileDetails;
	public final FocusRequester onAction;
	public final CoroutineScope navState;
	public final Context context;
	public final Function0 onClick;
	public final State countState;
	public final State indexState;
	public final MutableState flagState;
	public final MutableState selectedState;

	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4)
	{
		final Dp kf = (Dp) o;
		final Dp kf2 = (Dp) o2;
		final Composer composer = (Composer) o3;
		final int intValue = (Integer) o4;
		// Bits of intValue tell which arguments are already known to be unchanged.
		int n;
		if ((intValue & 0x6) == 0x0)
			n = (composer.changed(kf.getValue()) ? 4 : 2) | intValue;
		else
			n = intValue;
		if ((intValue & 0x30) == 0x0)
			n |= composer.changed(kf2.getValue()) ? 32 : 16;
		// The body is skipped only when the bits under 0x93 are exactly 0x92. A changed first size
		// sets 4 instead of 2, which breaks the match and runs the body.
		if (composer.shouldExecute((n & 0x93) != 0x92, n & 0x1))
		{
			final HorizontalOrVertical spacing = Arrangements.spacedBy(10);
			final Modifier a = ModifierCompanion.INSTANCE;
			final MeasurePolicy a2 = ColumnPolicies.create(spacing, Alignment.Companion.getStart(), composer, 0x6);
			final long hash = composer.getCompositeKeyHashCode();
			// Folds the 64-bit key hash into an int by xoring its halves; for example
			// 0x0000000100000002 becomes 1 ^ 2 = 3.
			final int n3 = (int) (hash ^ hash >>> 32);
			final CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
			final Modifier d = ModifierMaterializer.materialize(composer, a);
			final Function0 defaultTypography = NodeSetters.CONSTRUCTOR;
			composer.startReusableNode();
			// A node is created only while inserting; on later compositions the existing node is
			// reused before the setters below are applied.
			if (composer.getInserting()) {
				composer.createNode(defaultTypography);
			}
			else {
				composer.useNode();
			}
			ComposerUpdates.update(composer, NodeSetters.SET_MEASURE_POLICY, a2);
			ComposerUpdates.update(composer, NodeSetters.SET_LOCALS, l);
			ComposerUpdates.update(composer, NodeSetters.SET_KEY_HASH, (Integer) n3);
			ComposerUpdates.reconcile(composer, NodeSetters.APPLY_HASH);
			ComposerUpdates.update(composer, NodeSetters.SET_MODIFIER, d);
			composer.startReplaceGroup(-166384829);
			final State a3 = this.countState;
			final int intValue2 = ((Number) a3.getValue()).intValue();
			final Object empty = Composer.Companion.getEmpty();
			// Rows are numbered from 1, so row i reads element i - 1 of each list; a count of 3
			// reads indices 0, 1 and 2.
			for (int i = 1; i <= intValue2; i++) {
				final int n5 = i - 1;
				final String name = (String) this.profileNames.get(n5);
				final long e = Frame.fromLong(((Number) this.profileColors.get(n5)).longValue());
				final String detail = (String) this.profileDetails.get(n5);
				final float a4 = kf.getValue();
				final float a5 = kf2.getValue();
				FocusRequester onAction;
				// Only the row whose 1-based number equals indexState gets the focus requester;
				// the others get null.
				if (i == ((Number) this.indexState.getValue()).intValue()) {
					onAction = this.onAction;
				}
				else {
					onAction = null;
				}
				final boolean b = (Boolean) this.flagState.getValue();
				// The row handler is keyed on its number, navState, context and onClick, so a
				// change to flagState or selectedState alone keeps the cached handler.
				final boolean changed = composer.changed(i) | composer.changedInstance(this.navState) | composer.changedInstance(this.context) | composer.changed(this.onClick);
				Object value = composer.rememberedValue();
				if (changed || value == empty) {
					value = new StateMachineAction(i, this.flagState, this.selectedState, this.navState, this.context, this.onClick);
					composer.updateRememberedValue(value);
				}
				// Shifting the mask nine places moves both size slots up, for example 0x14 << 9 =
				// 0x2800, which stays inside 0xFC00.
				GreetingScreens.LabeledField(name, e, detail, a4, a5, onAction, b, (Function0) value, composer, n << 9 & 0xFC00);
			}
			composer.endReplaceGroup();
			// The add card appears only below four profiles and outside edit mode; with a count of
			// 4, or with the flag set, it is omitted.
			if (((Number) a3.getValue()).intValue() < 4 && !(Boolean) this.flagState.getValue()) {
				composer.startReplaceGroup(-166374932);
				final float a6 = kf.getValue();
				final boolean h2 = composer.changedInstance(this.navState) | composer.changedInstance(this.context);
				Object add = composer.rememberedValue();
				if (h2 || add == empty) {
					add = new ScopedContextAction(this.navState, this.context, this.selectedState, 1);
					composer.updateRememberedValue(add);
				}
				GreetingScreens.InfoCard(a6, "+", "Profil ekle", (Function0) add, composer, n & 0xE | 0x1B0);
			}
			else {
				// An empty group with its own key keeps the slot layout distinct from the add-card
				// branch, and both paths close at the shared endReplaceGroup.
				composer.startReplaceGroup(-868009790);
			}
			composer.endReplaceGroup();
			final float a7 = kf.getValue();
			final String symbol = ((Boolean) this.flagState.getValue()).booleanValue() ? "\u2713" : "\u270e";
			final String label = ((Boolean) this.flagState.getValue()).booleanValue() ? "Bitti" : "Profilleri d\u00fczenle";
			Object toggle = composer.rememberedValue();
			// Created only when the slot is empty, with no change keys.
			if (toggle == empty) {
				toggle = new IndexedStateAction(9, this.flagState);
				composer.updateRememberedValue(toggle);
			}
			GreetingScreens.InfoCard(a7, symbol, label, (Function0) toggle, composer, n & 0xE | 0xC00);
			composer.endNode();
		}
		else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	public ProfileListComposable(final ArrayList profileNames, final ArrayList profileColors, final ArrayList profileDetails, final FocusRequester onAction, final CoroutineScope navState, final Context context, final Function0 onClick, final State countState, final State indexState, final MutableState flagState, final MutableState selectedState) {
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
