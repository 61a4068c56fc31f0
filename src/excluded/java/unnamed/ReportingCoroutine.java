/*
 * Coroutine body that launches a Failure2 task in ApiService.scope, carrying
 * AppConfig.currentValue, when its string is null; a non-null string does nothing.
 */
package unnamed;

public final class ReportingCoroutine extends ZS0 implements nQ {
    public final String value;

    public ReportingCoroutine(String str, Zv zv) {
        super(2, zv);
        this.value = str;
    }

    @Override
    public final Zv create(Object obj, Zv zv) {
        // Makes a fresh instance bound to the new continuation and keeps the same string.
        return new ReportingCoroutine(this.value, zv);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportingCoroutine coroutine = (ReportingCoroutine) create((Kw) obj, (Zv) obj2);
        K21 unit = K21.a;
        // The body always returns unit, so invoke runs it directly and returns unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lw coroutineSingletons = Lw.COROUTINE_SUSPENDED;
        wp0.w(obj);
        String str = this.value;
        if (str == null) {
            ApiService service = ApiService.INSTANCE;
            String current = AppConfig.currentValue;
            Failure2 task = new Failure2("ac", current, null);
            Y5.I(ApiService.scope, null, null, task, 3);
        }
        return K21.a;
    }
}
