package unnamed;

import androidx.media3.ui.SubtitleView;

public final class SubtitlePaddingRunnable implements Runnable
{
    public final SubtitleView subtitleView;
    public final float fraction;
    
    public SubtitlePaddingRunnable(final SubtitleView if$subtitleView, final float if$fraction) {
        this.subtitleView = if$subtitleView;
        this.fraction = if$fraction;
    }
    
    @Override
    public void run() {
        // Bottom padding is the height times the fraction, truncated, e.g. 1000 × 0.08 gives 80
        // px; the other sides are reset to 0.
        final SubtitleView $subtitleView = this.subtitleView;
        // Falls back to the root view's height before the view has been laid out.
        $subtitleView.setPadding(0, 0, 0, (int)((($subtitleView.getHeight() > 0) ? $subtitleView.getHeight() : $subtitleView.getRootView().getHeight()) * this.fraction));
    }
}
