/*
 * Collects many unrelated adapters behind one class: each instance keeps a single untyped host
 * object, set by a constructor or by getInstance, and most methods cast host to the type they
 * need, so a method only works on an instance built with a matching host and otherwise fails at
 * that cast. The method groups cover X25519 key agreement over an XDH provider, fling physics over
 * a FlingCalculator, reading and inserting TV preview channels through a Context, canvas
 * transforms through CacheSlots, ContentInfo.Builder setters, Parcel writes, snapshot-observed
 * work and migration bookkeeping. runAndWatch is the only method that replaces host after
 * construction, swapping a single-channel manager for a queue.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.common.Format;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.KeyAgreement;

public final class WorkScheduler implements KeyAgreementEngine, MenuCallback, ContentInfoBuilder, MediaRequestBuilder, SuccessContinuation, IntValueExtractor, OnCanceledListener, ValueObserver, IteratorSource, ChildLayoutHelper, DecaySpec {
   /**
    * Prepended to a 32-byte raw private key to form the 16 + 32 = 48 byte encoding that
    * computeSharedSecret decodes and generateX25519KeyPair checks and strips.
    */
   public static final byte[] PKCS8_X25519_PREFIX = {48, 46, 2, 1, 0, 48, 5, 6, 3, 43, 101, 110, 4, 34, 4, 32};
   /**
    * Prepended to a 32-byte raw public key to form the 12 + 32 = 44 byte encoding used by
    * computeSharedSecret and generateX25519KeyPair.
    */
   public static final byte[] X509_X25519_PREFIX = {48, 42, 48, 5, 6, 3, 43, 101, 110, 3, 33, 0};
   public static final X25519KeyPair DEFAULT_SPEC = new X25519KeyPair(7);
   /**
    * Holds whatever backing object the chosen constructor or factory supplied; each method casts
    * it to its own expected type.
    */
   public Object host;
   /**
    * Process-wide instance published by getInstance, only after its store has been migrated and
    * initialized.
    */
   public static WorkScheduler instance;

   public WorkScheduler(Object host) {
      this.host = host;
   }

   /**
    * Selects the host by kind; any kind without its own case, including every unlisted value,
    * falls to the default branch and gets a CompositeCallback. Kind 17 leaves host null.
    */
   public WorkScheduler(int kind) {
      switch (kind) {
         case 6:
            this.host = new AtomicBoolean(false);
            break;
         case 10:
            this.host = new HashMap();
            break;
         case 11:
            this.host = SectionHost.createHandler(Looper.getMainLooper());
            break;
         case 17:
            this.host = null;
            break;
         case 21: {
            ManagedValuesStore store = new ManagedValuesStore();
            this.host = store;
            // The store enters composition only if it has not been released. A second entry is
            // reported through StoreChecks.fail before enter runs again, and entered is set
            // afterwards so the next attempt is detected.
            if (!store.released) {
               if (store.entered) {
                  StoreChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.enter();
               store.entered = true;
            }
            break;
         }
         case 22:
            this.host = new Bundle();
            break;
         case 27:
            this.host = new LinkedHashMap();
            break;
         default: {
            // Only composite is kept as host; schemaMode and charset are read but not stored.
            int schemaMode = SchemaConfig.mode;
            InfoFactory[] factories = {IntArgFactory.DEFAULT, DEFAULT_SPEC};
            CompositeCallback composite = new CompositeCallback(factories);
            Charset charset = Internals.UTF_8;
            this.host = composite;
         }
      }

   }

   public WorkScheduler(WorkDatabase workDatabase) {
      this.host = workDatabase;
   }

   /**
    * Builds one array of ArcSegment per interval between consecutive time points, so
    * timePoints.length - 1 intervals, and values needs at least timePoints.length rows. Each row
    * is read as (x, y) pairs, and every segment in an interval shares that interval's mode.
    */
   public WorkScheduler(int[] arcModes, float[] timePoints, float[][] values) {
      int arcCount = timePoints.length - 1;
      ArcSegment[][] arcs = new ArcSegment[arcCount][];
      // Last flip direction and the mode used for the current segment; unknown modes keep the previous one.
      int lastMode = 1;
      int mode = 1;
      int next;

      for (int i = 0; i < arcCount; i = next) {
         // Codes 0, 4 and 5 map to fixed modes. Codes 1 and 2 set both mode and lastMode. Code 3
         // alternates between 1 and 2 on each use: with arcModes {3, 3} the first interval gets 2
         // and the second gets 1.
         switch (arcModes[i]) {
            case 0:
               mode = 3;
               break;
            case 1:
               lastMode = 1;
               mode = lastMode;
               break;
            case 2:
               lastMode = 2;
               mode = lastMode;
               break;
            case 3:
               lastMode = lastMode != 1 ? 1 : 2;
               mode = lastMode;
               break;
            case 4:
               mode = 4;
               break;
            case 5:
               mode = 5;
               break;
         }

         float[] startValues = values[i];
         next = i + 1;
         float[] endValues = values[next];
         float startTime = timePoints[i];
         float endTime = timePoints[next];
         // Rounds the pair count up, so a row of length 4 gives 2 segments and a row of length 5
         // gives 3.
         int pairCount = startValues.length / 2 + startValues.length % 2;
         ArcSegment[] segments = new ArcSegment[pairCount];

         for (int j = 0; j < pairCount; j++) {
            int k = j * 2;
            // Segment j uses indices 2j and 2j + 1 of both the start row and the end row.
            segments[j] = new ArcSegment(mode, startTime, endTime, startValues[k], startValues[k + 1], endValues[k], endValues[k + 1]);
         }

         arcs[i] = segments;
      }

      this.host = arcs;
   }

   public WorkScheduler(ClipData clip, int source) {
      this.host = Api31ContentInfo.newBuilder(clip, source);
   }

   public WorkScheduler(MediaMetadataCompat source) {
      Bundle bundle = new Bundle(source.a);
      this.host = bundle;
      CacheSlots.ensureClassLoader(bundle);
   }

   public WorkScheduler(ScreenDensity density) {
      this.host = new FlingCalculator(FrictionDefaults.FRICTION, density);
   }

   public WorkScheduler() {
   }

   /**
    * Passes the application context, so the singleton never holds an Activity or other short-lived
    * context.
    */
   public static synchronized WorkScheduler fromContext(Context context) {
      return getInstance(context.getApplicationContext());
   }

   /**
    * Synchronized, so concurrent first calls create only one store. Later calls return the cached
    * instance and ignore their context argument.
    */
   public static synchronized WorkScheduler getInstance(Context context) {
      WorkScheduler current = instance;
      if (current != null) {
         return current;
      }

      WorkScheduler scheduler = new WorkScheduler();
      PreferenceStore store = PreferenceStore.create(context);
      scheduler.host = store;
      // migrate runs before initialize, and instance is assigned only after both return, so no
      // caller sees a half-set-up store.
      store.migrate();
      store.initialize();
      instance = scheduler;
      return scheduler;
   }

   /**
    * Writes entries as key=value joined by the ListJoiner2 host's separator, with no separator
    * before the first pair. With separator "&" and entries a=1, b=2 the builder gets "a=1&b=2". An
    * empty iterator appends nothing.
    */
   public void appendQuery(StringBuilder builder, Iterator iterator) throws IOException {
      if (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         Object key = entry.getKey();
         ListJoiner2 joiner = (ListJoiner2) this.host;
         builder.append(ListJoiner2.toCharSequence(key));
         builder.append("=");
         builder.append(ListJoiner2.toCharSequence(entry.getValue()));

         while (iterator.hasNext()) {
            builder.append(joiner.separator);
            Map.Entry nextEntry = (Map.Entry) iterator.next();
            builder.append(ListJoiner2.toCharSequence(nextEntry.getKey()));
            builder.append("=");
            builder.append(ListJoiner2.toCharSequence(nextEntry.getValue()));
         }
      }

   }

   @Override
   public ValueWrapper build() {
      return new ValueWrapper(new JsonCodec(((ContentInfo.Builder) this.host).build()));
   }

   /**
    * Holds the store's lock during the edit so the clear does not interleave with other users of
    * the same lock. apply() queues the write and returns without waiting for it.
    */
   public synchronized void clearPreferences() {
      PreferenceStore store = (PreferenceStore) this.host;
      ReentrantLock lock = store.lock;
      lock.lock();

      try {
         store.preferences.edit().clear().apply();
      } finally {
         lock.unlock();
      }

   }

   @Override
   public byte[] computeSharedSecret(byte[] privateKey, byte[] peerPublicKey) throws GeneralSecurityException {
      Provider provider = (Provider) this.host;
      KeyFactory keyFactory = KeyFactory.getInstance("XDH", provider);
      if (privateKey.length != 32) {
         throw new InvalidKeyException("Invalid X25519 private key");
      }

      PrivateKey ownKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(SharedUtils.concat(PKCS8_X25519_PREFIX, privateKey)));
      if (peerPublicKey.length != 32) {
         throw new InvalidKeyException("Invalid X25519 public key");
      }

      PublicKey peerKey = keyFactory.generatePublic(new X509EncodedKeySpec(SharedUtils.concat(X509_X25519_PREFIX, peerPublicKey)));
      KeyAgreement agreement = KeyAgreement.getInstance("XDH", provider);
      agreement.init(ownKey);
      agreement.doPhase(peerKey, true);
      return agreement.generateSecret();
   }

   public void copyMapToValues(HashMap map) {
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         String key = (String) entry.getKey();
         Object value = entry.getValue();
         HashMap values = (HashMap) this.host;
         if (value == null) {
            values.put(key, null);
            continue;
         }

         Class type = value.getClass();
         // Boxed scalars, String and their boxed arrays are stored unchanged. Primitive arrays are
         // copied element by element into boxed arrays below. Any other type throws, leaving
         // entries already copied in place.
         if (type != Boolean.class && type != Byte.class && type != Integer.class && type != Long.class && type != Float.class
               && type != Double.class && type != String.class && type != Boolean[].class && type != Byte[].class
               && type != Integer[].class && type != Long[].class && type != Float[].class && type != Double[].class
               && type != String[].class) {
            if (type == boolean[].class) {
               boolean[] source = (boolean[]) value;
               String tag = WorkData.TAG;
               Boolean[] boxed = new Boolean[source.length];

               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }

               values.put(key, boxed);
               continue;
            }

            if (type == byte[].class) {
               byte[] source = (byte[]) value;
               String tag = WorkData.TAG;
               Byte[] boxed = new Byte[source.length];

               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }

               values.put(key, boxed);
               continue;
            }

            if (type == int[].class) {
               int[] source = (int[]) value;
               String tag = WorkData.TAG;
               Integer[] boxed = new Integer[source.length];

               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }

               values.put(key, boxed);
               continue;
            }

            if (type == long[].class) {
               long[] source = (long[]) value;
               String tag = WorkData.TAG;
               Long[] boxed = new Long[source.length];

               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }

               values.put(key, boxed);
               continue;
            }

            if (type == float[].class) {
               float[] source = (float[]) value;
               String tag = WorkData.TAG;
               Float[] boxed = new Float[source.length];

               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }

               values.put(key, boxed);
               continue;
            }

            // double[] is the last accepted primitive array type; anything reaching here that is
            // not double[] is rejected.
            if (type != double[].class) {
               throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
            }

            double[] source = (double[]) value;
            String tag = WorkData.TAG;
            Double[] boxed = new Double[source.length];

            for (int i = 0; i < source.length; i++) {
               boxed[i] = source[i];
            }

            values.put(key, boxed);
            continue;
         }

         values.put(key, value);
      }
   }

   /**
    * Generates a key pair with the host provider, then reduces each standard encoding to its raw
    * 32 bytes. The length and prefix checks make sure the encodings have exactly the layout the
    * prefix constants describe before the prefix is cut off.
    */
   public X25519KeyPair generateX25519KeyPair() throws GeneralSecurityException {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("XDH", (Provider) this.host);
      generator.initialize(255);
      KeyPair pair = generator.generateKeyPair();
      byte[] encodedPrivate = pair.getPrivate().getEncoded();
      if (encodedPrivate.length != 48) {
         throw new GeneralSecurityException("Invalid encoded private key length");
      }

      if (!BytesUtil.startsWith(PKCS8_X25519_PREFIX, encodedPrivate)) {
         throw new GeneralSecurityException("Invalid encoded private key prefix");
      }

      // Drops the 16 prefix bytes of the 48-byte encoding, leaving the 32-byte raw key.
      byte[] privateKey = Arrays.copyOfRange(encodedPrivate, 16, encodedPrivate.length);
      byte[] encodedPublic = pair.getPublic().getEncoded();
      if (encodedPublic.length != 44) {
         throw new GeneralSecurityException("Invalid encoded public key length");
      }

      if (!BytesUtil.startsWith(X509_X25519_PREFIX, encodedPublic)) {
         throw new GeneralSecurityException("Invalid encoded public key prefix");
      }

      // Drops the 12 prefix bytes of the 44-byte encoding, leaving the 32-byte raw key.
      byte[] publicKey = Arrays.copyOfRange(encodedPublic, 12, encodedPublic.length);
      return new X25519KeyPair(privateKey, publicKey);
   }

   /**
    * Returns the view's left edge pushed outward by its left decoration inset and left margin.
    */
   @Override
   public int getDecoratedEnd(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
      return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
   }

   /**
    * Returns the view's right edge pushed outward by its right decoration inset and right margin.
    */
   @Override
   public int getDecoratedStart(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
      return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
   }

   @Override
   public int getEndAfterPadding() {
      return ((androidx.recyclerview.widget.e) this.host).z();
   }

   @Override
   public float getFlingPosition(float initialValue, float initialVelocity, long playTimeNanos) {
      long playTimeMillis = playTimeNanos / 1000000L;
      FlingInfo info = ((FlingCalculator) this.host).flingInfo(initialVelocity);
      long duration = info.duration;
      float progress = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
      return Math.signum(info.initialVelocity) * info.distance * FlingSpline.flingPosition(progress).distanceCoefficient + initialValue;
   }

   @Override
   public long getFlingDuration(float initialVelocity) {
      return (long) (Math.exp(((FlingCalculator) this.host).splineDeceleration(initialVelocity) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L;
   }

   @Override
   public float getFlingVelocity(float initialValue, float initialVelocity) {
      FlingCalculator calculator = (FlingCalculator) this.host;
      double deceleration = calculator.splineDeceleration(initialVelocity);
      double rate = FlingConstants.DECELERATION_RATE;
      double coefficient = calculator.friction * calculator.physicalCoefficient;
      float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);
      return Math.signum(initialVelocity) * distance + initialValue;
   }

   @Override
   public float getOffset() {
      return 0.0F;
   }

   @Override
   public Integer getHeight(Object item) {
      return ((Format) ((FormatHolder) item).format).height;
   }

   /**
    * Below API 26 returns an empty list without querying. Otherwise each row becomes a
    * PreviewChannel whose values are read by fixed column index, so the order of
    * CHANNEL_PROJECTION must match indices 0 to 11.
    */
   public List getChannels() {
      if (Build.VERSION.SDK_INT < 26) {
         return Collections.emptyList();
      }

      Cursor cursor = ((Context) this.host).getContentResolver().query(ChannelsContract.CONTENT_URI, IntegerType.CHANNEL_PROJECTION, null, null, null);
      ArrayList channels = new ArrayList<>();
      try {
      if (cursor != null && cursor.moveToFirst()) {
         do {
            ContentValues values = new ContentValues();
            boolean logoChanged = false;
            values.put("_id", Long.valueOf(cursor.getInt(0)));
            values.put("package_name", cursor.getString(1));
            values.put("type", cursor.getString(2));
            values.put("display_name", cursor.getString(3).toString());
            String description = cursor.getString(4);
            // A null description leaves the key absent rather than storing null.
            if (description == null) {
               values.remove("description");
            } else {
               values.put("description", description.toString());
            }

            Uri appLink = Uri.parse(cursor.getString(5));
            values.put("app_link_intent_uri", appLink == null ? null : appLink.toString());
            values.put("internal_provider_id", cursor.getString(6));
            values.put("internal_provider_data", cursor.getBlob(7));
            values.put("internal_provider_flag1", Long.valueOf(cursor.getLong(8)));
            values.put("internal_provider_flag2", Long.valueOf(cursor.getLong(9)));
            values.put("internal_provider_flag3", Long.valueOf(cursor.getLong(10)));
            values.put("internal_provider_flag4", Long.valueOf(cursor.getLong(11)));
            // Replaces the type read from column 2, so every returned channel is marked
            // TYPE_PREVIEW.
            values.put("type", "TYPE_PREVIEW");
            // These checks throw on the first row lacking a name or app link, aborting the whole
            // list. The finally block still closes the cursor.
            if (TextUtils.isEmpty(values.getAsString("display_name"))) {
               throw new IllegalStateException("Need channel name. Use method setDisplayName(String) to set it.");
            }

            if (TextUtils.isEmpty(values.getAsString("app_link_intent_uri"))) {
               throw new IllegalStateException("Need app link intent uri for channel. Use method setAppLinkIntent or setAppLinkIntentUri to set it.");
            }

            PreviewChannel channel = new PreviewChannel();
            channel.values = values;
            // The logo is not loaded here, so logoChanged is always false for channels built by
            // this method.
            channel.logo = null;
            if (channel.logo != null) {
               logoChanged = true;
            }

            channel.logoChanged = logoChanged;
            channels.add(channel);
         } while (cursor.moveToNext());
      }
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      return channels;
   }

   @Override
   public View getChildAt(int index) {
      return ((androidx.recyclerview.widget.e) this.host).t(index);
   }

   /**
    * Completes the edit and reads the entry under the cache's monitor, so no other edit can slip
    * between commit and lookup. Returns null when the key has no value after the commit.
    */
   public CacheSnapshot getSnapshot() {
      CacheEditor editor = (CacheEditor) this.host;
      DiskCache cache = (DiskCache) editor.cache;
      CacheValue value;
      synchronized (cache) {
         editor.completeEdit(true);
         value = cache.get(((CacheEntry2) editor.entry).key);
      }

      return value != null ? new CacheSnapshot(value) : null;
   }

   @Override
   public float getSplineVelocity(long playTimeNanos, float initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      FlingInfo info = ((FlingCalculator) this.host).flingInfo(initialVelocity);
      long duration = info.duration;
      FlingResult result = FlingSpline.flingPosition(duration > 0L ? (float) playTimeMillis / duration : 1.0F);
      return Math.signum(info.initialVelocity) * result.velocityCoefficient * info.distance / duration * 1000.0F;
   }

   @Override
   public int getStartAfterPadding() {
      androidx.recyclerview.widget.e layoutManager = (androidx.recyclerview.widget.e) this.host;
      return layoutManager.m - layoutManager.A();
   }

   @Override
   public Iterator iterator() {
      return ((Iterable) this.host).iterator();
   }

   /**
    * Keys registered in MediaMetadataCompat.d with a type code other than 1 are rejected.
    * Unregistered keys are accepted. The value is stored as a CharSequence.
    */
   public void putString(String key, String value) {
      KeyTypeMap keyTypes = MediaMetadataCompat.d;
      if (keyTypes.containsKey(key) && ((Integer) keyTypes.get(key)).intValue() != 1) {
         throw new IllegalArgumentException(StringBuilderUtils.concat("The ", key, " key cannot be used to put a String"));
      }

      ((Bundle) this.host).putCharSequence(key, value);
   }

   /**
    * Runs action inside a nested snapshot whose read observer comes from the current manager,
    * bracketed by startWatching and finishWatching for channel. If action throws, the snapshot is
    * still restored and disposed, but finishWatching is skipped.
    */
   public Object runAndWatch(WatchChannel channel, Action action) {
      if (this.host == null) {
         ManagerChecks.fail("Called runAndWatch on a manager that has been disposed of");
      }

      ProtoWriter manager = (ProtoWriter) this.host;
      if (manager instanceof SingleChannelManager) {
         SingleChannelManager single = (SingleChannelManager) manager;
         WatchChannel current = single.channel;
         // A single-channel manager asked to watch a different channel is promoted. Its existing
         // subscriptions are re-queued against the old channel in a PendingActionQueue, the old
         // manager is disposed, and the queue becomes host for this and later calls.
         if (current != null && !current.equals(channel)) {
            PendingActionQueue queue = new PendingActionQueue();
            WatchChannel watched = single.channel;
            if (watched == null) {
               ManagerChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
            }

            ElementSet subscriptions = single.subscriptions;
            ArrayList pending = queue.pendingActions;
            // Without a subscription set, the manager holds one subscription directly, and that
            // one is carried over.
            if (subscriptions == null) {
               Object subscription = single.subscription;
               pending.add(new ChannelSubscription(subscription, watched));
            } else {
               Object[] elements = subscriptions.elements;
               long[] metadata = subscriptions.metadata;
               // Each metadata long packs 8 one-byte slot tags for elements at groupIndex * 8 +
               // slot. A length below 2 makes lastIndex negative, so nothing is carried over.
               int lastIndex = metadata.length - 2;
               if (lastIndex >= 0) {
                  int groupIndex = 0;
                  // Walk each 8-slot metadata group and take the occupied slots.
                  while (true) {
                     long group = metadata[groupIndex];
                     // Per byte, the test keeps bit 7 only when bit 7 is set and bit 6 is clear.
                     // If all eight bytes pass, the result equals the mask (the decimal constant
                     // is 0x8080808080808080), no tag has bit 7 clear, and the group is skipped.
                     if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // For groupIndex < lastIndex, ~(negative) is non-negative and the shift
                        // gives 0, so 8 slots are scanned. At groupIndex == lastIndex, ~0 is -1
                        // and the shift gives 1, so 7 slots are scanned and the break below ends
                        // the walk.
                        int groupSize = 8 - (~(groupIndex - lastIndex) >>> 31);
                        for (int slot = 0; slot < groupSize; slot++) {
                           // A low byte below 128, with bit 7 clear, marks an occupied slot. The
                           // shift then brings the next slot's tag into the low byte.
                           if ((group & 0xffL) < 128L) {
                              Object element = elements[(groupIndex << 3) + slot];
                              pending.add(new ChannelSubscription(element, watched));
                           }

                           group >>= 8;
                        }

                        if (groupSize != 8) {
                           break;
                        }
                     }

                     if (groupIndex == lastIndex) {
                        break;
                     }

                     groupIndex++;
                  }
               }
            }

            queue.finishWatching();
            single.dispose();
            this.host = queue;
         }
      }

      // Re-reads host because the promotion above may have replaced it.
      ProtoWriter active = (ProtoWriter) this.host;
      ReadObserver observer = active.createWriter(channel);
      // The nested snapshot reports reads to observer; makeCurrent returns the previous snapshot
      // so it can be restored even if action throws.
      Snapshot snapshot = SnapshotKt.currentSnapshot().takeNestedSnapshot(observer);
      active.startWatching(channel);
      Object result;
      try {
         Snapshot previous = snapshot.makeCurrent();
         try {
            result = action.invoke();
         } finally {
            Snapshot.restoreCurrent(previous);
         }
      } finally {
         snapshot.dispose();
      }

      active.finishWatching();
      return result;
   }

   /**
    * Reads the layout without reporting the read to the current observer, then schedules one
    * prefetch per (index, constraints) pair that the layout's retriever returns for line. Returns
    * an empty list when no layout exists yet.
    */
   public ArrayList schedulePrefetch(int line) {
      ArrayList handles = new ArrayList<>();
      GridState state = (GridState) this.host;
      Snapshot current = SharedUtils.currentThreadSnapshot();
      ReadObserver observer;
      if (current != null) {
         observer = current.getReadObserver();
      } else {
         observer = null;
      }

      Snapshot previous = SharedUtils.makeCurrentNonObservable(current);
      try {
         // With useCachedLayout the cached result is used; otherwise the layout state is read,
         // which may be null.
         GridLayoutResult layout = state.useCachedLayout ? state.cachedLayout : (GridLayoutResult) state.layoutState.getValue();
         if (layout != null) {
            // One holder starting at 1 is shared by every callback scheduled in this call.
            IntHolder holder = new IntHolder();
            holder.value = 1;
            List items = (List) layout.prefetchInfoRetriever.invoke(line);
            int size = items.size();
            for (int i = 0; i < size; i++) {
               ValuePair item = (ValuePair) items.get(i);
               PrefetchScheduler scheduler = state.prefetchScheduler;
               int index = ((Number) item.first).intValue();
               long constraints = ((PackedConstraints) item.second).value;
               StateSaver saver = GridState.SAVER;
               handles.add(scheduler.schedule(index, constraints, false, new PrefetchCallback(null, holder, items, line, layout)));
            }
         }
      } finally {
         // Restores the previous snapshot and observer even if scheduling throws.
         SharedUtils.restoreNonObservable(current, previous, observer);
      }

      return handles;
   }

   @Override
   public void ensureView(Object owner) {
      if (owner != null) {
         DialogFragmentBase fragment = (DialogFragmentBase) this.host;
         if (fragment.showsDialog) {
            throw new IllegalStateException("Fragment " + fragment
                  + " did not return a View from onCreateView() or this was called before onCreateView().");
         }
      }

   }

   @Override
   public void onCanceled() {
      ((PendingContinuation) this.host).cancel(null);
   }

   /**
    * Offers the item to each registered menu provider in order and stops at the first that handles
    * it, returning true. Returns false when there is no listener or no provider handles the item.
    */
   @Override
   public boolean onMenuItem(MenuModel menu, MenuItem item) {
      MenuItemClickListener listener = ((ActionMenuView) this.host).G;
      if (listener != null) {
         Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) ((ToolbarItemListener) listener).toolbar).N.c).iterator();
         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (!((MenuProviderEntry) iterator.next()).provider.handleItemSelected());

         return true;
      }

      return false;
   }

   public void refresh() {
      ((RefreshOwner) this.host).target.refresh();
   }

   /**
    * Despite the name, scales about a pivot. pivot packs x as float bits in the high 32 bits and y
    * in the low 32. Translating to the pivot, scaling, then translating back keeps the pivot point
    * fixed.
    */
   public void rotateAt(float scaleX, float scaleY, long pivot) {
      CanvasHolder canvas = ((CacheSlots) this.host).getCanvasHolder();
      int pivotXBits = (int) (pivot >> 32);
      float pivotX = Float.intBitsToFloat(pivotXBits);
      int pivotYBits = (int) (pivot & 0xffffffffL);
      canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
      canvas.scale(scaleX, scaleY);
      canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
   }

   /**
    * Despite the name, rotates by degrees about the packed pivot, with x in the high 32 bits and y
    * in the low 32, using the same translate, transform, translate-back order.
    */
   public void scaleAt(long pivot, float degrees) {
      CanvasHolder canvas = ((CacheSlots) this.host).getCanvasHolder();
      int pivotXBits = (int) (pivot >> 32);
      float pivotX = Float.intBitsToFloat(pivotXBits);
      int pivotYBits = (int) (pivot & 0xffffffffL);
      canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
      canvas.rotate(degrees);
      canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
   }

   @Override
   public void setExtras(Bundle extras) {
      Api31ContentInfo.setExtras((ContentInfo.Builder) this.host, extras);
   }

   @Override
   public void setFlags(int flags) {
      Api31Flags.setFlags((ContentInfo.Builder) this.host, flags);
   }

   @Override
   public void setListener(MenuModel menu) {
      CompositeCallback callback = ((ActionMenuView) this.host).B;
      if (callback != null) {
         callback.onMenuModeChange(menu);
      }

   }

   /**
    * Treats the arguments as insets: the stored size shrinks by left + right and top + bottom, and
    * the origin moves by (left, top). A 100 x 50 size with insets 10, 5, 20, 5 becomes 70 x 40. A
    * negative result, or NaN, which fails both comparisons, goes to Requirements.fail.
    */
   public void setRect(float left, float top, float right, float bottom) {
      CacheSlots slots = (CacheSlots) this.host;
      CanvasHolder canvas = slots.getCanvasHolder();
      float width = Float.intBitsToFloat((int) (slots.getSize() >> 32)) - (right + left);
      float height = Float.intBitsToFloat((int) (slots.getSize() & 0xffffffffL)) - (bottom + top);
      long widthBits = Float.floatToRawIntBits(width);
      long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
      if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F && Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
         Requirements.fail("Width and height must be greater than or equal to zero");
      }

      slots.setSize(size);
      canvas.translate(left, top);
   }

   @Override
   public void setUri(Uri uri) {
      Api31LinkUri.setLinkUri((ContentInfo.Builder) this.host, uri);
   }

   /**
    * A null settings value completes at once with null. Otherwise the returned task finishes when
    * both the pending-event logging and the report sending on the background executor have
    * finished.
    */
   @Override
   public Task then(Object settings) {
      Task task;
      if (settings == null) {
         task = Tasks.forResult(null);
      } else {
         ReportTask reportTask = (ReportTask) this.host;
         Task eventsTask = ReportController.logPendingEvents(reportTask.controller);
         ReportController controller = reportTask.controller;
         task = Tasks.whenAll(eventsTask, controller.reportingCoordinator.sendReports(null, (WorkerExecutor) controller.backgroundWorker.executor));
      }

      return task;
   }

   public void translate(float dx, float dy) {
      ((CacheSlots) this.host).getCanvasHolder().translate(dx, dy);
   }

   public void writeByte2(byte value) {
      ((Parcel) this.host).writeByte(value);
   }

   public void writeFloat2(float value) {
      ((Parcel) this.host).writeFloat(value);
   }

   /**
    * Writes a type byte, then the float value unless the raw type is 0. A raw type of 1 << 32 is
    * written as 1 and 2 << 32 as 2. Any other non-zero type is written as 0 but is still followed
    * by its float.
    */
   public void writeLongFlags(long packed) {
      long type = PackedUnit.rawType(packed);
      boolean unspecified = UnitTypeOps.rawEquals(type, 0L);
      int typeCode = 0;
      if (!unspecified) {
         if (UnitTypeOps.rawEquals(type, 4294967296L)) {
            typeCode = 1;
         } else if (UnitTypeOps.rawEquals(type, 8589934592L)) {
            typeCode = 2;
         }
      }

      this.writeByte2((byte) typeCode);
      if (!UnitTypeOps.rawEquals(PackedUnit.rawType(packed), 0L)) {
         this.writeFloat2(PackedUnit.value(packed));
      }

   }

   /**
    * Below API 26, or when the provider refuses with a SecurityException, returns -1. A null or
    * empty insert URI throws. If the logo write fails, the new row is deleted before the
    * IOException so no channel is left without its logo.
    */
   public long insertChannel(PreviewChannel channel) throws IOException {
      Context context = (Context) this.host;
      if (Build.VERSION.SDK_INT < 26) {
         return -1L;
      }

      try {
         Uri uri = context.getContentResolver().insert(ChannelsContract.CONTENT_URI, new ContentValues(channel.values));
         if (uri == null || uri.equals(Uri.EMPTY)) {
            throw new NullPointerException("Channel insertion failed");
         }

         long channelId = ContentUris.parseId(uri);
         if (!this.writeChannelLogo(channelId, channel)) {
            context.getContentResolver().delete(TvContract.buildChannelUri(channelId), null, null);
            throw new IOException("Failed to add logo, so channel (ID=" + channelId + ") was not created");
         }

         return channelId;
      } catch (SecurityException e) {
         Log.e("PreviewChannelHelper", "Your app's ability to insert data into the TvProvider may have been revoked.", e);
         return -1L;
      }
   }

   /**
    * host maps each start version to a TreeMap of end version to migration, so end versions for
    * one start stay sorted. Adding a second migration for the same start and end versions replaces
    * the first.
    */
   public void addMigrations(SchemaMigration... migrations) {
      for (SchemaMigration migration : migrations) {
         int startVersion = migration.startVersion;
         LinkedHashMap byStart = (LinkedHashMap) this.host;
         Integer startKey = startVersion;
         Object targets = byStart.get(startKey);
         if (targets == null) {
            targets = new TreeMap<>();
            byStart.put(startKey, targets);
         }

         TreeMap byEnd = (TreeMap) targets;
         int endVersion = migration.endVersion;
         if (byEnd.containsKey(endVersion)) {
            // An existing migration for the same versions gets replaced.
            Objects.toString(byEnd.get(Integer.valueOf(endVersion)));
            migration.toString();
         }

         byEnd.put(endVersion, migration);
      }

   }

   /**
    * Despite the name, clips the canvas to the axis-aligned rectangle using clipOp.
    */
   public void addRoundRect(float left, float top, float right, float bottom, int clipOp) {
      ((CacheSlots) this.host).getCanvasHolder().clipRect(left, top, right, bottom, clipOp);
   }

   /**
    * Returns false at once unless logoChanged is set. The logo is read from the stored channel
    * id's logo URI at most once; logoFetched is set even when the read fails. A missing stored id
    * reads URI -1. The logo is then written as PNG at quality 100 to the new channel's URI.
    */
   public boolean writeChannelLogo(long channelId, PreviewChannel channel) {
      boolean logoChanged = channel.logoChanged;
      boolean written = false;
      if (!logoChanged) {
         return false;
      }

      Context context = (Context) this.host;
      if (!channel.logoFetched && channel.logo == null) {
         long fallbackId = -1L;
         try {
            ContentResolver resolver = context.getContentResolver();
            Long storedId = channel.values.getAsLong("_id");
            try (InputStream logoStream = resolver.openInputStream(TvContract.buildChannelLogoUri(storedId
                  == null ? -1L : storedId.longValue()))) {
               channel.logo = BitmapFactory.decodeStream(logoStream);
            }
         } catch (IOException | SQLiteException e) {
            StringBuilder builder = new StringBuilder("Logo for preview channel (ID:");
            Long storedId = channel.values.getAsLong("_id");
            Log.e("PreviewChannel", StringBuilderUtils.appendAndBuild(storedId != null ? storedId.longValue() : fallbackId, ") not found.", builder), e);
         }

         channel.logoFetched = true;
      }

      Bitmap logo = channel.logo;
      Uri logoUri = TvContract.buildChannelLogoUri(channelId);
      // A null logo or null stream ends in the caught NullPointerException, so any failure here
      // returns false instead of throwing.
      try (OutputStream stream = ((Context) this.host).getContentResolver().openOutputStream(logoUri)) {
         written = logo.compress(Bitmap.CompressFormat.PNG, 100, stream);
         stream.flush();
      } catch (SQLiteException | IOException | NullPointerException e) {
         // A failed write leaves the result as false.
      }

      return written;
   }
}
