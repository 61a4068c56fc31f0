/*
 * Holds the locals of a suspended EmbedClientHolder.loadEmbed call so that it can resume.
 * invokeSuspend records the resume value, marks flags, and re-enters loadEmbed with this object as
 * its continuation.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public Object holder;
    public String key;
    public LinkedHashMap cache;
    public List items;
    public String title;
    public int flags;
    public String text;
    public Object resumeValue;

    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // ORs in Integer.MIN_VALUE, which sets only the sign bit of flags and keeps the lower
        // bits.
        this.flags |= Integer.MIN_VALUE;
        EmbedClientHolder embedClientHolder = EmbedClientHolder.INSTANCE;
        return EmbedClientHolder.loadEmbed(null, null, this);
    }
}
