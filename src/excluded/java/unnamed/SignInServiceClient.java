/*
 * Builds a GoogleSignInOptions from the given options, or from an empty builder, merged with the
 * client config's scopes, and stores it for this client. The constructor always replaces the
 * session id with a new one and adjusts the scope set before taking a list snapshot of it. The
 * overrides return a fixed number, turn a binder into a SignInServiceProxy under the
 * ISignInService descriptor, and return that descriptor and a start action string.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SignInServiceClient extends com.google.android.gms.common.internal.a {
    public final GoogleSignInOptions signInOptions;

    public SignInServiceClient(Context context, Looper looper, ClientConfig config, GoogleSignInOptions options, ConnectionListener listener, ConnectionListener failureListener) {
        super(context, looper, 91, config, listener, failureListener);
        SignInOptionsBuilder builder;

        // With null options the builder starts with empty scope and extension collections and no
        // other fields set.
        if (options != null) {
            builder = new SignInOptionsBuilder();
            builder.scopes = new HashSet();
            builder.extensions = new HashMap();


            // The options' scope list is copied into a fresh HashSet, so later changes to the
            // builder's set do not touch the options.
            ArrayList scopeList = options.b;

            HashSet hashSet = new HashSet(scopeList);
            builder.scopes = hashSet;

            boolean authCode = options.e;
            builder.authCodeRequested = authCode;

            boolean forceRefresh = options.f;
            builder.forceRefresh = forceRefresh;

            boolean idRequested = options.d;
            builder.idRequested = idRequested;

            String clientId = options.n;
            builder.clientId = clientId;

            Account account = options.c;
            builder.account = account;

            String domain = options.o;
            builder.domain = domain;

            HashMap extensions = GoogleSignInOptions.d(options.p);
            builder.extensions = extensions;

            String sessionId = options.q;
            builder.sessionId = sessionId;
        } else {
            builder = new SignInOptionsBuilder();
            builder.scopes = new HashSet();
            builder.extensions = new HashMap();
        }

        // Always overrides any session id copied from the options.
        builder.sessionId = SessionIds.create();

        Set configScopes = (Set) config.scopes;

        // Config scopes are added to the builder's set; the HashSet drops duplicates.
        if (!configScopes.isEmpty()) {
            Iterator it = configScopes.iterator();
            while (it.hasNext()) {
                Scope scope = (Scope) it.next();
                Scope[] scopeArr = new Scope[0];

                HashSet target = builder.scopes;

                target.add(scope);
                target.addAll(Arrays.asList(scopeArr));
            }
        }


        Scope requiredScope = GoogleSignInOptions.u;
        HashSet scopes = builder.scopes;


        // When the scope in GoogleSignInOptions.u is present, the one in GoogleSignInOptions.t is
        // dropped.
        if (scopes.contains(requiredScope)) {
            Scope redundantScope = GoogleSignInOptions.t;

            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }

        boolean requestsId = builder.idRequested;

        // When an id is requested and there is no account or some scope is present, the scope in
        // GoogleSignInOptions.s is added; scopes is the same set as builder.scopes, so the
        // snapshot below sees it.
        if (requestsId && (builder.account == null || !scopes.isEmpty())) {

            builder.scopes.add(GoogleSignInOptions.s);

        }

        // Snapshot taken only after every scope change above.
        ArrayList arrayList = new ArrayList(scopes);

        String sessionId = builder.sessionId;
        Account account = builder.account;
        boolean idRequested = builder.idRequested;
        boolean authCodeRequested = builder.authCodeRequested;
        boolean forceRefresh = builder.forceRefresh;
        String clientId = builder.clientId;
        String domain = builder.domain;
        HashMap extensions = builder.extensions;

        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, arrayList, account, idRequested, authCodeRequested, forceRefresh, clientId, domain, extensions, sessionId);

        this.signInOptions = googleSignInOptions;
    }

    @Override
    public final int a() {
        return 12451000;
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        SignInServiceProxy service;


        // A null binder gives a null service.
        if (iBinder == null) {
            service = null;

        } else {

            // queryLocalInterface returns a same-process implementation when there is one;
            // otherwise the binder is wrapped in a new proxy under the same descriptor.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");

            if (iInterface instanceof SignInServiceProxy) {
                SignInServiceProxy local = (SignInServiceProxy) iInterface;
                service = local;
            } else {
                SignInServiceProxy proxy = new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 2);
                service = proxy;
            }

        }

        return service;
    }

    @Override
    public final String k() {
        // Descriptor string, the same one used for the interface lookup above.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String l() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
