/*
 * Holds five fixed SaverPair specs, built once when the class loads. Each spec pairs an
 * AnnotatedStringSaver with an AnnotatedStringRestorer under the same first argument, 12. From
 * smallSpec to xxLargeSpec, the saver argument runs from 15 to 19 and the restorer argument from
 * 12 to 16, so each spec differs from the next by one in both.
 */
package unnamed;

public abstract class SizeSpecs {
    /**
     * Assigned once in the static block and shared by every caller.
     */
    public static final SaverPair mediumSpec;
    public static final SaverPair xLargeSpec;
    public static final SaverPair smallSpec;
    public static final SaverPair xxLargeSpec;
    public static final SaverPair largeSpec;

static {
        AnnotatedStringSaver sliderValuePadding = new AnnotatedStringSaver(15);
        AnnotatedStringRestorer sliderEnabledPadding = new AnnotatedStringRestorer(12);
        smallSpec = new SaverPair(12, sliderValuePadding, sliderEnabledPadding);
        AnnotatedStringSaver sliderLabelMinWidth = new AnnotatedStringSaver(16);
        AnnotatedStringRestorer dateInputHMargin = new AnnotatedStringRestorer(13);
        mediumSpec = new SaverPair(12, sliderLabelMinWidth, dateInputHMargin);
        AnnotatedStringSaver timePickerButtonSize = new AnnotatedStringSaver(17);
        AnnotatedStringRestorer dateInputVMargin = new AnnotatedStringRestorer(14);
        largeSpec = new SaverPair(12, timePickerButtonSize, dateInputVMargin);
        AnnotatedStringSaver timePickerVerticalPeriodOffset = new AnnotatedStringSaver(18);
        AnnotatedStringRestorer actionsRowSpacing = new AnnotatedStringRestorer(15);
        xLargeSpec = new SaverPair(12, timePickerVerticalPeriodOffset, actionsRowSpacing);
        AnnotatedStringSaver timePickerHorizontalPeriodOffset = new AnnotatedStringSaver(19);
        AnnotatedStringRestorer segmentedButtonVerticalStandardBottomSpace = new AnnotatedStringRestorer(16);
        xxLargeSpec = new SaverPair(12, timePickerHorizontalPeriodOffset, segmentedButtonVerticalStandardBottomSpace);
    }
}
