/*
 * Holds static registration objects for an XChaCha20-Poly1305 AEAD key type. These are a factory
 * that makes AeadPrimitive from XChaChaKey, and a key manager entry named by the key's type URL. A
 * template helper and a keyset factory are also built.
 */
package unnamed;

public abstract class TinkKeyTemplates {
    public static final PrimitiveFactory PRIMITIVE_FACTORY;
    public static final KeyManagerEntry KEY_MANAGER;
    public static final TemplateHelper KEY_TEMPLATE_HELPER;
    public static final KeysetFactory KEYSET_FACTORY;

    static {
        Class<XChaChaKey> keyClass = XChaChaKey.class;
        Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
        // DispatchFunction(17) is the constructor the factory calls to make the primitive.
        DispatchFunction constructor = new DispatchFunction(17);
        PRIMITIVE_FACTORY = new PrimitiveFactory(keyClass, primitiveClass, constructor);
        // Called before the key manager entry is created, so the proto runtime is ready first.
        ProtoRuntime.ensureInitialized();
        KEY_MANAGER = new KeyManagerEntry("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", AeadPrimitive.class, 2);
        KEY_TEMPLATE_HELPER = new TemplateHelper();
        KEYSET_FACTORY = new KeysetFactory(8);
    }
}
