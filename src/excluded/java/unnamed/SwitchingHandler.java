/*
 * Handler whose behaviour is chosen by mode: mode 0 completes LoadSession work posted as
 * MessageJob messages, and every other mode defers to the plain Handler. For what == 1 it settles
 * the session against its RequestController, either starting the pending session after a
 * cancellation or delivering the result to the listener. In both branches the session latch is
 * counted down in a finally block, so threads waiting on it are released even if that work throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public class SwitchingHandler extends Handler {
    public final int mode;

    public SwitchingHandler() {
        // The no-argument form binds to the current thread's looper with mode 1, so messages get
        // the default handling.
        this.mode = 1;
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                MessageJob messageJob = (MessageJob) message.obj;
                int i = message.what;
                if (i != 1) {
                    if (i == 2) {
                        // what == 2 only touches the session, which throws NullPointerException
                        // when it is null.
                        messageJob.session.getClass();
                    }
                } else {
                    LoadSession loadSession = messageJob.session;
                    Object obj = messageJob.args[0];
                    // For a session flagged done, only the cancelling case is handled: if it is
                    // the controller's cancellingSession, it is cleared and the next pending
                    // session starts.
                    if (loadSession.done.get()) {
                        CountDownLatch latch = loadSession.latch;
                        try {
                            RequestController requestController = loadSession.controller;
                            if (requestController.cancellingSession == loadSession) {
                                SystemClock.uptimeMillis();
                                requestController.cancellingSession = null;
                                requestController.executePendingSession();
                            }
                        } finally {
                            latch.countDown();
                        }
                    } else {
                        try {
                            RequestController requestController = loadSession.controller;
                            if (requestController.activeSession != loadSession) {
                                if (requestController.cancellingSession == loadSession) {
                                    SystemClock.uptimeMillis();
                                    requestController.cancellingSession = null;
                                    requestController.executePendingSession();
                                }
                            } else if (!requestController.cancelled) {
                                SystemClock.uptimeMillis();
                                requestController.activeSession = null;
                                ResultListener listener = requestController.listener;
                                if (listener != null) {
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        listener.deliverOnMain(obj);
                                    } else {
                                        listener.deliver(obj);
                                    }
                                }
                            }
                        } finally {
                            loadSession.latch.countDown();
                        }
                    }
                    // State 3 is set only after the latch is released, and only if no exception
                    // escaped the try.
                    loadSession.state = 3;
                }
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    public SwitchingHandler(Looper looper, int i, boolean z) {
        super(looper);
        this.mode = i;
    }

    public SwitchingHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.mode = i;
    }

    public SwitchingHandler(Looper looper, int i) {
        super(looper);
        this.mode = i;
        Looper.getMainLooper();
    }
}
