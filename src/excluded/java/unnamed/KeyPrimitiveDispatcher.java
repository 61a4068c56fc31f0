/*
 * Routes key-management work by an integer kind: listing default parameter sets, building
 * primitives from keys, parsing parameter and key protos, serializing keys, and picking JCA Cipher
 * or Mac instances. Most methods switch on kind, and each case checks the type URL, proto version
 * and output prefix before building anything. Secret bytes move in and out only through
 * CharSplitStrategy.secretOf and reveal, both with ComposeHelper.SECRET_ACCESS. accept,
 * createPrimitive(ColorBuffers, Class) and currentTimeMillis ignore kind. Calling a method with a
 * kind it has no case for runs that method's default branch.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/** Key parsing, serialization and primitive creation, selected by {@code kind}. */
public final class KeyPrimitiveDispatcher implements RemoteTask, TimeSource, ParameterSetSupplier, CryptoEngineFactory, KeyProtoParser, ParameterProtoParser, KeyPrimitiveFactory, KeyProtoSerializer, HybridPrimitiveConfig, CryptoComponent {
   public static KeyPrimitiveDispatcher lastInstance;
   /**
    * Shared instances for kinds 10 and 20. With kind 20, get() throws, and any other interface
    * method falls to its default branch.
    */
   public static final KeyPrimitiveDispatcher tenInstance = new KeyPrimitiveDispatcher(10);
   public static final KeyPrimitiveDispatcher twentyInstance = new KeyPrimitiveDispatcher(20);
   /**
    * Picks the branch in get, constructPrimitive, both parseKey-style methods, getDigest and
    * toPublicKey. It never changes after construction.
    */
   public final int kind;

   public KeyPrimitiveDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * The host argument is ignored, and the instance always gets kind 1.
    */
   public KeyPrimitiveDispatcher(RequestHost host) {
      this.kind = 1;
   }

   @Override
   public Object get() {
      // Kind 20 is the only kind with no parameter sets. Every other kind builds the same set.
      switch (this.kind) {
         case 20:
            throw new IllegalStateException();
         default:
            // Default parameter sets offered by this kind.
            HashSet set = new HashSet<>();
            KeyBuilder gcm16 = GcmParameters.builder();
            gcm16.useDefaultIvSize();
            gcm16.setKeySizeBytes(16);
            gcm16.useDefaultTagSize();
            KeyConstant gcmVariant = KeyConstant.GCM_DEFAULT_VARIANT;
            gcm16.extra = gcmVariant;
            set.add(gcm16.buildGcmParameters());
            KeyBuilder gcm32 = GcmParameters.builder();
            gcm32.useDefaultIvSize();
            gcm32.setKeySizeBytes(32);
            gcm32.useDefaultTagSize();
            gcm32.extra = gcmVariant;
            set.add(gcm32.buildGcmParameters());
            // The first CTR-HMAC set uses a 16-byte AES key, a 32-byte HMAC key, a 16-byte tag and
            // a 16-byte IV. The second uses a 32-byte AES key and a 32-byte tag, with the same
            // HMAC key size and IV.
            AesCtrHmacParametersBuilder ctrHmac16 = AesCtrHmacParameters.builder();
            ctrHmac16.setAesKeySizeBytes(16);
            ctrHmac16.setHmacKeySizeBytes(32);
            ctrHmac16.setTagSizeBytes(16);
            ctrHmac16.setIvSizeBytes(16);
            ParamConstant hashType = ParamConstant.DEFAULT_HASH;
            ctrHmac16.hashType = hashType;
            AesCtrHmacVariant ctrHmacVariant = AesCtrHmacVariant.DEFAULT_VARIANT;
            ctrHmac16.variant = ctrHmacVariant;
            set.add(ctrHmac16.build());
            AesCtrHmacParametersBuilder ctrHmac32 = AesCtrHmacParameters.builder();
            ctrHmac32.setAesKeySizeBytes(32);
            ctrHmac32.setHmacKeySizeBytes(32);
            ctrHmac32.setTagSizeBytes(32);
            ctrHmac32.setIvSizeBytes(16);
            ctrHmac32.hashType = hashType;
            ctrHmac32.variant = ctrHmacVariant;
            set.add(ctrHmac32.build());
            set.add(new XChaChaParameters(VariantType.XCHACHA_DEFAULT));
            SivParametersBuilder siv = SivParameters.builder();
            siv.setKeySizeBytes(64);
            siv.variant = KeyConstant.SIV_DEFAULT_VARIANT;
            set.add(siv.build());
            // The returned set is an unmodifiable view, so a caller's add or remove throws rather
            // than changing the defaults.
            return Collections.unmodifiableSet(set);
      }
   }

