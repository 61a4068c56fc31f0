/*
 * Adjusts one size setting of a TimingConfig according to mode. Modes 0 and 1 lower or raise
 * weatherMargin, and mode 2 and every other value lower or raise fontSize. Each branch builds a
 * new config through TimingConfig.copyWith and passes it to the callback.
 */
package unnamed;

public final class SizeAdjuster implements Action {

   /**
    * Only 0, 1 and 2 have their own branches. Any other value takes the font-increase branch.
    */
   public final int mode;
   public final ConfigCallback callback;
   public final TimingConfig state;

   public SizeAdjuster(ConfigCallback configCallback, TimingConfig timingConfig, int i) {
      this.mode = i;
      this.callback = configCallback;
      this.state = timingConfig;
   }

   // Steps the margin or the font size by 2, clamped to fixed bounds, and passes the updated config on.
   public final Object invoke() {
      int i = 2;
      int mode = this.mode;
      TimingConfig state = this.state;
      ConfigCallback callback = this.callback;
      switch (mode) {
         case 0:
            int timingMarginWeather = state.weatherMargin - 2;
            // The lower bound for the margin is 2. For example, a margin of 3 gives 1, which fails
            // the check, so i keeps its initial 2. A margin of 10 gives 8.
            if (timingMarginWeather >= 2) {
               i = timingMarginWeather;
            }
            TimingConfig updatedConfig = TimingConfig.copyWith(state, 0, 0, 0, 0, i, 15);
            callback.invoke(updatedConfig);
            return UnitValue.INSTANCE;
         case 1:
            int timingMarginWeather2 = state.weatherMargin + 2;
            // The upper bound for the margin is 34. For example, 33 + 2 = 35 is clamped to 34.
            TimingConfig updatedConfig2 = TimingConfig.copyWith(state, 0, 0, 0, 0, timingMarginWeather2 > 34 ? 34 : timingMarginWeather2, 15);
            callback.invoke(updatedConfig2);
            return UnitValue.INSTANCE;
         case 2:
            int font = state.fontSize - 2;
            // The lower bound for the font is 12. For example, 13 − 2 = 11 becomes 12.
            if (font < 12) {
               font = 12;
            }
            TimingConfig updatedConfig3 = TimingConfig.copyWith(state, font, 0, 0, 0, 0, 30);
            callback.invoke(updatedConfig3);
            return UnitValue.INSTANCE;
         default:
            int font2 = state.fontSize + 2;
            // The upper bound for the font is 44. For example, 43 + 2 = 45 is clamped to 44.
            TimingConfig updatedConfig4 = TimingConfig.copyWith(state, font2 <= 44 ? font2 : 44, 0, 0, 0, 0, 30);
            callback.invoke(updatedConfig4);
            return UnitValue.INSTANCE;
      }
   }
}
