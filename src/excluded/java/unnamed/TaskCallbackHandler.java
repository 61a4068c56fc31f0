/*
 * Bundles unrelated callbacks into one class: the int mode picks the branch in onComplete and
 * accept, and the untyped delegate holds whatever that mode needs. In onComplete, mode 8 applies
 * cast output switcher flags from a task's Bundle to an OutputSwitcherController and pushes
 * rebuilt router params, while other modes forward the task to a launch handler. In accept, mode 4
 * sends a RequestPayload in a one-way binder transaction and other modes send a TaskForwarder.
 * iterate, get, engineFor and parse ignore mode and use delegate directly, and parse replaces it
 * with a list of domains.
 */
package unnamed;

import android.app.Application;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallbackHandler implements ItemIterable, IndexedLookup, JsonResponse, OnCompleteListener, ClientCall, EngineProvider {
    /**
     * Set once by a constructor; it selects branches only in onComplete and accept.
     */
    public final int mode;
    /**
     * Mutable because parse replaces it; its runtime type depends on the constructor and mode in
     * use, and every use casts it without checking.
     */
    public java.lang.Object delegate;

    /**
     * Leaves delegate null until parse runs or it is assigned directly.
     */
    public TaskCallbackHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Builds an ItemIterator over source with the delegate as its filter; the string is passed
     * through unchanged.
     */
    @Override
    public Iterator iterate(ItemSource source, String str) {
        return new ItemIterator(source, str, (ItemFilter) this.delegate, 1);
    }

    /**
     * Ignores the index and returns the delegate for every i.
     */
    @Override
    public LookupResult get(int i) {
        return (LookupResult) this.delegate;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            // Flags are overwritten only when the task succeeded and its Bundle has the key, so a
            // failed task or a missing key keeps the controller's previous values.
            case 8: {
                OutputSwitcherController controller = (OutputSwitcherController) this.delegate;
                controller.getClass();
                boolean isSuccessful = task.isSuccessful();
                CastLogger log = OutputSwitcherController.LOG;
                if (isSuccessful) {
                    BaseBundle baseBundle = (Bundle) task.getResult();
                    if (baseBundle != null && baseBundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                        controller.outputSwitcherEnabled = baseBundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
                        log.logDebug("The module-to-client output switcher flag value is %b", Boolean.valueOf(controller.outputSwitcherEnabled));
                    }
                    if (baseBundle != null && baseBundle.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                        controller.showSystemSwitcherOnIconClick = baseBundle.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK");
                        log.logDebug("The module-to-client show system output switcher on cast icon click flag value is %b", Boolean.valueOf(controller.showSystemSwitcherOnIconClick));
                    }
                }
                // Params are rebuilt from whatever flag values the controller now holds, even
                // after a failed task, but only when both target and settings are set.
                boolean outputSwitcherEnabled = controller.outputSwitcherEnabled;
                boolean showSystemSwitcher = controller.showSystemSwitcherOnIconClick;
                if (controller.target != null) {
                    CastSettings settings = controller.settings;
                    if (settings != null) {
                        boolean transferToLocal = settings.transferToLocal;
                        // Each feature needs both the module flag and the app setting: the icon
                        // click switcher needs the show-system flag and inAppOutputSwitcher, and
                        // session transfer needs the output switcher flag and sessionTransfer.
                        boolean inAppSwitcher = showSystemSwitcher && settings.inAppOutputSwitcher;
                        boolean sessionTransfer = outputSwitcherEnabled && settings.sessionTransfer;
                        RestoreState paramsBuilder = new RestoreState();
                        // On API 30 and above every flag is copied from settings; below 30 only
                        // isRestored is written, as false, and the other builder flags keep their
                        // defaults.
                        paramsBuilder.isRestored = Build.VERSION.SDK_INT >= 30;
                        if (Build.VERSION.SDK_INT >= 30) {
                            paramsBuilder.isRestored = sessionTransfer;
                        }
                        if (Build.VERSION.SDK_INT >= 30) {
                            paramsBuilder.isPending = transferToLocal;
                        }
                        if (Build.VERSION.SDK_INT >= 30) {
                            paramsBuilder.isSaved = inAppSwitcher;
                        }
                        if (Build.VERSION.SDK_INT >= 30) {
                            paramsBuilder.isReady = settings.readyFlag;
                        }
                        RouterParams routerParams = new RouterParams(paramsBuilder);
                        controller.routerParams = routerParams;
                        RouterRegistry.setParams(routerParams);
                        TransferSettings transferSettings = controller.transferSettings;
                        boolean mediaTransfer = controller.mediaTransfer;
                        log.logInfo("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", Boolean.valueOf(mediaTransfer), Boolean.valueOf(sessionTransfer), Boolean.valueOf(transferToLocal), Boolean.valueOf(inAppSwitcher));
                        if (transferSettings != null) {
                            // Transfer is enabled only when session transfer and the controller's
                            // media transfer are both on, and the same pair decides whether the
                            // usage event is recorded.
                            transferSettings.transferEnabled = sessionTransfer && mediaTransfer;
                        }
                        if (sessionTransfer && mediaTransfer) {
                            FeatureUsage.record(u71.CAST_OUTPUT_SWITCHER_ENABLED);
                        }
                        if (transferToLocal) {
                            FeatureUsage.record(u71.CAST_TRANSFER_TO_LOCAL_ENABLED);
                        }
                    }
                }
                return;
            }
            // Any other mode treats delegate as a LaunchRequest and reports the task under the
            // name launchApplication.
            default:
                ((ResultTracker) ((LaunchRequest) this.delegate).handler).onResult("launchApplication", task);
                return;
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        switch (this.mode) {
            // Writes the interface token, a callback binder that completes source, and the
            // payload, then sends a one-way transaction with code 3; the result arrives later
            // through the callback, not from this call.
            case 4: {
                RemoteServiceClient client = (RemoteServiceClient) obj;
                TaskCompletionSource source = (TaskCompletionSource) obj2;
                TaskResultCallback callback = new TaskResultCallback(2, source);
                BinderConnection service = (RemoteServiceProxy) client.j();
                RequestPayload payload = (RequestPayload) this.delegate;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.descriptor);
                int marker = ParcelCompat.marker;
                parcel.writeStrongBinder(callback);
                ParcelCompat.writeParcelable(parcel, payload);
                service.sendOneway(parcel, 3);
                return;
            }
            default:
                // Wraps the CallArguments delegate and the completion source in a TaskForwarder,
                // writes it as a binder into a parcel obtained from the service, and sends it with
                // code 2.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                TaskForwarder forwarder = new TaskForwarder((CallArguments) this.delegate, taskCompletionSource);
                BinderConnection requireService = (RemoteApiProxy) ((RemoteApiClient) obj).j();
                Parcel obtainAndWriteInterfaceToken = requireService.obtainParcel();
                BinderParcels.writeBinder(obtainAndWriteInterfaceToken, forwarder);
                requireService.send(obtainAndWriteInterfaceToken, 2);
                return;
        }
    }

    /**
     * Asks the EngineFactory delegate for an instance of the named algorithm with a null second
     * argument; NoSuchAlgorithmException and NoSuchPaddingException pass through unchanged.
     */
    @Override
    public java.lang.Object engineFor(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((EngineFactory) this.delegate).getInstance(str, null);
    }

    public TaskCallbackHandler(java.lang.Object obj, int i) {
        this.mode = i;
        this.delegate = obj;
    }

    /**
     * The string is parsed before delegate is touched, so malformed JSON leaves delegate as it
     * was. After that delegate becomes a fresh list, empty when authorizedDomains is absent, and a
     * getString failure midway leaves it partly filled. Returns this, so callers read the list
     * from delegate; a JSONException is rethrown wrapped together with the input string.
     */
    @Override
    public JsonResponse parse(String str) throws ResponseParseException {
        try {
            JSONObject jSONObject = new JSONObject(str);
            this.delegate = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray("authorizedDomains");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    ((ArrayList) this.delegate).add(optJSONArray.getString(i));
                }
            }
            return this;
        } catch (JSONException e) {
            throw ParseErrors.wrap(e, "rQ0", str);
        }
    }

    /**
     * The api argument is not kept; only the payload is stored, for the mode 4 branch of accept.
     */
    public TaskCallbackHandler(RemoteServiceApi api, RequestPayload payload) {
        this.mode = 4;
        this.delegate = payload;
    }

    /**
     * Calling getClass() makes a null value fail here with NullPointerException rather than at a
     * later use.
     */
    public TaskCallbackHandler(ComponentValue value) {
        this.mode = 7;
        value.getClass();
        this.delegate = value;
    }

    /**
     * Mode 6 keeps HandlerKey.SHARED as its delegate.
     */
    public TaskCallbackHandler() {
        this.mode = 6;
        HandlerKey key = HandlerKey.SHARED;
        byte[] bytes = ByteConstants.DEFAULT;
        this.delegate = key;
    }

    /**
     * Mode 9 builds a DelayedRunner backed by its own background thread and subscribes to app
     * state changes; ensureActive runs before each use of the app.
     */
    public TaskCallbackHandler(FirebaseAppRegistry app) {
        this.mode = 9;
        app.ensureActive();
        DelayedRunner runner = new DelayedRunner();
        DelayedRunner.LOGGER.verbose("Initializing TokenRefresher", new Object[0]);
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        // The thread must be started first, because HandlerThread.getLooper returns null for a
        // thread that is not alive.
        handlerThread.start();
        LooperHandler looperHandler = new LooperHandler(handlerThread.getLooper(), 3, false);
        Looper.getMainLooper();
        runner.handler = looperHandler;
        app.ensureActive();
        runner.refreshTask = new CallbackRunnable(runner, app.name);
        this.delegate = runner;
        // AppStateMonitor is initialized with the application context before INSTANCE is used to
        // add the listener.
        AppStateMonitor.initialize((Application) app.context.getApplicationContext());
        AppStateMonitor.INSTANCE.addListener(new RefreshListener(this));
    }
}
