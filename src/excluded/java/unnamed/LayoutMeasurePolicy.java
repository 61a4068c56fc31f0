/*
 * Measure policy for a text node. It reads the node's previous output, then either reuses the
 * cached paragraph with new constraints or lays out a new ParagraphLayoutInfo from the node's
 * input. A changed result is written back to the node's output state and reported to onMeasured.
 * Each pass also stores a left offset in the node. The layout it returns also carries the rounded
 * width and height under LayoutKeys.PRIMARY and SECONDARY. minIntrinsicHeight applies the layout
 * direction before reading layoutIntrinsics, the same order measure keeps when it lays out again.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements IntrinsicMeasurePolicy {

  public final MeasureNode measureNode;
  public final Callback onMeasured;
  public final LayoutConstraints constraints;
  public final DensityProvider density;
  public final DensityScope fontScale;
  /**
   * When 1, measure stores the left edge of the first line as the node's offset; any other value
   * stores 0.
   */
  public final int layoutDirectionFlag;

  public LayoutMeasurePolicy(
      MeasureNode measureNode,
      Callback onMeasured,
      LayoutConstraints constraints,
      DensityProvider density,
      DensityScope fontScale,
      int layoutDirectionFlag) {
    this.measureNode = measureNode;
    this.onMeasured = onMeasured;
    this.constraints = constraints;
    this.density = density;
    this.fontScale = fontScale;
    this.layoutDirectionFlag = layoutDirectionFlag;
  }

  @Override
  public final MeasureResult measure(
      MeasureScope scope,
      List measurables,
      long constraints) {
    MeasureNode node = this.measureNode;
    // The current snapshot record and its read observer are captured first so the finally block
    // can restore them around performMeasure, even if it throws.
    SnapshotRecord snapshot = SnapshotSupport.currentRecord();
    Callback observer =
        snapshot != null ? snapshot.getReadObserver() : null;
    SnapshotRecord nested = SnapshotSupport.takeNewRecord(snapshot);
    MeasureOutput currentOutput;
    try {
      currentOutput = node.performMeasure();
    } finally {
      SnapshotSupport.restoreRecords(snapshot, nested, observer);
    }
    LayoutResult cached =
        currentOutput != null ? currentOutput.result : null;

    ParagraphLayoutInput input = node.input;
    LayoutDirection layoutDirection = scope.getLayoutDirection();
    int overflow = input.overflow;
    boolean softWrap = input.softWrap;
    int maxLines = input.maxLines;

    LayoutResult result;
    // The previous layout is reused when its inputs match and the constraints allow the same size.
    boolean reuse =
        cached != null
            && !cached.paragraph.paragraph.isStale()
            && Intrinsics.areEqual(cached.key.text, input.text)
            && cached.key.style.isSameStyle(input.style)
            && Intrinsics.areEqual(cached.key.spans, input.spans)
            && cached.key.maxLines == maxLines
            && cached.key.softWrap == softWrap
            && TextOverflowKt.isOverflowEqual(cached.key.overflow, overflow)
            && Intrinsics.areEqual(cached.key.density, input.density)
            && cached.key.layoutDirection == layoutDirection
            && Intrinsics.areEqual(cached.key.fontFamilyResolver, input.fontFamilyResolver)
            && ConstraintValues.minWidth(constraints) == ConstraintValues.minWidth(cached.key.constraints)
            && ((!softWrap && !TextOverflowKt.isOverflowEqual(overflow, 2))
            || (ConstraintValues.maxWidth(constraints) == ConstraintValues.maxWidth(cached.key.constraints)
            && ConstraintValues.maxHeight(constraints) == ConstraintValues.maxHeight(cached.key.constraints)));
    // The minimum width must always match. Max width and max height only need to match when
    // softWrap is on or overflow equals 2; with softWrap off and another overflow, a change in max
    // width alone still reuses the cached layout.
    if (reuse) {
      ParagraphLayoutInfo paragraphInfo = cached.paragraph;
      // Keeps the cached key's fields but takes the current style and the new constraints, so the
      // next pass compares against these.
      LayoutCacheKey cacheKey =
          new LayoutCacheKey(
              cached.key.text,
              input.style,
              cached.key.spans,
              cached.key.maxLines,
              cached.key.softWrap,
              cached.key.overflow,
              cached.key.density,
              cached.key.layoutDirection,
              cached.key.fontFamilyResolver,
              constraints);
      // Packs the rounded-up width into the high 32 bits and the rounded-up height into the low
      // 32; 10.2 by 5.0 becomes (11 << 32) | 5, unpacked again below.
      long sizeValue =
          (long) DelayUtil.ceilToInt(paragraphInfo.width)
              << 32
              | (long) DelayUtil.ceilToInt(paragraphInfo.height)
              & 4294967295L;
      result =
          new LayoutResult(
              cacheKey,
              paragraphInfo,
              PackedValues.copyWithSize(constraints, sizeValue));
    } else {
      // The layout direction is applied before layoutIntrinsics is read below.
      input.applyLayoutDirection(layoutDirection);
      int minWidth = ConstraintValues.minWidth(constraints);
      // The bounded max width limits line width only when text may wrap or overflow equals 2;
      // otherwise lines are laid out without a width limit.
      int maxWidth =
          (softWrap || TextOverflowKt.isOverflowEqual(overflow, 2))
              && ConstraintValues.hasBoundedWidth(constraints)
              ? ConstraintValues.maxWidth(constraints)
              : Integer.MAX_VALUE;
      // Only the case of softWrap off with overflow 2 forces a single line; the cache key still
      // stores input.maxLines.
      int maxLineCount =
          (softWrap || !TextOverflowKt.isOverflowEqual(overflow, 2)) ? maxLines : 1;
      // When the width is not fixed, the intrinsic value rounded up is clamped into the allowed
      // range: min 0, max 300 and 120.4 give 121.
      if (minWidth != maxWidth) {
        IntrinsicsInfo layoutIntrinsics = input.layoutIntrinsics;
        if (layoutIntrinsics == null) {
          throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        maxWidth =
            RangeClamp.clamp(
                DelayUtil.ceilToInt(layoutIntrinsics.getValue()),
                minWidth,
                maxWidth);
      }
      // Checked again because the branch above is skipped when the min and max widths are equal,
      // and the paragraph needs these intrinsics either way.
      IntrinsicsInfo layoutIntrinsics = input.layoutIntrinsics;
      if (layoutIntrinsics == null) {
        throw new IllegalStateException("layoutIntrinsics must be called first");
      }
      // Zero, the chosen maxWidth, zero and the incoming max height go to Frame.packConstraints.
      long packedConstraints =
          Frame.packConstraints(
              0,
              maxWidth,
              0,
              ConstraintValues.maxHeight(constraints));
      ParagraphLayoutInfo paragraphInfo =
          new ParagraphLayoutInfo(
              layoutIntrinsics,
              packedConstraints,
              maxLineCount,
              input.overflow);
      long laidOutSize =
          (long) DelayUtil.ceilToInt(paragraphInfo.width) << 32
              | (long) DelayUtil.ceilToInt(paragraphInfo.height) & 4294967295L;
      LayoutCacheKey cacheKey =
          new LayoutCacheKey(
              input.text,
              input.style,
              input.spans,
              input.maxLines,
              input.softWrap,
              input.overflow,
              input.density,
              layoutDirection,
              input.fontFamilyResolver,
              constraints);
      result =
          new LayoutResult(
              cacheKey,
              paragraphInfo,
              PackedValues.copyWithSize(constraints, laidOutSize));
    }

    long resultSize = result.size;
    int width = (int) (resultSize >> 32);
    int height = (int) (resultSize & 4294967295L);
    // The node is only updated when the result differs from the cached one; the node's earlier
    // state object is carried into the new output.
    if (!Intrinsics.areEqual(cached, result)) {
      MeasureState nodeState =
          currentOutput != null ? currentOutput.state : null;
      MeasureOutput newOutput =
          new MeasureOutput(result, nodeState);
      node.outputState.setValue(newOutput);
      node.needsRemeasure = false;
      this.onMeasured.invoke(result);
      FragmentBase.updateLayout(node, this.constraints, this.density);
    }

    int left =
        this.layoutDirectionFlag == 1
            ? DelayUtil.ceilToInt(result.paragraph.getLineLeft(0))
            : 0;
    DpValue leftDp = new DpValue(this.fontScale.toDp(left));
    node.offsetState.setValue(leftDp);

    return scope.layout(
        width,
        height,
        MapFactory.mapOf(
            new Pair(LayoutKeys.PRIMARY, Math.round(result.width)),
            new Pair(LayoutKeys.SECONDARY, Math.round(result.height))),
        new FunctionSwitch(12));
  }

  /**
   * Ignores the width argument and returns the intrinsic value rounded up; it throws
   * IllegalStateException if layoutIntrinsics is still null after the direction is applied.
   */
  @Override
  public final int minIntrinsicHeight(LayoutScope2 scope, List measurables, int maxWidth) {
        MeasureNode node = measureNode;
        node.input.applyLayoutDirection(scope.getLayoutDirection());
        IntrinsicsInfo layoutIntrinsics = node.input.layoutIntrinsics;
        if (layoutIntrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        return DelayUtil.ceilToInt(layoutIntrinsics.getValue());
    }

  /**
   * The width intrinsics and maxIntrinsicHeight go to IntrinsicDefaults with this policy.
   */
  @Override
  public final int minIntrinsicWidth(LayoutScope2 scope, List measurables, int size) {
    return IntrinsicDefaults.minIntrinsicWidth(this, scope, measurables, size);
  }

  @Override
  public final int maxIntrinsicWidth(LayoutScope2 scope, List measurables, int size) {
    return IntrinsicDefaults.maxIntrinsicWidth(this, scope, measurables, size);
  }

  @Override
  public final int maxIntrinsicHeight(LayoutScope2 scope, List measurables, int size) {
    return IntrinsicDefaults.maxIntrinsicHeight(this, scope, measurables, size);
  }

}
