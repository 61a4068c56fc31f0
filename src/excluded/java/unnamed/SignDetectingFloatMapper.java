package unnamed;

/**
 * A {@link FloatTransform} that maps an offset through the function held by the given
 * {@link OffsetMappingState} and records there whether the mapped offset is positive or negative.
 */
public final class SignDetectingFloatMapper implements FloatTransform {

  public final OffsetMappingState state;

  public SignDetectingFloatMapper(OffsetMappingState state) {
    this.state = state;
  }

  /**
   * The two flags are never both true. A mapped value of zero clears both.
   */
  @Override
  public final float transform(float offset) {
    if (Float.isNaN(offset)) {
      // Don't update the state flags on a NaN, return 0 as the new offset
      return 0f;
    }
    OffsetMappingState state = this.state;
    float mappedOffset = ((Number) state.mapper.invoke(offset)).floatValue();
    Boolean isOffsetPositive = mappedOffset > 0f;
    state.positive.setValue(isOffsetPositive);

    Boolean isOffsetNegative = mappedOffset < 0f;
    state.negative.setValue(isOffsetNegative);
    return mappedOffset;
  }
}
