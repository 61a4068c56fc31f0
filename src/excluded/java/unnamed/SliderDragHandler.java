/*
 * Slider drag callbacks chosen by kind. Kind 0 turns an offset into a slider value, reports it to
 * callback and returns the offset that value maps back to. Any other kind takes a drag delta,
 * flips it when the slider is reversed, and either reports the value at once or asks the animator
 * to move there, passing a kind 0 handler that converts each offset it gets.
 */
package unnamed;

public final class SliderDragHandler implements UnaryFunction {
   public final int kind;
   public final ValueCallback callback;
   public final SliderState state;

   public SliderDragHandler(SliderState state, ValueCallback callback, int kind) {
      this.kind = kind;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         long packed = ((PackedOffset2)arg).pack;
         SliderState slider = this.state;
         // A vertical slider reads the y component from the low 32 bits, any other orientation the
         // x component from the high 32 bits, each as float bits.
         float value = slider.scale.toValue(Float.intBitsToFloat((int)(slider.orientation == DragOrientation.Vertical ? packed & 4294967295L : packed >> 32)));
         PackedOffset2 offset = new PackedOffset2(SliderState.offsetFor(slider, value - slider.scale.offset()));
         PatternFactory.setValue(this.callback, value);
         return offset;
      default:
         long delta = ((DragDelta)arg).delta;
         SliderState target = this.state;
         float direction;
         if (target.isReversed()) {
            direction = -1.0F;
         } else {
            direction = 1.0F;
         }

         // Example: a vertical delta of 12.5 on a reversed slider becomes -12.5 before the axis
         // component is read.
         delta = PackedOffset2.scale(delta, direction);
         float amount = Float.intBitsToFloat((int)(target.orientation == DragOrientation.Vertical ? delta & 4294967295L : delta >> 32));
         DragAnimator animator = target.animator;
         ValueCallback valueCallback = this.callback;
         if (animator == null) {
            PatternFactory.setValue(valueCallback, target.scale.toValue(amount));
         } else {
            animator.animateTo(SliderState.offsetFor(target, amount), 1, new SliderDragHandler(target, valueCallback, 0));
         }

         return UnitResult.INSTANCE;
      }
   }
}
