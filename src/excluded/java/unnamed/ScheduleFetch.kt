/*
 * Calls Api.fetch for config.target with the source's first and second values (null without a
 * source) and config.ttl times 60, where a null ttl counts as 0.
 */
package unnamed

class ScheduleFetch(
    private val config: FetchConfig,
    private val source: NumberPair?,
) {
    suspend fun fetch(): Any? {
        val yil = source?.first
        val ay = source?.second
        val ttlDakika = (config.ttl ?: 0) * 60
        return Api.fetch(config.target, yil, ay, ttlDakika)
    }
}
