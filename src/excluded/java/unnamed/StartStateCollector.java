/*
 * A coroutine lambda that maps a JC0 value to true unless it equals JC0.START. create stores the
 * argument in L$0 on a fresh instance, and invoke runs that instance with RQ0.a. invokeSuspend
 * rethrows a failed result before comparing, and it never suspends.
 */
package unnamed;

public final class StartStateCollector extends SH0 implements FM {
    public Object L$0;

    public StartStateCollector(int i, Rs continuation) {
        super(i, continuation);
    }

    @Override
    public final Rs create(Object obj, Rs continuation) {
        StartStateCollector startStateCollector = new StartStateCollector(2, continuation);
        startStateCollector.L$0 = obj;
        return startStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartStateCollector) create((JC0) obj, (Rs) obj2)).invokeSuspend(RQ0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ft coroutineSingletons = Ft.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(obj);
        return Boolean.valueOf(((JC0) this.L$0) != JC0.START);
    }
}
