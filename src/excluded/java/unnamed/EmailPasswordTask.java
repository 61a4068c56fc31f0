/*
 * Email-and-password authentication task with three modes: 0 creates an account, 1 reauthenticates
 * an existing user, and any other value signs in. The constructor checks email and password with
 * io0.m before storing them. a() names the operation. d() stores a Bo0 completion handler in g and
 * then dispatches the request. f() later builds a user from the response, passes it to e's b and
 * completes the task with a Bc1. In mode 1, f() can instead fail the task with status 17024 and
 * leave the user unrecorded.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EmailPasswordTask extends CZ0 {
    public final int mode;
    public final String email;
    public final String password;
    public final String displayName;
    public final String recaptchaToken;

    public EmailPasswordTask(String email, String password, String displayName, String recaptchaToken, int mode) {
        super(2);
        this.mode = mode;
        // All three branches run the same checks and assignments, so the mode only changes
        // behaviour in a(), d() and f().
        switch (mode) {
            case 1:
                io0.m(email, "email cannot be null or empty");
                io0.m(password, "password cannot be null or empty");
                this.email = email;
                this.password = password;
                this.displayName = displayName;
                this.recaptchaToken = recaptchaToken;
                break;
            case 2:
                io0.m(email, "email cannot be null or empty");
                io0.m(password, "password cannot be null or empty");
                this.email = email;
                this.password = password;
                this.displayName = displayName;
                this.recaptchaToken = recaptchaToken;
                break;
            case 0:
            default:
                io0.m(email, "email cannot be null or empty");
                io0.m(password, "password cannot be null or empty");
                this.email = email;
                this.password = password;
                this.displayName = displayName;
                this.recaptchaToken = recaptchaToken;
                break;
        }
    }

    @Override
    public final String a() {
        // Mode 2 and any unlisted mode fall through to the sign-in name, matching the default
        // branches of d() and f().
        switch (this.mode) {
            case 0:
                return "createUserWithEmailAndPassword";
            case 1:
                return "reauthenticateWithEmailPasswordWithData";
            default:
                break;
        }
        return "signInWithEmailAndPassword";
    }

    @Override
    public final void d(TaskCompletionSource taskCompletionSource, qZ0 api) {
        switch (this.mode) {
            case 0: {
                // Every mode stores a new Bo0 wrapping this task and the completion source in g
                // before dispatching.
                this.g = new Bo0(16, this, taskCompletionSource);
                String userEmail = this.email;
                io0.l(userEmail);
                String userPassword = this.password;
                io0.l(userPassword);
                // Only mode 0 requires the task's b field to be non-null, checked by io0.n,
                // because the aU callback is built around it.
                lJ0 user = this.b;
                io0.n(user);
                aU callback = new aU(user, qZ0.b);
                OM0 handler = api.a;
                handler.getClass();
                io0.l(userEmail);
                io0.l(userPassword);
                // The request carries email, password, display name and recaptcha token, with null
                // and 0 as its last two arguments.
                g01 request = new g01(userEmail, userPassword, this.displayName, this.recaptchaToken, null, 0);
                ((BZ0) handler.b).h(request, new RY0(handler, callback, 0));
                break;
            }
            case 1: {
                this.g = new Bo0(16, this, taskCompletionSource);
                // Mode 1 and the default mode both go through api.d, so reauthentication and
                // sign-in differ only in a() and in f()'s account comparison.
                api.d(this.email, this.password, this.displayName, this.recaptchaToken, this.b);
                break;
            }
            default: {
                this.g = new Bo0(16, this, taskCompletionSource);
                api.d(this.email, this.password, this.displayName, this.recaptchaToken, this.b);
            }
        }
    }

    @Override
    public final void f() {
        switch (this.mode) {
            case 0: {
                // zz.D builds the user from the task's c and i fields.
                eZ0 user = zz.D(c, i);
                ((t51) this.e).b(h, user);
                g(new Bc1(user));
                return;
            }
            case 1: {
                eZ0 user = zz.D(c, i);
                String expected = d.b.a;
                String actual = user.b.a;
                // reauthentication must resolve to the same account
                if (!expected.equalsIgnoreCase(actual)) {
                    // A mismatch completes the task through c with status 17024, and neither
                    // records the user nor calls g.
                    c(new Status(17024, null, null, null));
                } else {
                    ((t51) this.e).b(h, user);
                    g(new Bc1(user));
                }
                return;
            }
            default: {
                eZ0 user = zz.D(c, i);
                ((t51) this.e).b(h, user);
                g(new Bc1(user));
            }
        }
    }
}
