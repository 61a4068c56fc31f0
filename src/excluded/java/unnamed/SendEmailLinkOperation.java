/*
 * An auth API operation that sends an email-link request, built from link settings and an email,
 * in one of two modes chosen by kind. dispatch installs a CallbackAdapter tied to the caller's
 * TaskCompletionSource and hands the request to the client. handleSuccess then builds a user from
 * the inherited app and account response, notifies the listener with the token response and
 * completes the task. Kind 0 adds a check that the returned account belongs to the current user.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SendEmailLinkOperation extends AuthApiOperation {
    public final int kind;
    public final EmailLinkRequest request;

    public SendEmailLinkOperation(LinkSettings settings, String email, int kind) {
        super(2);
        this.kind = kind;
        this.request = new EmailLinkRequest(settings, null, email);
    }

    @Override
    public final String getName() {
        // Kind 0 reports the reauthentication name, and any other kind value reports the sign-in
        // link name.
        return switch (this.kind) {
            case 0 -> "reauthenticateWithEmailLinkWithData";
            default -> "sendSignInLinkToEmail";
        };
    }

    @Override
    public final void dispatch(TaskCompletionSource taskCompletionSource, AuthApiClient client) {
        switch (this.kind) {
            case 0:
                this.completion = new CallbackAdapter(16, this, taskCompletionSource);
                client.send(this.request, this.callbacks);
                break;
            default:
                this.completion = new CallbackAdapter(16, this, taskCompletionSource);
                client.send(this.request, this.callbacks);
                break;
        }
    }

    @Override
    public final void handleSuccess() {
        switch (this.kind) {
            case 0:
                // The uid of the returned account must match the current user's uid, ignoring
                // case. On a mismatch the task fails with status 17024 and the listener is never
                // called.
                Metadata2 user = FirebaseAuthApi.createUser(this.app, this.accountResponse);
                if (!this.currentUser.userInfo.uid.equalsIgnoreCase(user.userInfo.uid)) {
                    setFailure(new Status(17024, null, null, null));
                } else {
                    ((AuthResultListener) this.listener).onSuccess(this.tokenResponse, user);
                    setResult(new ParcelableContent(user));
                }
                break;
            default:
                // Any kind other than 0 reports success without comparing against a current user.
                Metadata2 newUser = FirebaseAuthApi.createUser(this.app, this.accountResponse);
                ((AuthResultListener) this.listener).onSuccess(this.tokenResponse, newUser);
                setResult(new ParcelableContent(newUser));
                break;
        }
    }
}