   @Override
   public void accept(Object client, Object completion) {
      TaskCompletionSource source = (TaskCompletionSource)completion;
      com.google.android.gms.common.internal.a gmsClient = (ServiceClient)client;
      ApiFeature feature = ApiFeatures.STATE_FEATURE;
      BinderProxyBase proxy = (RemoteServiceProxy)gmsClient.j();
      RequestParcel request = Requests.create();
      Parcel data = proxy.obtainData();
      ParcelWriter.writeParcelable(data, request);
      proxy.transact(data, 19);
      source.setResult(Boolean.TRUE);
   }

   @Override
   public Object constructPrimitive(CryptoKey key) throws GeneralSecurityException {
      switch (this.kind) {
         case 12: {
            KeyParamsManager legacyKey = (KeyParamsManager)key;
            ComposeHelper access = ComposeHelper.SECRET_ACCESS;
            EventQueue serialization = legacyKey.serialization;
            // The serialization is checked with SECRET_ACCESS before its type URL selects a
            // manager from the global registry.
            KeyParamsManager.validateParams(serialization, access);
            AeadPrimitive aead = (AeadPrimitive)PrimitiveRegistry.GLOBAL.getManager(AeadPrimitive.class, (String)serialization.typeUrl).fromBytes((CodedInput)serialization.value);
            Integer idRequirement = (Integer)legacyKey.serialization.idRequirement;
            // The output prefix comes from the key's prefix type plus its ID requirement.
            // WrappedPrimitive keeps it next to the AEAD.
            byte[] prefix = OutputPrefixes.forKey((PrefixType)serialization.outputPrefixType, idRequirement).toByteArray();
            return new WrappedPrimitive(aead, prefix);
         }
         case 13:
            return SymmetricPrimitives.create((SymmetricKey)key);
         case 14: {
            KmsAeadKeyData kmsKey = (KmsAeadKeyData)key;
            // The same key URI first selects the KMS client, then names the AEAD inside it. The
            // key's stored output prefix is passed along as bytes.
            RemoteAead remoteAead = KmsClients.lookup(kmsKey.parameters.keyUri).getAead(kmsKey.parameters.keyUri);
            ByteSequence prefix = kmsKey.outputPrefix;
            return new WrappedPrimitive(remoteAead, prefix.toByteArray());
         }
         case 17: {
            XChaChaKey chaChaKey = (XChaChaKey)key;
            Object primitive;
            // When ChaChaSupport reports support, the AEAD is built on that cipher's Provider.
            // Otherwise the key and prefix bytes go to a WrappedPrimitive with selector 0.
            if (ChaChaSupport.isSupported()) {
               Cipher cipher = ChaChaSupport.getCipher();
               primitive = new ProviderAead(((ByteSequence)chaChaKey.keyBytes.bytes).toByteArray(), chaChaKey.outputPrefix.toByteArray(), cipher.getProvider());
            } else {
               primitive = new WrappedPrimitive(0, ((ByteSequence)chaChaKey.keyBytes.bytes).toByteArray(), chaChaKey.outputPrefix.toByteArray());
            }
            return primitive;
         }
         default: {
            // Validates the key and its prefix, then returns a placeholder primitive.
            KeyParamsManager legacyKey = (KeyParamsManager)key;
            ComposeHelper access = ComposeHelper.SECRET_ACCESS;
            EventQueue serialization = legacyKey.serialization;
            KeyParamsManager.validateParams(serialization, access);
            LegacyPrimitive primitive = (LegacyPrimitive)PrimitiveRegistry.GLOBAL.getManager(LegacyPrimitive.class, (String)serialization.typeUrl).fromBytes((CodedInput)serialization.value);
            PrefixType prefixType = (PrefixType)serialization.outputPrefixType;
            OutputPrefixes.validate(prefixType);
            OutputPrefixes.forKey(prefixType, (Integer)legacyKey.serialization.idRequirement).toByteArray();
            return new EmptyPrimitive();
         }
      }
   }

