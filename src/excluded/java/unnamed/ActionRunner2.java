/*
 * Runs one of four actions, picked by the constructor used, when invoke is called. Each
 * constructor stores its arguments into the same seven fields in a different order and records a
 * kind from 0 to 3. invoke switches on that kind, casts the fields back to the types that
 * constructor stored, and updates shared Nj0 holders before building a job or flow object. Kinds 0
 * to 2 return K21.a. Kind 3 returns whatever NewListAction.invoke returns.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Kind is fixed by which constructor is used, and each kind gives the fields a different meaning.
 * The casts in invoke must match each constructor's storing order.
 */
public final class ActionRunner2 implements iQ {
    public final Object extra;
    public final Object scope;
    public final Nj0 nameState;
    public final Nj0 messageState;
    public final Nj0 busyState;
    public final Object counter;
    public final Object dependency;
    /**
     * Only the constructors set this, always to 0, 1, 2 or 3, so invoke's default branch is
     * reached only by kind 3.
     */
    public final int kind;

    /**
     * Each argument goes into the field with its own name, and the default branch of invoke passes
     * them back in this same order.
     */
    public ActionRunner2(final ComponentHost dependency, final Nj0 nameState, final Nj0 messageState, final Nj0 busyState, final Nj0 extra, final Nj0 counter, final Context scope) {
        kind = 3;
        this.scope = scope;
        this.dependency = dependency;
        this.nameState = nameState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.extra = extra;
        this.counter = counter;
    }

    /**
     * Kind 0 shifts arguments by one field: the Kw goes into scope and the last Nj0 into
     * dependency.
     */
    public ActionRunner2(final Kw dependency, final Nj0 scope, final Nj0 nameState, final Nj0 messageState, final Nj0 e, final Nj0 extra, final Nj0 counter) {
        kind = 0;
        this.scope = dependency;
        this.nameState = scope;
        this.messageState = nameState;
        this.busyState = messageState;
        this.extra = e;
        this.counter = extra;
        this.dependency = counter;
    }

    /**
     * Parameter names do not match the fields here: the Context argument named extra is stored in
     * dependency, where case 2 casts it back to Context.
     */
    public ActionRunner2(final Kw dependency, final Nj0 nameState, final Context extra, final Nj0 messageState, final Nj0 scope, final Nj0 e, final Nj0 counter) {
        kind = 2;
        this.scope = dependency;
        this.nameState = nameState;
        this.dependency = extra;
        this.messageState = messageState;
        this.busyState = scope;
        this.extra = e;
        this.counter = counter;
    }

    /**
     * Kind 1 keeps the Context in extra and the two strings in counter and dependency.
     */
    public ActionRunner2(final Kw dependency, final Nj0 nameState, final Nj0 messageState, final Context dependency2, final String dependency3, final String s, final Nj0 busyState) {
        kind = 1;
        this.scope = dependency;
        this.nameState = nameState;
        this.messageState = messageState;
        this.extra = dependency2;
        this.counter = dependency3;
        this.dependency = s;
        this.busyState = busyState;
    }

	@Override
    public final Object invoke() {
        // Every field is copied to a local once, before the switch, and each branch reads those
        // locals under its own kind's layout.
        final Nj0 nameState = this.nameState;
		final K21 madde1 = K21.a;
        final Object counterValue = this.counter;
        final Object extraValue = this.extra;
        final Nj0 messageState = this.messageState;
        final Object dependencyValue = this.dependency;
		ContextHolder remoteCall1 = null;
        final Object scope = this.scope;
        switch (this.kind) {
            case 0: {
                // Under the kind 0 layout, scope holds the Kw and extra, counter and dependency
                // hold the last three Nj0 arguments.
                final Kw composeUtils = (Kw)scope;
				final ResendCallback callback = new ResendCallback(1, null);
                final Nj0 nameState2 = (Nj0)extraValue;
                final Nj0 counter = (Nj0)counterValue;
                final Nj0 dependency = (Nj0)dependencyValue;
                // Seven state holders go in, then the callback, then a fixed message string as the
                // last argument.
                DeviceAccountKt.launchAuthFlow(composeUtils, nameState, messageState, this.busyState, nameState2, counter, dependency, callback, "Doğrulama e-postası yeniden gönderildi — Spam klasörüne de bak.");
                return madde1;
            }
            case 1: {
                final Kw kodunuzSeePlayerKazanan = (Kw)scope;
				// nameState is cleared and messageState set to true before the job is launched.
				nameState.setValue(null);
				final Boolean cast = true;	
				messageState.setValue(cast);
				// The constructor's last String is in dependency and the one before it is in
				// counter, so ProcessJob gets counter first and dependency second.
				final String sanitizedMessage = (String) dependencyValue;
				final String channelUrl = (String) counterValue;
				final Nj0 busyState = this.busyState;	
                final ProcessJob launchResolve1 = new ProcessJob((Context)extraValue, channelUrl, sanitizedMessage, busyState, messageState, null);
                // The return value of Y5.I is ignored, and invoke returns K21.a without waiting
                // for the job.
                Y5.I(kodunuzSeePlayerKazanan, null, null, launchResolve1, 3);
                return madde1;
            }
            case 2: {
                final Kw kodunuzDoSeePlayer = (Kw)scope;
				// nameState is set to true before the validate job is launched.
				nameState.setValue(true);
				final Nj0 busyState = this.busyState;	
				final Context kodunuz1SELJEKODU = (Context) dependencyValue;
                // nameState, which was just set to true, goes in as the last holder, so the job
                // can see and change that same flag.
                final ValidateJob launchValidate = new ValidateJob(kodunuz1SELJEKODU, messageState, busyState, (Nj0)extraValue, (Nj0)counterValue, nameState, null);
                Y5.I(kodunuzDoSeePlayer, null, null, launchValidate, 3);
                return madde1;
            }
            // Only kind 3 gets here: dependency, scope, extra and counter are cast back to the
            // types the kind 3 constructor stored in them.
            default: {
                // Moved out to NewListAction (built: the title page's "Listeye ekle" dialog).
                return new NewListAction((ComponentHost) dependencyValue, nameState, messageState, this.busyState, (Nj0) extraValue, (Nj0) counterValue, (Context) scope).invoke();
            }
        }
    }
    
}
