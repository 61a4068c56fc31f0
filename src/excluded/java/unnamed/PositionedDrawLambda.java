/*
 * Places a measured placeable inside a layout scope. Its size is packed into one long and aligned
 * against the stored position by the slider's scroll state holder alignment, in left-to-right
 * direction. The resulting offset goes to sk0.i.
 */
package unnamed;

public final class PositionedDrawLambda extends f00 implements BM {
    public final SeekableSliderLayout this$0;
    public final tk0 $placeable;
    public final long $position;

    public PositionedDrawLambda(SeekableSliderLayout seekableSliderLayout, tk0 placeable, long j) {
        super(1);
        this.this$0 = seekableSliderLayout;
        this.$placeable = placeable;
        this.$position = j;
    }

    @Override
    public final Object invoke(Object obj) {
        sk0 scope = (sk0) obj;
        u3 alignment = this.this$0.scrollStateHolder.b;
        tk0 placeable = this.$placeable;
        int width = placeable.a;
        // width in the high 32 bits, height in the low 32 bits
        long size = (placeable.b & 4294967295L) | ((long) width << 32);
        sk0.i(scope, placeable, alignment.a(size, this.$position, m00.Ltr));
        return RQ0.a;
    }
}
