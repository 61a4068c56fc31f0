/*
 * Each of the four measurements calls both wrapped values with the same arguments, so widths of 12
 * and 20 give 20. Equality and hashing are structural over the two fields. toString joins the two
 * values with a union sign.
 */
package unnamed;

/**
 * Combines two [InsetsValue]s by selecting, for each quantity, the maximum value returned by a
 * pair.
 */
public final class MaxCombinedMeasure implements InsetsValue {
  public final InsetsValue first;
  public final InsetsValue second;

  public MaxCombinedMeasure(InsetsValue first, InsetsValue second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final int measureMaxWidth(DensityScope alignment, LayoutDirection direction) {
    return Math.max(
        first.measureMaxWidth(alignment, direction), second.measureMaxWidth(alignment, direction));
  }

  @Override
  public final int maxIntrinsicWidth(InsetsScope measurable) {
    return Math.max(first.maxIntrinsicWidth(measurable), second.maxIntrinsicWidth(measurable));
  }

  @Override
  public final int maxIntrinsicHeight(InsetsScope measurable) {
    return Math.max(first.maxIntrinsicHeight(measurable), second.maxIntrinsicHeight(measurable));
  }

  @Override
  public final int measureMaxHeight(DensityScope alignment, LayoutDirection direction) {
    return Math.max(
        first.measureMaxHeight(alignment, direction), second.measureMaxHeight(alignment, direction));
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MaxCombinedMeasure)) {
      return false;
    }

    MaxCombinedMeasure that = (MaxCombinedMeasure) o;

    // Order matters: (a, b) and (b, a) measure the same but are not equal here.
    if (!Intrinsics.areEqual(that.first, first)) {
      return false;
    }
    return Intrinsics.areEqual(that.second, second);
  }

  @Override
  public final int hashCode() {
    // Uses the same two fields that equals compares, so equal instances hash alike; the int
    // arithmetic wraps on overflow.
    return (second.hashCode() * 31) + first.hashCode();
  }

  @Override
  public final String toString() {
    return "(" + first + " \u222a " + second + ")";
  }
}
