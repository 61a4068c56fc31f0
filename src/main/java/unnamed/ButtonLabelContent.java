package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * ButtonLambdas' app bodies, moved here unchanged (its kinds 0 to 3 are layout and text-menu internals that stay
 * out): the labels of the app's buttons, kind for kind as in ButtonLambdas (4 "Vazgeç" ... 28 "E-postayla giriş", any
 * other kind "Hesap oluştur").
 */
public final class ButtonLabelContent implements Function3 {
	public final int kind;

	public ButtonLabelContent(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		switch (kind) {
		case 4: {
			RowScope scope = (RowScope) p0;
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
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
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
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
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
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				long color = Colors.labelColor;
				long fontSize = TextUnitKt.getSp(13);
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
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Arka planda s\u00fcrs\u00fcn";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 8: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "\u0130zin ekran\u0131n\u0131 a\u00e7";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 9: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Sonra";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 10: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Pencere a\u00e7\u0131lmad\u0131ysa tekrar dene";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 11: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Kapat";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 12: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Tekrar dene";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 13: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Sonra";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 14: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "\u015eimdi g\u00fcncelle";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 15: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Sonra";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 16: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Telefonla giri\u015f yap";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 17: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Do\u011frulad\u0131m";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 18: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Tekrar g\u00f6nder";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 19: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "TV'ye giri\u015f yap";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 20: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "\u00c7\u0131k\u0131\u015f yap";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 21: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Onayla";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 22: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Vazge\u00e7";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 23: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "\u015eifremi unuttum";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 24: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Hesab\u0131m yok";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 25: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Vazge\u00e7";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 26: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Vazge\u00e7";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 27: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
			if (execute) {
				String label = "Hesap olu\u015ftur";
				TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 28: {
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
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
			RowScope scope = (RowScope) p0;
			Composer composer = (Composer) p1;
			int changed = (Integer) p2;
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			int relevant = changed & 17;
			boolean paramsChanged = relevant != 16;
			int forced = changed & 1;
			Composer composerImpl = (Composer) composer;
			boolean execute = composerImpl.shouldExecute(paramsChanged, forced);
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
