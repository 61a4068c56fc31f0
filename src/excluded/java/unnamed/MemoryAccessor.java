/*
 * Abstract access to a field of a message object addressed by a long offset: clear it, read it as
 * a List, or store a value into it. Two shared implementations are kept as static fields, unsafe
 * and fallback.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
    public static final UnsafeListAccessor unsafe = new UnsafeListAccessor();
    public static final FallbackListAccessor fallback = new FallbackListAccessor();

    public abstract void clearField(long offset, Object message);

    public abstract List getList(long offset, Object message);

    public abstract void putObject(Object message, long offset, Object value);
}
