/*
 * Callable content for a composer that decodes the changed flags on each call and then either
 * renders or skips the group. To render, it wraps ContentLambda(content, shape) through
 * CoroutineIntrinsics.rememberLambda with a fixed integer key and resolves a color from
 * DialogDefaults.colorToken. It then passes that lambda, the color and every stored layout value
 * to DialogLayout.render. The fields are final, so every call renders with the same arguments.
 */
package unnamed;

public final class CachedComposable implements Function2 {
  public final Function2 first;
  public final Function2 second;
  public final Function2 third;
  public final AlignmentSpec alignment;
  public final long spacing;
  public final float weight;
  public final long minSize;
  public final long maxSize;
  public final long padding;

  public final Function2 content;
  public final ComposeLambda shape;

  public CachedComposable(
      Function2 first,
      Function2 second,
      Function2 third,
      AlignmentSpec alignment,
      long spacing,
      float weight,
      long minSize,
      long maxSize,
      long padding,
      Function2 content,
      ComposeLambda shape) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.alignment = alignment;
    this.spacing = spacing;
    this.weight = weight;
    this.minSize = minSize;
    this.maxSize = maxSize;
    this.padding = padding;
    this.content = content;
    this.shape = shape;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer2 composer = (Composer2) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Only the low two bits matter here. For example, changed=2 gives notSkippable false and
    // forceFlag 0, while changed=3 gives true and 1; both values go to composerImpl.S, whose
    // result picks the branch.
    boolean notSkippable = (changed & 3) != 2;
    int forceFlag = changed & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.S(forceFlag, notSkippable)) {
      ComposeLambda lambda =
          CoroutineIntrinsics.rememberLambda(
              1367541877, new ContentLambda(content, shape, 1), composer);
      long color = MediaRouterLocal.resolveColor(DialogDefaults.colorToken, composer);
      DialogLayout.render(
          lambda,
          null,
          first,
          second,
          third,
          alignment,
          spacing,
          weight,
          color,
          minSize,
          maxSize,
          padding,
          composer,
          6,
          0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
