package unnamed;

import android.content.Context;

/**
 * Account screen actions, selected by {@code kind}: 0 requests a password reset e-mail,
 * 1 launches a background job, 2 delegates to {@link ColorMatrices#g}.
 */
public final class ForgotPasswordAction implements Action {
    public final int kind;
    public final MutableState2 emailState;
    public final MutableState2 loadingState;
    public final Object context;
    public final Object messageState;
    public final CoroutineScope scope;
    public final MutableState2 errorState;
    public final MutableState2 resultState;
    public final Object pendingState;

    public ForgotPasswordAction(CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22,
            MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26,
            Context context) {
        this.kind = 0;
        this.emailState = mutableState2;
        this.loadingState = mutableState22;
        this.errorState = mutableState23;
        this.context = context;
        this.scope = coroutineScope;
        this.resultState = mutableState24;
        this.messageState = mutableState25;
        this.pendingState = mutableState26;
    }

    @Override
    public final Object invoke() {
        // Each constructor fixes kind, and the meaning of messageState, pendingState and context
        // depends on it: Strings for kind 1, a MutableState2 and ContextHolder for kind 2.
        switch (this.kind) {
            case 1: {
                // Kind 1 clears the prior value and sets loading before the job starts, so the
                // screen never shows stale output while it runs.
                this.emailState.setValue(null);
                EventRunner.g(this.loadingState, true);
                Context context = (Context) this.context;
                String string = (String) this.messageState;
                Object object = this.pendingState;
                AccountRemovalJob accountRemovalJob = new AccountRemovalJob(context, string, (String) object, this.errorState, this.resultState, this.loadingState,
                        null);
                // The job receives the error, result and loading states so it can report back and
                // clear loading itself.
                CoroutineLauncher.N(this.scope, null, null, accountRemovalJob, 3);
                return Unit.a;
            }
            case 2: {
                ColorMatrices.g(this.scope, this.emailState, this.loadingState, this.errorState, this.resultState, (MutableState2) this.messageState, (ContextHolder) this.context, (String) this.pendingState);
                return Unit.a;
            }
            default: {
                // The only check is for an '@' (char 64); an empty or null-free address without
                // one shows the hint and sends nothing.
                if (!StringUtils.J((String) this.emailState.getValue(), (char) 64)) {
                    EventRunner.e(this.loadingState, true);
                    this.errorState.setValue("\u00d6nce hesab\u0131n\u0131n e-posta adresini yaz, sonra \"\u015eifremi unuttum\"a bas.");
                    return Unit.a;
                }
                Context context = (Context) this.context;
                ProviderSyncTask providerSyncTask = new ProviderSyncTask(context, this.emailState, null);
                // The confirmation text is built before the request runs, from the address at
                // click time.
                String message = StringConcat.K("\u015eifre s\u0131f\u0131rlama ba\u011flant\u0131s\u0131 ",
                        (String) this.emailState.getValue(),
                        " adresine g\u00f6nderildi \u2014 Spam klas\u00f6r\u00fcne de bak.");
                EventRunner.i(this.scope, this.resultState, this.errorState, this.loadingState, (MutableState2) this.messageState, (MutableState2) this.pendingState, providerSyncTask, message);
                return Unit.a;
            }
        }
    }

    public ForgotPasswordAction(CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22,
            MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, ContextHolder contextHolder,
            String string) {
        this.kind = 2;
        this.pendingState = string;
        this.context = contextHolder;
        this.scope = coroutineScope;
        this.emailState = mutableState2;
        this.loadingState = mutableState22;
        this.errorState = mutableState23;
        this.resultState = mutableState24;
        this.messageState = mutableState25;
    }

    public ForgotPasswordAction(CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22,
            Context context, String string, String string2, MutableState2 mutableState23, MutableState2 mutableState24) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.emailState = mutableState2;
        this.loadingState = mutableState22;
        this.context = context;
        this.messageState = string;
        this.pendingState = string2;
        this.errorState = mutableState23;
        this.resultState = mutableState24;
    }
}
