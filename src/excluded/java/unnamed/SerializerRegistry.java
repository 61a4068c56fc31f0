/*
 * Lookup contract for per-class serializers: check availability with hasSerializer, and fetch with
 * getSerializer.
 */
package unnamed;

public interface SerializerRegistry {

  bs0 getSerializer(Class clazz);

  boolean hasSerializer(Class clazz);
}
