/*
 * A two-argument suspend block over an EventScope that adds one profile slot when fewer than four
 * exist. create binds the scope as receiver, and invoke makes a fresh copy and runs it at once.
 * invokeSuspend clears the new slot's keys, then writes the new count, an identity string derived
 * from a random UUID and a timestamp through the scope. It reports the new index through
 * resultRef.
 */
package unnamed;

import java.util.UUID;

public final class RetryCoroutine extends ZS0 implements nQ {
    /**
     * Receives the new slot index; it is left untouched when four slots already exist, so callers
     * see whatever value it held before.
     */
    public final ResultRef resultRef;
    public Object receiver;

    public RetryCoroutine(ResultRef resultRef, Zv continuation) {
        super(2, continuation);
        this.resultRef = resultRef;
    }

    @Override
    public final Zv create(Object obj, Zv continuation) {
        RetryCoroutine coroutine = new RetryCoroutine(this.resultRef, continuation);
        coroutine.receiver = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so the receiver bound for one run never carries into
        // another.
        return ((RetryCoroutine) create((EventScope) obj, (Zv) obj2)).invokeSuspend(K21.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventScope scope = (EventScope) this.receiver;
        Lw suspended = Lw.COROUTINE_SUSPENDED;
        wp0.w(obj);
        ToastHelper2 helper = ToastHelper2.INSTANCE;
        int count = ToastHelper2.readProfileCount(scope);
        // Adds a new profile slot while fewer than four exist.
        if (count < 4) {
            // Example: with count 2 the new slot is 3. Keys for slot 3 are cleared first, so
            // leftovers from an earlier slot 3 are not reused, and only then does the count become
            // 3.
            int i = count + 1;
            ToastHelper2.removeProfileKeys(scope, i);
            scope.e(ToastHelper2.PROFILE_COUNT_KEY, Integer.valueOf(i));
            this.resultRef.a = Integer.valueOf(i);
            PreferenceKey preferenceKeyProfileIdentityKey = ToastHelper2.profileIdentityKey(i);
            String string = UUID.randomUUID().toString();
            vZ.n(string, "toString(...)");
            scope.f(preferenceKeyProfileIdentityKey, JR0.B0(12, string));
            // Stores the current wall-clock time in milliseconds under the layout timestamp key.
            scope.e(ToastHelper2.PROFILE_LAYOUT_TS_KEY, Long.valueOf(System.currentTimeMillis()));
        }
        return K21.a;
    }
}