   @Override
   public KeyParametersBase createPrimitive(ObjectHolder2 holder) throws GeneralSecurityException {
      switch (this.kind) {
         case 16: {
            String typeUrl = (String)holder.typeUrl;
            if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + typeUrl);
            }

            KmsEnvelopeFormatProto format;
            try {
               format = KmsEnvelopeFormatProto.parseFrom((CodedInput)holder.value, ProtoExtensionRegistry.INSTANCE);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
            }

            // The envelope format and the holder's prefix type are both handed to
            // EnvelopeParametersParser, which builds the result.
            return EnvelopeParametersParser.parse(format, (PrefixType)holder.outputPrefixType);
         }
         case 21: {
            String typeUrl = (String)holder.typeUrl;
            if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: " + typeUrl);
            }

            AesGcmSivFormatProto format;
            try {
               format = AesGcmSivFormatProto.parseFrom((CodedInput)holder.value, ProtoExtensionRegistry.INSTANCE);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
            }

            // Only version 0 formats are accepted. Anything else is rejected before a builder is
            // made.
            if (format.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 parameters are accepted");
            }

            GcmSivParametersBuilder builder = GcmSivParameters.builder();
            // The key size comes straight from the format, and the variant is mapped from the
            // holder's output prefix type.
            builder.setKeySizeBytes(format.getKeySize());
            builder.variant = GcmSivVariantMapper.toVariant((PrefixType)holder.outputPrefixType);
            return builder.build();
         }
         default: {
            String typeUrl = (String)holder.typeUrl;
            if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
               throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + typeUrl);
            }

            try {
               // The format is parsed only so that malformed bytes raise. The resulting
               // ChaChaParameters carry nothing but the prefix-derived variant.
               ChaChaKeyFormatProto.parseFrom((CodedInput)holder.value, ProtoExtensionRegistry.INSTANCE);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
            }

            ParamConstant variant = ChaChaVariantMapper.toVariant((PrefixType)holder.outputPrefixType);
            return new ChaChaParameters(variant);
         }
      }
   }

   @Override
   public Object createPrimitive(ColorBuffers config, Class type) throws GeneralSecurityException {
      if (type.equals(HybridEncrypter.class)) {
         return type.cast(EpisodeFetchTask.wrapEncrypt(config, new HybridEncryptFactory(29)));
      } else {
         if (type.equals(HybridDecrypter.class)) {
            return type.cast(CryptoKey.wrapDecrypt(config, new HybridDecryptFactory(29)));
         } else {
            throw new GeneralSecurityException("HybridConfigurationV1 can only create HybridEncrypt and HybridDecrypt primitives");
         }
      }
   }

   @Override
   public CryptoKey parseKey(EventQueue serialization) throws GeneralSecurityException {
      switch (this.kind) {
         case 15:
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
            }

            try {
               KmsAeadKeyProto proto = KmsAeadKeyProto.parseFrom((CodedInput)serialization.value, ProtoExtensionRegistry.INSTANCE);
               if (proto.getVersion() != 0) {
                  throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(proto)));
               }

               String keyUri = proto.getParams().getKeyUri();
               PrefixType prefixType = (PrefixType)serialization.outputPrefixType;
               VariantType variant;
               // Only TINK and RAW prefixes map to a KMS variant. Any other prefix type throws.
               if (prefixType == PrefixType.TINK) {
                  variant = VariantType.KMS_TINK;
               } else {
                  if (prefixType != PrefixType.RAW) {
                     throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
                  }

                  variant = VariantType.KMS_RAW;
               }

               return KmsAeadKeyData.create(new KmsAeadParameters(keyUri, variant), (Integer)serialization.idRequirement);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
            }
         case 18: {
            ComposeHelper access = ComposeHelper.SECRET_ACCESS;
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
            }

            try {
               // The outer key and both inner keys must each be at version 0. A nonzero version on
               // any one of them rejects the whole key.
               AesCtrHmacKeyProto proto = AesCtrHmacKeyProto.parseFrom((CodedInput)serialization.value, ProtoExtensionRegistry.INSTANCE);
               if (proto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               if (proto.getAesCtrKey().getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
               }

               if (proto.getHmacKey().getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
               }

               AesCtrHmacParametersBuilder builder = AesCtrHmacParameters.builder();
               // Both key sizes are measured from the actual key bytes. For example, a 32-byte AES
               // value and a 32-byte HMAC value give sizes 32 and 32.
               builder.setAesKeySizeBytes(proto.getAesCtrKey().getKeyValue().size());
               builder.setHmacKeySizeBytes(proto.getHmacKey().getKeyValue().size());
               builder.setIvSizeBytes(proto.getAesCtrKey().getParams().getIvSize());
               builder.setTagSizeBytes(proto.getHmacKey().getParams().getTagSize());
               builder.hashType = ContinuationIntercepts.toHashType(proto.getHmacKey().getParams().getHash());
               // The hash type comes from the HMAC params, and the variant from the
               // serialization's prefix type.
               builder.variant = ContinuationIntercepts.toAesCtrHmacVariant((PrefixType)serialization.outputPrefixType);
               AesCtrHmacParameters parameters = builder.build();
               KeyBuilder keyBuilder = new KeyBuilder(25);
               keyBuilder.keyBytes = null;
               keyBuilder.macKeyBytes = null;
               keyBuilder.extra = null;
               keyBuilder.parameters = parameters;
               // Both secrets are wrapped with SECRET_ACCESS. The ID requirement goes in extra
               // before buildAesCtrHmacKey combines them with the parameters.
               keyBuilder.keyBytes = CharSplitStrategy.secretOf(proto.getAesCtrKey().getKeyValue().toByteArray(), access);
               keyBuilder.macKeyBytes = CharSplitStrategy.secretOf(proto.getHmacKey().getKeyValue().toByteArray(), access);
               keyBuilder.extra = (Integer)serialization.idRequirement;
               return keyBuilder.buildAesCtrHmacKey();
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
            }
         }
         case 19: {
            ComposeHelper access = ComposeHelper.SECRET_ACCESS;
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
            }

            try {
               AesEaxKeyProto proto = AesEaxKeyProto.parseFrom((CodedInput)serialization.value, ProtoExtensionRegistry.INSTANCE);
               if (proto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               KeyBuilder parametersBuilder = EaxParameters.builder();
               // The key size is the length of the key bytes, the IV size comes from the params,
               // and the tag size falls back to the builder default.
               parametersBuilder.setKeySizeBytes(proto.getKeyValue().size());
               parametersBuilder.setIvSizeBytes(proto.getParams().getIvSize());
               parametersBuilder.useDefaultTagSize();
               parametersBuilder.extra = EaxVariantMapper.toVariant((PrefixType)serialization.outputPrefixType);
               EaxParameters parameters = parametersBuilder.buildEaxParameters();
               ResultHolder2 keyBuilder = new ResultHolder2(28, false);
               keyBuilder.keyBytes = null;
               keyBuilder.idRequirement = null;
               keyBuilder.parameters = parameters;
               keyBuilder.keyBytes = CharSplitStrategy.secretOf(proto.getKeyValue().toByteArray(), access);
               keyBuilder.idRequirement = (Integer)serialization.idRequirement;
               return keyBuilder.buildEaxKey();
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing AesEaxKey failed");
            }
         }
         case 23: {
            ComposeHelper access = ComposeHelper.SECRET_ACCESS;
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
            }

            try {
               XAesGcmKeyProto proto = XAesGcmKeyProto.parseFrom((CodedInput)serialization.value, ProtoExtensionRegistry.INSTANCE);
               if (proto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               // The key must be exactly 32 bytes. For example, a 16-byte value throws here before
               // the prefix is examined.
               if (proto.getKeyValue().size() != 32) {
                  throw new GeneralSecurityException("Only 32 byte key size is accepted");
               }

               PrefixType prefixType = (PrefixType)serialization.outputPrefixType;
               ParamConstant variant;
               if (prefixType == PrefixType.TINK) {
                  variant = ParamConstant.XAES_TINK;
               } else {
                  if (prefixType != PrefixType.RAW) {
                     throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
                  }

                  variant = ParamConstant.XAES_RAW;
               }

               // The salt size comes from the params. The variant is X-AES TINK or RAW, chosen
               // above.
               return XAesGcmKey.create(XAesGcmParameters.create(proto.getParams().getSaltSize(), variant), CharSplitStrategy.secretOf(proto.getKeyValue().toByteArray(), access), (Integer)serialization.idRequirement);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing XAesGcmKey failed");
            }
         }
         default: {
            ComposeHelper access = ComposeHelper.SECRET_ACCESS;
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
               throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
            }

            try {
               XChaChaKeyProto proto = XChaChaKeyProto.parseFrom((CodedInput)serialization.value, ProtoExtensionRegistry.INSTANCE);
               if (proto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               // The variant comes from the prefix type, the key bytes are wrapped as a secret,
               // and the ID requirement is passed through.
               return XChaChaKey.create(XChaChaVariantMapper.toVariant((PrefixType)serialization.outputPrefixType), CharSplitStrategy.secretOf(proto.getKeyValue().toByteArray(), access), (Integer)serialization.idRequirement);
            } catch (ProtoParseException e) {
               throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
            }
         }
      }
   }

   @Override
   public Object getDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
      switch (this.kind) {
         case 8:
            if (provider == null) {
               return Cipher.getInstance(algorithm);
            } else {
               return Cipher.getInstance(algorithm, provider);
            }
         default:
            if (provider == null) {
               return Mac.getInstance(algorithm);
            } else {
               return Mac.getInstance(algorithm, provider);
            }
      }
   }

   @Override
   public long currentTimeMillis() {
      return System.currentTimeMillis();
   }

   @Override
   public EventQueue toPublicKey(CryptoKey key) throws GeneralSecurityException {
      switch (this.kind) {
         case 26: {
            ComposeHelper access = ComposeHelper.SECRET_ACCESS;
            SivKey sivKey = (SivKey)key;
            ProtoBuilder builder = AesSivKeyProto.newBuilder();
            // The revealed key is copied whole, from offset 0 through its full length, into the
            // proto byte value.
            byte[] keyBytes = sivKey.keyBytes.reveal(access);
            LiteralBytes keyValue = CodedInput.copyFrom(keyBytes, 0, keyBytes.length);
            // Each direct write to builder.instance in this method comes right after copyOnWrite.
            // Keep that pairing when adding fields.
            builder.copyOnWrite();
            AesSivKeyProto.setKeyValue((AesSivKeyProto)builder.instance, keyValue);
            LiteralBytes serialized = ((AesSivKeyProto)builder.build()).toByteString();
            KeyConstant materialType = KeyConstant.SYMMETRIC;
            KeyConstant variant = sivKey.parameters.variant;
            Map variants = SivVariantMap.TO_PROTO;
            // Only variants present in SivVariantMap.TO_PROTO can be serialized, and the mapped
            // value becomes the output prefix type.
            if (variants.containsKey(variant)) {
               return EventQueue.create("type.googleapis.com/google.crypto.tink.AesSivKey", serialized, materialType, (PrefixType)variants.get(variant), sivKey.idRequirement);
            } else {
               throw new GeneralSecurityException("Unable to serialize variant: " + variant);
            }
         }
         default: {
            ComposeHelper access = ComposeHelper.SECRET_ACCESS;
            HpkePrivateKeyData hpkeKey = (HpkePrivateKeyData)key;
            ProtoBuilder builder = HpkePrivateKeyProto.newBuilder();
            builder.copyOnWrite();
            HpkePrivateKeyProto.setDefaultVersion((HpkePrivateKeyProto)builder.instance);
            HpkePublicKeyProto publicKeyProto = HpkeProtoConverter.toPublicKeyProto(hpkeKey.publicKey);
            builder.copyOnWrite();
            HpkePrivateKeyProto.setPublicKey((HpkePrivateKeyProto)builder.instance, publicKeyProto);
            byte[] privateBytes = hpkeKey.privateKeyBytes.reveal(access);
            LiteralBytes privateValue = CodedInput.copyFrom(privateBytes, 0, privateBytes.length);
            builder.copyOnWrite();
            HpkePrivateKeyProto.setPrivateKey((HpkePrivateKeyProto)builder.instance, privateValue);
            // The output prefix is derived from the public key's parameter variant, and the ID
            // requirement comes from the key itself.
            return EventQueue.create("type.googleapis.com/google.crypto.tink.HpkePrivateKey", ((HpkePrivateKeyProto)builder.build()).toByteString(), KeyConstant.ASYMMETRIC_PRIVATE, HpkeProtoConverter.toOutputPrefix(hpkeKey.publicKey.parameters.variant), hpkeKey.getIdRequirement());
         }
      }
   }
}
