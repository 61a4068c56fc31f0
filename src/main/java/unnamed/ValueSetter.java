/*
 * A Function1 whose kind decides how an incoming value becomes the new value of the shared
 * MutableState. Every kind except 14 writes the state and returns Unit. Kind 14 only reads the
 * state as a list and returns a string built from one element. Most kinds check for null through
 * Intrinsics before writing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ValueSetter implements Function1 {
	public final int kind;
	/**
	 * Shared with the caller. For kind 14 it must hold a List of NamedValue.
	 */
	public final MutableState $state;

	public ValueSetter(final int i, final MutableState mutableState2) {
		this.kind = i;
		this.$state = mutableState2;
	}

	@Override
	public final Object invoke(final Object o) {
		switch (this.kind) {
			case 0: {
				// Kinds 0, 1 and 17 store the layout result as given, with no null check.
				TextLayoutResult safePeersSearchService = (TextLayoutResult) o;
				this.$state.setValue(safePeersSearchService);
				return Unit.INSTANCE;
			}
			case 1: {
				TextLayoutResult safePeersSearchService = (TextLayoutResult) o;
				this.$state.setValue(safePeersSearchService);
				return Unit.INSTANCE;
			}
			case 2: {
				// Unboxing throws NullPointerException for null before the value is stored.
				Boolean safePeersSearchService = (Boolean) o;
				safePeersSearchService.booleanValue();
				this.$state.setValue(safePeersSearchService);
				return Unit.INSTANCE;
			}
			case 3: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				// This and the other FocusState kinds store isFocused; only kind 23 stores
				// getHasFocus instead.
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue);
				return Unit.INSTANCE;
			}
			case 4: {
				// The text only has to be non-null; its content is ignored and TRUE is stored.
				Intrinsics.checkNotNullParameter((String) o, "");
				final Boolean booleanValue = Boolean.TRUE;
				this.$state.setValue(booleanValue);
				return Unit.INSTANCE;
			}
			case 5: {
				final String s = (String) o;
				Intrinsics.checkNotNullParameter(s, "");
				// Keeps only digits and caps the result at 6; for example, "a1b2-3c4d5e6f7"
				// becomes "123456".
				final StringBuilder sb = new StringBuilder();
				final int length = s.length();
				for (int i = 0; i < length; i++) {
					final char charAt = s.charAt(i);
					if (Character.isDigit(charAt)) {
						sb.append(charAt);
					}
				}
				final String digits = StringsKt.take(sb.toString(), 6);
				this.$state.setValue(digits);
				return Unit.INSTANCE;
			}
			case 6: {
				final String s = (String) o;
				Intrinsics.checkNotNullParameter(s, "");
				// Stores the text without leading or trailing whitespace; for example, "  ab "
				// becomes "ab".
				final String string = StringsKt.trim((CharSequence) s).toString();
				this.$state.setValue(string);
				return Unit.INSTANCE;
			}
			case 7: {
				final String s2 = (String) o;
				// Kinds 7, 11, 12 and 13 store the text unchanged after the null check.
				Intrinsics.checkNotNullParameter(s2, "");
				this.$state.setValue(s2);
				return Unit.INSTANCE;
			}
			case 8: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue2 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue2);
				return Unit.INSTANCE;
			}
			case 9: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue3 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue3);
				return Unit.INSTANCE;
			}
			case 10: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue4 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue4);
				return Unit.INSTANCE;
			}
			case 11: {
				final String s3 = (String) o;
				Intrinsics.checkNotNullParameter(s3, "");
				this.$state.setValue(s3);
				return Unit.INSTANCE;
			}
			case 12: {
				final String s4 = (String) o;
				Intrinsics.checkNotNullParameter(s4, "");
				this.$state.setValue(s4);
				return Unit.INSTANCE;
			}
			case 13: {
				final String s5 = (String) o;
				Intrinsics.checkNotNullParameter(s5, "");
				this.$state.setValue(s5);
				return Unit.INSTANCE;
			}
			case 14: {
				// Uses the integer as a list index and returns "name:value". An index outside the
				// list throws.
				final int intValue = (Integer) o;
				return ((NamedValue) ((List) this.$state.getValue()).get(intValue)).name + ":"
						+ ((NamedValue) ((List) this.$state.getValue()).get(intValue)).value;
			}
			case 15: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue5 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue5);
				return Unit.INSTANCE;
			}
			case 16: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue6 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue6);
				return Unit.INSTANCE;
			}
			case 17: {
				final TextLayoutResult value = (TextLayoutResult) o;
				this.$state.setValue(value);
				return Unit.INSTANCE;
			}
			case 18: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue7 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue7);
				return Unit.INSTANCE;
			}
			case 19: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue8 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue8);
				return Unit.INSTANCE;
			}
			case 20: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue9 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue9);
				return Unit.INSTANCE;
			}
			case 21: {
				// Unlike the other text kinds, this one stores the value without a null check.
				final String value = (String) o;
				this.$state.setValue(value);
				return Unit.INSTANCE;
			}
			case 22: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue10 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue10);
				return Unit.INSTANCE;
			}
			case 23: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				// Reads getHasFocus rather than isFocused.
				final Boolean initialValue = safePeersSearchService.getHasFocus();
				this.$state.setValue(initialValue);
				return Unit.INSTANCE;
			}
			case 24: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue11 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue11);
				return Unit.INSTANCE;
			}
			case 25: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue12 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue12);
				return Unit.INSTANCE;
			}
			case 26: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue13 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue13);
				return Unit.INSTANCE;
			}
			case 27: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue14 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue14);
				return Unit.INSTANCE;
			}
			case 28: {
				final FocusState safePeersSearchService;
				safePeersSearchService = ((FocusState) o);
				Intrinsics.checkNotNullParameter(safePeersSearchService, "");
				final Boolean booleanValue15 = safePeersSearchService.isFocused();
				this.$state.setValue(booleanValue15);
				return Unit.INSTANCE;
			}
			default: {
				// Any kind above 28, or below 0, lands here.
				final String s = (String) o;
				Intrinsics.checkNotNullParameter(s, "");
				// Stores at most the first 20 characters; shorter text is stored whole.
				final String truncated = StringsKt.take(s, 20);
				this.$state.setValue(truncated);
				return Unit.INSTANCE;
			}
		}
	}
}
