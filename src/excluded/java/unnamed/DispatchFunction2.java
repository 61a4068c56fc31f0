/*
 * Packs many small one-argument behaviours into one class, where the int kind chooses which branch
 * invoke runs and receiver and data are cast to whatever that branch needs. Most kinds treat the
 * argument as a Number index: they fetch that element from the list in data and hand it to the
 * function held in receiver, sometimes along with the boxed index. Other kinds react to key
 * events, cancel an OkHttp Call, take a sequence number under a lock, or remove an entry from a
 * shared listener list. The same object also serves as an OkHttp Callback and forwards the call's
 * outcome to resumeWith on data.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One instance is built per use site with a fixed kind; receiver and data are never reassigned, so
 * the branch and its inputs stay the same for the instance's lifetime.
 */
public final class DispatchFunction2 implements Callback, BM {
    public final int kind;
    public final Object receiver;
    public final Object data;

    public DispatchFunction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.data = obj2;
    }

    /**
     * Removes the data object from the holder's listener list while holding the holder's own lock,
     * so this removal cannot interleave with other code that locks on the same object; removing an
     * object that is absent leaves the list unchanged.
     */
    private final Object removeFromList(Object obj) {
        Throwable cause = (Throwable) obj;
        ListenerHolder listenerHolder = (ListenerHolder) this.receiver;
        Object lock = listenerHolder.lock;
        ll continuation = (ll) this.data;
        synchronized (lock) {
            ((ArrayList) listenerHolder.listeners).remove(continuation);
        }
        return RQ0.a;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            // Cancels the Call held in receiver and swallows anything cancel throws, so this
            // branch always returns RQ0.a and the throwable it is given is never rethrown.
            case 0: {
                Throwable it = (Throwable) obj;
                try {
                    ((Call) this.receiver).cancel();
                } catch (Throwable unused) {
                }
                return RQ0.a;
            }
            // Returns true only for key code 4 while receiver's a() is gP.Selection and uU.G
            // accepts the gV.x value with 1; only in that case does it call g(null) on data, so
            // every other event is left unconsumed.
            case 1: {
                boolean kohleSecimTusunaAktar;
                KeyEvent olay = ((yY) obj).a;
                if (((Q20) this.receiver).a() == gP.Selection && olay.getKeyCode() == 4) {
                    int modifiers = gV.x(olay);
                    kohleSecimTusunaAktar = true;
                    if (uU.G(modifiers, 1)) {
                        ((ZK0) this.data).g(null);
                    } else {
                        kohleSecimTusunaAktar = false;
                    }
                } else {
                    kohleSecimTusunaAktar = false;
                }
                return Boolean.valueOf(kohleSecimTusunaAktar);
            }
            // Index example: obj 2 passes element 2 of data to receiver; an index outside an
            // ArrayList throws IndexOutOfBoundsException.
            case 2:
                return ((BlockingBehavior) this.receiver).invoke(((ArrayList) this.data).get(((Number) obj).intValue()));
            case 3:
                return ((BlockingBehavior) this.receiver).invoke(((List) this.data).get(((Number) obj).intValue()));
            case 4:
                return ((BlockingBehavior) this.receiver).invoke(((List) this.data).get(((Number) obj).intValue()));
            // Reads GE0.e and then increments it inside a block synchronized on GE0.c, so
            // concurrent calls on this path get distinct values; for example, if e is 7, the new
            // fc0 gets 7 and e becomes 8.
            case 5: {
                EE0 it2 = (EE0) obj;
                long va;
                synchronized (GE0.c) {
                    va = GE0.e;
                    GE0.e = 1 + va;
                }
                return new fc0(va, it2, (BM) this.receiver, (BM) this.data);
            }
            // Two-argument form: the receiver gets the boxed index and the element at that index,
            // so for obj 3 it sees (3, data.get(3)).
            case 6:
                return ((FlowTransform) this.receiver).invoke(Integer.valueOf(((Number) obj).intValue()), ((ArrayList) this.data).get(((Number) obj).intValue()));
            case 7:
                return ((BlockingBehavior) this.receiver).invoke(((ArrayList) this.data).get(((Number) obj).intValue()));
            case 8:
                return ((BlockingBehavior) this.receiver).invoke(((ArrayList) this.data).get(((Number) obj).intValue()));
            case 9:
                return ((BlockingBehavior) this.receiver).invoke(((ArrayList) this.data).get(((Number) obj).intValue()));
            case 10:
                return ((BlockingBehavior) this.receiver).invoke(((List) this.data).get(((Number) obj).intValue()));
            case 11:
                return ((FlowTransform2) this.receiver).invoke(Integer.valueOf(((Number) obj).intValue()), ((ArrayList) this.data).get(((Number) obj).intValue()));
            case 12:
                return removeFromList(obj);
            // Returns false unless uU.G accepts the gV.x value with 2, the mapped key code equals
            // wY.f, and data's value is false; only then does it run receiver and report the event
            // as consumed.
            case 13: {
                KeyEvent it3 = ((yY) obj).a;
                hV.A(it3, "olay");
                if (!uU.G(gV.x(it3), 2) || !wY.a(Pe0.j(it3.getKeyCode()), wY.f) || ((Boolean) ((gc0) this.data).getValue()).booleanValue()) {
                    return Boolean.FALSE;
                }
                ((AM) this.receiver).invoke();
                return Boolean.TRUE;
            }
            case 14:
                return ((FlowTransform2) this.receiver).invoke(Integer.valueOf(((Number) obj).intValue()), ((ArrayList) this.data).get(((Number) obj).intValue()));
            case 15:
                return ((ItemHandler) this.receiver).invoke(((ArrayList) this.data).get(((Number) obj).intValue()));
            case 16:
                // Reacts only when the device supports source 513 (InputDevice.SOURCE_DPAD), is
                // either not virtual or the event source is 33554433, passes the uU.G check with
                // 2, and the event source is not 257 (SOURCE_KEYBOARD). Key codes 19–22 (D-pad up,
                // down, left, right) are tried in order, and the first that yk0.c matches calls g
                // on receiver with 5, 6, 3 or 4.
                KeyEvent event = ((yY) obj).a;
                InputDevice device = event.getDevice();
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || event.getSource() == 33554433) && uU.G(gV.x(event), 2) && event.getSource() != 257) {
                    if (yk0.c(19, event)) {
                        return Boolean.valueOf(((lK) (jK) this.receiver).g(5, true));
                    }
                    if (yk0.c(20, event)) {
                        return Boolean.valueOf(((lK) (jK) this.receiver).g(6, true));
                    }
                    if (yk0.c(21, event)) {
                        return Boolean.valueOf(((lK) (jK) this.receiver).g(3, true));
                    }
                    if (yk0.c(22, event)) {
                        return Boolean.valueOf(((lK) (jK) this.receiver).g(4, true));
                    }
                    // Key code 23 (D-pad centre) returns true even when data's c is null, in which
                    // case b() is simply not called.
                    if (yk0.c(23, event)) {
                        aF0 contextHolder = ((Q20) this.data).c;
                        if (contextHolder != null) {
                            ((gz) contextHolder).b();
                        }
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 17:
                return ((IndexedAction) this.receiver).invoke(Integer.valueOf(((Number) obj).intValue()), ((ArrayList) this.data).get(((Number) obj).intValue()));
            case 18:
                return ((IndexedAction) this.receiver).invoke(Integer.valueOf(((Number) obj).intValue()), ((List) this.data).get(((Number) obj).intValue()));
            // Delivers the card to data's callbacks first and only then stores receiver's string
            // in SearchState.query, so the callbacks still see the previous query.
            case 19:
                MediaCard k = (MediaCard) obj;
                hV.A(k, "k");
                CardCallbacks.deliver((BM) this.data, k);
                SearchState.query = (String) this.receiver;
                return RQ0.a;
            case 20:
                return ((Function1Holder) this.receiver).invoke(((List) this.data).get(((Number) obj).intValue()));
            // Catches kind 21 and any kind that no case names, so an unexpected kind runs this
            // indexed call instead of failing.
            default:
                return ((IndexedTransform) this.receiver).invoke(Integer.valueOf(((Number) obj).intValue()), ((List) this.data).get(((Number) obj).intValue()));
        }
    }

    /**
     * Calls that were cancelled are ignored, so data is resumed only for failures of calls still
     * active; the IOException is wrapped by kl0.p before it is passed to resumeWith.
     */
    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        if (!call.isCanceled()) {
            jv0 failure = kl0.p(iOException);
            ((ll) this.data).resumeWith(failure);
        }
    }

    /**
     * Passes the Response through as it is without checking the HTTP status, so error codes also
     * resume data as a normal result.
     */
    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        ((ll) this.data).resumeWith(response);
    }
}
