package unnamed

/** Runs [CoroutineScopeHolder.a] after a short delay, ignoring any failure. */
class DelayedCacheCloseCoroutine(
    val scope: CoroutineScopeHolder,
) {
    suspend operator fun invoke(receiver: Et) {
        uU.E(120L)

        // Any failure from the close step is swallowed.
        runCatching {
            CoroutineScopeHolder.a(scope)
        }
    }
}
