/*
 * Stores fallbackSource's first result in primaryLoader, then awaits its deferred into
 * resultHolder; a LoadException from either step falls back to retry with the stored value.
 */
package unnamed

/**
 * Yükleme [LoadException] ile başarısız olursa ilk sonuçla yeniden yükler.
 */
class RetryingLoader(
    private val primaryLoader: ResultRef,
    private val fallbackSource: ResultSource,
    private val resultHolder: CueStats
) {
    suspend operator fun invoke() {
        try {
            primaryLoader.value = fallbackSource()
            resultHolder.value = fallbackSource.deferred().await()
        } catch (e: LoadException) {
            resultHolder.value = fallbackSource.retry(primaryLoader.value, true)
        }
    }
}
