/*
 * Returns the ConnectivityManager's active network after calling hV.A on it; Android returns null
 * when no network is active.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class NetworkUtils {
    public static final Network activeNetwork(ConnectivityManager connectivityManager) {
        hV.A(connectivityManager, "<this>");
        return connectivityManager.getActiveNetwork();
    }
}
