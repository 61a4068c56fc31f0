/*
 * Tagged multi-purpose holder: each constructor stores an int type and fills up to three untyped
 * slots, and each method casts those slots to the types one variant stores. Variants include a
 * RecyclerView child helper that tracks hidden children, a network-online tracker driven by a
 * registered callback, a styled-attribute reader that must be recycled, a builder that validates
 * key material, dispatchers for sign-in, phone and assertion requests, and a binder connection
 * handler. A method is only usable on a holder built by the matching constructor. toString,
 * dispatchRequest, handleConnection and onResult branch on type to pick their behaviour.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ObjectHolder2 implements ClipContent, ClipContent2, RemoteAction, ResponseCallback, StateListener {

    public static ObjectHolder2 sInstance;
    public static final ModeHandler DEFAULT_MODE_HANDLER = new ModeHandler(0);
    public static final ModeSelector DEFAULT_MODE_SELECTOR = new ModeSelector(3);
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Set once by the constructor; toString, dispatchRequest, handleConnection and onResult switch
     * on it to decide how the slots are read.
     */
    public final int type;
    /**
     * The three slots hold whatever the constructor for this variant stored, and methods cast them
     * blindly, so a method called on a holder of another variant fails with ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves every slot null; buildRequired expects backendName and priority to have been assigned
     * before it runs.
     */
    public ObjectHolder2(int i, boolean z) {
        this.type = i;
    }

    /**
     * Passes 0 as the default style resource; the returned holder keeps the TypedArray until
     * recycleAttributes is called.
     */
    public static ObjectHolder2 obtainStyledAttributes(Context aContext, AttributeSet attributeSet, int[] iArr, int i) {
        return new ObjectHolder2(aContext, aContext.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    /**
     * Recomputes whether any network offers internet access. For the network the callback reports
     * on, the supplied availability is used instead of a fresh capability query, so the callback's
     * verdict for it wins over the manager's listing. Example: networks A and B, callback for A
     * with isAvailable false, and B lacking the internet capability, gives online false.
     */
    public static final void updateOnlineState(ObjectHolder2 holder, Network network, boolean isAvailable) {
        Network[] allNetworks = ((ConnectivityManager) holder.primary).getAllNetworks();
        boolean online = false;
        for (Network candidate : allNetworks) {
            boolean connected;
            if (Checks.equalsNullable(candidate, network)) {
                connected = isAvailable;
            } else {
                NetworkCapabilities capabilities = ((ConnectivityManager) holder.primary).getNetworkCapabilities(candidate);
                // Networks whose capabilities come back null count as not connected.
                connected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (connected) {
                online = true;
                // The first connected network settles the answer, so the rest are not queried.
                break;
            }
        }
        NetworkState networkState = (NetworkState) holder.secondary;
        // The flag is written while holding the state's monitor; once the owner reference yields
        // null, the state is shut down instead of being updated.
        synchronized (networkState) {
            // Only keep tracking while the owner is still alive.
            if ((NetworkOwner) networkState.ownerRef.get() != null) {
                networkState.online = online;
            } else {
                networkState.shutdown();
            }
        }
    }

    /**
     * Builds an HTTPS URL whose authority is the host kept in tertiary, with path
     * spi/v2/platforms/android/gmp/{appId}/settings and query parameters build_version and
     * display_version taken from the version info; Uri.Builder encodes each segment and value.
     */
    public static final URL buildSettingsUrl(ObjectHolder2 holder) throws MalformedURLException {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority((String) holder.tertiary).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp");
        SettingsParams settingsParams = (SettingsParams) holder.primary;
        Uri.Builder settingsBuilder = builder.appendPath(settingsParams.appId).appendPath("settings");
        AppVersionInfo versionInfo = settingsParams.versionInfo;
        Uri.Builder queryBuilder = settingsBuilder.appendQueryParameter("build_version", versionInfo.buildVersion)
                .appendQueryParameter("display_version", versionInfo.displayVersion);
        return new URL(queryBuilder.build().toString());
    }

    /**
     * Raw child count of the RecyclerView, hidden children included; getVisibleCount subtracts
     * them.
     */
    public int getChildCount2() {
        return ((RecyclerView) ((DataStoreHolder) this.primary).recyclerView).getChildCount();
    }




    /**
     * Records the view in the hidden list and, when it has a ViewHolder, notifies that holder that
     * it entered the hidden state.
     */
    public void hideView(View view) {
        ((ArrayList) this.tertiary).add(view);
        DataStoreHolder DataStoreHolder = (DataStoreHolder) this.primary;
        RecyclerView.ViewHolder gVarL = RecyclerView.getChildViewHolderInt(view);
        if (gVarL != null) {
            gVarL.onEnteredHiddenState((RecyclerView) DataStoreHolder.recyclerView);
        }
    }


    /**
     * True when at least one of the three focus lists is non-empty.
     */
    public boolean hasPendingViews() {
        return !(((FocusTargetList) ((FlowHolder) this.primary).value).isEmpty() && ((FocusTargetList) ((FlowHolder) this.tertiary).value).isEmpty() && ((FocusTargetList) ((FlowHolder) this.secondary).value).isEmpty());
    }


    /**
     * The last posted runnable is kept in tertiary and run directly before a new one replaces it.
     * The new runnable goes to the front of the handler queue, ahead of other pending messages.
     */
    public void scheduleUpdate(UpdateRequest aUpdateRequest) {
        UpdateRunnable updateRunnable = (UpdateRunnable) this.tertiary;
        if (updateRunnable != null) {
            updateRunnable.run();
        }
        UpdateRunnable updateRunnable2 = new UpdateRunnable((UpdateBridge) this.primary, aUpdateRequest);
        this.tertiary = updateRunnable2;
        ((Handler) this.secondary).postAtFrontOfQueue(updateRunnable2);
    }



    /**
     * After this call the TypedArray must not be read, so the attribute getters below must all run
     * first.
     */
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }


    public void setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = name;
    }

    /**
     * The ViewHolder is only notified when the view was actually in the hidden list;
     * ArrayList.remove drops only the first occurrence.
     */
    public void removeHiddenView(View view) {
        if (((ArrayList) this.tertiary).remove(view)) {
            DataStoreHolder DataStoreHolder = (DataStoreHolder) this.primary;
            RecyclerView.ViewHolder gVarL = RecyclerView.getChildViewHolderInt(view);
            if (gVarL != null) {
                gVarL.onLeftHiddenState((RecyclerView) DataStoreHolder.recyclerView);
            }
        }
    }

    /**
     * Checks parameters, key material and ID requirement together, then picks the output prefix
     * from the variant. NO_PREFIX uses the empty prefix, while CRUNCHY and TINK derive one from
     * the ID requirement. Example: a key size of 16 with 32 bytes of material fails with "Key size
     * mismatch".
     */
    public OptionalResult build2() throws GeneralSecurityException {
        GcmParameters params = (GcmParameters) primary;
        CharSplitStrategy keyMaterial = (CharSplitStrategy) secondary;
        Integer idRequirement = (Integer) tertiary;

        if (params == null || keyMaterial == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        // The declared key size must equal the material's length in bytes.
        if (params.keySize != ((KeyMaterial) keyMaterial.keyData).bytes.length) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // Together with the next check, this makes an ID requirement present exactly when the
        // parameters demand one.
        if (params.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException(
                    "Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((GcmParameters) primary).hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException(
                    "Cannot create key with ID requirement with parameters without ID requirement");
        }
        KeyMaterial keyFormat;
        if (((GcmParameters) primary).variant == GcmVariant.NO_PREFIX) {
            keyFormat = GcmKeyFormat.EMPTY_PREFIX;
        } else if (((GcmParameters) primary).variant == GcmVariant.CRUNCHY) {
            keyFormat = GcmKeyFormat.crunchyPrefix(idRequirement);
        } else if (((GcmParameters) primary).variant == GcmVariant.TINK) {
            keyFormat = GcmKeyFormat.tinkPrefix(idRequirement);
        } else {
            // Any other variant is treated as a state error rather than a security exception.
            throw new IllegalStateException(
                    "Unknown AesGcmParameters.Variant: " + ((GcmParameters) primary).variant);
        }
        return new OptionalResult((GcmParameters) primary, (CharSplitStrategy) secondary, keyFormat, idRequirement);
    }

    /**
     * Content view of a holder whose slots carry the content Uri, its ClipDescription and a link
     * Uri.
     */
    @Override
    public Uri getUri() {
        return (Uri) primary;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) tertiary;
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    /**
     * True when any network currently reports internet capability; unlike updateOnlineState, every
     * network is judged by its live capabilities.
     */
    @Override
    public boolean hasNetworkCapability() {
        boolean hasCapability;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) primary;
        hasCapability = false;
        final Network[] activeNetworks =
                connectivityManager.getAllNetworks();
        for (Network activeNetwork : activeNetworks) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    hasCapability = true;
                    break;
                }
            }
        }
        return hasCapability;
    }

    @Override
    public Object getData() {
        return null;
    }

    /**
     * Calls each provider's get on every invocation and combines the results with the stored
     * context into a new StoreContext.
     */
    @Override
    public Object get() {
        final Context context = (Context) ((FlowHolder) primary).value;
        final CapabilityStore capabilities = (CapabilityStore) ((ObjectHolder3) secondary).get();
        final HandleStore handles = (HandleStore) ((Wrapper2) tertiary).get();
        return new StoreContext(context, capabilities, handles);
    }


    /**
     * Sorts a focus target into the three lists by event ordinal. Ordinals 0 and 1 always add it
     * to tertiary, plus primary or secondary respectively. Ordinals 2 and 3 add it to tertiary
     * when the target has an owner, and otherwise to primary or secondary. Example: ordinal 3 with
     * no owner lands only in secondary.
     */
    public void dispatchState(FocusTarget aFocusTarget, SelectionEvent aSelectionEvent) {
        switch (aSelectionEvent.ordinal()) {
            case 0:
                ((FlowHolder) this.primary).add(aFocusTarget);
                ((FlowHolder) this.tertiary).add(aFocusTarget);
                return;
            case 1:
                ((FlowHolder) this.secondary).add(aFocusTarget);
                ((FlowHolder) this.tertiary).add(aFocusTarget);
                return;
            case 2:
                if (aFocusTarget.owner != null) {
                    ((FlowHolder) this.tertiary).add(aFocusTarget);
                    return;
                } else {
                    ((FlowHolder) this.primary).add(aFocusTarget);
                    return;
                }
            case 3:
                if (aFocusTarget.owner != null) {
                    ((FlowHolder) this.tertiary).add(aFocusTarget);
                    return;
                } else {
                    ((FlowHolder) this.secondary).add(aFocusTarget);
                    return;
                }
            default:
                // Any ordinal beyond 3 is rejected.
                throw new IllegalStateError();

        }
    }



    /**
     * The index counts only visible children, and a negative index appends after the last raw
     * child. The bookkeeper receives the same raw index and the hidden flag z that the view is
     * inserted at. The adapter's attach callback fires only when both an adapter and a ViewHolder
     * exist.
     */
    public void addViewAt(View view, int i, boolean z) {
        RecyclerView recyclerView = (RecyclerView) ((DataStoreHolder) this.primary).recyclerView;
        int iP = i < 0 ? recyclerView.getChildCount() : findChildPosition(i);
        ((ChildBookkeeper) this.secondary).attach(iP, z);
        if (z) {
            hideView(view);
        }
        recyclerView.addView(view, iP);
        RecyclerView.ViewHolder gVarL = RecyclerView.getChildViewHolderInt(view);
        RecyclerView.Adapter cVar = recyclerView.t;
        if (cVar != null && gVarL != null) {
            cVar.onViewAttachedToWindow(gVarL);
        }
    }

    /**
     * Uses the same index mapping as addViewAt, but reattaches an existing child. Its ViewHolder
     * must be temporarily detached or ignored, otherwise IllegalArgumentException is thrown, and
     * its temporary-detach flag is cleared before RecyclerView.a is called.
     */
    public void attachViewAt(View view, int i, ViewGroup.LayoutParams layoutParams, boolean z) {
        RecyclerView recyclerView = (RecyclerView) ((DataStoreHolder) this.primary).recyclerView;
        int iP = i < 0 ? recyclerView.getChildCount() : findChildPosition(i);
        ((ChildBookkeeper) this.secondary).attach(iP, z);
        if (z) {
            hideView(view);
        }
        RecyclerView.ViewHolder gVarL = RecyclerView.getChildViewHolderInt(view);
        if (gVarL != null) {
            if (!gVarL.isTmpDetached() && !gVarL.shouldIgnore()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + gVarL + recyclerView.w());
            }
            gVarL.clearTmpDetachFlag();
        }
        RecyclerView.a(recyclerView, view, iP, layoutParams);
    }

    /**
     * Collects the names of missing required fields: backendName in primary and priority in
     * tertiary, while the byte payload may stay null. Example: both missing gives " backendName
     * priority", so the message reads "Missing required properties: backendName priority".
     */
    public BackendRecord buildRequired() {
        String concat = "";
        if (((String) this.primary) == null) {
            concat = " backendName";
        }
        if (((Priority) this.tertiary) == null) {
            concat = concat.concat(" priority");
        }
        String backendName = concat;
        if (!backendName.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(backendName));
        }
        return new BackendRecord((String) this.primary, (byte[]) this.secondary, (Priority) this.tertiary);
    }

    /**
     * Does nothing without a CacheSlots in primary; otherwise switches the session to local
     * playback using the stream type from the controller's volume info, then clears secondary.
     */
    public void applyAudioAttributes() {
        CacheSlots flingDelegateConsumer = (CacheSlots) this.primary;
        if (flingDelegateConsumer != null) {
            int streamType = ((ControllerState) this.tertiary).volumeInfo.streamType;
            SessionHolder sessionHolder = (SessionHolder) flingDelegateConsumer.impl;
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setLegacyStreamType(streamType);
            sessionHolder.session.setPlaybackToLocal(builder.build());
            this.secondary = null;
        }
    }

    /**
     * True only when the target has an owner and appears in the primary or secondary list; the
     * tertiary list is not consulted. A target without an owner always yields false.
     */
    public boolean isActiveSelection(FocusTarget aFocusTarget) {
        boolean z;
        boolean z2 = aFocusTarget.owner == null;
        if (((FocusTargetList) ((FlowHolder) this.primary).value).contains(aFocusTarget)) {
            z = true;
        } else {
            z = ((FocusTargetList) ((FlowHolder) this.secondary).value).contains(aFocusTarget);
        }
        return (z2 ^ true) && z;
    }

    /**
     * Binds the name, or SQL NULL when it is null, to parameter 1 and executes the update inside
     * try. The acquired statement is released on both success and failure; the failure path skips
     * o() and rethrows after k().
     */
    public void deleteByName(String str) {
        WorkDatabase workDatabase = (WorkDatabase_Impl) this.primary;
        workDatabase.b();
        StatementProvider statementProvider = (DaoHolder) this.secondary;
        SqlStatement contextAwareArrayMap = statementProvider.acquire();
        if (str == null) {
            contextAwareArrayMap.bindNull(1);
        } else {
            contextAwareArrayMap.bindString(1, str);
        }
        workDatabase.c();
        try {
            contextAwareArrayMap.executeUpdateDelete();
            workDatabase.o();
            workDatabase.k();
            statementProvider.release(contextAwareArrayMap);
        } catch (Throwable th) {
            workDatabase.k();
            statementProvider.release(contextAwareArrayMap);
            throw th;
        }
    }


    /**
     * Maps the visible index to a raw index and removes that bookkeeper entry before the child is
     * read. Detaching a holder that is already temporarily detached and not ignored throws.
     * Otherwise the holder gets flag 256 before RecyclerView.b is called.
     */
    public void detachViewAt(int i) {
        int iFindChildPosition = findChildPosition(i);
        ((ChildBookkeeper) this.secondary).remove(iFindChildPosition);
        RecyclerView recyclerView = (RecyclerView) ((DataStoreHolder) this.primary).recyclerView;
        View childAt = recyclerView.getChildAt(iFindChildPosition);
        if (childAt != null) {
            RecyclerView.ViewHolder gVarL = RecyclerView.getChildViewHolderInt(childAt);
            if (gVarL != null) {
                if (gVarL.isTmpDetached() && !gVarL.shouldIgnore()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + gVarL + recyclerView.w());
                }
                gVarL.addFlags(256);
            }
        }
        RecyclerView.b(recyclerView, iFindChildPosition);
    }

    /**
     * For type 21, builds a credential from the refresh token, ID token and expiry and completes
     * sign-in with provider "password". For type 22, copies the returned value into the phone
     * request and sends it to /verifyPhoneNumber. Any other type marks the token as included,
     * stores the ID token and sends the request to /verifyAssertion. Responses reach a CacheSlots
     * built around this holder and the callback in secondary.
     */
    @Override
    public void dispatchRequest(ApiResponse apiResponse) {
        switch (this.type) {
            case 21:
                CredentialRequest requestState = (CredentialRequest) apiResponse;
                Credential credential = new Credential(requestState.refreshToken, requestState.idToken, Long.valueOf(requestState.expiresIn));

                Boolean rawSecret = Boolean.FALSE;

                ((CallbackHandler) this.tertiary).completeSignIn(credential, null, "password", rawSecret, null, (ColorBuffers) this.primary, this);
                return;
            case 22:
                Credential credential2 = (Credential) apiResponse;
                String str = credential2.value;
                PhoneRequestState requestParams = (PhoneRequestState) this.primary;
                requestParams.phone = str;
                ClientConfig safeBrowsingConfigAuthenticator = (ClientConfig) ((CallbackHandler) this.tertiary).delegate;
                CacheSlots flingDelegateConsumer = new CacheSlots(this, (ColorBuffers) this.secondary, this);
                ApiEndpoint endpoint = (ApiService) safeBrowsingConfigAuthenticator.service;
                PlayerSettings.sendRequest(endpoint.buildUrl("/verifyPhoneNumber", (String) safeBrowsingConfigAuthenticator.key), requestParams, flingDelegateConsumer, new VerifyPhoneResponseParser(), (RequestExecutor) endpoint.executor);
                return;
            default:
                Credential credential3 = (Credential) apiResponse;
                AssertionState assertionState = (AssertionState) this.primary;
                assertionState.includeToken = true;
                String str2 = credential3.value;
                // ParcelHelper.checkNotEmpty runs on the token before it is stored in the request.
                ParcelHelper.checkNotEmpty(str2);
                assertionState.idToken = str2;
                ClientConfig clientConfig = (ClientConfig) ((CallbackHandler) this.tertiary).delegate;
                CacheSlots assertionConsumer = new CacheSlots(this, (ColorBuffers) this.secondary, this, (byte) 0);
                ApiEndpoint assertionEndpoint = (ApiService) clientConfig.service;
                PlayerSettings.sendRequest(assertionEndpoint.buildUrl("/verifyAssertion", (String) clientConfig.key), assertionState, assertionConsumer, new VerifyAssertionResponseParser(), (RequestExecutor) assertionEndpoint.executor);
                return;
        }
    }

    /**
     * Same visible-to-raw mapping as the other index methods.
     */
    public View getViewAt(int i) {
        return ((RecyclerView) ((DataStoreHolder) this.primary).recyclerView).getChildAt(findChildPosition(i));
    }

    /**
     * For type 24, requires an active connection, sends the string in tertiary with fresh metadata
     * as transaction 12 only when options are present, and completes the task with null either
     * way. Otherwise, sends two strings, an int 0 and metadata as transaction 14, then stores the
     * task source.
     */
    @Override
    public void handleConnection(Object obj, Object obj2) {
        boolean z = false;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        com.google.android.gms.common.internal.a telemetryService = (ServiceClient) obj;
        switch (this.type) {
            case 24:
                // Because z is false, the expression reduces to connectionState != 1.
                ParcelHelper.checkState("Not active connection", ((ConnectionImpl) this.primary).connectionState != 1 ? true : z);
                Options iMaybeOptions2 = (Options) this.secondary;
                if (iMaybeOptions2 != null) {
                    BinderBase binderProxy2 = (BinderProxy) telemetryService.j();
                    ApiMetadata metadataCacheHolder2 = MetadataHelper.create();
                    Parcel parcelR02 = binderProxy2.obtainParcel();
                    parcelR02.writeString((String) this.tertiary);
                    ParcelWriter.writeParcelable(parcelR02, metadataCacheHolder2);
                    binderProxy2.transact(parcelR02, 12);
                }
                source.setResult(null);
                return;
            default:
                ConnectionImpl aConnectionImpl = (ConnectionImpl) this.primary;
                aConnectionImpl.checkConnected();

                BinderBase binderProxy = (BinderProxy) telemetryService.j();
                ApiMetadata metadataCacheHolder = MetadataHelper.create();
                Parcel parcelR0 = binderProxy.obtainParcel();
                parcelR0.writeString((String) this.secondary);
                parcelR0.writeString((String) this.tertiary);
                int flags = ParcelWriter.FLAGS;
                parcelR0.writeInt(0);
                ParcelWriter.writeParcelable(parcelR0, metadataCacheHolder);
                binderProxy.transact(parcelR0, 14);

                // Under the connection lock, any earlier pending source is failed with 2477 before
                // the new one takes its place, so only one stays pending.
                synchronized (aConnectionImpl.lock) {
                    if (aConnectionImpl.pendingSource != null) {
                        aConnectionImpl.failPending(2477);
                    }
                    aConnectionImpl.pendingSource = source;
                }
                return;
        }
    }

    /**
     * Undoes the callback registration made by the ConnectivityManager and NetworkState
     * constructor.
     */
    @Override
    public void shutdown() {
        ((ConnectivityManager) this.primary).unregisterNetworkCallback((NetworkChangeCallback) this.tertiary);
    }

    /**
     * Raw children minus hidden ones; for example 10 children with 2 hidden gives 8.
     */
    public int getVisibleCount() {
        return ((RecyclerView) ((DataStoreHolder) this.primary).recyclerView).getChildCount() - ((ArrayList) this.tertiary).size();
    }


    /**
     * Type 6 shows the bookkeeper and the hidden count. Type 12 lists only the non-null uri,
     * action and mimetype, so a request with only action "A" gives "NavDeepLinkRequest{ action=A
     * }". Other types fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 6:
                return ((ChildBookkeeper) this.secondary).toString() + ", hidden list:" + ((ArrayList) this.tertiary).size();
            case 12:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if (((Uri) primary) != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) primary));
                }
                if (((String) secondary) != null) {
                    sb.append(" action=");
                    sb.append((String) secondary);
                }
                if (((String) tertiary) != null) {
                    sb.append(" mimetype=");
                    sb.append((String) tertiary);
                }
                String result = sb.append(" }").toString();
                Checks.checkExpressionNotNull(result, "sb.toString()");
                return result;
        }
        return super.toString();
    }

    /**
     * Prefers resolving the attribute's resource ID through RegexFinder with the stored context.
     * It falls back to the TypedArray's own value when there is no resource ID or the resolution
     * returns null.
     */
    public ColorStateList getColorStateList(int i) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = RegexFinder.resolveColorStateList((Context) this.primary, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }


    /**
     * Same resolution as getColorStateList, except that a resolved resource is returned without a
     * null fallback.
     */
    public Drawable getDrawable(int i) {
        int resourceId;
        return (!((TypedArray) this.secondary).hasValue(i) || (resourceId = ((TypedArray) this.secondary).getResourceId(i, 0)) == 0) ? ((TypedArray) this.secondary).getDrawable(i) : RegexFinder.resolveDrawable((Context) this.primary, resourceId);
    }

    /**
     * Returns null when the attribute is absent or is not a resource reference. Otherwise it loads
     * through the shared drawable cache while holding that singleton's monitor.
     */
    public Drawable getCachedDrawable(int i) {
        int resourceId;
        if (!((TypedArray) this.secondary).hasValue(i) || (resourceId = ((TypedArray) this.secondary).getResourceId(i, 0)) == 0) {
            return null;
        }
        DrawableCacheHolder drawableCacheHolderA = DrawableCacheHolder.getInstance();
        Context context = (Context) this.primary;
        synchronized (drawableCacheHolderA) {
            return drawableCacheHolderA.cache.loadDrawable(context, resourceId, true);
        }
    }

    /**
     * Returns null when the attribute has no resource ID or the context is restricted. One
     * TypedValue is created lazily in tertiary and reused by later calls.
     */
    public Typeface loadTypeface(int i, int i2, EditableText aEditableText) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
        Typeface typefaceLoadResource = null;
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.tertiary;
        ThreadLocal threadLocal = TypefaceLoader.threadLocal;
        Context context = (Context) this.primary;
        if (!context.isRestricted()) {
            typefaceLoadResource = TypefaceLoader.loadResource(context, resourceId, typedValue, i2, aEditableText, true);
        }
        return typefaceLoadResource;
    }

    // Maps a position that ignores hidden children to the actual child index.
    public int findChildPosition(int i) {
        if (i < 0) {
            return -1;
        }
        // index - countSetBefore(index) counts the unset entries before index, so offset is how
        // far that count still falls short of i, and the loop jumps ahead by it. Example: with
        // only entry 1 set and i = 2, index 2 gives offset 1, index 3 gives offset 0, and 3 is
        // returned.
        int childCount = ((RecyclerView) ((DataStoreHolder) this.primary).recyclerView).getChildCount();
        int offset;
        for (int index = i; index < childCount; index += offset) {
            ChildBookkeeper bookkeeper = (ChildBookkeeper) this.secondary;
            offset = i - (index - bookkeeper.countSetBefore(index));
            if (offset == 0) {
                // Once the count matches, set entries at that spot are skipped so the result lands
                // on an unset one.
                while (bookkeeper.isSet(index)) {
                    index++;
                }
                return index;
            }
        }
        // Reached when i is beyond the last unset entry.
        return -1;
    }

    /**
     * Raw index with no hidden-child mapping, unlike getViewAt.
     */
    public View getUnfilteredChildAt(int i) {
        return ((RecyclerView) ((DataStoreHolder) this.primary).recyclerView).getChildAt(i);
    }

    /**
     * Generic form used by fromPrintableAscii; the caller supplies the tag.
     */
    public ObjectHolder2(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Every character must lie in 0x21..0x7E, which excludes space and control characters. For
     * example "a b" fails at the space (0x20). The bytes are then validated as key material, and
     * the result is tagged 27.
     */
    public static ObjectHolder2 fromPrintableAscii(
            String rawText, KeyParams parameters, CodedInput dateFormat)
            throws GeneralSecurityException {
        Charset bytesUtil = BytesUtil.UTF8_CHARSET;
        byte[] asciiBytes = new byte[rawText.length()];
        for (int i = 0; i < rawText.length(); i++) {
            char c = rawText.charAt(i);
            if (c < 0x21 || c > 0x7E) {
                throw new GeneralSecurityException("Not a printable ASCII character: " + c);
            }
            asciiBytes[i] = (byte) c;
        }

        KeyMaterial.validateKey(asciiBytes);
        return new ObjectHolder2(dateFormat, rawText, parameters, 27);
    }


    /**
     * Starts tertiary at zero and keeps the BigInteger in secondary and the params source in
     * primary.
     */
    public ObjectHolder2(byte[] bytes, byte[] dr1, byte[] dr2, BigInteger aBigInteger, ParamsSource aParamsSource) {
        this.type = 2;
        this.tertiary = BigInteger.ZERO;
        this.secondary = aBigInteger;
        this.primary = aParamsSource;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be constructed on
     * a Looper thread; scheduleUpdate posts to it.
     */
    public ObjectHolder2(BridgeConfig aBridgeConfig) {
        this.type = 17;
        this.primary = new UpdateBridge(aBridgeConfig, true);
        this.secondary = new Handler();
    }

    /**
     * The DaoHolder in secondary supplies the statement for deleteByName.
     */
    public ObjectHolder2(WorkDatabase_Impl workDatabase) {
        this.type = 0;
        this.primary = workDatabase;
        new IndexListener(workDatabase, 4);
        this.secondary = new DaoHolder(workDatabase, 2);
        this.tertiary = new DaoHolder(workDatabase, 3);
    }

    public ObjectHolder2(ControllerState aControllerState, CacheSlots aCacheSlots) {
        this.type = 8;
        this.tertiary = aControllerState;
        this.primary = aCacheSlots;
    }

    /**
     * Used by obtainStyledAttributes; the getters below read secondary and resolve resources
     * against primary.
     */
    public ObjectHolder2(Context aContext, TypedArray typedArray) {
        this.type = 18;
        this.primary = aContext;
        this.secondary = typedArray;
    }

    public ObjectHolder2(Context aContext, LocationManager locationManager) {
        this.type = 19;
        this.tertiary = new LocationState();
        this.primary = aContext;
        this.secondary = locationManager;
    }

    /**
     * Type 20 uses WeakHashMaps, so entries disappear once their keys are no longer strongly
     * reachable. The default layout creates the three focus lists read by dispatchState,
     * isActiveSelection and hasPendingViews.
     */
    public ObjectHolder2(int i) {
        this.type = i;
        switch (i) {
            case 13:
                long[] emptyLongs = ArrayConstants.EMPTY_LONGS;
                this.primary = new ByteSegment();
                return;
            case 20:
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                return;
            default:
                this.primary = new FlowHolder(10);
                this.secondary = new FlowHolder(10);
                this.tertiary = new FlowHolder(10);
                return;
        }
    }

    /**
     * RecyclerView child helper: the bookkeeper and the hidden list must stay in step with the
     * view's children for the index methods to map correctly.
     */
    public ObjectHolder2(DataStoreHolder aDataStoreHolder) {
        this.type = 6;
        this.primary = aDataStoreHolder;
        this.secondary = new ChildBookkeeper();
        this.tertiary = new ArrayList();
    }

    public ObjectHolder2(CrashlyticsSource anCrashlyticsSource) {
        this.type = 1;
        this.secondary = null;
        this.tertiary = null;
        this.primary = anCrashlyticsSource;
    }

    /**
     * Fixes the settings host in tertiary for buildSettingsUrl.
     */
    public ObjectHolder2(SettingsParams aSettingsParams, BlockingContext aBlockingContext) {
        this.type = 15;
        this.primary = aSettingsParams;
        this.secondary = aBlockingContext;
        this.tertiary = "firebase-settings.crashlytics.com";
    }

    public ObjectHolder2(ObjectTarget aObjectTarget) {
        this.type = 25;
        Objects.requireNonNull(aObjectTarget);
        this.tertiary = aObjectTarget;
        // Seeds the counter with the low 16 random bits times 10000, giving a start between 0 and
        // 655,350,000 in steps of 10000.
        this.secondary = new AtomicLong((RandomHolder.random.nextLong() & 0xffffL) * 10000L);
    }

    /**
     * Captures the intent's data, action and MIME type, any of which may be null; toString omits
     * the null ones.
     */
    public ObjectHolder2(Intent aIntent) {
        this.type = 12;
        Uri data = aIntent.getData();
        String action = aIntent.getAction();
        String type = aIntent.getType();
        this.primary = data;
        this.secondary = action;
        this.tertiary = type;
    }

    public ObjectHolder2(ConnectivityManager connectivityManager, NetworkState networkState) {
        this.type = 14;
        this.primary = connectivityManager;
        this.secondary = networkState;
        NetworkChangeCallback networkCallback = new NetworkChangeCallback(this, 1);
        this.tertiary = networkCallback;
        // The callback is registered during construction, so shutdown is needed to unregister it.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), networkCallback);
    }

    public ObjectHolder2(CastDevice aCastDevice, CastCallback orientationLocker) {
        this.type = 5;
        ParcelHelper.checkNotNull(aCastDevice, "CastDevice parameter cannot be null");
        this.primary = aCastDevice;
        this.secondary = orientationLocker;
    }

    /**
     * The handler in tertiary must not be null, since dispatchRequest dereferences it.
     */
    public ObjectHolder2(CallbackHandler callbackHandler, ColorBuffers flingCallbackConsumer, Callback2 callback2) {
        this.type = 21;
        this.primary = flingCallbackConsumer;
        this.secondary = callback2;
        Objects.requireNonNull(callbackHandler);
        this.tertiary = callbackHandler;
    }

    public ObjectHolder2(CallbackHandler anAuthenticatorDispatcher, PhoneRequestState verifyPhoneRequest, ColorBuffers flingCallbackConsumer) {
        this.type = 22;
        this.primary = verifyPhoneRequest;
        this.secondary = flingCallbackConsumer;
        Objects.requireNonNull(anAuthenticatorDispatcher);
        this.tertiary = anAuthenticatorDispatcher;
    }

    public ObjectHolder2(CallbackHandler callbackHandler, AssertionState verifyAssertionRequest, ColorBuffers flingCallbackConsumer) {
        this.type = 23;
        this.primary = verifyAssertionRequest;
        this.secondary = flingCallbackConsumer;
        Objects.requireNonNull(callbackHandler);
        this.tertiary = callbackHandler;
    }

    /**
     * Type 21 passes the raw string to the Callback2 in secondary; every other type converts it to
     * a Status and delivers it to the ColorBuffers in secondary.
     */
    @Override
    public void onResult(String str) {
        switch (this.type) {
            case 21:
                ((Callback2) this.secondary).onResult(str);
                return;
            case 22:
                Status status = DataStoreUtils.toStatus(str);
                ((ColorBuffers) this.secondary).deliver(status);
                return;
            default:
                Status status2 = DataStoreUtils.toStatus(str);
                ((ColorBuffers) this.secondary).deliver(status2);
                return;
        }
    }

}
