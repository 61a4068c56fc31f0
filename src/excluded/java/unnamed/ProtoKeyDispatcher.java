/*
 * Gathers many single-method service interfaces into one class whose int mode picks the branch
 * each method takes, next to static helpers for per-View insets holders and a file-name filter.
 * The crypto methods turn keys and parameters into serialized protobuf records keyed by a type
 * URL, parse them back, and build AEAD primitives from parsed keys. The rest build signature or
 * key-pair-generator objects, look up primitive wrappers, assemble a scheduling configuration,
 * send a service request and label the object. Instances hold only the final mode; the shared
 * state is InsetsHolder.viewHolders, which getViewState guards by synchronizing on it.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

public final class ProtoKeyDispatcher implements EngineFactory, ContextKey, PrimitiveCreator, ValueSupplier, ServiceCall, KeyDataParser, ParamsSerializer, WrapperResolver, ParamsParser, KeyDataSerializer{
   /**
    * The shared instance uses mode 11, which no case label in this class names, so each switch
    * sends it to its default branch: toString gives Object's label, getSignatureInstance returns a
    * Signature, createPrimitive builds a KMS envelope AEAD, parseKey reads an HPKE public key,
    * serializeKey writes HPKE private-key parameters, parseParameters reads AES-SIV and
    * serializeKeyData writes an XChaCha20-Poly1305 key.
    */
   public static final ProtoKeyDispatcher instance = new ProtoKeyDispatcher(11);
   /**
    * Selects the branch in every switch below; a value no case names falls to that method's
    * default branch, so an unlisted mode is never rejected as unknown.
    */
   public final int mode;

   public ProtoKeyDispatcher(int mode) {
      this.mode = mode;
   }

   /**
    * Returns false for names ending in .class, with true passed as the third argument to
    * NumberParser.endsWith; e.g. "Foo.class" gives false and "Foo.kt" gives true.
    */
   public static final boolean isNotClassFile(FileRef file){
      FileRef notClassLabel = ResourceFileIndex.ROOT;
      return !NumberParser.endsWith(file.name(), ".class", true);
   }

   /**
    * Each call returns a new PlatformInsets carrying layer and entityType; no stored holder is
    * looked up or reused.
    */
   public static PlatformInsets createHolder(int layer, String entityType) {
      WeakHashMap weakCache = InsetsHolder.viewHolders;
      return new PlatformInsets(layer, entityType);
   }

   /**
    * Returns a RectModifier built from the zero insets spec converted through
    * ComposeUtils2.toValues and labelled with entityType; layer does not affect the result.
    */
   public static RectModifier createLoggedHolder(int layer, String entityType) {
      WeakHashMap weakCache = InsetsHolder.viewHolders;
      InsetsSpec bounds = InsetsSpec.ZERO;
      return new RectModifier(ComposeUtils2.toValues(bounds), entityType);
   }

   /**
    * Composable helper that returns the InsetsHolder for the View in the current composition and
    * registers a disposable effect for it, rebuilding the remembered effect object whenever the
    * holder or the View changes.
    */
   public static InsetsHolder rememberViewState(Composer composer){
      LocalKey localAndroidView = AndroidCompositionLocals_androidKt.f;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // The View comes from the Android composition local; getViewState then maps it to its single
      // shared holder.
      View androidView = (View)composerImpl.consume(localAndroidView);
      InsetsHolder savedState = getViewState(androidView);

      // The non-short-circuit | makes both changed() calls run on every composition, so the
      // composer compares the same number of slots each time; with || the second comparison would
      // be skipped whenever the first reported a change.
      boolean needsUpdate = composerImpl.changed(savedState) | composerImpl.changed(androidView);
      Object prev = composerImpl.rememberedValue();
      // A new InsetsEffect is created on the first composition, when the remembered slot still
      // holds EmptySlot.INSTANCE, or when either input changed; otherwise the previously
      // remembered effect object is passed on.
      if(needsUpdate || prev == EmptySlot.INSTANCE){
         prev = new InsetsEffect(0, savedState, androidView);
         composerImpl.updateRememberedValue(prev);
      }

      // Registers the remembered callback as a disposable effect with savedState as its key
      // argument, then hands the holder back to the caller.
      FlowKt.disposableEffect(savedState, (Callback)prev, composer);
      return savedState;
   }

   /**
    * Returns the one InsetsHolder per View, creating and storing it on first request; the map is
    * weak-keyed, so an entry can be dropped once its View is no longer strongly reachable.
    */
   public static InsetsHolder getViewState(View view){
      WeakHashMap holders = InsetsHolder.viewHolders;
      InsetsHolder holder;
      // Lookup and insertion happen under one lock on the map, so two threads asking for the same
      // View at once get the same holder instead of each storing its own.
      synchronized(holders){
         Object existing = holders.get(view);
         if (existing == null) {
            existing = new InsetsHolder(view);
            holders.put(view, existing);
         }
         holder = (InsetsHolder)existing;
      }
      return holder;
   }

   /**
    * Builds an AEAD primitive from a parsed key: mode 13 hands symmetric keys to
    * KeyPrimitives.create, mode 14 builds a ChaCha20-Poly1305 AEAD, and any other mode builds a
    * KMS envelope AEAD; the key must be of the class each branch casts to, or a ClassCastException
    * results.
    */
   @Override
   public Object createPrimitive(CryptoKey cryptoKey) throws GeneralSecurityException {
      switch(this.mode){
         case 13:
            return KeyPrimitives.create((SymmetricKey)cryptoKey);
         case 14: {
            ChaChaKey key = (ChaChaKey)cryptoKey;
            Object primitive;
            // When ChaChaCipherAead.isSupported() is true, that implementation gets the key bytes,
            // prefix bytes and the provider of the Cipher from newCipher(); otherwise PrefixedAead
            // is built from the same key and prefix bytes.
            if (ChaChaCipherAead.isSupported()) {
               Cipher cipher = ChaChaCipherAead.newCipher();
               primitive = new ChaChaCipherAead(((ByteSeq)key.keyBytes.data).toArray(), key.prefixBytes.toArray(), cipher.getProvider());
            } else {
               primitive = new PrefixedAead(4, ((ByteSeq)key.keyBytes.data).toArray(), key.prefixBytes.toArray());
            }
            return primitive;
         }
         default: {
            KmsEnvelopeKey key = (KmsEnvelopeKey)cryptoKey;
            KmsEnvelopeParams keyTemplate = key.parameters;
            // kekUri both selects the KMS client from KmsClientRegistry and names the
            // key-encryption key that client's getAead is asked for.
            String typeUrl = keyTemplate.kekUri;
            DekParams format = keyTemplate.dekParameters;
            AeadCipher primitive = KmsClientRegistry.find(typeUrl).getAead(typeUrl);
            byte[] associatedData = EnvelopeAeadCipher.EMPTY_AAD;
            KeyTemplateMessage template;
            // The data-key parameters are serialized and reparsed into a key template message; a
            // protobuf parse failure is rethrown as GeneralSecurityException so callers see a
            // single exception type.
            try {
               template = KeyTemplateMessage.parseFrom(RangeClamp.toSerializedParams(format), ExtensionRegistryRef.EMPTY);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException(e);
            }
            // The envelope cipher pairs the data-key template with the remote AEAD, and the outer
            // PrefixedAead is given the key's output prefix bytes.
            EnvelopeAeadCipher envelopeAead = new EnvelopeAeadCipher(template, primitive);
            return new PrefixedAead(envelopeAead, key.prefixBytes.toArray());
         }
      }
   }

   /**
    * Parses a serialized key record into a key object. Every branch first checks the type URL and
    * throws IllegalArgumentException on a mismatch, then parses the protobuf value, rejects any
    * version other than 0 with GeneralSecurityException, and carries the record's prefix type and
    * ID requirement into the result.
    */
   @Override
   public CryptoKey parseKey(Ref keyData) throws GeneralSecurityException {
      switch(this.mode){
         case 17:
            if (!((String)keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
            }
            try {
               KmsEnvelopeKeyMessage keyFormat = KmsEnvelopeKeyMessage.parseFrom((ProtoBytes)keyData.value, ExtensionRegistryRef.EMPTY);
               if (keyFormat.getVersion() != 0) {
                  throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got "
                        .concat(String.valueOf(keyFormat)));
               }
               KmsEnvelopeParamsMessage parameters = keyFormat.getParams();
               PrefixType outputPrefix = (PrefixType)keyData.prefixType;
               PrefixType prefixType = PrefixType.TINK;
               // Only TINK and RAW pass: after the first mismatch prefixType is reassigned to RAW
               // so the second comparison tests for it, and any other prefix type throws; the
               // accepted value goes on to parseKeyTemplate.
               if (outputPrefix != prefixType) {
                  prefixType = PrefixType.RAW;
                  if (outputPrefix != prefixType) {
                     throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                           .concat(String.valueOf(outputPrefix)));
                  }
               }
               return KmsEnvelopeKey.create(IntUtils.parseKeyTemplate(parameters, prefixType), (Integer)keyData.idRequirement);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
            }
         case 22: {
            SecretAccessToken serializedMessage = SecretAccessToken.INSTANCE;
            if (!((String)keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
            }
            try {
               AesGcmSivKeyMessage keyFormat = AesGcmSivKeyMessage.parseFrom((ProtoBytes)keyData.value, ExtensionRegistryRef.EMPTY);
               if (keyFormat.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }
               MultiBuilder builder = AesGcmSivParams.builder();
               // Key size is taken from the length of the stored key bytes; e.g. a 32-byte key
               // value gives a key size of 32.
               builder.setKeySizeBytes(keyFormat.getKeyValue().size());
               builder.secondary = VariantMapper.toVariant((PrefixType)keyData.prefixType);
               AesGcmSivParams parameters = builder.build();
               AesGcmSivKeyBuilder aesGcmSivKey = new AesGcmSivKeyBuilder();
               aesGcmSivKey.keyBytes = null;
               aesGcmSivKey.idRequirement = null;
               aesGcmSivKey.parameters = parameters;
               // The raw key bytes are wrapped by SecretBytesFactory.copyOf with the access token
               // before being stored in the builder.
               aesGcmSivKey.keyBytes = SecretBytesFactory.copyOf(keyFormat.getKeyValue().toByteArray(), serializedMessage);
               aesGcmSivKey.idRequirement = (Integer)keyData.idRequirement;
               return aesGcmSivKey.build();
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
            }
         }
         case 23: {
            SecretAccessToken registry = SecretAccessToken.INSTANCE;
            if (!((String)keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
               throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
            }
            try {
               ChaChaKeyMessage keyFormat = ChaChaKeyMessage.parseFrom((ProtoBytes)keyData.value, ExtensionRegistryRef.EMPTY);
               if (keyFormat.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }
               // The variant is derived from the record's prefix type; besides it, only the key
               // bytes and the ID requirement go into the key.
               return ChaChaKey.create(KeyCodeMapper.toChaChaVariant((PrefixType)keyData.prefixType),
                     SecretBytesFactory.copyOf(keyFormat.getKeyValue().toByteArray(), registry), (Integer)keyData.idRequirement);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
            }
         }
         default: {
            String typeUrl = (String)keyData.typeUrl;
            if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePublicKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to HpkeProtoSerialization.parsePublicKey: " + typeUrl);
            }
            try {
               HpkePublicKeyMessage keyFormat = HpkePublicKeyMessage.parseFrom((ProtoBytes)keyData.value, ExtensionRegistryRef.EMPTY);
               if (keyFormat.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }
               // HPKE parameters combine the record's prefix type with the proto parameters; the
               // KEM from those parameters then decides how toPublicKeyBytes reads the encoded
               // public key.
               HpkeParams parameters = HpkeConversions.toParams((PrefixType)keyData.prefixType, keyFormat.getParams());
               return HpkePublicKeyData.create(parameters, HpkeConversions.toPublicKeyBytes(parameters.kem, keyFormat.getPublicKey().toByteArray()),
                     (Integer)keyData.idRequirement);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing HpkePublicKey failed");
            }
         }
      }
   }

   /**
    * Mode 9 returns a KeyPairGenerator and every other mode a Signature for the algorithm; a null
    * provider asks the JCA for the default provider, otherwise that provider is used, and an
    * unknown algorithm raises NoSuchAlgorithmException.
    */
   @Override
   public Object getSignatureInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      switch(this.mode){
         case 9:
            return provider == null? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
         default:
            return provider == null? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
      }
   }

   /**
    * Serializes key parameters, not key material, into a type URL, output prefix type and protobuf
    * key-format bytes: mode 18 for AES-CTR-HMAC, mode 19 for AES-EAX and any other mode for HPKE
    * private-key parameters.
    */
   @Override
   public ParamsSerialization serializeKey(KeyParams keyParameters) throws GeneralSecurityException {
      switch(this.mode){
         case 18: {
            AesCtrHmacParams key = (AesCtrHmacParams)keyParameters;
            PrefixType variant = AesCtrHmacConversions.toPrefixType(key.variant);
            ProtoBuilder aesCtrHmacAeadFormat = AesCtrHmacFormatMessage.newBuilder();
            ProtoBuilder aesCtrKeyFormatBuilder = AesCtrFormatMessage.newBuilder();
            ProtoBuilder paramsBuilder = AesCtrParamsMessage.newBuilder();
            // As with protobuf-lite builders, copyOnWrite() comes before each direct write to
            // instance, even between two setters on one builder, so the write lands in the
            // builder's own copy and not in a message already returned by build().
            paramsBuilder.copyOnWrite();
            AesCtrParamsMessage.setIvSize((AesCtrParamsMessage)paramsBuilder.instance, key.ivSizeBytes);
            AesCtrParamsMessage params = (AesCtrParamsMessage)paramsBuilder.build();
            aesCtrKeyFormatBuilder.copyOnWrite();
            AesCtrFormatMessage.setParams((AesCtrFormatMessage)aesCtrKeyFormatBuilder.instance, params);
            aesCtrKeyFormatBuilder.copyOnWrite();
            AesCtrFormatMessage.setKeySize((AesCtrFormatMessage)aesCtrKeyFormatBuilder.instance, key.aesKeySizeBytes);
            AesCtrFormatMessage aesCtrKeyFormat = (AesCtrFormatMessage)aesCtrKeyFormatBuilder.build();
            aesCtrHmacAeadFormat.copyOnWrite();
            AesCtrHmacFormatMessage.setAesCtrFormat((AesCtrHmacFormatMessage)aesCtrHmacAeadFormat.instance, aesCtrKeyFormat);
            ProtoBuilder hmacKeyFormatBuilder = HmacFormatMessage.newBuilder();
            // The HMAC half is converted separately by AesCtrHmacConversions, and its key size
            // comes from hmacKeySizeBytes, independent of the AES key size.
            HmacParamsMessage hmacParams = AesCtrHmacConversions.toHmacParams(key);
            hmacKeyFormatBuilder.copyOnWrite();
            HmacFormatMessage.setParams((HmacFormatMessage)hmacKeyFormatBuilder.instance, hmacParams);
            hmacKeyFormatBuilder.copyOnWrite();
            HmacFormatMessage.setKeySize((HmacFormatMessage)hmacKeyFormatBuilder.instance, key.hmacKeySizeBytes);
            HmacFormatMessage hmacKeyFormat = (HmacFormatMessage)hmacKeyFormatBuilder.build();
            aesCtrHmacAeadFormat.copyOnWrite();
            AesCtrHmacFormatMessage.setHmacFormat((AesCtrHmacFormatMessage)aesCtrHmacAeadFormat.instance, hmacKeyFormat);
            // Both nested formats are attached to the outer builder before it is built; building
            // it earlier would leave the HMAC format out of the serialized bytes.
            return ParamsSerialization.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", variant,
                  ((AesCtrHmacFormatMessage)aesCtrHmacAeadFormat.build()).toByteString());
         }
         // AES-EAX formats hold the converted EAX parameters plus the key size; the variant
         // becomes the output prefix type.
         case 19: {
            AesEaxParams key = (AesEaxParams)keyParameters;
            PrefixType outputPrefix = FragmentBase.toPrefixType(key.variant);
            ProtoBuilder formatBuilder = AesEaxFormatMessage.newBuilder();
            AesEaxParamsMessage eaxParams = FragmentBase.toEaxParams(key);
            formatBuilder.copyOnWrite();
            AesEaxFormatMessage.setParams((AesEaxFormatMessage)formatBuilder.instance, eaxParams);
            formatBuilder.copyOnWrite();
            AesEaxFormatMessage.setKeySize((AesEaxFormatMessage)formatBuilder.instance, key.keySizeBytes);
            return ParamsSerialization.create("type.googleapis.com/google.crypto.tink.AesEaxKey", outputPrefix,
                  ((AesEaxFormatMessage)formatBuilder.build()).toByteString());
         }
         // The HPKE format carries only the converted parameters; unlike the AES branches, no key
         // size is written.
         default: {
            HpkeParams key = (HpkeParams)keyParameters;
            PrefixType outputPrefix = HpkeConversions.toPrefixType(key.variant);
            ProtoBuilder formatBuilder = HpkeFormatMessage.newBuilder();
            HpkeParamsMessage hpkeParams = HpkeConversions.toParamsMessage(key);
            formatBuilder.copyOnWrite();
            HpkeFormatMessage.setParams((HpkeFormatMessage)formatBuilder.instance, hpkeParams);
            return ParamsSerialization.create("type.googleapis.com/google.crypto.tink.HpkePrivateKey", outputPrefix,
                  ((HpkeFormatMessage)formatBuilder.build()).toByteString());
         }
      }
   }

   /**
    * Finds the wrapper registered for the requested primitive class in the registry currently held
    * by WrapperRegistryHolder.DEFAULT, and has it wrap the keyset into one result object.
    */
   @Override
   public Object getPrimitiveWrapper(KeysetSnapshot set, Class clazz) throws GeneralSecurityException {
      WrapperRegistry setter = (WrapperRegistry)WrapperRegistryHolder.DEFAULT.current.get();
      HashMap wrappers = setter.wrappers;
      Object result;
      // An unregistered class ends in GeneralSecurityException rather than a null result.
      if (wrappers.containsKey(clazz)) {
         PrimitiveWrapperFn wrapper = (PrimitiveWrapperFn)wrappers.get(clazz);
         // The wrapper receives a MultiBuilder holding the registry it came from and the wrapper
         // itself, alongside the keyset.
         MultiBuilder realSet = new MultiBuilder(24, false);
         realSet.primary = setter;
         realSet.secondary = wrapper;
         result = wrapper.wrap(set, realSet);
      } else {
         throw new GeneralSecurityException("No wrapper found for ".concat(String.valueOf(clazz)));
      }
      return result;
   }

   /**
    * Builds the scheduling configuration: one ConfigEntry per PriorityLevel, where DEFAULT and
    * HIGHEST have empty flag sets and VERY_LOW requires SchedulingFlag.DEVICE_IDLE, all kept in a
    * HashMap keyed by priority and handed to SchedulingConfig with a new ClockImpl(7).
    */
   @Override
   public Object get() {
      ClockImpl capabilityObtainer = new ClockImpl(7);
      HashMap policyStageMap = new HashMap();
      PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
      Set defaultFlags = Collections.emptySet();
      if (defaultFlags == null) {
         throw new NullPointerException("Null flags");
      } else {
         // Each put replaces any earlier entry for the same priority, so the map's key count
         // equals the number of distinct priorities configured, three here.
         policyStageMap.put(defaultPriority, new ConfigEntry(30000L, 86400000L, defaultFlags));
         PriorityLevel highestPriority = PriorityLevel.HIGHEST;
         Set highestFlags = Collections.emptySet();
         if (highestFlags == null) {
            throw new NullPointerException("Null flags");
         } else {
            policyStageMap.put(highestPriority, new ConfigEntry(1000L, 86400000L, highestFlags));
            PriorityLevel veryLowPriority = PriorityLevel.VERY_LOW;
            if ((Set)Collections.emptySet() == null) {
               throw new NullPointerException("Null flags");
            } else {
               SchedulingFlag[] flags = new SchedulingFlag[]{SchedulingFlag.DEVICE_IDLE};
               // The flag array is copied into a HashSet and wrapped unmodifiable, so the stored
               // entry cannot be changed through the set.
               Set veryLowFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
               if (veryLowFlags == null) {
                  throw new NullPointerException("Null flags");
               } else {
                  policyStageMap.put(veryLowPriority, new ConfigEntry(86400000L, 86400000L, veryLowFlags));
                  // Three entries are stored, so this check passes only while PriorityLevel has
                  // exactly these three constants; any further constant without an entry makes
                  // every call throw IllegalStateException.
                  if (policyStageMap.keySet().size() < PriorityLevel.values().length) {
                     throw new IllegalStateException("Not all priorities have been configured");
                  } else {
                     HashMap stagesByPriorityMap = new HashMap();
                     return new SchedulingConfig(capabilityObtainer, policyStageMap);
                  }
               }
            }
         }
      }
   }

   /**
    * Parses serialized parameters: mode 20 reads an AES-GCM key format and every other mode an
    * AES-SIV key format, each after checking the type URL (IllegalArgumentException on mismatch)
    * and rejecting versions other than 0.
    */
   @Override
   public KeyParams parseParameters(ParamsSerialization serialization) throws GeneralSecurityException {
      switch(this.mode){
      case 20: {
         String typeUrl = (String)serialization.typeUrl;
         if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + typeUrl);
         } else {
            AesGcmFormatMessage aesGcmKeyFormat;
            try {
               aesGcmKeyFormat = AesGcmFormatMessage.parseFrom((ProtoBytes)serialization.value, ExtensionRegistryRef.EMPTY);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
            }

            if (aesGcmKeyFormat.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 parameters are accepted");
            } else {
               // Only the key size comes from the serialized format; IV and tag sizes are always
               // the builder's defaults, and the variant is derived from the prefix type.
               AesGcmParamsBuilder builder = AesGcmParams.builder();
               builder.setKeySizeBytes(aesGcmKeyFormat.getKeySize());
               builder.useDefaultIvSize();
               builder.useDefaultTagSize();
               builder.variant = CoroutineIntrinsics.toVariant((PrefixType)serialization.prefixType);
               return builder.build();
            }
         }
      }
      default: {
         String typeUrl = (String)serialization.typeUrl;
         if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters: " + typeUrl);
         } else {
            AesSivFormatMessage format;
            try {
               format = AesSivFormatMessage.parseFrom((ProtoBytes)serialization.value, ExtensionRegistryRef.EMPTY);
               if (format.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
            }

            // AES-SIV parameters likewise take just the key size and the variant derived from the
            // prefix type.
            AesSivParamsBuilder builder = AesSivParams.builder();
            builder.setKeySizeBytes(format.getKeySize());
            builder.variant = AesSivVariants.toVariant((PrefixType)serialization.prefixType);
            return builder.build();
         }
      }
      }
   }

   /**
    * Builds a request, writes it into a parcel obtained from the client's service proxy and sends
    * it with transactOneway and code 1; the task is completed with null as soon as that returns,
    * since no reply is read. An exception from the send propagates and leaves the task without a
    * result.
    */
   @Override
   public void completeTask(Object arg0, Object arg1) {
      TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg1;
      com.google.android.gms.common.internal.a client = (ServiceClient) arg0;
      ApiFeature feature = ApiFeatures.TARGET;
      BinderProxyBase api = (ServiceProxy) client.j();
      RequestArgs request = ContextSwitcher.newRequest();

      Parcel data = api.obtainData();

      ParcelWriter.writeParcelable(data, request);
      api.transactOneway(data, 1);

      taskCompletionSource.setResult(null);
   }

   /**
    * Modes 2 and 3 return fixed labels; any other mode falls back to Object.toString, the class
    * name with the identity hash.
    */
   @Override
   public String toString() {
      String label;
      switch(this.mode){
         case 2:
            label = "SharingStarted.Eagerly";
            break;
         case 3:
            label = "ReusedSlotId";
            break;
         default:
            label = super.toString();
      }

      return label;
   }

   /**
    * Serializes a whole key, including its bytes where it has any, into a Ref holding type URL,
    * protobuf bytes, key material kind, output prefix type and ID requirement: mode 16 for KMS
    * AEAD, mode 21 for AES-GCM, mode 24 for X-AES-GCM and any other mode for XChaCha20-Poly1305.
    */
   @Override
   public Ref serializeKeyData(CryptoKey cryptoKey) throws GeneralSecurityException {
      switch(this.mode){
         case 16: {
            KmsAeadKeyData key = (KmsAeadKeyData)cryptoKey;
            ProtoBuilder kmsAeadFormat = KmsAeadKeyMessage.newBuilder();
            ProtoBuilder kmsAeadParams = KmsAeadParamsMessage.newBuilder();
            String keyUri = key.parameters.keyUri;
            kmsAeadParams.copyOnWrite();
            KmsAeadParamsMessage.setKeyUri((KmsAeadParamsMessage)kmsAeadParams.instance, keyUri);
            KmsAeadParamsMessage kmsAeadKeyFormat = (KmsAeadParamsMessage)kmsAeadParams.build();
            kmsAeadFormat.copyOnWrite();
            KmsAeadKeyMessage.setParams((KmsAeadKeyMessage)kmsAeadFormat.instance, kmsAeadKeyFormat);
            // A KMS AEAD key stores only its key URI, so the record is marked REMOTE and carries
            // no key bytes.
            return Ref.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKeyMessage)kmsAeadFormat.build()).toByteString(),
                  KeyMaterialKind.REMOTE, Frame.toPrefixType(key.parameters.variant), key.idRequirement);
         }
         case 21: {
            SecretAccessToken registry = SecretAccessToken.INSTANCE;
            AesGcmKeyData key = (AesGcmKeyData)cryptoKey;
            // Parameters are validated before any key bytes are read, so invalid parameters fail
            // before secret material is copied.
            CoroutineIntrinsics.validate(key.parameters);
            ProtoBuilder gcmFormat = AesGcmKeyMessage.newBuilder();
            // Secret bytes are read out with the access token and copied whole, from offset 0 to
            // the array length, into a protobuf byte string.
            byte[] gcmKeyArray = key.keyBytes.toByteArray(registry);
            LiteralProtoBytes keyValue = ProtoBytes.copyFrom(gcmKeyArray, 0, gcmKeyArray.length);
            gcmFormat.copyOnWrite();
            AesGcmKeyMessage.setKeyValue((AesGcmKeyMessage)gcmFormat.instance, keyValue);
            return Ref.create("type.googleapis.com/google.crypto.tink.AesGcmKey", ((AesGcmKeyMessage)gcmFormat.build()).toByteString(),
                  KeyMaterialKind.SYMMETRIC, CoroutineIntrinsics.toPrefixType(key.parameters.variant), key.idRequirement);
         }
         case 24: {
            SecretAccessToken registry = SecretAccessToken.INSTANCE;
            XAesGcmKeyData xAesGcmKey = (XAesGcmKeyData)cryptoKey;
            ProtoBuilder keyFormat = XAesGcmKeyMessage.newBuilder();
            byte[] value = xAesGcmKey.keyBytes.toByteArray(registry);
            LiteralProtoBytes keyValue = ProtoBytes.copyFrom(value, 0, value.length);
            keyFormat.copyOnWrite();
            XAesGcmKeyMessage.setKeyValue((XAesGcmKeyMessage)keyFormat.instance, keyValue);
            ProtoBuilder paramsBuilder = XAesGcmParamsMessage.newBuilder();
            XAesGcmParams parameters = xAesGcmKey.parameters;
            // The salt size is the only parameter written for X-AES-GCM; the variant is mapped
            // separately to the output prefix type.
            int saltSize = parameters.saltSizeBytes;
            paramsBuilder.copyOnWrite();
            XAesGcmParamsMessage.setSaltSize((XAesGcmParamsMessage)paramsBuilder.instance, saltSize);
            XAesGcmParamsMessage params = (XAesGcmParamsMessage)paramsBuilder.build();
            keyFormat.copyOnWrite();
            XAesGcmKeyMessage.setParams((XAesGcmKeyMessage)keyFormat.instance, params);
            return Ref.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", ((XAesGcmKeyMessage)keyFormat.build()).toByteString(),
                  KeyMaterialKind.SYMMETRIC, Intrinsics.toXAesPrefix(parameters.variant), xAesGcmKey.idRequirement);
         }
         // XChaCha20-Poly1305 writes only the key bytes; its variant supplies the output prefix
         // type.
         default: {
            SecretAccessToken registry = SecretAccessToken.INSTANCE;
            XChaChaKey chaCha20Poly1305Key = (XChaChaKey)cryptoKey;
            ProtoBuilder chaCha20Poly1305Format = XChaChaKeyMessage.newBuilder();
            byte[] chaCha20Poly1305KeyArray = chaCha20Poly1305Key.keyBytes.toByteArray(registry);
            LiteralProtoBytes chaCha20Poly1305KeyValue = ProtoBytes.copyFrom(chaCha20Poly1305KeyArray, 0, chaCha20Poly1305KeyArray.length);
            chaCha20Poly1305Format.copyOnWrite();
            XChaChaKeyMessage.setKeyValue((XChaChaKeyMessage)chaCha20Poly1305Format.instance, chaCha20Poly1305KeyValue);
            XChaChaKeyMessage aeadFormat = (XChaChaKeyMessage)chaCha20Poly1305Format.build();
            return Ref.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", aeadFormat.toByteString(),
                  KeyMaterialKind.SYMMETRIC, FlowKt.toXChaChaPrefix(chaCha20Poly1305Key.parameters.variant), chaCha20Poly1305Key.idRequirement);
         }
      }
   }
}
