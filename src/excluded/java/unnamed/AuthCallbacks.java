/*
 * Callbacks for a web sign-in flow: implementations open HTTP connections, add client and app
 * parameters to a URI, start the flow with a completion handler, supply the context and a
 * package's origin, and receive the final status.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

import java.net.HttpURLConnection;
import java.net.URL;

public interface AuthCallbacks {

    Dependencies LOGGER = new Dependencies("FirebaseAuth", new String[]{"GetAuthDomainTaskResponseHandler"});

    HttpURLConnection openConnection(URL url);

    Uri.Builder appendParams(Intent intent, String clientId, String appId);

    void startWebFlow(Uri url, String appId, Provider2 onComplete);

    Context getContext();

    String getOrigin(String packageName);

    void onStatus(Status status);
}
