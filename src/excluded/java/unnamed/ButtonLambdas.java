package unnamed;

// Composable lambda bodies, selected by kind.
public final class ButtonLambdas implements ComposableContent {
	public final int kind;

	public ButtonLambdas(int kind) {
		this.kind = kind;
	}

	/**
	 * The switch picks one body per kind; every branch casts p0, p1 and p2 to its own expected
	 * types, so a caller must pass the argument types that match the kind or a ClassCastException
	 * follows.
	 */
	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		switch (kind) {
		case 0: {
			Density scope = (Density) p0;
			Measurable measurable = (Measurable) p1;
			Constraints constraints = (Constraints) p2;
			// The horizontal inset is rounded to whole pixels once, and that same value is used
			// for both the size arithmetic and the placement offset so the two agree.
			int inset = scope.roundToPx(LayoutDimens.horizontalInset);
			int totalInset = inset * 2;
			long constraintsValue = constraints.value;
			// The constraints are widened by twice the inset on the horizontal axis before
			// measuring, so the child may grow past the incoming bounds by one inset on each side.
			Placeable placeable = measurable.measure(ConstraintsFactory.offset(totalInset, 0, constraintsValue));
			int height = placeable.height;
			int placeableWidth = placeable.width;
			// The reported width drops both insets from the measured width. For example, a 20 px
			// inset and a 200 px placeable report 160 px, so the child overhangs its slot by 20 px
			// on each side.
			int width = placeableWidth - totalInset;
			MeasureLambda placement = new MeasureLambda(inset, 1, placeable);
			return scope.layout(width, height, DefaultSortMarker.INSTANCE, placement);
		}
		case 1: {
			Density scope = (Density) p0;
			Measurable measurable = (Measurable) p1;
			Constraints constraints = (Constraints) p2;
			// This is the vertical twin of kind 0: it uses the vertical inset, widens the height
			// constraint, and takes both insets off the reported height.
			int inset = scope.roundToPx(LayoutDimens.verticalInset);
			int totalInset = inset * 2;
			long constraintsValue = constraints.value;
			Placeable placeable = measurable.measure(ConstraintsFactory.offset(0, totalInset, constraintsValue));
			int placeableHeight = placeable.height;
			// A 12 px inset and a 100 px placeable give a reported height of 76 px; the width is
			// passed through unchanged.
			int height = placeableHeight - totalInset;
			int width = placeable.width;
			// The second argument differs from kind 0 (1 versus 0), which selects the axis the
			// placement lambda offsets the child along by the inset.
			MeasureLambda placement = new MeasureLambda(inset, 0, placeable);
			return scope.layout(width, height, DefaultSortMarker.INSTANCE, placement);
		}
		case 2: {
			ContextMenuColors colors = (ContextMenuColors) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			// The low slot (changed & 6) is zero when the caller left the parameter's state
			// unknown; asking the composer then sets it to 4 for changed or 2 for same, so the
			// check on the next line sees a settled value.
			if ((changed & 6) == 0) {
				boolean colorsChanged = ((ComposerImpl) composer).changed(colors);
				changed |= (colorsChanged ? 4 : 2);
			}
			// Masking with 19 keeps bit 0 and the two-bit slot for the first parameter (bits 1 to
			// 2) plus bit 4. The value 18 means "same" (2) with bit 4 set and bit 0 clear, and
			// only that combination lets the group skip.
			boolean paramsChanged = (changed & 19) != 18;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				// The divider is drawn as a full-width box whose height is the divider thickness,
				// with symmetric padding and a background in the colors' divider color.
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
				// When nothing changed and the call is not forced, the composer reuses the
				// previous output of this group instead of redrawing.
				composerImpl.skipToGroupEnd();
			}
			// Every body returns Unit so the single invoke signature serves both the layout kinds,
			// which return a layout result, and the content kinds.
			return Unit.INSTANCE;
		}
		case 3: {
			String message = (String) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			// A null message is rejected here, before the composer is queried about it.
			Intrinsics.checkNotNullParameter(message, "m");
			if ((changed & 6) == 0) {
				boolean messageChanged = ((ComposerImpl) composer).changed(message);
				changed |= (messageChanged ? 4 : 2);
			}
			// Same rule as the divider body: only a settled "same" message with bit 4 set and bit
			// 0 clear counts as unchanged.
			boolean paramsChanged = (changed & 19) != 18;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				long color = ContextUtils.color(4287336608L);
				long fontSize = Objects2.sp(11);
				FontWeights fontWeight = FontWeights.DEFAULT;
				long letterSpacing = Objects2.em(1.6);
				// Bits 1 to 3 carry the message's change state from this group's flags into the
				// text call's flags, so the text call can skip when the message is stable.
				int messageFlags = changed & 14;
				// The constant ORs further state bits for the fixed style arguments into the text
				// call's flags; the bits taken from changed sit in the low nibble alongside them.
				int flags = messageFlags | 0x61861b0;
				TextComposable.text(message, ModifierFactory.padding(ComposeColors.modifier, 0.0F, 0.0F, 0.0F, 8, 7), color, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, flags, 0, 261800);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 4: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			// The receiver scope is checked for null even though the body never reads it. The same
			// check repeats in each button-label kind below.
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			// These bodies read no parameter beyond the scope receiver, so only bit 0 and bit 4
			// matter. A masked value of 16 with bit 0 clear is the one case that counts as
			// unchanged and skips.
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Vazge\u00e7";
				// The flag value 6 marks the label argument as static, which is consistent with it
				// being a constant string.
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 5: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Kapat";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 6: {
			LazyItemScope scope = (LazyItemScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$item");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				long color = Colors.labelColor;
				long fontSize = Objects2.sp(13);
				String label = "T\u00fcm \u00fclkeler (A-Z)";
				// This call passes 25014 as flags because color, size and padding are set here,
				// unlike the default-styled button labels.
				TextComposable.text(label, ModifierFactory.padding(ComposeColors.modifier, 0.0F, 8, 0.0F, 0.0F, 13), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25014, 0, 262120);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 7: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Arka planda s\u00fcrs\u00fcn";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 8: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "\u0130zin ekran\u0131n\u0131 a\u00e7";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 9: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Sonra";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 10: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Pencere a\u00e7\u0131lmad\u0131ysa tekrar dene";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 11: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Kapat";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 12: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Tekrar dene";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 13: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Sonra";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 14: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "\u015eimdi g\u00fcncelle";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 15: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Sonra";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 16: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Telefonla giri\u015f yap";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 17: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Do\u011frulad\u0131m";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 18: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Tekrar g\u00f6nder";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 19: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "TV'ye giri\u015f yap";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 20: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "\u00c7\u0131k\u0131\u015f yap";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 21: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Onayla";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 22: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Vazge\u00e7";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 23: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "\u015eifremi unuttum";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 24: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Hesab\u0131m yok";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 25: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Vazge\u00e7";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 26: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Vazge\u00e7";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 27: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Hesap olu\u015ftur";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 28: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "E-postayla giri\u015f";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		// Any kind not matched above, including negative and out-of-range values, falls through to
		// this button label instead of failing.
		default: {
			ButtonRowScope scope = (ButtonRowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean execute = composerImpl.shouldExecute(forced, paramsChanged);
			if (execute) {
				String label = "Hesap olu\u015ftur";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		}
	}
}
