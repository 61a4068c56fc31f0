/*
 * Acts as one adapter for many unrelated callback and strategy interfaces. Each constructor stores
 * a single delegate and a variant code, and each interface method casts the delegate to the type
 * it needs and forwards to it. A method therefore works only on an instance built by the matching
 * constructor; otherwise it fails with ClassCastException. The auth calls chain through it: a
 * sign-in response or requestToken leads to fetchAccountInfo, and variant 8 instances forward
 * token results to the caller. Other roles include spring animation, DNS filtering, artwork
 * letterboxing, token-refresh backoff, Cast analytics setup, protobuf field writing and crypto
 * provider selection.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

import okhttp3.Dns;

public final class CallbackHandler implements ApiResponseListener, Dns, RemoteInvocation, VectorAnimation, ApiResultCallback, Continuation, OnFailureListener, OnSuccessListener, BitmapCallback2, OnCompleteListener, EngineStrategy {
   /**
    * Tag set by the constructor. Only then reads it: variant 9 takes the token sign-in path, and
    * any other value takes the reCAPTCHA path.
    */
   public final int variant;
   /**
    * The object every interface method casts and forwards to. Its runtime type is fixed by the
    * constructor, so calling a method meant for another variant fails with ClassCastException.
    */
   public final Object delegate;

   /**
    * Generic constructor. The caller must pair the variant with a delegate of the type that this
    * variant's methods expect.
    */
   public CallbackHandler(Object delegate, int variant) {
      this.variant = variant;
      this.delegate = delegate;
   }

   public CallbackHandler(RefreshScheduler scheduler) {
      this.variant = 10;
      this.delegate = Objects.requireNonNull(scheduler);
   }

   public CallbackHandler(SessionListenerTarget target) {
      this.variant = 4;
      this.delegate = Objects.requireNonNull(target);
   }

   /**
    * Stores only the action as the delegate; the helper is checked for null but is not kept. then
    * uses the action once the reCAPTCHA client task succeeds.
    */
   public CallbackHandler(RecaptchaHelper helper, RecaptchaAction action) {
      this.variant = 12;
      this.delegate = action;
      Objects.requireNonNull(helper);
   }

   /**
    * Builds the spring animation delegate. A non-null threshold gives a per-component spring;
    * otherwise a UniformSpring with only damping and stiffness is used. addAll, mergeAll, measure
    * and combine forward to it.
    */
   public CallbackHandler(float damping, float stiffness, AnimVector threshold) {
      this.variant = 2;
      int[] mapping = SpringSwitchMap.MAPPING;
      FloatAnimationSet animations;
      if (threshold != null) {
         animations = new PerComponentSpring(damping, stiffness, threshold);
      } else {
         animations = new UniformSpring(damping, stiffness);
      }

      this.delegate = new ResultHolder2(animations);
   }

   /**
    * Routes a sign-in response. A success with no error and no confirmation needed goes on to
    * fetchAccountInfo with the returned tokens. Any other response goes to callback.reportError,
    * together with the credential, email and tenant.
    */
   public static void processSignInResponse(CallbackHandler handler, SignInResponse response, ColorBuffers callback, ApiResultCallback resultCallback) {
      if (!response.needsConfirmation && TextUtils.isEmpty(response.errorMessage)) {
         handler.fetchAccountInfo(new TokenInfo(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn)), response.providerId, response.rawUserInfo, response.isNewUser, response.toCredential(), callback, resultCallback);
      } else {
         AuthCredentialData credential = response.toCredential();
         String email = response.email;
         String tenantId = response.tenantId;
         Status status;
         // A confirmation requirement takes precedence over any error message and maps to the
         // fixed status code 17012. Otherwise the status is derived from the error text.
         if (response.needsConfirmation) {
            status = new Status(17012, null, null, null);
         } else {
            status = DataStoreUtils.statusFromError(response.errorMessage);
         }

         callback.reportError(new ResultHolder2(status, credential, email, tenantId, 20));
      }
   }

   @Override
   public boolean isInfinite() {
      return false;
   }

   /**
    * Synchronized, so concurrent callers load the keyset from the delegate one at a time. Any
    * GeneralSecurityException from loading or parsing propagates to the caller.
    */
   public synchronized ColorBuffers getKeysetHandle() throws GeneralSecurityException {
      return ColorBuffers.fromKeyset((KeysetMessage) ((KeysetSource) this.delegate).load());
   }

   @Override
   public AnimVector addAll(long playTime, AnimVector initial, AnimVector target, AnimVector velocity) {
      return ((ResultHolder2) this.delegate).addAll(playTime, initial, target, velocity);
   }

   /**
    * Wraps another Dns: it resolves through the delegate, then keeps only public addresses. If
    * every address is filtered out, it throws UnknownHostException instead of returning an empty
    * list.
    */
   @Override
   public List lookup(String hostname) throws UnknownHostException {
      hV.A(hostname, "hostname");
      Iterable addresses = ((Dns) this.delegate).lookup(hostname);
      ArrayList result = new ArrayList<>();

      // Drop private, loopback, link-local, wildcard and unique-local addresses
      for (Object entry : addresses) {
         InetAddress address = (InetAddress) entry;
         // The IPv6 test masks the first byte with 0xfe and compares it to 0xfc, so both the fc
         // and fd prefixes match. IPv4 addresses skip this check.
         if (!address.isSiteLocalAddress() && !address.isLoopbackAddress() && !address.isLinkLocalAddress() && !address.isAnyLocalAddress() && (!(address instanceof Inet6Address) || (((Inet6Address) address).getAddress()[0] & 0xfe) != 252)) {
            result.add(entry);
         }
      }

      if (result.isEmpty()) {
         throw new UnknownHostException(hostname);
      } else {
         return result;
      }
   }

   @Override
   public long measure(AnimVector initial, AnimVector target, AnimVector velocity) {
      return ((ResultHolder2) this.delegate).measure(initial, target, velocity);
   }

   @Override
   public AnimVector mergeAll(long playTime, AnimVector initial, AnimVector target, AnimVector velocity) {
      return ((ResultHolder2) this.delegate).mergeAll(playTime, initial, target, velocity);
   }

   /**
    * Letterboxes a non-null bitmap into a 16:9 canvas of the same width, then hands it to the
    * artwork controller. A null bitmap is passed through as null.
    */
   @Override
   public void onBitmap(Bitmap bitmap) {
      LogTag log = ArtworkController.LOG;
      if (bitmap != null) {
         int width = bitmap.getWidth();
         float widthF = (float) width;
         int height = bitmap.getHeight();
         // Letterbox the image into a 16:9 frame
         int targetHeight = (int) (0.5625F * widthF + 0.5F);
         float top = (float) (targetHeight - height) / 2.0F;
         RectF dest = new RectF(0.0F, top, widthF, top + (float) height);
         // A bitmap that reports no config falls back to ARGB_8888 for the new canvas.
         Bitmap.Config config = bitmap.getConfig();
         Bitmap.Config targetConfig = Bitmap.Config.ARGB_8888;
         if (config != null) {
            targetConfig = config;
         }

         Bitmap framed = Bitmap.createBitmap(width, targetHeight, targetConfig);
         Canvas canvas = new Canvas(framed);
         canvas.drawBitmap(bitmap, null, dest, null);
         bitmap = framed;
      }

      ((ArtworkController) this.delegate).setArtwork(bitmap, 0);
   }

   /**
    * Logs the task outcome under the operation name joinApplication through the session's logger,
    * whether the task succeeded or failed.
    */
   @Override
   public void onComplete(Task task) {
      ((OperationLogger) ((SessionHandle) this.delegate).logger).logResult("joinApplication", task);
   }

   /**
    * Only a NetworkException schedules a retry; other failures are ignored here. The delay steps
    * through 30, 60, 120, 240, 480 and 960 seconds and then stays at 960. Any other current value,
    * such as 0, restarts at 30.
    */
   @Override
   public void onFailure(Exception error) {
      if (error instanceof NetworkException) {
         TaggedLogger log = DelayedRunner.LOG;
         log.verbose("Failure to refresh token; scheduling refresh after failure");
         DelayedRunner runner = (DelayedRunner) ((RefreshScheduler) this.delegate).runner;
         int delay = (int) runner.delaySeconds;
         // Example: a delay of 120 becomes 240, and 960 stays 960. The comparison uses the value
         // after the cast to int.
         runner.delaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? (delay != 960 ? 30L : 960L) : 2L * runner.delaySeconds;
         long currentTimeMillis = System.currentTimeMillis();
         // The next refresh time is measured from the current wall-clock time, and the same delay
         // is posted on the runner's handler.
         runner.nextRefreshAt = runner.delaySeconds * 1000L + currentTimeMillis;
         log.verbose(HashUtil.prefixed(runner.nextRefreshAt, "Scheduling refresh for "));
         runner.handler.postDelayed(runner.refreshTask, runner.delaySeconds * 1000L);
      }

   }

   /**
    * onMessage and onResult forward to the wrapped ApiResultCallback. This is how the variant 8
    * instances created by requestToken deliver refreshed tokens.
    */
   @Override
   public void onMessage(String message) {
      ((ApiResultCallback) this.delegate).onMessage(message);
   }

   @Override
   public AnimVector combine(AnimVector initial, AnimVector target, AnimVector velocity) {
      return ((ResultHolder2) this.delegate).combine(initial, target, velocity);
   }

   /**
    * The response must be a TokenInfo; the cast fails for any other type.
    */
   @Override
   public void onResult(AZ0 response) {
      TokenInfo tokens = (TokenInfo) response;
      ((ApiResultCallback) this.delegate).onResult(tokens);
   }

   /**
    * Handles the Cast flags bundle after initialization succeeds. Nothing runs unless the static
    * analyticsEnabled is already true. The flag is then overwritten with the bundle's own value,
    * so a false there turns off later calls.
    */
   @Override
   public void onSuccess(Object result) {
      CastContextInitializer initializer = (CastContextInitializer) this.delegate;
      Bundle bundle = (Bundle) result;
      if (CastAnalyticsLogger.analyticsEnabled) {
         Context context = initializer.context;
         CastApiClient apiClient = initializer.apiClient;
         CastOptionsHolder options = initializer.options;
         SessionTracker sessionTracker = initializer.sessionTracker;
         AnalyticsState analyticsState = initializer.analyticsState;
         CastAnalyticsLogger logger = new CastAnalyticsLogger(context, apiClient, options, sessionTracker, analyticsState);
         int sessionMode;
         // Session mode precedence: an explicit mode integer wins; otherwise the boolean enabled
         // flag maps to 1; otherwise the mode is 0.
         if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
            sessionMode = bundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
         } else if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") && bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)) {
            sessionMode = 1;
         } else {
            sessionMode = 0;
         }

         boolean featureUsageEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
         boolean analyticsEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);
         CastAnalyticsLogger.analyticsEnabled = analyticsEnabled;
         // Logger setup runs only if at least one of the three analytics kinds is on.
         if (sessionMode != 0 || featureUsageEnabled || analyticsEnabled) {
            // The consent timeout defaults to 5 seconds when the key is absent.
            long consentTimeout = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L);
            logger.consentTracker = new AnalyticsConsentTracker(context, consentTimeout);
            String packageName = context.getPackageName();
            Locale locale = Locale.ROOT;
            String prefsName = PatternFactory.join(packageName, ".client_cast_analytics_data");
            // getLong returns 0 for a missing key, so an absent key gives upload mode 1 and any
            // non-zero value gives mode 2.
            long uploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
            byte mode = 1;
            if (uploadMode != 0L) {
               mode = 2;
            }

            logger.uploadMode = mode;
            TransportHub.initialize(context);
            logger.transport = TransportHub.getInstance().newFactory(UploadTargets.DEFAULT).getTransport("CAST_SENDER_SDK", new EncodingName("proto"), ProtoKeyDispatcher.TO_BYTES);
            // The bucket size changes only when the key is present; otherwise the logger keeps its
            // own value.
            if (bundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
               logger.bucketSize = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
            }

            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(prefsName, 0);
            // The status-code dictionaries are requested only for session analytics. On success,
            // the listener receives the logger, package name, mode and preferences.
            if (sessionMode != 0) {
               String[] dictionaries = new String[]{"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR", "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
               ExecutionBuilder builder = ExecutionBuilder.create();
               builder.parameter = new DictionaryCall(17, apiClient, dictionaries, false);
               builder.tasks = new ApiFeature[]{ModifierFactory.DICTIONARY_FEATURE};
               builder.enabled = false;
               builder.count = 8426;
               apiClient.execute(0, builder.build()).addOnSuccessListener(new DictionaryResultListener(logger, packageName, sessionMode, preferences));
            }

            if (featureUsageEnabled) {
               ParcelHelper.checkNotNull(preferences);
               LogTag log = FeatureUsageTracker.LOG;
               FeatureUsageTracker tracker;
               // The tracker is a process-wide singleton, created lazily under the class lock.
               // Later calls reuse the first instance, with its preferences and logger.
               synchronized (FeatureUsageTracker.class) {
                  if (FeatureUsageTracker.instance == null) {
                     FeatureUsageTracker.instance = new FeatureUsageTracker(preferences, logger, packageName);
                  }

                  tracker = FeatureUsageTracker.instance;
               }

               HashSet detected = tracker.detectedFeatures;
               SharedPreferences trackerPrefs = tracker.preferences;
               String storedVersion = trackerPrefs.getString("feature_usage_sdk_version", null);
               String storedPackage = trackerPrefs.getString("feature_usage_package_name", null);
               // In-memory state is cleared before reloading, so the sets hold only what is
               // restored from preferences.
               detected.clear();
               HashSet reported = tracker.reportedFeatures;
               reported.clear();
               tracker.lastReportTime = 0L;
               String sdkVersion = FeatureUsageTracker.SDK_VERSION;
               String trackerPackage = tracker.packageName;
               // Stored data is kept only if it was written by the same SDK version and package.
               // Otherwise every timestamp key is wiped.
               if (sdkVersion.equals(storedVersion) && trackerPackage.equals(storedPackage)) {
                  tracker.lastReportTime = trackerPrefs.getLong("feature_usage_last_report_time", 0L);
                  long currentTimeMillis = System.currentTimeMillis();
                  HashSet expired = new HashSet<>();

                  for (String key : trackerPrefs.getAll().keySet()) {
                     if (key.startsWith("feature_usage_timestamp_")) {
                        // A stored value of 0 never counts as expired, so such keys are kept and
                        // parsed like any other.
                        long timestamp = trackerPrefs.getLong(key, 0L);
                        // Entries older than 14 days are discarded
                        if (timestamp != 0L && currentTimeMillis - timestamp > 1209600000L) {
                           expired.add(key);
                        } else if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                           // Both feature prefixes are 41 characters long, so substring(41) leaves
                           // just the feature name. Unknown names yield null and are skipped.
                           // Reported features are also counted as detected.
                           CastFeature feature = FeatureUsageTracker.featureFromKey(key.substring(41));
                           if (feature != null) {
                              reported.add(feature);
                              detected.add(feature);
                           }
                        } else if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                           CastFeature feature = FeatureUsageTracker.featureFromKey(key.substring(41));
                           if (feature != null) {
                              detected.add(feature);
                           }
                        }
                     }
                  }

                  // Expired keys are removed before the report task is posted to the tracker's
                  // handler.
                  tracker.removeKeys(expired);
                  ParcelHelper.checkNotNull(tracker.handler);
                  ParcelHelper.checkNotNull(tracker.reportTask);
                  tracker.handler.post(tracker.reportTask);
               } else {
                  HashSet stale = new HashSet<>();

                  for (String key : trackerPrefs.getAll().keySet()) {
                     if (key.startsWith("feature_usage_timestamp_")) {
                        stale.add(key);
                     }
                  }

                  // The last report time is removed too, and the current version and package are
                  // saved so the next start restores normally.
                  stale.add("feature_usage_last_report_time");
                  tracker.removeKeys(stale);
                  trackerPrefs.edit().putString("feature_usage_sdk_version", sdkVersion).putString("feature_usage_package_name", trackerPackage).apply();
               }

               // Each pass through this branch records CAST_CONTEXT usage, after either the
               // restore or the reset.
               FeatureUsageTracker.record(CastFeature.CAST_CONTEXT);
            }

            if (CastAnalyticsLogger.analyticsEnabled) {
               ComposeHelper.ensureInstance();
            }
         }
      }
   }

   /**
    * Requires a non-empty token string. A still-valid token is returned synchronously through
    * callback. Otherwise its refresh token is posted to /token on the secure-token endpoint, and
    * the reply reaches callback through a variant 8 forwarder.
    */
   public void requestToken(String token, ApiResultCallback callback) {
      ParcelHelper.checkNotEmpty(token);
      TokenInfo tokens = TokenInfo.parse(token);
      if (tokens.isValid()) {
         callback.onResult(tokens);
      } else {
         String refreshToken = tokens.refreshToken;
         RefreshTokenRequest request = new RefreshTokenRequest(refreshToken);
         CallbackHandler forwarder = new CallbackHandler(this, callback);
         AuthApiClient client = (AuthApiClient) this.delegate;
         EndpointBuilder endpoints = (ApiEndpoints) client.secureTokenApi;
         PlayerSettings.postJson(endpoints.url("/token", (String) client.apiKey), request, forwarder, new TokenInfo(), (RequestExecutor) endpoints.executor);
      }
   }

   /**
    * Posts the email-link request to /emailLinkSignin. EmailLinkCallback receives the parsed
    * EmailLinkSignInResponse along with this handler and the caller's callback.
    */
   public void signInWithEmailLink(EmailLinkSignInRequest request, ColorBuffers callback) {
      EmailLinkCallback linkCallback = new EmailLinkCallback(this, callback, 0);
      AuthApiClient client = (AuthApiClient) this.delegate;
      EndpointBuilder endpoints = (ApiEndpoints) client.identityApi;
      PlayerSettings.postJson(endpoints.url("/emailLinkSignin", (String) client.apiKey), request, linkCallback, new EmailLinkSignInResponse(), (RequestExecutor) endpoints.executor);
   }

   /**
    * Second sign-in step: posts the access token to /getAccountInfo. The tokens, provider data and
    * both callbacks travel inside AccountInfoCallback, which handles the reply.
    */
   public void fetchAccountInfo(TokenInfo tokens, String providerId, String rawUserInfo, Boolean isNewUser, AuthCredentialData credential, ColorBuffers callback, ApiResultCallback resultCallback) {
      String accessToken = tokens.accessToken;
      AccountInfoRequest request = new AccountInfoRequest(accessToken, 7);
      AccountInfoCallback accountCallback = new AccountInfoCallback(this, resultCallback, rawUserInfo, providerId, isNewUser, credential, callback, tokens);
      AuthApiClient client = (AuthApiClient) this.delegate;
      EndpointBuilder endpoints = (ApiEndpoints) client.identityApi;
      PlayerSettings.postJson(endpoints.url("/getAccountInfo", (String) client.apiKey), request, accountCallback, new AccountInfoResponse(), (RequestExecutor) endpoints.executor);
   }

   /**
    * Sends the payload to a remote service as a one-way Binder call. The task is completed with
    * null right after sending, without waiting for any reply.
    */
   @Override
   public void sendTransaction(Object client, Object completion) {
      try {
         TaskCompletionSource source = (TaskCompletionSource) completion;
         BinderProxyBase proxy = (ServiceProxy) ((TelemetryClient) client).getService();
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(proxy.descriptor);
         int parcelVersion = ParcelCodec.VERSION;
         TelemetryPayload payload = (TelemetryPayload) this.delegate;
         // The leading int marks presence: 0 for a null payload, or 1 followed by the parcelled
         // payload.
         if (payload == null) {
            parcel.writeInt(0);
         } else {
            parcel.writeInt(1);
            payload.writeToParcel(parcel, 0);
         }

         try {
            // Uses transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel. The
            // finally block recycles the parcel even when transact throws.
            proxy.remote.transact(1, parcel, null, 1);
         } finally {
            parcel.recycle();
         }

         source.setResult(null);
      } catch (Throwable thrown) {
         // Any failure, checked or unchecked, is rethrown unchanged, and the task is left
         // uncompleted in that case.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes a varint tag, which is fieldNumber shifted left by 3 with wire type 0 (field 5 gives
    * tag 40). It then writes the single byte 1 or 0 straight into the buffer.
    */
   public void writeBool(int fieldNumber, boolean value) {
      try {
         ProtoArrayEncoder encoder = (ProtoArrayEncoder) this.delegate;
         encoder.writeUInt32NoTag(fieldNumber << 3);
         int position = encoder.position;

         try {
            encoder.buffer[position] = value ? (byte) 1 : (byte) 0;
            encoder.position = position + 1;
         } catch (IndexOutOfBoundsException e) {
            // Running past the end of the buffer is reported as EncoderSpaceException, carrying
            // the needed position, the limit and a length of 1.
            throw new EncoderSpaceException((long) (position + 1), (long) encoder.limit, 1, e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void writeBytes(int fieldNumber, ByteSequence bytes) {
      ((ProtoArrayEncoder) this.delegate).writeBytes(fieldNumber, bytes);
   }

   public void writeDouble(int fieldNumber, double value) {
      ((ProtoArrayEncoder) this.delegate).writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
   }

   public void writeEnum(int fieldNumber, int value) {
      ((ProtoArrayEncoder) this.delegate).writeInt32(fieldNumber, value);
   }

   public void writeEnumValue(int fieldNumber, int value) {
      ((ProtoArrayEncoder) this.delegate).writeInt32(fieldNumber, value);
   }

   public void writeFixed32(int fieldNumber, int value) {
      ((ProtoArrayEncoder) this.delegate).writeFixed32(fieldNumber, value);
   }

   public void writeFixed32Field(int fieldNumber, int value) {
      ((ProtoArrayEncoder) this.delegate).writeFixed32(fieldNumber, value);
   }

   public void writeFixed64(int fieldNumber, long value) {
      ((ProtoArrayEncoder) this.delegate).writeFixed64(fieldNumber, value);
   }

   /**
    * Takes the value before the field number, unlike the other writers. The float is stored as its
    * raw 32-bit pattern in a fixed32 field.
    */
   public void writeFloat(float value, int fieldNumber) {
      int bits = Float.floatToRawIntBits(value);
      ((ProtoArrayEncoder) this.delegate).writeFixed32(fieldNumber, bits);
   }

   /**
    * Wraps the nested message between a start-group tag (wire type 3) and an end-group tag (wire
    * type 4). The schema writes the fields back through this handler, which is the encoder's
    * writer.
    */
   public void writeGroup(int fieldNumber, Object message, MessageWriterSchema schema) {
      LiteMessage liteMessage = (LiteMessage) message;
      ProtoArrayEncoder encoder = (ProtoArrayEncoder) this.delegate;
      encoder.writeTag(fieldNumber, 3);
      schema.writeTo(liteMessage, this);
      encoder.writeTag(fieldNumber, 4);
   }

   public void writeInt64(int fieldNumber, long value) {
      ((ProtoArrayEncoder) this.delegate).writeUInt64(fieldNumber, value);
   }

   /**
    * Writes a length-delimited field: a tag with wire type 2, then the size computed by the
    * schema, then the body. The size must equal what writeTo emits, or the bytes that follow are
    * misread.
    */
   public void writeMessage(int fieldNumber, Object message, MessageWriterSchema schema) {
      LiteMessage liteMessage = (LiteMessage) message;
      ProtoArrayEncoder encoder = (ProtoArrayEncoder) this.delegate;
      encoder.writeTag(fieldNumber, 2);
      encoder.writeUInt32NoTag(liteMessage.computeSize(schema));
      schema.writeTo(liteMessage, this);
   }

   public void writeSFixed64(int fieldNumber, long value) {
      ((ProtoArrayEncoder) this.delegate).writeFixed64(fieldNumber, value);
   }

   // ZigZag encoding
   public void writeSInt32(int fieldNumber, int value) {
      ((ProtoArrayEncoder) this.delegate).writeUInt32(fieldNumber, value >> 31 ^ value + value);
   }

   // ZigZag encoding
   public void writeSInt64(int fieldNumber, long value) {
      ((ProtoArrayEncoder) this.delegate).writeUInt64(fieldNumber, value >> 63 ^ value + value);
   }

   /**
    * Each element becomes its own field occurrence under the same number, not a packed block. An
    * empty list writes nothing.
    */
   public void writeStrings(int fieldNumber, List values) {
      for (int index = 0; index < values.size(); ++index) {
         String value = (String) values.get(index);
         ((ProtoArrayEncoder) this.delegate).writeString(fieldNumber, value);
      }
   }

   /**
    * Uses the same per-element layout as writeStrings, for byte sequences.
    */
   public void writeBytesList(int fieldNumber, List values) {
      for (int index = 0; index < values.size(); ++index) {
         ByteSequence bytes = (ByteSequence) values.get(index);
         ((ProtoArrayEncoder) this.delegate).writeBytes(fieldNumber, bytes);
      }
   }

   public void writeUInt32(int fieldNumber, int value) {
      ((ProtoArrayEncoder) this.delegate).writeUInt32(fieldNumber, value);
   }

   public void writeUInt64(int fieldNumber, long value) {
      ((ProtoArrayEncoder) this.delegate).writeUInt64(fieldNumber, value);
   }

   /**
    * Variant 9 takes the string token from the task result; the token must be non-null and
    * non-empty. It then starts a token sign-in through the FirebaseAuth instance of the delegate's
    * app. If the task failed, getResult throws.
    */
   @Override
   public Object then(Task task) {
      switch (this.variant) {
         case 9: {
            StringMapHolder result = (StringMapHolder) task.getResult();
            FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseAppRegistry.appFor(((Metadata2) this.delegate).source));
            String token = result.value;
            ParcelHelper.checkNotNull(token);
            ParcelHelper.checkNotEmpty(token);
            String tenant = auth.h;
            X1 settings;
            if (tenant != null) {
               settings = new X1(new ConfigTemplate(9));
               settings.tenantId = tenant;
            } else {
               settings = null;
            }

            FirebaseAuthApi api = auth.e;
            AuthOperation operation = new TokenSignInOperation(token, settings);
            operation.bind(auth.a);
            return api.execute(operation);
         }
         // Any other variant runs the stored action on the RecaptchaTasksClient from a successful
         // task.
         default: {
            Task next;
            if (task.isSuccessful()) {
               next = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.delegate);
            } else {
               Exception exception = task.getException();
               ParcelHelper.checkNotNull(exception);
               // A skip exception becomes a successful task whose result is an empty string, so
               // the chain continues. Any other exception becomes a failed task.
               if (exception instanceof RecaptchaSkipException) {
                  if (Log.isLoggable("RecaptchaHandler", 4)) {
                     exception.getMessage();
                  }

                  next = Tasks.forResult("");
               } else {
                  next = Tasks.forException(exception);
               }
            }

            return next;
         }
      }
   }

   /**
    * Asks the delegate for an engine from GmsCore_OpenSSL first, then AndroidOpenSSL, skipping any
    * provider that is not installed. The first success is returned, and failures from these
    * providers are swallowed. Only when both fail or are absent does it call create with a null
    * provider, and any exception from that call propagates.
    */
   @Override
   public Object createEngine(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
      String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
      ArrayList providers = new ArrayList<>();

      for (int i = 0; i < 2; i++) {
         Provider provider = Security.getProvider(providerNames[i]);
         if (provider != null) {
            providers.add(provider);
         }
      }

      Iterator iterator = providers.iterator();
      Exception firstError = null;

      // Try the preferred providers first, then fall back to the default one
      while (true) {
         boolean hasNext = iterator.hasNext();
         EngineProducer producer = (EngineProducer) this.delegate;
         if (!hasNext) {
            return producer.create(algorithm, null);
         }

         Provider provider = (Provider) iterator.next();

         try {
            return producer.create(algorithm, provider);
         } catch (Exception e) {
            if (firstError == null) {
               firstError = e;
            }
         }
      }
   }

   /**
    * Registers itself as the encoder's writer, so nested messages written by schemas come back
    * through these methods. Every write method uses this encoder.
    */
   public CallbackHandler(ProtoArrayEncoder encoder) {
      this.variant = 17;
      Charset charset = ProtoInternals.CHARSET;
      this.delegate = encoder;
      encoder.writer = this;
   }

   public CallbackHandler(ArtworkController controller) {
      this.variant = 15;
      this.delegate = Objects.requireNonNull(controller);
   }

   public CallbackHandler(Metadata2 metadata) {
      this.variant = 9;
      this.delegate = Objects.requireNonNull(metadata);
   }

   /**
    * Variant 8 forwarder: only the callback is kept, and onResult and onMessage pass replies to
    * it.
    */
   public CallbackHandler(CallbackHandler owner, ApiResultCallback callback) {
      this.variant = 8;
      this.delegate = callback;
      Objects.requireNonNull(owner);
   }

   /**
    * Chooses the window controller by API level: 35 and up, 30 to 34, 26 to 29, and below 26. Each
    * choice gets the view wrapped in a FlowHolder.
    */
   public CallbackHandler(Window window, View view) {
      this.variant = 3;
      FlowHolder holder = new FlowHolder(view);
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 35) {
         this.delegate = new WindowControllerApi35(window, holder, 1);
      } else if (sdk >= 30) {
         this.delegate = new WindowControllerImpl(window, holder, 1);
      } else if (sdk >= 26) {
         this.delegate = new WindowControllerApi26(window, holder, 0);
      } else {
         this.delegate = new WindowControllerImpl(window, holder, 0);
      }
   }

   /**
    * Throws any Throwable without declaring it, because the generic cast lets a checked exception
    * pass without a throws clause. It never returns; the return type only lets callers write
    * throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
