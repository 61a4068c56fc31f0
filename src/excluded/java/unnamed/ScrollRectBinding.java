/*
 * Pairs a scroll configuration with a scroll rectangle, held in two final fields set at
 * construction.
 */
package unnamed;

public final class ScrollRectBinding {
    public final ScrollConfig config;
    public final ScrollRect scrollRect;

    public ScrollRectBinding(ScrollConfig scrollConfig, ScrollRect scrollRect) {
        this.config = scrollConfig;
        this.scrollRect = scrollRect;
    }
}
