package unnamed;

public final class EnableFlagCoroutine extends ZS0 implements nQ {
    public Object preferences;

    public EnableFlagCoroutine(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public Continuation2 create(Object preferences, Continuation2 completion) {
        // Each call gets a fresh instance, so the captured preferences are never shared between
        // runs.
        EnableFlagCoroutine coroutine = new EnableFlagCoroutine(2, completion);
        coroutine.preferences = preferences;
        return coroutine;
    }

    @Override
    public Object invoke(Object preferences, Object completion) {
        return ((EnableFlagCoroutine)this.create(((Dj0)preferences), ((Continuation2)completion))).invokeSuspend(K21.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Lw suspended = Lw.COROUTINE_SUSPENDED;
        wp0.w(result);
        ((Dj0)this.preferences).e(AppSettings.certificateRegisteredKey, Boolean.TRUE);
        return K21.a;
    }
}
