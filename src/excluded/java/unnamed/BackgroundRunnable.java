/*
 * Runs one background text measurement inside a nested mutable snapshot so that the measuring does
 * not disturb the caller's snapshot state. The constructor always sets state 0, and run() only
 * acts on that state. run() takes a nested snapshot of the current mutable snapshot, enters it and
 * measures. It restores the previous snapshot, then applies and disposes the nested one. A trace
 * section wraps the whole process.
 */
package unnamed;

import android.os.Trace;

/**
 * Measures text in the background inside a nested snapshot (state 0); its state 1, the YouTube
 * player's error code, moved to ErrorRunnable.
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

	@Override
	public final void run() {
		// Only state 0 has a case, so any other state value would make run() return without doing
		// anything.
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
					// A read-only current snapshot, or a failed nested take, stops the work here
					// before any trace-visible measuring starts.
					if (mutableSnapshot == null || (takeNestedMutableSnapshot = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
						throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
					}
					// The nested snapshot is disposed without applying when measuring fails.
					try {
						// enter() returns the snapshot that was current before, and the finally
						// block puts it back even if measuring throws.
						final Snapshot enter = takeNestedMutableSnapshot.enter();
						try {
							final FilterSet resolvedStyle = FilterSetUtils.resolveDefaults(style, layoutDirection);
							final EmptyList instance = EmptyList.INSTANCE;
							final TextMeasurement measurement = new TextMeasurement(value, resolvedStyle, instance, instance, fontResolver, density);
							// The returned widths are discarded; these two calls are made only for
							// the measuring work they trigger.
							measurement.getMaxIntrinsicWidth();
							measurement.getMinIntrinsicWidth();
						} finally {
							Snapshot.restoreCurrent(enter);
						}
					} catch (final Throwable t) {
						takeNestedMutableSnapshot.dispose();
						throw t;
					}
					try {
						// Changes are applied and checked only after the previous snapshot is
						// restored, and the nested snapshot is disposed whether or not check()
						// throws.
						takeNestedMutableSnapshot.apply().check();
					} finally {
						takeNestedMutableSnapshot.dispose();
					}
				} finally {
					// Closing the trace section in a finally block keeps begin and end paired even
					// when the snapshot cannot be created.
					Trace.endSection();
				}
				break;
			}
		}
	}
}
