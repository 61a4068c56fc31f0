package unnamed;

import java.util.List;

public final class ValueSetter implements Function1 {
	public final int kind;
	public final MutableState2 $state;

	public ValueSetter(final int i, final MutableState2 mutableState2) {
		this.kind = i;
		this.$state = mutableState2;
	}

	@Override
	public final Object invoke(final Object o) {
		switch (this.kind) {
			case 0: {
				LineMetrics safePeersSearchService = (LineMetrics) o;
				this.$state.setValue(safePeersSearchService);
				return Unit.INSTANCE;
			}
			case 1: {
				LineMetrics safePeersSearchService = (LineMetrics) o;
				this.$state.setValue(safePeersSearchService);
				return Unit.INSTANCE;
			}
			case 2: {
				Boolean safePeersSearchService = (Boolean) o;
				safePeersSearchService.booleanValue();
				this.$state.setValue(safePeersSearchService);
				return Unit.INSTANCE;
			}
			case 3: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue);
				return Unit.INSTANCE;
			}
			case 4: {
				Checks.checkParamNotNull((String) o, "");
				final Boolean booleanValue = Boolean.TRUE;
				this.$state.setValue(booleanValue);
				return Unit.INSTANCE;
			}
			case 5: {
				final String s = (String) o;
				Checks.checkParamNotNull(s, "");
				final StringBuilder sb = new StringBuilder();
				final int length = s.length();
				for (int i = 0; i < length; i++) {
					final char charAt = s.charAt(i);
					if (Character.isDigit(charAt)) {
						sb.append(charAt);
					}
				}
				final String digits = StringUtils.takeFirst(6, sb.toString());
				this.$state.setValue(digits);
				return Unit.INSTANCE;
			}
			case 6: {
				final String s = (String) o;
				Checks.checkParamNotNull(s, "");
				final String string = StringUtils.trim(s).toString();
				this.$state.setValue(string);
				return Unit.INSTANCE;
			}
			case 7: {
				final String s2 = (String) o;
				Checks.checkParamNotNull(s2, "");
				this.$state.setValue(s2);
				return Unit.INSTANCE;
			}
			case 8: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue2 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue2);
				return Unit.INSTANCE;
			}
			case 9: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue3 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue3);
				return Unit.INSTANCE;
			}
			case 10: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue4 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue4);
				return Unit.INSTANCE;
			}
			case 11: {
				final String s3 = (String) o;
				Checks.checkParamNotNull(s3, "");
				this.$state.setValue(s3);
				return Unit.INSTANCE;
			}
			case 12: {
				final String s4 = (String) o;
				Checks.checkParamNotNull(s4, "");
				this.$state.setValue(s4);
				return Unit.INSTANCE;
			}
			case 13: {
				final String s5 = (String) o;
				Checks.checkParamNotNull(s5, "");
				this.$state.setValue(s5);
				return Unit.INSTANCE;
			}
			case 14: {
				final int intValue = (Integer) o;
				return ((VehicleLike) ((List) this.$state.getValue()).get(intValue)).name + ":"
						+ ((VehicleLike) ((List) this.$state.getValue()).get(intValue)).value;
			}
			case 15: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue5 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue5);
				return Unit.INSTANCE;
			}
			case 16: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue6 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue6);
				return Unit.INSTANCE;
			}
			case 17: {
				final LineMetrics value = (LineMetrics) o;
				this.$state.setValue(value);
				return Unit.INSTANCE;
			}
			case 18: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue7 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue7);
				return Unit.INSTANCE;
			}
			case 19: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue8 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue8);
				return Unit.INSTANCE;
			}
			case 20: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue9 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue9);
				return Unit.INSTANCE;
			}
			case 21: {
				final String value = (String) o;
				this.$state.setValue(value);
				return Unit.INSTANCE;
			}
			case 22: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue10 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue10);
				return Unit.INSTANCE;
			}
			case 23: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean initialValue = ((ToggleState) safePeersSearchService).initial();
				this.$state.setValue(initialValue);
				return Unit.INSTANCE;
			}
			case 24: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue11 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue11);
				return Unit.INSTANCE;
			}
			case 25: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue12 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue12);
				return Unit.INSTANCE;
			}
			case 26: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue13 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue13);
				return Unit.INSTANCE;
			}
			case 27: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue14 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue14);
				return Unit.INSTANCE;
			}
			case 28: {
				final ObservableValue safePeersSearchService;
				safePeersSearchService = ((ObservableValue) o);
				Checks.checkParamNotNull(safePeersSearchService, "");
				final Boolean booleanValue15 = ((ToggleState) safePeersSearchService).current();
				this.$state.setValue(booleanValue15);
				return Unit.INSTANCE;
			}
			default: {
				final String s = (String) o;
				Checks.checkParamNotNull(s, "");
				final String truncated = StringUtils.takeFirst(20, s);
				this.$state.setValue(truncated);
				return Unit.INSTANCE;
			}
		}
	}
}
