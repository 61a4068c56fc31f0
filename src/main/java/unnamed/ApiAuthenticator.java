package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/** The backend's 401: one retry with a fresh ID token (moved out of the R8-merged MediaFactoryHub). */
public final class ApiAuthenticator implements Authenticator {
    @Override // okhttp3.Authenticator
    public Request authenticate(Route route, Response response) {
        // Returning null from this method tells OkHttp to give up and deliver the 401 response.
        Intrinsics.checkNotNullParameter(response, "cevap");
        Request request = response.request();
        String host = request.url().host();
        ApiClient apiClient = ApiClient.INSTANCE;
        // Retry only once, and only for requests to the API host.
        if (!Intrinsics.areEqual(host, ApiClient.apiHost()) || response.priorResponse() != null) {
            return null;
        }
        DeviceAuthManager deviceAuthManager = DeviceAuthManager.INSTANCE;
        Object result;
        try {
            // With no signed-in user there is no token to retry with.
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user == null) {
                return null;
            }
            // getIdToken(true) forces a token refresh. It blocks this thread for up to 10 seconds,
            // and Tasks.await throws if called on the main thread.
            result = ((GetTokenResult) Tasks.await(user.getIdToken(true), 10L, TimeUnit.SECONDS)).getToken();
        } catch (Throwable e) {
            // Any failure, including a timeout, becomes a failure value and then null below, so
            // the request fails instead of the exception propagating.
            result = ResultKt.createFailure(e);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        String obtainAuthToken = (String) result;
        if (obtainAuthToken != null) {
            // The fresh token is stored globally before the request is retried with "Bearer
            // <token>".
            DeviceAuthManager.token = obtainAuthToken;
            return request.newBuilder().header("Authorization", "Bearer ".concat(obtainAuthToken)).build();
        }
        return null;
    }
}
