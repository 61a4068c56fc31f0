/*
 * Forwards a dialog dismissal, together with the stored action, to one of two MediaRouteButtonKt
 * helpers. switching_field 0 calls a; any other value calls m.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.media3.cast.MediaRouteButtonKt;

public final class MediaRouteDismissListener implements DialogInterface.OnDismissListener {
	/**
	 * 0 selects a; every other value selects m.
	 */
	public final int switching_field;
	public final Action action;

	public MediaRouteDismissListener(final Action action, final int switching_field) {
		this.switching_field = switching_field;
		this.action = action;
	}

	@Override
	public final void onDismiss(final DialogInterface dialogInterface) {
		switch (this.switching_field) {
			case 0: {
				MediaRouteButtonKt.a(this.action, dialogInterface);
				return;
			}
			default: {
				MediaRouteButtonKt.m(this.action, dialogInterface);
			}
		}
	}
}
