/*
 * Runnable that passes a stored int to its target, where kind decides how the target is used: kind
 * 0 treats it as an IntConsumer, and any other kind as an audio renderer EventDispatcher handed
 * with the value to its k method. The target's type must match kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import java.util.function.IntConsumer;

public final class IntCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public IntCallbackRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.value);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) this.target, this.value);
                return;
        }
    }
}
