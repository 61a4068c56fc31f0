/*
 * Converts between Tracks.Group and its Bundle form: mode 0 restores a group from a Bundle, and
 * any other mode turns a group into a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Tracks;

public final class TracksGroupBridge implements ValueMapper {
    public final int mode;

    public TracksGroupBridge(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object v) {
        switch (this.mode) {
            case 0:
                return Tracks.Group.fromBundle((Bundle) v);
            default:
                return ((Tracks.Group) v).toBundle();
        }
    }
}
