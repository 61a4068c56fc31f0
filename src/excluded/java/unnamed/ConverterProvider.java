/*
 * Returns a ProvidedModel for a model class, alone or with CreationArgs extras, or for a ClassRef
 * key.
 */
package unnamed;

public interface ConverterProvider {
    ProvidedModel providerFor(Class modelClass);

    ProvidedModel providerForKey(ClassRef modelClass, CreationArgs extras);

    ProvidedModel providerWithArgs(Class modelClass, CreationArgs extras);
}
