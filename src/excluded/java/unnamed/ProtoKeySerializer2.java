/*
 * Serves several key-handling interfaces from one class. It turns stored key objects into
 * primitives, converts HMAC settings into a serialized key format, parses ECIES parameter data and
 * produces key data. buildPrimitive and createKey branch on kind, while toKeyData and
 * createPrimitive ignore it. The message builders are written through their instance field, and
 * ensureMutable is called before each write.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeySerializer2 implements KeyDataSerializer, KeyPrimitiveFactory, ParametersParser, KeyExtractor {
    /**
     * buildPrimitive handles 0 and 2 specially, and createKey handles 3. Every other value falls
     * to the last branch of each method.
     */
    public final int kind;

    public ProtoKeySerializer2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object buildPrimitive(KeyObject keyObject) throws GeneralSecurityException {
        switch (this.kind) {
            case 0: {
                VectorWrapper vectorWrapper = (VectorWrapper) keyObject;
                ComposeHelper registry = ComposeHelper.defaultInstance;
                EventQueue eventQueue = vectorWrapper.$researchDefaultInstance;
                // The parameters are checked before the manager lookup and the parsing of the
                // stored input.
                VectorWrapper.validateParams(eventQueue, registry);
                // The manager is chosen by ParsedKey.class and the stored name string, and it
                // parses the stored input.
                ParsedKey parsedKey = (ParsedKey) KeyManagerRegistry.shared.getManager(ParsedKey.class, (String) eventQueue.name).parseKey((CodedInput) eventQueue.input);
                Integer idRequirement = (Integer) vectorWrapper.$researchDefaultInstance.idRequirement;
                // The prefix bytes come from the stored prefix type and id requirement, and they
                // are paired with the parsed key in the returned wrapper.
                byte[] outputPrefix = MasterDetailLayout3.buildOutputPrefix((PrefixVariant) eventQueue.outputPrefixType, idRequirement).toBytes();
                return new PrimitiveWrapper(parsedKey, outputPrefix);
            }
            case 2: {
                return PrimitiveWrapper.create((WrappedKey) keyObject);
            }
        }
        // Any kind other than 0 or 2 reaches here, and keyObject must then be a CatalogView or the
        // cast throws ClassCastException.
        CatalogView catalogView = (CatalogView) keyObject;
        return new KeyBackedPrimitive(catalogView);
    }

    @Override
    public ObjectHolder2 toKeyData(KeyParams keyParams) throws GeneralSecurityException {
        HmacKeySettings settings = (HmacKeySettings) keyParams;
        PrefixVariant variant = HmacProtoConverter.toPrefixVariant(settings.variant);
        MessageBuilder formatBuilder = HmacKeyFormatMessage.newBuilder();
        MessageBuilder paramsBuilder = HmacParamsMessage.newBuilder();
        // Setters write straight into builder.instance, so the builder is made mutable before
        // every write, including repeat writes.
        paramsBuilder.ensureMutable();
        HmacParamsMessage.setTagSize((HmacParamsMessage) paramsBuilder.instance, settings.tagSize);
        HashTypeProto hashType = (HashTypeProto) HmacProtoConverter.hashTypes.toProto(settings.hashType);
        paramsBuilder.ensureMutable();
        HmacParamsMessage.setHash((HmacParamsMessage) paramsBuilder.instance, hashType);
        // The inner params message carries the tag size and hash, and it is built before being
        // nested into the format message.
        HmacParamsMessage params = (HmacParamsMessage) paramsBuilder.build();
        formatBuilder.ensureMutable();
        HmacKeyFormatMessage.setParams((HmacKeyFormatMessage) formatBuilder.instance, params);
        formatBuilder.ensureMutable();
        // The key size belongs to the outer format message, not to the params.
        HmacKeyFormatMessage.setKeySize((HmacKeyFormatMessage) formatBuilder.instance, settings.keySize);
        // The result combines the HMAC type URL, the converted prefix variant and the serialized
        // format bytes.
        return ObjectHolder2.fromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacKey", variant, ((HmacKeyFormatMessage) formatBuilder.build()).serialize());
    }

    @Override
    public KeyParams createPrimitive(ObjectHolder2 objectHolder2) throws GeneralSecurityException {
        String string = (String) objectHolder2.secondary;
        // Only the ECIES private-key type URL is accepted. Any other URL raises
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!string.equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to EciesProtoSerialization.parseParameters: " + string);
        }
        EciesParamsMessage eciesParamsMessage;
        try {
            eciesParamsMessage = EciesParamsMessage.parseFrom((CodedInput) objectHolder2.primary, EmptyMapHolder.INSTANCE);
        }
        catch (InvalidProtocolException invalidProtocolException) {
            // A protobuf parse failure is rethrown as GeneralSecurityException, and the original
            // exception is kept as the cause.
            throw new GeneralSecurityException("Parsing EciesParameters failed: ", invalidProtocolException);
        }
        EciesParamsProto eciesParams = eciesParamsMessage.getParams();
        // The prefix variant comes from the holder's tertiary field, and the parameters come from
        // the parsed message.
        return EciesParamsConverter.fromProto((PrefixVariant) objectHolder2.tertiary, eciesParams);
    }

    @Override
    public EventQueue createKey(KeyObject keyObject) throws GeneralSecurityException {
        switch (this.kind) {
            // Kind 3 makes no new key material. It returns the stored key data after the
            // parameters are checked.
            case 3: {
                ComposeHelper composeHelper = ComposeHelper.defaultInstance;
                EventQueue eventQueue = ((VectorWrapper) keyObject).$researchDefaultInstance;
                VectorWrapper.validateParams(eventQueue, composeHelper);
                return eventQueue;
            }
            // Every other kind builds a fresh AES-CMAC key from the scope's tag size and bytes
            // drawn from the factory.
            default: {
                ComposeHelper composeHelper = ComposeHelper.defaultInstance;
                ProvidedValues providedValues = (ProvidedValues) keyObject;
                MessageBuilder keyBuilder = AesCmacKeyMessage.newBuilder();
                AesCmacSettings scope = providedValues.scope;
                MessageBuilder paramsBuilder = AesCmacParamsMessage.newBuilder();
                int tagSize = scope.tagSize;
                paramsBuilder.ensureMutable();
                AesCmacParamsMessage.setTagSize((AesCmacParamsMessage) paramsBuilder.instance, tagSize);
                AesCmacParamsMessage params = (AesCmacParamsMessage) paramsBuilder.build();
                keyBuilder.ensureMutable();
                AesCmacKeyMessage.setParams((AesCmacKeyMessage) keyBuilder.instance, params);
                byte[] keyBytes = providedValues.factory.getBytes(composeHelper);
                // The whole array is copied, from offset 0 through keyBytes.length.
                ByteSlice keyValue = CodedInput.copyFrom(keyBytes, 0, keyBytes.length);
                keyBuilder.ensureMutable();
                AesCmacKeyMessage.setKeyValue((AesCmacKeyMessage) keyBuilder.instance, keyValue);
                // The key is marked SYMMETRIC, its prefix type is derived from the settings
                // variant, and providedValues.key is passed as the final argument.
                return EventQueue.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((AesCmacKeyMessage) keyBuilder.build()).serialize(), KeyMaterialKind.SYMMETRIC,
                        BoxingUtils.prefixTypeOf(providedValues.scope.variant), providedValues.key);
            }
        }
    }
}
