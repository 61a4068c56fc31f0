/*
 * Defers one of four static calls on SimpleBasePlayer until get is called, passing the stored
 * State and playWhenReady flag and returning that call's result. The mode given at construction
 * picks the call: 0, 1 and 2 each have their own method, and every other value falls to the
 * default one.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements ValueSupplier {
    public final int mode;
    public final SimpleBasePlayer.State state;
    public final boolean playWhenReady;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean playWhenReady, int i) {
        this.mode = i;
        this.state = state;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                SimpleBasePlayer.State s = state;
                boolean flag = playWhenReady;
                return SimpleBasePlayer.b0(s, flag);
            }
            case 1: {
                SimpleBasePlayer.State s = state;
                boolean flag = playWhenReady;
                return SimpleBasePlayer.a0(s, flag);
            }
            case 2: {
                SimpleBasePlayer.State s = state;
                boolean flag = playWhenReady;
                return SimpleBasePlayer.n0(s, flag);
            }
            default: {
                SimpleBasePlayer.State s = state;
                boolean flag = playWhenReady;
                return SimpleBasePlayer.m0(s, flag);
            }
        }
    }
}
