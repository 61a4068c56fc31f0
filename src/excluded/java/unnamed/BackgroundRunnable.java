package unnamed;

import android.os.Trace;

/**
 * Serves two unrelated jobs chosen by state: 0 measures text in the background inside a nested
 * snapshot, and 1 handles a player error code.
 */
public final class BackgroundRunnable implements Runnable {
	public final int state;
	public final Object receiver;
	public final Object secondary;
	public final String text;
	public final Object callback;
	public final Object context;

	public BackgroundRunnable(final FilterSet style, final LayoutDirection layoutDirection, final String value, final Density density, final Filter2 fontResolver) {
		this.state = 0;
		this.receiver = style;
		this.secondary = layoutDirection;
		this.text = value;
		this.callback = density;
		this.context = fontResolver;
	}

	public BackgroundRunnable(final PlayerWebView webView, final String errorCode, final String videoId, final Function1 onError, final ValueHolder position) {
		this.state = 1;
		this.receiver = webView;
		this.text = errorCode;
		this.secondary = videoId;
		this.callback = onError;
		this.context = position;
	}

	@Override
	public final void run() {
		switch (this.state) {
			case 0: {
				final FilterSet style = (FilterSet) this.receiver;
				final LayoutDirection layoutDirection = (LayoutDirection) this.secondary;
				final String value = this.text;
				final Density density = (Density) this.callback;
				final Filter2 fontResolver = (Filter2) this.context;
				Trace.beginSection("BackgroundTextMeasurement");
				try {
					final Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
					Snapshot2 mutableSnapshot;
					if (currentSnapshot instanceof Snapshot2) {
						mutableSnapshot = (Snapshot2) currentSnapshot;
					} else {
						mutableSnapshot = null;
					}
					Snapshot2 takeNestedMutableSnapshot;
					// Measuring needs a mutable snapshot, so a read-only current snapshot or a
					// failed nested take ends in IllegalStateException.
					if (mutableSnapshot == null || (takeNestedMutableSnapshot = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
						throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
					}
					// The nested snapshot is disposed without applying when measuring fails.
					try {
						final Snapshot enter = takeNestedMutableSnapshot.enter();
						try {
							final FilterSet resolvedStyle = FilterSetUtils.resolveDefaults(style, layoutDirection);
							final EmptyList instance = EmptyList.INSTANCE;
							final TextMeasurement measurement = new TextMeasurement(value, resolvedStyle, instance, instance, fontResolver, density);
							// Both intrinsic widths are computed only for their side effects; the
							// returned values are ignored.
							measurement.getMaxIntrinsicWidth();
							measurement.getMinIntrinsicWidth();
						} finally {
							// Restores the previous snapshot even when measuring throws, so the
							// thread never stays inside the nested one.
							Snapshot.restoreCurrent(enter);
						}
					} catch (final Throwable t) {
						takeNestedMutableSnapshot.dispose();
						throw t;
					}
					// Changes are applied only after measuring succeeded; the snapshot is disposed
					// either way.
					takeNestedMutableSnapshot.apply().check();
					takeNestedMutableSnapshot.dispose();
				} finally {
					// Closes the trace section on every path, thrown exceptions included.
					Trace.endSection();
				}
				break;
			}
			default: {
				final PlayerWebView webView = (PlayerWebView) this.receiver;
				final boolean mobil = webView.getMobil();
				final String errorCode = this.text;
				// For these error codes the video is reopened once on the mobile site at the stored second.
				if (!mobil && CollectionUtils.listOf(new String[]{"101", "150", "152", "153"}).contains(errorCode)) {
					// The flag is set before reloading, so a second listed error on the mobile
					// page goes to the callback instead of reloading again.
					webView.setMobil(true);
					// The stored value must be a Number and is truncated to whole seconds, e.g.
					// 12.9 gives "&t=12s".
					final int seconds = ((Number) ((ValueHolder) this.context).getValue()).intValue();
					webView.loadUrl("https://m.youtube.com/watch?v=" + (String) this.secondary + "&t=" + seconds + "s");
				} else {
					((Function1) this.callback).invoke(errorCode);
				}
				break;
			}
		}
	}
}
