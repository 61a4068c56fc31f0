/*
 * A no-argument action whose behaviour is fixed by which of three constructors built it. Each
 * constructor sets kind and fills shared fields whose runtime types differ by kind, and invoke
 * casts them back. Kind 0 checks the email state, then hands a ProviderSyncTask and a composed
 * message to EventRunner.runAccountStep. Kind 1 clears emailState, sets loading and launches an
 * AccountRemovalJob in scope. Kind 2 forwards every field to ColorMatrices.g.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Account screen actions, selected by {@code kind}: 0 requests a password reset e-mail,
 * 1 launches a background job, 2 delegates to {@link ColorMatrices#g}.
 */
public final class ForgotPasswordAction implements Function0 {
    /**
     * Only ever 0, 1 or 2, each set by exactly one constructor; invoke treats any other value as
     * 0.
     */
    public final int kind;
    public final MutableState emailState;
    public final MutableState loadingState;
    /**
     * Holds a Context for kinds 0 and 1 and a ContextHolder for kind 2.
     */
    public final Object context;
    /**
     * A MutableState for kinds 0 and 2, a String for kind 1.
     */
    public final Object messageState;
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final MutableState resultState;
    /**
     * A MutableState for kind 0, a String for kinds 1 and 2.
     */
    public final Object pendingState;

    /**
     * Kind 0 constructor: the sixth and seventh states become messageState and pendingState,
     * matching the MutableState casts in the default branch.
     */
    public ForgotPasswordAction(CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState22,
            MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26,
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
        // depends on it: Strings for kind 1, a MutableState and ContextHolder for kind 2.
        switch (this.kind) {
            case 1: {
                // emailState is cleared before loading is turned on and the job starts.
                this.emailState.setValue(null);
                EventRunner.setLoading(this.loadingState, true);
                Context context = (Context) this.context;
                String string = (String) this.messageState;
                Object object = this.pendingState;
                AccountRemovalJob accountRemovalJob = new AccountRemovalJob(context, string, (String) object, this.errorState, this.resultState, this.loadingState,
                        null);
                // launch returns without waiting; the job receives the error, result and loading
                // states, and this call returns Unit at once.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, accountRemovalJob);
                return Unit.INSTANCE;
            }
            case 2: {
                // Every field is passed through unchanged, in the casts that the kind 2
                // constructor's parameter types guarantee.
                ColorMatrices.g(this.scope, this.emailState, this.loadingState, this.errorState, this.resultState, (MutableState) this.messageState, (ContextHolder) this.context, (String) this.pendingState);
                return Unit.INSTANCE;
            }
            default: {
                // The only check is for an '@' character: "a@b" passes and "ab" fails.
                if (!StringsKt.contains((String) this.emailState.getValue(), '@', false)) {
                    // On a failed check, the flag is set and the message is written before
                    // returning, and no task is started.
                    EventRunner.setError(this.loadingState, true);
                    this.errorState.setValue("\u00d6nce hesab\u0131n\u0131n e-posta adresini yaz, sonra \"\u015eifremi unuttum\"a bas.");
                    return Unit.INSTANCE;
                }
                Context context = (Context) this.context;
                ProviderSyncTask providerSyncTask = new ProviderSyncTask(context, this.emailState);
                // The entered address is placed between two fixed pieces of text to form the
                // message handed to runAccountStep.
                String message = StringConcat.concat3("\u015eifre s\u0131f\u0131rlama ba\u011flant\u0131s\u0131 ",
                        (String) this.emailState.getValue(),
                        " adresine g\u00f6nderildi \u2014 Spam klas\u00f6r\u00fcne de bak.");
                EventRunner.runAccountStep(this.scope, this.resultState, this.errorState, this.loadingState, (MutableState) this.messageState, (MutableState) this.pendingState, providerSyncTask, message);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor: context gets a ContextHolder and pendingState a String, as the kind 2
     * branch expects.
     */
    public ForgotPasswordAction(CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState22,
            MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, ContextHolder contextHolder,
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

    /**
     * Kind 1 constructor: the two Strings land in messageState and pendingState, which the kind 1
     * branch reads back as Strings.
     */
    public ForgotPasswordAction(CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState22,
            Context context, String string, String string2, MutableState mutableState23, MutableState mutableState24) {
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
