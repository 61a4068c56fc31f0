/*
 * One holder type serves several unrelated callbacks. The constructor that is used fixes a type
 * code and an untyped payload, and each interface method casts that payload to the one class it
 * expects. onComplete is the only method that branches on type: type 7 is treated as an output
 * switcher controller updated from a task's bundle, and every other type as a CountDownLatch. The
 * type-8 constructor sets up a background refresher and registers this holder with
 * BackgroundWatcher. Calling a method whose payload class does not match the constructor used
 * throws ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTypeHolder implements SplitStrategy, ValueLookup, OnCompleteListener, ClientCall, BitmapCallback {

    /**
     * Fixed at construction. The shown constructors set 4, 6, 8, 10 or 11, or take the value from
     * the caller, and onComplete gives only 7 special handling.
     */
    public final int type;
    /**
     * Non-final and never type-checked. It stays null after the (int, boolean) constructor, so get
     * then returns null.
     */
    public Object payload;

    public MultiTypeHolder(UpdateListener listener) {
        type = 6;
        Objects.requireNonNull(listener);
        this.payload = listener;
    }

    public MultiTypeHolder(ApiClient client, RequestParcel request) {
        type = 4;
        this.payload = request;
    }

    public MultiTypeHolder(BitmapTarget target) {
        type = 11;
        Objects.requireNonNull(target);
        this.payload = target;
    }

    /**
     * The boolean is not read; only the type is stored, and payload stays null.
     */
    public MultiTypeHolder(int type, boolean flag) {
        this.type = type;
    }

    public MultiTypeHolder(int type) {
        this.type = type;
        // Type 10 gets its own AtomicBoolean, starting at false; every other type shares the
        // single DefaultPayload.DEFAULT instance.
        switch (type) {
            case 10:
                this.payload = new AtomicBoolean(false);
                return;
            default:
                DefaultPayload instance = DefaultPayload.DEFAULT;
                byte[] bytes = ByteConstants.VALUES;
                this.payload = instance;
                return;
        }
    }

    public MultiTypeHolder(AppHandle source) {
        type = 8;
        // This first check stops a deleted source before the refresh thread is started; the second
        // check repeats it right before the name is read.
        source.checkNotDeleted();
        RefreshScheduler refresher = new RefreshScheduler();
        Object[] args = new Object[0];
        RefreshScheduler.LOGGER.log("Initializing TokenRefresher", args);
        // The HandlerThread gets priority 10. It must be started before getLooper is called,
        // because getLooper returns null for a thread that is not running.
        HandlerThread thread = new HandlerThread("TokenRefresher", 10);
        thread.start();
        Looper looper = thread.getLooper();
        LooperHandler handler = new LooperHandler(looper, 3, false);
        Looper.getMainLooper();
        refresher.handler = handler;
        source.checkNotDeleted();
        String name = source.name;
        refresher.refreshTask = new CallbackRunnable(refresher, name);
        this.payload = refresher;
        // Registration comes last, after payload already holds the refresher, so the listener
        // built from this holder sees a filled payload.
        BackgroundWatcher.initialize((Application) source.context.getApplicationContext());
        BackgroundWatcher.INSTANCE.addListener(new RefreshStateListener(this));
    }

    public MultiTypeHolder(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Iterator iterate(Dependencies dependencies, String text) {
        RegexPattern pattern = (RegexPattern) this.payload;
        RegexMatcher locator = new RegexMatcher(pattern.pattern.matcher(text));
        return new IndexSearch(dependencies, text, locator, 0);
    }

    @Override
    public void deliverBitmap(Bitmap bitmap) {
        ((BitmapTarget) this.payload).onBitmapLoaded(bitmap, 3);
    }

    @Override
    public ProviderValue get(int index) {
        // The index is ignored, and every index returns the same payload.
        return (ProviderValue) this.payload;
    }

    @Override
    public void onComplete(Task task) {
        boolean fallback = false;
        switch (this.type) {
            case 7:
                {
                    OutputSwitcherController controller = (OutputSwitcherController) this.payload;
                    boolean successful = task.isSuccessful();
                    CastLogger log = OutputSwitcherController.LOG;
                    if (successful) {
                        BaseBundle result = (Bundle) task.getResult();
                        // Each flag is written to the controller only if the bundle has its key. A
                        // missing key keeps the controller's earlier value, and that value is read
                        // below whether or not the task succeeded.
                        if (result != null
                                && result.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                            log.debug("The module-to-client output switcher flag value is %b",
                                    controller.outputSwitcherFlag = result.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED"));
                        }
                        if (result != null
                                && result.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                            log.debug("The module-to-client show system output switcher on cast icon click flag value is %b",
                                    controller.showSwitcherOnIconClickFlag = result.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK"));
                        }
                    }

                    boolean outputSwitcherFlag = controller.outputSwitcherFlag;
                    boolean showOnIconClick = controller.showSwitcherOnIconClickFlag;
                    if (controller.mediaRouter != null) {
                        SwitcherOptions options = controller.options;
                        if (options != null) {
                            boolean transferToLocal = options.transferToLocal;
                            boolean inAppSwitcher;
                            // The in-app switcher needs both the icon-click flag and the option.
                            // For example, flag true with option false gives false.
                            if (showOnIconClick && options.inAppOutputSwitcher) {
                                inAppSwitcher = true;
                            } else {
                                inAppSwitcher = false;
                            }

                            boolean sessionTransfer;
                            if (outputSwitcherFlag && options.sessionTransfer) {
                                sessionTransfer = true;
                            } else {
                                sessionTransfer = false;
                            }

                            RouterParamsBuilder builder = new RouterParamsBuilder();
                            int sdk = Build.VERSION.SDK_INT;
                            // On SDK 30 and above, all four builder fields are set from the
                            // options. Below 30, sessionTransferEnabled is false and the other
                            // three fields are not touched here.
                            builder.sessionTransferEnabled = sdk >= 30;
                            if (sdk >= 30) {
                                builder.sessionTransferEnabled = sessionTransfer;
                            }

                            if (sdk >= 30) {
                                builder.transferToLocalEnabled = transferToLocal;
                            }

                            if (sdk >= 30) {
                                builder.outputSwitcherEnabled = inAppSwitcher;
                            }

                            if (sdk >= 30) {
                                builder.extras = options.routerExtras;
                            }

                            // The built params are stored on the controller and passed to
                            // RouterAccess in one step.
                            RouterAccess.setRouterParams(controller.routerParams = new RouterParams(builder));
                            boolean mediaTransfer = controller.mediaTransferEnabled;
                            log.info("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
                                    mediaTransfer, sessionTransfer, transferToLocal, inAppSwitcher);
                            TransferController transfer = controller.transferController;
                            if (transfer != null) {
                                // True only when media transfer and session transfer are both on;
                                // otherwise the false held in fallback is used.
                                transfer.outputSwitcherActive = mediaTransfer && sessionTransfer ? true : fallback;
                            }

                            if (mediaTransfer && sessionTransfer) {
                                FeatureUsage.record(CastFeature.CAST_OUTPUT_SWITCHER_ENABLED);
                            }

                            if (transferToLocal) {
                                FeatureUsage.record(CastFeature.CAST_TRANSFER_TO_LOCAL_ENABLED);
                            }
                        }
                    }
                    return;
                }
            // Every type other than 7 expects a CountDownLatch and releases one count, whether the
            // task succeeded or not.
            default:
                ((CountDownLatch) this.payload).countDown();
                return;
        }
    }

    @Override
    public void transact(Object client, Object taskHolder) {
        // The client must be a RemoteClient and taskHolder a TaskCompletionSource. The source is
        // carried inside the ResultBinder that is written as the call's binder.
        com.google.android.gms.common.internal.a remoteClient = (RemoteClient) client;
        TaskCompletionSource source = (TaskCompletionSource) taskHolder;
        ResultBinder callback = new ResultBinder(2, source);
        RemoteProxy service = (RemoteService) remoteClient.j();
        RequestParcel request = (RequestParcel) this.payload;
        Parcel parcel = Parcel.obtain();
        // The parcel is filled in a fixed order (interface token, callback binder, then request)
        // and sent with code 3.
        parcel.writeInterfaceToken(service.descriptor);
        int code = ParcelHelper.CODE;
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, request);
        service.send(parcel, 3);
    }
}
