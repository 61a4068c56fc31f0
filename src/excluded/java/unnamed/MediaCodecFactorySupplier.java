/*
 * Defers creating a media codec adapter factory value: get calls Factory.b for variant 0 and
 * Factory.a for any other variant, passing the stored value.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class MediaCodecFactorySupplier implements ObjectSupplier {
    public final int variant;
    public final int value;

    /**
     * The first argument is the value and the second is the variant.
     */
    public MediaCodecFactorySupplier(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    @Override // unnamed.ObjectSupplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.value);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(this.value);
        }
    }
}
