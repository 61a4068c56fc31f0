/*
 * Builds, once at class load, the static objects that tie Tink ChaCha20Poly1305 keys to the AEAD
 * primitive, calling KeyProtoSupport.init before the last entry is created.
 */
package unnamed;

public abstract class TinkKeyRegistry {
    public static final PrimitiveBinding keyManagerRegistry;
    public static final KeyFactoryFn parametersFactory;
    public static final KeyManagerEntry keyTemplate;

    static {
        ProtoKeyDispatcher keyDispatcher = new ProtoKeyDispatcher(14);
        keyManagerRegistry = new PrimitiveBinding(ChaChaPolyKey.class, AeadPrimitive.class, keyDispatcher);
        parametersFactory = new KeyFactoryFn(4);
        KeyProtoSupport.init();
        keyTemplate = new KeyManagerEntry("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", AeadPrimitive.class, 2);
    }
}
