/*
 * Runs one of two cleanup steps on a ServiceConnectionManager, chosen by kind. Kind 0 takes a
 * DeathRecipientHolder, unlinks the manager's death recipient from its binder, and clears the
 * binder field n and field g. Any other kind takes the manager itself. Under the manager's lock it
 * lowers a shared call counter, and only the last pending call unbinds the connection and then
 * calls e().
 */
package unnamed;

/**
 * Service cleanup task: kind 0 unlinks the binder death recipient, any other kind releases the
 * connection and unbinds once no other calls are pending.
 */
public final class ServiceUnbindTask extends ServiceTask {
    public final int kind;
    public final Object owner;

    public ServiceUnbindTask(Object obj, int i) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void b() {
        Object obj;
        switch (this.kind) {
            case 0: {
                DeathRecipientHolder holder = (DeathRecipientHolder) this.owner;
                ServiceConnectionManager manager = (ServiceConnectionManager) holder.b;
                manager.b.b("unlinkToDeath");
                // Flags 0 is passed to unlinkToDeath, and the manager's n must be set here or
                // asBinder() throws NullPointerException.
                manager.n.asBinder().unlinkToDeath(manager.k, 0);
                ServiceConnectionManager manager2 = (ServiceConnectionManager) holder.b;
                manager2.n = null;
                manager2.g = false;
                return;
            }
            default: {
                obj = ((ServiceConnectionManager) this.owner).f;
                // Holds the manager's lock so the counter check and the unbinding cannot
                // interleave with other users of that lock.
                synchronized (obj) {
                    // Decrements only while the counter is positive, so it never goes below zero.
                    // A counter of 2 drops to 1 and the connection stays open. A counter of 1
                    // drops to 0 and unbinding proceeds. A counter already at 0 unbinds without
                    // decrementing.
                    if (((ServiceConnectionManager) this.owner).l.get() > 0
                            && ((ServiceConnectionManager) this.owner).l.decrementAndGet() > 0) {
                        ((ServiceConnectionManager) this.owner).b.b("Leaving the connection open for other ongoing calls.");
                    } else {
                        // Unbinds only while a binder is held, so a repeated run skips
                        // unbindService and just calls e().
                        if (((ServiceConnectionManager) this.owner).n != null) {
                            ((ServiceConnectionManager) this.owner).b.b("Unbind from service.");
                            ((ServiceConnectionManager) this.owner).a.unbindService(((ServiceConnectionManager) this.owner).m);
                            ((ServiceConnectionManager) this.owner).g = false;
                            ((ServiceConnectionManager) this.owner).n = null;
                            ((ServiceConnectionManager) this.owner).m = null;
                        }
                        ((ServiceConnectionManager) this.owner).e();
                    }
                }
                return;
            }
        }
    }
}
