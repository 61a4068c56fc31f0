/*
 * Completes a binder connection for a shared service connector. The converted interface is stored
 * on the connector, a death recipient is attached to its binder, the connecting flag is cleared,
 * and queued work is released. The connector's service field, flag and pending task list are
 * shared with whatever queued those tasks, so those tasks run only after the service field has
 * been set.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

// Converts the connected binder to the service interface, links to its death and runs pending tasks.
public final class BinderConnectedTask extends BinderTaskBase {

    public final ConnectorHolder holder;
    public final IBinder binder;

    public BinderConnectedTask(ConnectorHolder holder, IBinder binder) {
        this.holder = holder;
        this.binder = binder;
    }

    @Override
    public final void onBinderConnected() {
        ConnectorHolder outer = this.holder;
        IInterface converted = (IInterface) ((ServiceConnector) outer.connector).converter.convert(this.binder);
        ServiceConnector svc = (ServiceConnector) outer.connector;
        svc.service = converted;
        svc.logger.log("linkToDeath", new Object[0]);
        try {
            // A failed linkToDeath is only logged; the service stays stored and the pending tasks
            // still run.
            svc.service.asBinder().linkToDeath(svc.deathRecipient, 0);
        } catch (RemoteException re) {
            svc.logger.error(re, "linkToDeath failed");
        }
        svc.connecting = false;
        for (Runnable runnable : (ArrayList<Runnable>) svc.pendingTasks) {
            runnable.run();
        }
        // The queue is cleared only after every task has run, so each queued task runs once per
        // connection.
        svc.pendingTasks.clear();
    }
}
