/*
 * Per-message-type contract for building, merging, sizing, comparing, validating, writing and
 * freezing instances, mostly through untyped Object arguments.
 */
package unnamed;

public interface MessageSchema {

    void mergeInto(Object instance, Object other);

    GeneratedMessageLite newInstance();

    int sizeOf(GeneratedMessageLite instance);

    int sizeOfPartial(GeneratedMessageLite message);

    boolean isEqualTo(GeneratedMessageLite instance1, Object instance2);

    boolean isInitialized(Object instance);

   void writeTo(Object instance, intellij writer);

    void makeImmutable(Object instance);

}
