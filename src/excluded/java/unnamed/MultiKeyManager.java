/*
 * Groups several unrelated key-handling callbacks in one class. It creates primitives, parses HMAC
 * keys and AES-CMAC parameters from serialized protos, serializes ECIES private keys, returns
 * stored templates and decrypts ChaCha20-Poly1305 data. Only createPrimitive reads kind; every
 * other method behaves the same for all instances. Both parse methods check the type URL before
 * decoding, and they turn proto decoding failures into GeneralSecurityException.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MultiKeyManager
    implements KeyManager,
        KeySerializer,
        KeyParser,
        ParametersParser,
        KeyPrimitiveFactory,
        KeyDeriver {
  /**
   * Read only by createPrimitive. 2 selects PrimitiveKeys.create, and every other value selects
   * the HMAC path.
   */
  public final int kind;

  public MultiKeyManager(int i) {
    this.kind = i;
  }

  @Override
  public Object createPrimitive(KeyBase keyBase) throws GeneralSecurityException {
    switch (this.kind) {
      case 2:
        return PrimitiveKeys.create((PrimitiveKey) keyBase);
      default:
        // The primitive is built before the compatibility check, so errors from construction are
        // thrown ahead of the FIPS-mode error.
        HmacParameters hmacParameters = (HmacParameters) keyBase;
        HmacPrimitive primitive = new HmacPrimitive(hmacParameters);
        if (!Config.isCompatible(2)) {
          throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        return primitive;
    }
  }

  @Override
  public KeyBase parseKey(EventQueue serializedKey) throws GeneralSecurityException {
    // A wrong type URL throws IllegalArgumentException here, outside the try, so it is not
    // converted to GeneralSecurityException.
    if (!((String) serializedKey.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
    }
    try {
      HmacKeyProto hmacKeyProto = HmacKeyProto.parseFrom((CodedInput) serializedKey.value, EmptyMapHolder.EMPTY);
      // Any version other than 0 is rejected.
      if (hmacKeyProto.getVersion() != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }
      HmacKeyParamsBuilder paramsBuilder = HmacKeyParams.builder();
      // The key size comes from the length of the stored key bytes.
      paramsBuilder.keySize = hmacKeyProto.getKeyValue().size();
      paramsBuilder.tagSize = hmacKeyProto.getParams().getTagSize();
      paramsBuilder.hashType = (HashType) HmacKeyFormat.HASH_TYPES
          .fromProtoValue(hmacKeyProto.getParams().getHashValue());
      // The variant comes from the serialized key's output prefix type, not from the proto.
      paramsBuilder.variant = HmacKeyFormat.toVariant((OutputPrefixType) serializedKey.outputPrefixType);
      HmacKeyParams params = paramsBuilder.build();
      HmacKeyHolder hmacKeyHolder = new HmacKeyHolder();
      hmacKeyHolder.parameters = params;
      hmacKeyHolder.keyBytes = CharSplitStrategy.secretBytes(hmacKeyProto.getKeyValue().toBytes(), ComposeHelper.INSTANCE);
      // Copied unchanged from the serialized key.
      hmacKeyHolder.idRequirement = (Integer) serializedKey.idRequirement;
      return hmacKeyHolder.build();
    } catch (InvalidProtocolException | IllegalArgumentException e) {
      throw new GeneralSecurityException("Parsing HmacKey failed");
    }
  }

  @Override
  public byte[] decrypt(
      byte[] key,
      byte[] nonce,
      byte[] ciphertextAndTag,
      int tagOffset,
      byte[] associatedData)
      throws GeneralSecurityException {
    if (key.length != 32) {
      throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
    }
    // Bundled path: copies the bytes from tagOffset to the end and decrypts them with
    // ChaCha20Poly1305Impl. The nonce and length checks below run only on the Cipher path.
    if (!BuiltInAeads.isAvailable()) {
      byte[] buffer = Arrays.copyOfRange(ciphertextAndTag, tagOffset, ciphertextAndTag.length);
      return new ChaCha20Poly1305Impl(key, 0).decrypt(ByteBuffer.wrap(buffer), nonce, associatedData);
    }
    // The provider is taken from the shared cipher instance so that the Cipher created below uses
    // the same provider.
    Provider provider = BuiltInAeads.cipherInstance().getProvider();
    if (!Config.isAllowed(1)) {
      throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
    }
    if (key.length != 32) {
      throw new InvalidKeyException("The key length in bytes must be 32.");
    }
    SecretKeySpec keySpec = new SecretKeySpec(key, "");
    if (ciphertextAndTag == null) {
      throw new NullPointerException("ciphertext is null");
    }
    if (nonce.length != 12) {
      throw new GeneralSecurityException("nonce length must be 12 bytes.");
    }
    // At least a 16-byte tag must follow tagOffset; for example, tagOffset 12 needs a length of at
    // least 28.
    if (ciphertextAndTag.length < tagOffset + 16) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    IvParameterSpec paramSpec = new IvParameterSpec(nonce);
    Cipher cipher = Cipher.getInstance("", provider);
    cipher.init(Cipher.DECRYPT_MODE, keySpec, paramSpec);
    // Empty associated data is skipped. A null associatedData throws NullPointerException when
    // .length is read.
    if (associatedData.length != 0) {
      cipher.updateAAD(associatedData);
    }
    // Decrypts the bytes from tagOffset to the end in a single call.
    return cipher.doFinal(ciphertextAndTag, tagOffset, ciphertextAndTag.length - tagOffset);
  }

  @Override
  public ObjectHolder2 getKeyTemplate(KeyParameters parameters) {
    // Throws ClassCastException for any KeyParameters that is not a ProtoKeyParameters.
    return ((ProtoKeyParameters) parameters).template;
  }

  @Override
  public KeyParameters parseParameters(ObjectHolder2 objectHolder) throws GeneralSecurityException {
    // In this holder, secondary is the type URL, primary holds the proto bytes and tertiary holds
    // the output prefix type.
    String stringValue = (String) objectHolder.secondary;
    if (!stringValue.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
      // Thrown outside the try, so the caller sees IllegalArgumentException rather than
      // GeneralSecurityException.
      throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + stringValue);
    }
    try {
      AesCmacKeyProto fromString = AesCmacKeyProto.parseFrom((CodedInput) objectHolder.primary, EmptyMapHolder.EMPTY);
      AesCmacParametersBuilder builder = AesCmacParametersFactory.builder();
      builder.setKeySize(fromString.getKeySize());
      builder.setTagSize(fromString.getParams().getTagSize());
      builder.variant = BoxingUtils.toVariant((OutputPrefixType) objectHolder.tertiary);
      return builder.build();
    } catch (InvalidProtocolException e) {
      throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
    }
  }

  @Override
  public int getKeySize() {
    // Fixed at 32 for every instance.
    return 32;
  }

  @Override
  public byte[] getOutputPrefixBytes() {
    return KeyConstants.OUTPUT_PREFIX;
  }

  @Override
  public EventQueue serializeKey(KeyBase keyBase) throws GeneralSecurityException {
    EciesPrivateKey eciesPrivateKey = (EciesPrivateKey) keyBase;
    ProtoBuilder newBuilder = EciesPrivateKeyProto.newBuilder();
    // copyOnWrite is called before each write to newBuilder.instance; keep that pairing when
    // adding fields.
    newBuilder.copyOnWrite();
    EciesPrivateKeyProto.initVersion((EciesPrivateKeyProto) newBuilder.instance);
    EciesPublicKeyProto publicProto = EciesUtil.toPublicKeyProto(eciesPrivateKey.publicKey);
    newBuilder.copyOnWrite();
    EciesPrivateKeyProto.setPublicKey((EciesPrivateKeyProto) newBuilder.instance, publicProto);
    EciesParams params = eciesPrivateKey.publicKey.parameters;
    // X25519 keys are stored as their raw private bytes. Other curves store the private integer
    // converted to EciesUtil.encodingSize bytes for the curve.
    if (params.curveType.equals(EciesCurveType.X25519)) {
      byte[] privateBytes = eciesPrivateKey.privateKeyBytes.toByteArray(ComposeHelper.INSTANCE);
      LiteralCodedInput keyValue = CodedInput.copyFrom(privateBytes, 0, privateBytes.length);
      newBuilder.copyOnWrite();
      EciesPrivateKeyProto.setKeyValue((EciesPrivateKeyProto) newBuilder.instance, keyValue);
    } else {
      byte[] privateBytes =
          BigIntegers.toFixedBytes((BigInteger) eciesPrivateKey.privateValue.value,
              EciesUtil.encodingSize(params
              .curveType));
      LiteralCodedInput keyValue = CodedInput.copyFrom(privateBytes, 0, privateBytes.length);
      newBuilder.copyOnWrite();
      EciesPrivateKeyProto.setKeyValue((EciesPrivateKeyProto) newBuilder.instance, keyValue);
    }
    EciesPrivateKeyProto build = (EciesPrivateKeyProto) newBuilder.build();
    // The output prefix type comes from the parameters' variant, and the ID requirement comes from
    // the key itself.
    return EventQueue.create("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", build.toByteString(), OutputPrefixTypes.PRIVATE_KEY,
        EciesUtil
        .toOutputPrefixType(params.variant), eciesPrivateKey.getIdRequirement());
  }
}
