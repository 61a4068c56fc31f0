/*
 * Starts a FirebaseAuth operation, a SendEmailLinkOperation for the given string, in one of two
 * forms chosen at construction. With reauthenticate set it runs mode 0 for a known user, sending
 * both success and failure through one UserUpdateCallback. Otherwise it runs mode 1 with only a
 * SignInResultCallback and no user attached.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class FirebaseTokenRequest extends PlayerSettings {
    public final boolean reauthenticate;
    public final Metadata2 user;
    public final CredentialInput credential;
    public final FirebaseAuth auth;

    public FirebaseTokenRequest(FirebaseAuth firebaseAuth, boolean reauthenticate, Metadata2 user, CredentialInput credential) {
        this.reauthenticate = reauthenticate;
        this.user = user;
        this.credential = credential;
        // A null FirebaseAuth throws NullPointerException; the other arguments are not checked
        // here.
        Objects.requireNonNull(firebaseAuth);
        this.auth = firebaseAuth;
    }

    @Override
    public final Task request(String str) {
        TextUtils.isEmpty(str);
        CredentialInput credential = this.credential;
        boolean reauthenticate = this.reauthenticate;
        FirebaseAuth firebaseAuth = this.auth;
        // This branch needs a user, so ParcelHelper.checkNotNull runs before the operation is
        // built.
        if (reauthenticate) {
            FirebaseAuthApi firebaseAuthApi = firebaseAuth.e;
            Metadata2 user = this.user;
            ParcelHelper.checkNotNull(user);
            UserUpdateCallback callback = new UserUpdateCallback(firebaseAuth, 0);
            firebaseAuthApi.getClass();
            AuthOperation operation = new SendEmailLinkOperation(credential, str, 0);
            operation.setApp(firebaseAuth.a);
            operation.user = user;
            operation.callback = callback;
            operation.failureCallback = callback;
            return firebaseAuthApi.execute(operation);
        }
        // No user and no failure callback are attached on this path.
        FirebaseAuthApi firebaseAuthApi = firebaseAuth.e;
        SignInResultCallback callback = new SignInResultCallback(firebaseAuth);
        firebaseAuthApi.getClass();
        AuthOperation operation = new SendEmailLinkOperation(credential, str, 1);
        operation.setApp(firebaseAuth.a);
        operation.callback = callback;
        return firebaseAuthApi.execute(operation);
    }
}
