/*
 * Callable reference to FlowCollector.emit, exposed as a three-argument function taking the
 * collector, the value to emit and the continuation.
 */
package unnamed;

public final class EmitReference extends IntrinsicFunction implements ComposableContent {

    /**
     * Shared instance; the 3 passed as parameter count matches the three arguments that invoke
     * unpacks.
     */
    public static final EmitReference INSTANCE = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int parameterCount, Class viewModelClass, String action, String contextName, int interruptSetting) {
        super(parameterCount, viewModelClass, action, contextName, interruptSetting);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }
}
