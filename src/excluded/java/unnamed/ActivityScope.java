/*
 * Adapts one host object to several interfaces by forwarding to it. The constructor stores the
 * same host in all three tP fields, so activity, fragmentHost and lifecycleOwner always refer to
 * one object. View lookup, the window check and the remaining getters all read through that host,
 * and a() does nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityScope extends jx implements io0, so0, no0, oo0, s51, ho0, M2, kH0, KP, tg0 {
    public final tP activity;
    public final tP fragmentHost;
    public final tP lifecycleOwner;
    public final Handler handler;
    public final HP delegate;

    public ActivityScope(tP host) {
        this.activity = host;
        this.fragmentHost = host;
        this.lifecycleOwner = host;
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // it must be built on a thread that has one.
        this.handler = new Handler();
        this.delegate = new HP();
    }

    @Override
    public final View V(int i) {
        return this.fragmentHost.findViewById(i);
    }

    // True once the host window has created its decor view
    @Override
    public final boolean W() {
        // A null window or a window without a decor view yields false.
        Window window = this.lifecycleOwner.getWindow();
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final void a() {
    }

    @Override
    public final go0 b() {
        return this.activity.b();
    }

    @Override
    public final r51 h() {
        return this.activity.h();
    }

    @Override
    public final gY i() {
        return (gY) this.activity.d.b;
    }

    @Override
    public final Ma1 k() {
        return this.activity.A;
    }
}
