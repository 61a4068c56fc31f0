package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry): the
 * members the app calls, speaking the Identity Toolkit REST protocol that the real SDK speaks. Like the real
 * SDK it reaches the Auth emulator after {@link #useEmulator}; the tests and the start command point it at the
 * identity stand-in (stubs.IdentityToolkitStandIn). The signed-in user is kept for the process.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private volatile String origin = "https://identitytoolkit.googleapis.com";
    private volatile String tokenOrigin = "https://securetoken.googleapis.com";
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void useEmulator(String host, int port) {
        origin = "http://" + host + ":" + port + "/identitytoolkit.googleapis.com";
        tokenOrigin = "http://" + host + ":" + port + "/securetoken.googleapis.com";
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.call(EXECUTOR, () -> signIn("accounts:signUp", new JSONObject().put("returnSecureToken", true)));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return Tasks.call(EXECUTOR, () -> signIn("accounts:signUp", credentials(email, password)));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.call(EXECUTOR, () -> signIn("accounts:signInWithPassword", credentials(email, password)));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.call(EXECUTOR, () -> signIn("accounts:signInWithCustomToken",
                new JSONObject().put("token", token).put("returnSecureToken", true)));
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.call(EXECUTOR, () -> {
            call(origin + "/v1/accounts:sendOobCode", new JSONObject().put("requestType", "PASSWORD_RESET").put("email", email));
            return null;
        });
    }

    Task<Void> sendEmailVerification(FirebaseUser user) {
        return Tasks.call(EXECUTOR, () -> {
            call(origin + "/v1/accounts:sendOobCode", new JSONObject().put("requestType", "VERIFY_EMAIL").put("idToken", user.idToken));
            return null;
        });
    }

    Task<GetTokenResult> getIdToken(FirebaseUser user, boolean forceRefresh) {
        return Tasks.call(EXECUTOR, () -> {
            if (forceRefresh) {
                JSONObject reply = call(tokenOrigin + "/v1/token",
                        new JSONObject().put("grant_type", "refresh_token").put("refresh_token", user.refreshToken));
                user.idToken = reply.getString("id_token");
                user.refreshToken = reply.optString("refresh_token", user.refreshToken);
            }
            return new GetTokenResult(user.idToken);
        });
    }

    private static JSONObject credentials(String email, String password) throws Exception {
        return new JSONObject().put("email", email).put("password", password).put("returnSecureToken", true);
    }

    private AuthResult signIn(String method, JSONObject body) throws Exception {
        JSONObject reply = call(origin + "/v1/" + method, body);
        String email = reply.optString("email", "");
        FirebaseUser user = new FirebaseUser(this, reply.getString("localId"), email.isEmpty() ? null : email,
                email.isEmpty(), reply.getString("idToken"), reply.optString("refreshToken"));
        currentUser = user;
        return () -> user;
    }

    private static JSONObject call(String url, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "?key=stand-in").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        String text = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
        JSONObject reply = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        if (code >= 400) {
            JSONObject error = reply.optJSONObject("error");
            String message = error == null ? "HTTP " + code : error.optString("message");
            throw new FirebaseAuthException("ERROR_" + message, message);
        }
        return reply;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
