/*
 * Builds a platform MediaSessionManager.RemoteUserInfo, passing the package name first and then
 * pid and uid as that constructor expects; the object is neither returned nor stored.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
