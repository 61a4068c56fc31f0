/*
 * A suspend lambda that writes its path under the server address key of a PreferenceReader, with a
 * trailing slash ensured. The caller goes through invoke, which uses create to make a fresh
 * instance bound to the reader and then runs its body at once. The body uses the reader that
 * create stored in scope.
 */
package unnamed;

public final class PathSendCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final String path;

    public PathSendCoroutine(String str, Continuation2 continuation) {
        super(2, continuation);
        this.path = str;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PathSendCoroutine pathSendCoroutine = new PathSendCoroutine(this.path, continuation);
        pathSendCoroutine.scope = obj;
        return pathSendCoroutine;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        PathSendCoroutine pathSendCoroutine = (PathSendCoroutine) create((PreferenceReader) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        pathSendCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambdaBase, unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        // scope is set only in create, so this method must be reached through create or invoke.
        PreferenceReader preferenceReader = (PreferenceReader) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the preference write, so a failed resume stops
        // here and nothing is stored.
        AppHelpers.throwIfFailure(obj);
        preferenceReader.put(AppSettings.serverAddressKey, StringUtils.ensureTrailing(StringUtils.toCharSequence(this.path).toString(), "/"));
        return Unit.INSTANCE;
    }
}
