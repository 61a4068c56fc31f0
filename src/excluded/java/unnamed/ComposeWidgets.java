/*
 * Draws content, a themed icon, a popup menu and a frame as Compose functions in their lowered
 * form, sharing one set of popup options. Each function opens a restart group and merges the
 * caller's change mask with its own changed checks. It runs its body unless every argument is
 * reported unchanged with the force bit clear, in which case it skips to the group end. Values
 * built in a body are cached through rememberedValue and updateRememberedValue. Each function
 * closes its restart group and, when a scope is returned, stores a block that reruns the call with
 * the same arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeWidgets
{
	/**
	 * Built once and passed to every PopupHost.show call made by ShowPopupMenu.
	 */
	public static final PopupOptions defaultOptions;

	static {
		defaultOptions = new PopupOptions(true, true, true, SecurePolicy.Inherit, true, true, false, 1002, null);
	}

	public static final void DrawContent(final HostState hostState, final DrawSpec drawSpec, final Composer2 composer2, final int n) {
		final ComposerRuntime composer = (ComposerRuntime) composer2;
		composer.startRestartGroup(1904307118);
		int n2;
		// Slot 0x6 belongs to hostState: 4 marks it changed and 2 unchanged, and bit 0x8 chooses
		// changedInstance over changed.
		if ((n & 0x6) == 0x0) {
			final boolean changed = (n & 0x8) == 0x0 ? composer.changed(hostState) : composer.changedInstance(hostState);
			n2 = (changed ? 4 : 2) | n;
		}
		else {
			n2 = n;
		}
		if ((n & 0x30) == 0x0) {
			n2 |= (composer.changedInstance(drawSpec) ? 32 : 16);
		}
		// Skips only when these bits read 0x12. Both arguments unchanged give 2 | 16 = 0x12, while
		// a changed hostState gives 4 | 16 = 0x14 and runs the body.
		if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
			Context context;
			// Each branch opens its own replace group so the slot layout stays consistent either
			// way; below API 28 the context is null.
			if (Build.VERSION.SDK_INT >= 28) {
				composer.startReplaceGroup(-1009482584);
				context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-1009433480);
				composer.end(false);
				context = null;
			}
			final boolean b2 = composer.changedInstance(drawSpec)
					| ((n2 & 0xE) == 0x4 || ((n2 & 0x8) != 0x0 && composer.changedInstance(hostState)))
					| composer.changedInstance(context);
			Object value = composer.rememberedValue();
			// Rebuilt when drawSpec, hostState or context changed, or when the slot is still
			// empty.
			if (b2 || value == EmptySlot.VALUE) {
				value = new ContextBoundCallback(drawSpec, context, hostState, 6);
				composer.updateRememberedValue(value);
			}
			DrawingSurface.draw(null, null, (Callback) value, composer, 0, 3);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope t = composer.endRestartGroup();
		if (t != null) {
			t.updateBlock = new DrawRestartBlock(n, hostState, drawSpec, 6);
		}
	}

	public static final void DrawThemeColor(final int n, final long n2, final Composer2 composer2, final int n3) {
		final ComposerRuntime composer = (ComposerRuntime) composer2;
		composer.startRestartGroup(-1240244237);
		int n4;
		if ((n3 & 0x6) == 0x0) {
			int i;
			if (composer.changed(n)) {
				i = 4;
			}
			else {
				i = 2;
			}
			n4 = (n3 | i);
		}
		else {
			n4 = n3;
		}
		int n5 = n4;
		if ((n3 & 0x30) == 0x0) {
			n5 = (n4 | (composer.changed(n2) ? 32 : 16));
		}
		if (composer.shouldExecute(n5 & 0x1, (n5 & 0x13) != 0x12)) {
			final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
			final int n6 = n5;
			final boolean b = (n6 & 0xE) == 0x4 | composer.changed(context);
			Object value = composer.rememberedValue();
			final SlotMarker empty = EmptySlot.VALUE;
			if (b || value == empty) {
				// Resolves theme attribute n to a resource id, or -1 when the theme gives none,
				// and caches it until n or the context changes.
				value = context.obtainStyledAttributes(new int[] { n }).getResourceId(0, -1);
				composer.updateRememberedValue(value);
			}
			final int intValue = ((Number) value).intValue();
			// The early return must still close the restart group; its rerun block is the variant
			// tagged 1.
			if (intValue == -1) {
				final RestartScope t = composer.endRestartGroup();
				if (t != null) {
					t.updateBlock = new UpdateScopeLambda(n, n3, 1, n2);
				}
				return;
			}
			final ImagePainter v = PainterLoader.load(intValue, composer, 0);
			// Bits 0x70 equal to 0x20 mean n2 changed, so the filter is rebuilt; a colour of 16
			// gives a null filter.
			final boolean b2 = (n6 & 0x70) == 0x20;
			Object filter = composer.rememberedValue();
			if (b2 || filter == empty) {
				if (n2 == 16L) {
					filter = null;
				}
				else {
					filter = new ColorFilterHolder(n2, 5);
				}
				composer.updateRememberedValue(filter);
			}
			final TintFilter colorFilterHolder = (TintFilter) filter;
			Layouts.box(PaintModifiers.paint(SizeModifiers.size(ColorPalette.EMPTY, Sizes.standard), v, null, ScaleModes.preferred, 0.0f, colorFilterHolder, 22), composer, 0);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope t2 = composer.endRestartGroup();
		if (t2 != null) {
			t2.updateBlock = new UpdateScopeLambda(n, n3, 0, n2);
		}
	}

	public static final void ShowPopupMenu(final HostState hostState, final PopupSpec popupSpec, final Action action, final Composer2 composer2, final int n) {
		final ComposerRuntime composer = (ComposerRuntime) composer2;
		composer.startRestartGroup(-2040393164);
		int n2;
		if ((n & 0x6) == 0x0) {
			final boolean changed = (n & 0x8) == 0x0 ? composer.changed(hostState) : composer.changedInstance(hostState);
			n2 = (changed ? 4 : 2) | n;
		}
		else {
			n2 = n;
		}
		if ((n & 0x30) == 0x0) {
			final boolean changed = (n & 0x40) == 0x0 ? composer.changed(popupSpec) : composer.changedInstance(popupSpec);
			n2 = (n2 | (changed ? 32 : 16));
		}
		if ((n & 0x180) == 0x0) {
			n2 |= (composer.changedInstance(action) ? 256 : 128);
		}
		// With three arguments all unchanged the bits read 2 | 16 | 128 = 0x92, the pattern that
		// skips.
		if (composer.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
			// Rebuilt only on a popupSpec change or an empty slot. rememberedValue reads slots in
			// order, so the provider and dismiss reads must keep this sequence.
			final boolean b = (n2 & 0x70) == 0x20 || ((n2 & 0x40) != 0x0 && composer.changed(popupSpec));
			Object value = composer.rememberedValue();
			final SlotMarker empty = EmptySlot.VALUE;
			if (b || value == empty) {
				final ActionRunnable runnable = new ActionRunnable(9, popupSpec, action);
				final MutableHolder holder = new MutableHolder();
				holder.value = runnable;
				value = new DelegatingProvider(holder);
				composer.updateRememberedValue(value);
			}
			final DelegatingProvider id2 = (DelegatingProvider) value;
			final boolean b3 = (n2 & 0xE) == 0x4 || ((n2 & 0x8) != 0x0 && composer.changedInstance(hostState));
			Object dismiss = composer.rememberedValue();
			if (b3 || dismiss == empty) {
				dismiss = new HostAction(hostState, 10);
				composer.updateRememberedValue(dismiss);
			}
			final Action onDismiss = (Action) dismiss;
			final ComposeLambda content = LambdaFactory.composableLambda(1315155414, new PopupContent(3, popupSpec, hostState), composer);
			PopupHost.show(id2, onDismiss, ComposeWidgets.defaultOptions, content, composer, 3456, 0);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope t = composer.endRestartGroup();
		if (t != null) {
			t.updateBlock = new PopupRestartBlock(n, 7, hostState, popupSpec, action);
		}
	}

	public static final void ShowFrame(final ColumnModifier columnModifier, final ComposeLambda composeLambda, final Composer2 composer2, final int n) {
		final ComposerRuntime composer = (ComposerRuntime) composer2;
		composer.startRestartGroup(1392105195);
		int n2;
		if ((n & 0x6) == 0x0) {
			n2 = (n | (composer.changed(columnModifier) ? 4 : 2));
		}
		else {
			n2 = n;
		}
		int n3 = n2;
		if ((n & 0x30) == 0x0) {
			n3 = (n2 | (composer.changedInstance(composeLambda) ? 32 : 16));
		}
		if (composer.shouldExecute(n3 & 0x1, (n3 & 0x13) != 0x12)) {
			// Modifier bits stay at 0xE, lambda bits move from 0x70 up to 0x1C00, and 0x1B0 fills
			// the slots between. For n3 = 0x24 this gives 0x800 | 0x4 | 0x1B0 = 0x9B4.
			FrameLayouts.frame(columnModifier, FrameDefaults.STYLE, composeLambda, composer, n3 << 6 & 0x1C00 | (n3 & 0xE | 0x1B0));
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope t = composer.endRestartGroup();
		if (t != null) {
			t.updateBlock = new ComposableCallAction(columnModifier, composeLambda, n, 2);
		}
	}
}
