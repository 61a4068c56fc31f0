/*
 * Stores the arguments of one cq0.c call and replays them each time it is invoked with a composer,
 * returning K21.a. The integer argument is only checked to be an Integer.
 */
package unnamed;

public final class TimelineLambda implements nQ {
    public final nQ content;
    public final ComposeLambda leftState;
    public final ComposeLambda rightState;
    public final ComposeLambda topState;
    public final ComposeLambda bottomState;
    public final ComposeLambda widthState;
    public final ComposeLambda heightState;
    public final boolean enabled;
    public final SV0 layoutDirection;
    public final OV0 theme;
    public final Callback callback;
    public final ComposeLambda startOffset;
    public final ComposeLambda endOffset;
    public final vq0 config;
    /**
     * changedFlags has bit 0 forced on before In0.H, while defaultFlags goes to In0.H as stored: a
     * changedFlags of 6 becomes 7, but a defaultFlags of 6 stays 6.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TimelineLambda(nQ content, ComposeLambda leftState, ComposeLambda rightState, ComposeLambda topState, ComposeLambda bottomState, ComposeLambda widthState, ComposeLambda heightState, boolean enabled, SV0 layoutDirection, OV0 theme, Callback callback, ComposeLambda startOffset, ComposeLambda endOffset, vq0 config, int changedFlags, int defaultFlags) {
        this.content = content;
        this.leftState = leftState;
        this.rightState = rightState;
        this.topState = topState;
        this.bottomState = bottomState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.enabled = enabled;
        this.layoutDirection = layoutDirection;
        this.theme = theme;
        this.callback = callback;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.config = config;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        int updated = In0.H(this.changedFlags | 1);
        int updatedDefault = In0.H(this.defaultFlags);
        SV0 layoutDirection = this.layoutDirection;
        OV0 theme = this.theme;
        ComposeLambda startOffset = this.startOffset;
        ComposeLambda endOffset = this.endOffset;
        vq0 config = this.config;
        // The argument order follows the constructor order, with the composer and the two flag
        // values added at the end. The six ComposeLambda arguments share one type, so mixing up
        // their order here would still compile.
        cq0.c(this.content, this.leftState, this.rightState, this.topState, this.bottomState, this.widthState, this.heightState, this.enabled, layoutDirection, theme, this.callback, startOffset, endOffset, config, composer, updated, updatedDefault);
        return K21.a;
    }
}
