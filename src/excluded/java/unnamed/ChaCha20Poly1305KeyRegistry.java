/*
 * Static setup for ChaChaPolyKey keys: builds a key manager with a key factory function and a key
 * factory wrapper, runs CryptoRegistration.ensureRegistered, then defines a key template for the
 * Tink ChaCha20Poly1305 key type URL with ChaChaPolyKeyFormat.
 */
package unnamed;

public abstract class ChaCha20Poly1305KeyRegistry {
   public static final KeyFactoryWrapper KEY_FACTORY;
   public static final KeyManagerWrapper KEY_MANAGER;
   public static final PrimitiveKeyDescriptor KEY_TEMPLATE;

   static {
      KeyManagerWrapper manager = new KeyManagerWrapper(ChaChaPolyKey.class, ChaChaPolyKeyFormat.class, new KeyFactoryFunction(13));
      KEY_MANAGER = manager;
      KEY_FACTORY = new KeyFactoryWrapper(4);
      CryptoRegistration.ensureRegistered();
      KEY_TEMPLATE = new PrimitiveKeyDescriptor("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ChaChaPolyKeyFormat.class, 2);
   }
}
