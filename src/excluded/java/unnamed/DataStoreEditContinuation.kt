/*
 * Streams a DataStore's data to a collector as a coroutine state machine. It first reads the
 * current state on the store scope's context through ReadStateLambda, emits that state's value if
 * it is a Hash, and then collects the store's cache flow for later states. Failed and
 * uninitialized states throw, and a closed state ends without emitting. Fields currentState and
 * collector carry values across suspensions, and label records whether the read, the emit or the
 * collection was the last step started.
 */
package unnamed

/** Emits the current data to the collector, then collects the later states of the data store's cache. */
class DataStoreEditContinuation(
    @JvmField val dataStore: DataStore,
    completion: ContinuationHandle
) : SuspendLambdaBase(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    @JvmField
    var currentState: Hash? = null

    /**
     * 0 at start, 1 after the read, 2 after the emit, 3 once the cache collection has started; any
     * other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set by create from the first invoke argument, and cleared before the final collection.
     */
    @JvmField
    var collector: Any? = null

    override fun create(value: Any?, rs: ContinuationHandle): ContinuationHandle {
        val next = DataStoreEditContinuation(dataStore, rs)
        next.collector = value
        return next
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as Flow, o1 as ContinuationHandle) as DataStoreEditContinuation)
            .invokeSuspend(UnratedReview.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val unit = UnratedReview.INSTANCE
        val dataStore = this.dataStore
        val state: Apply?
        val collector: Flow
        if (label == 2) {
            state = this.currentState
            collector = this.collector as Flow
            Results.throwOnFailure(current)
        } else {
            if (label == 0) {
                Results.throwOnFailure(current)
                collector = this.collector as Flow
                this.collector = collector
                this.label = 1
                // A result that is not suspended is used at once as current.
                val read = KtUtils.withContext(dataStore.scope.context(), ReadStateLambda(dataStore, null), this)
                if (read === suspended) {
                    return suspended
                }
                current = read
            } else if (label == 1) {
                collector = this.collector as Flow
                Results.throwOnFailure(current)
            } else if (label == 3) {
                Results.throwOnFailure(current)
                return unit
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Only a Hash carries a value to emit; the other state types are checked below.
            state = current as Apply
            if (state is Hash) {
                val value = state.value
                this.collector = collector
                this.currentState = state
                this.label = 2
                if (collector.emit(value, this) === suspended) {
                    return suspended
                }
            } else {
                if (state is UninitializedState) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                if (state is FailedState) {
                    throw state.cause
                }
                if (state is ClosedState) {
                    return unit
                }
            }
        }
        // Later states come from the cache flow passed through FlowOperator with FilterLambda, and
        // each is checked by a StateMatchLambda built around the state already handled.
        val flow = dataStore.cache.flow as StateHolder
        val filter = FilterLambda(2, null)
        val operator = FlowOperator(3, flow, filter)
        val matcher = StateMatchLambda(state, null)
        // Fields are cleared before collecting; a resume at label 3 only checks for failure and
        // returns.
        this.collector = null
        this.currentState = null
        this.label = 3
        // A ThrowingCollector is never collected into; its stored error is thrown instead.
        if (collector is ThrowingCollector) {
            throw collector.error
        }
        val adapter = CollectorAdapter(collector, 2)
        val flag = BooleanFlag()
        var collected = operator.collect(GuardedCollector(flag, adapter, matcher), this)
        if (collected !== suspended) {
            collected = unit
        }
        if (collected !== suspended) {
            collected = unit
        }
        if ((if (collected !== suspended) unit else collected) === suspended) {
            return suspended
        }
        return unit
    }
}
