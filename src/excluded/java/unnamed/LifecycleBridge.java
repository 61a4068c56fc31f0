/*
 * Lifecycle observer that drives a provider from lifecycle events. On create it launches an
 * undispatched coroutine in the captured scope. On start it opens the frame clock's latch, resumes
 * every waiter and calls the provider's T. On stop it calls K, and on destroy it calls C. Pause,
 * resume and any-event notifications do nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleBridge implements h30 {
    public final Ps $scope;
    public final p7 $continuation;
    public final Ms0 $provider;
    public final ut0 $consumer;

    public LifecycleBridge(Ps scope, p7 frameClock, Ms0 provider, ut0 consumer) {
        this.$scope = scope;
        this.$continuation = frameClock;
        this.$provider = provider;
        this.$consumer = consumer;
    }

    @Override
    public final void g(k30 owner, Z20 state) {
        switch (state) {
            case ON_CREATE: {
                // UNDISPATCHED runs the aV0 body at once on the calling thread until its first
                // suspension.
                uU.N(this.$scope, null, Ht.UNDISPATCHED, new aV0(this.$consumer, this.$provider, owner, this, null), 1);
                return;
            }
            case ON_START: {
                p7 frameClock = this.$continuation;
                // With a null frame clock, start only calls the provider's T.
                if (frameClock != null) {
                    YA latch = (YA) frameClock.c;
                    // Holding latch.c makes the d() check, the list swap and the resumes one step
                    // with respect to other users of the latch.
                    synchronized (latch.c) {
                        if (!latch.d()) {
                            // swap the waiting list with the spare one and resume every waiter
                            ArrayList waiters = (ArrayList) latch.a;
                            latch.a = (ArrayList) latch.d;
                            latch.d = waiters;
                            // b is set before any waiter resumes, so a resumed waiter already sees
                            // the latch as open.
                            latch.b = true;
                            int size = waiters.size();
                            for (int i = 0; i < size; i++) {
                                ((Rs) waiters.get(i)).resumeWith(RQ0.a);
                            }
                            // Clearing the swapped-out list leaves it empty to serve as the spare
                            // on the next swap.
                            waiters.clear();
                        }
                    }
                }
                this.$provider.T();
                return;
            }
            case ON_STOP: {
                this.$provider.K();
                return;
            }
            case ON_DESTROY: {
                this.$provider.C();
                return;
            }
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            default:
                // Any event outside the listed ones throws Cp.
                throw new Cp();
        }
    }
}
