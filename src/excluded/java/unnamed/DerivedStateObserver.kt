/*
 * Links a composition owner to a scope and holds the values, flags and callback used while
 * observing derived state. Invalidation goes to the owner while one is attached. After dispose
 * releases the owner and clears the held references, invalidation returns IGNORED.
 */
package unnamed

class DerivedStateObserver(@JvmField var owner: CompositionHost?) {

    @JvmField var observer: ScopeAnchor? = null
    @JvmField var value: DerivedValueMap? = null
    @JvmField var flags: Int = 0
    @JvmField var reader: ObservedValues? = null
    @JvmField var generation: Int = 0
    @JvmField var callback: ((Any?, Any?) -> Any?)? = null

    companion object {

        // True when the recorded result is not equivalent to the current one under the state's policy.
        @JvmStatic
        fun isValueEquivalent(derivedState: DerivedValue, value: DerivedValueMap): Boolean {
            // A state with no policy of its own is compared with the default policy.
            val result = derivedState.policy ?: ValuePolicies.defaultPolicy
            return !result.equivalent(derivedState.record().result, value.currentFor(derivedState))
        }
    }

    fun isActive() = owner != null && observer?.isValid() == true

    fun onValueChanged(snapshot: Any?): InvalidationOutcome {
        val owner1 = owner ?: return InvalidationOutcome.IGNORED
        return owner1.invalidate(this, snapshot) ?: InvalidationOutcome.IGNORED
    }

    fun dispose() {
        owner?.run {
            this.released = true
            this.tracker.reset()
        }
        owner = null
        reader = null
        value = null
        callback = null
    }

    fun setStale(derivedState: Boolean) {
        val b = flags and 0x20.inv()
        // Bit 0x20 is cleared, then set again only for true, so the other flag bits keep their
        // values.
        flags = if (derivedState) b or 0x20 else b
    }

    fun markDirty() { flags = flags or 0x01 }
    fun setCallback(callback: (Any?, Any?) -> Any?) { this.callback = callback }
}
