/*
 * Class initialization sets a to 0 and builds a stack trace element named after yW0 from the frame
 * of a new Exception. It also resolves the canonical names of Oh and of NF0, using fixed kotlin
 * class names when a lookup fails.
 */
package unnamed;

public abstract class NF0 {
    public static final int a;

    static {
        a = 0;
        Throwable th = new Exception();
        String simpleName = yW0.class.getSimpleName();
        // Index 0 is the frame where the Exception was created, inside this initializer.
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object baseContinuationName;
        try {
            baseContinuationName = Oh.class.getCanonicalName();
        } catch (Throwable th2) {
            baseContinuationName = kl0.p(th2);
        }
        String baseContinuationClass = (String) (kv0.a(baseContinuationName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseContinuationName);
        Object recoveryName;
        try {
            recoveryName = NF0.class.getCanonicalName();
        } catch (Throwable th3) {
            recoveryName = kl0.p(th3);
        }
        String recoveryClass = (String) (kv0.a(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryName);
    }
}
