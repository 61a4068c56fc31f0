/*
 * Holds four lambda bodies in one class, and the kind passed to the constructor picks which one
 * invoke runs. Kinds 0 and 1 are layout measure blocks: each measures a single child under
 * constraints adjusted by twice an inset, then reports a size shrunk by that amount on one axis.
 * Kinds 2 and 3 are composable bodies: each records whether its argument changed, then either
 * emits content (a divider strip or a styled text line) or skips the group.
 */
package unnamed;

// Composable lambda bodies, selected by kind.
public final class ButtonLambdas implements ComposableContent {
	/**
	 * Fixed at construction; any value outside 0 to 3 makes invoke do nothing and return Unit.
	 */
	public final int kind;

	public ButtonLambdas(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		switch (kind) {
		case 0: {
			Density scope = (Density) p0;
			Measurable measurable = (Measurable) p1;
			Constraints constraints = (Constraints) p2;
			int inset = scope.roundToPx(LayoutDimens.horizontalInset);
			// The inset applies on both sides, so the child's constraints are offset by twice the
			// rounded inset.
			int totalInset = inset * 2;
			long constraintsValue = constraints.value;
			Placeable placeable = measurable.measure(ConstraintsFactory.offset(totalInset, 0, constraintsValue));
			int height = placeable.height;
			int placeableWidth = placeable.width;
			// The reported width removes both insets; e.g. an inset of 8px gives totalInset 16, so
			// a child 116px wide yields a layout 100px wide.
			int width = placeableWidth - totalInset;
			// Placement keeps the inset as an offset; the second argument is 1 here and 0 in the
			// vertical case.
			MeasureLambda placement = new MeasureLambda(inset, 1, placeable);
			return scope.layout(width, height, DefaultSortMarker.INSTANCE, placement);
		}
		case 1: {
			Density scope = (Density) p0;
			Measurable measurable = (Measurable) p1;
			Constraints constraints = (Constraints) p2;
			int inset = scope.roundToPx(LayoutDimens.verticalInset);
			int totalInset = inset * 2;
			long constraintsValue = constraints.value;
			Placeable placeable = measurable.measure(ConstraintsFactory.offset(0, totalInset, constraintsValue));
			int placeableHeight = placeable.height;
			// Same as kind 0 but on the vertical axis: an inset of 4px and a child 40px tall give
			// height 32, and the width is untouched.
			int height = placeableHeight - totalInset;
			int width = placeable.width;
			MeasureLambda placement = new MeasureLambda(inset, 0, placeable);
			return scope.layout(width, height, DefaultSortMarker.INSTANCE, placement);
		}
		case 2: {
			ContextMenuColors colors = (ContextMenuColors) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			// The composer compares colors only when bits 6 are clear; the result sets bit 4 if
			// colors changed or bit 2 if not.
			if ((changed & 6) == 0) {
				boolean colorsChanged = ((ComposerImpl) composer).changed(colors);
				changed |= (colorsChanged ? 4 : 2);
			}
			// Both the masked-bits test and the forced bit go to shouldExecute, which decides
			// whether the body runs.
			boolean paramsChanged = (changed & 19) != 18;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				ComposeRunner.render(
						ContextUtils.background(
								ModifierExtensions.height(
										ModifierExtensions.fillMaxWidth(
												ModifierFactory.symmetricPadding(ComposeColors.modifier, 0.0F, ButtonDefaults.dividerPadding, 1),
												1.0F),
										ButtonDefaults.dividerThickness),
								colors.dividerColor, ListFactory.shape),
						composer, 0);
			} else {
				// Skipping leaves the previously emitted group in place without re-running the
				// body.
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 3: {
			String message = (String) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			// A null message fails here, before any composer state is touched.
			Intrinsics.checkNotNullParameter(message, "m");
			if ((changed & 6) == 0) {
				boolean messageChanged = ((ComposerImpl) composer).changed(message);
				changed |= (messageChanged ? 4 : 2);
			}
			boolean paramsChanged = (changed & 19) != 18;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				long color = ContextUtils.color(4287336608L);
				long fontSize = Objects2.sp(11);
				FontWeights fontWeight = FontWeights.DEFAULT;
				long letterSpacing = Objects2.em(1.6);
				// Only the message's change bits (mask 14) carry into the flags passed to text,
				// combined with a fixed constant.
				int messageFlags = changed & 14;
				int flags = messageFlags | 0x61861b0;
				TextComposable.text(message, ModifierFactory.padding(ComposeColors.modifier, 0.0F, 0.0F, 0.0F, 8, 7), color, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, flags, 0, 261800);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		}
		// Reached only for kinds outside 0 to 3.
		return Unit.INSTANCE;
	}
}
