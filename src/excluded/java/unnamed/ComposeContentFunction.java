/*
 * Composable content function whose invoke picks one of two bodies by switchId, using the captured
 * header and body. Mode 0 emits the optional header inside a replaceable group and then the body.
 * Any other mode wraps a new mode-0 instance over the same header and body in a composable lambda
 * and hands it to ContentContainer.content. Both modes skip to the group end when shouldExecute
 * reports that no work is needed.
 */
package unnamed;

public final class ComposeContentFunction implements Function2 {
    public final int switchId;
    public final Function2 header;
    public final LayoutSpec body;

    public ComposeContentFunction(Function2 header, LayoutSpec body, int switchId) {
        this.switchId = switchId;
        this.header = header;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlagsObj) {
        Unit resultUnit = Unit.INSTANCE;
        Function2 headerLambda = this.header;
        LayoutSpec bodyLambda = this.body;
        // Only case 0 renders directly; every other id builds a case-0 copy, so a non-zero
        // instance that executes runs case 0 one level down.
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) composerObj;
                int flags = ((Number) changedFlagsObj).intValue();
                // Example: flags 2 gives (2 & 3) == 2, so false with flag bit 0; flags 3 gives
                // true with flag bit 1.
                boolean needSkip = (flags & 3) != 2;
                int flagBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flagBit, needSkip)) {
                    // Each branch opens a group with its own key, and the shared
                    // endReplaceableGroup closes whichever one was opened, so having a header and
                    // not having one are recorded as different groups.
                    if (headerLambda == null) {
                        composerImpl.startReplaceableGroup(-1102039173);
                    } else {
                        composerImpl.startReplaceableGroup(795734342);
                        headerLambda.invoke(composer, 0);
                    }
                    composerImpl.endReplaceableGroup(false);
                    // The body is emitted after the header group is closed, outside it, so it runs
                    // in both branches.
                    bodyLambda.invoke(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return resultUnit;
            default:
                Composer composer2 = (Composer) composerObj;
                int flags2 = ((Number) changedFlagsObj).intValue();
                boolean needSkip2 = (flags2 & 3) != 2;
                int flagBit2 = flags2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(flagBit2, needSkip2)) {
                    float density = ContentContainer.density;
                    ComposeContentFunction innerLambda = new ComposeContentFunction(headerLambda, bodyLambda, 0);
                    Function2 slot = CoroutineLauncher.composableLambda(-459506658, innerLambda, composer2);
                    ContentContainer.content(slot, composer2, 438);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return resultUnit;
        }
    }
}
