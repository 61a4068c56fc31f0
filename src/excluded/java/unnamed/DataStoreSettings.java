/*
 * Sets up settings storage for a context. The constructor builds the repository pipeline from the
 * data store that dataStoreProvider yields for that context, then launches UA0 on a scope made
 * from the passed coroutine context. cachedValue holds the latest SessionData2, which
 * MultiActionCallback kind 5 writes.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class DataStoreSettings implements TA0 {
    public static final ClassRegistry DATA_STORE_HOLDER = new ClassRegistry();
    public static final Eo0 dataStoreProvider = Do0.l(SA0.a, new OnFailureListenerAdapter(VA0.b, 27));
    public final Context context;
    public final vt prefs;
    public final AtomicReference cachedValue;
    public final SuspendBlock repository;

    public DataStoreSettings(Context context, vt coroutineContext) {
        hV.A(context, "context");
        this.context = context;
        this.prefs = coroutineContext;
        this.cachedValue = new AtomicReference();
        BuildInfo buildInfo = ClassRegistry.a[0];
        // repository is assigned before the launch below, so the started coroutine, which receives
        // this, finds the field already set.
        this.repository = new SuspendBlock(4, new SuspendBlock(1, ((CoroutineContextProvider) dataStoreProvider.a(context, buildInfo).a).b(), new RemoteSource(3, null, 1)), this);
        CoroutineLauncher.N(CoroutineUtils.i(coroutineContext), null, null, new UA0(this, null), 3);
    }
}
