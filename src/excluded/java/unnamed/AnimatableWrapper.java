/*
 * Starts the wrapped animation on enter and stops it on exit. kind 0 calls the Animatable
 * directly. Any other kind first casts it to AnimatedDrawable2, so those instances need that type
 * or the call throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableWrapper extends Checks {
	public final Animatable $animatable;
	/**
	 * 0 selects the direct calls; every other value selects the cast path.
	 */
	public final int kind;

	public AnimatableWrapper(final Animatable $animatable, final int kind) {
		this.kind = kind;
		this.$animatable = $animatable;
	}

	@Override
	public final void onEnter() {
		switch (this.kind) {
			case 0: {
				this.$animatable.start();
				return;
			}
			default: {
				final Animatable $animatable = this.$animatable;
				((AnimatedDrawable2) $animatable).start();
			}
		}
	}

	@Override
	public final void onExit() {
		switch (this.kind) {
			case 0: {
				this.$animatable.stop();
				return;
			}
			default: {
				final Animatable $animatable = this.$animatable;
				((AnimatedDrawable2) $animatable).stop();
			}
		}
	}
}
