/*
 * Passes an integer plus the stored channelId and body to SearchRepository.query.
 */
package unnamed

class NotificationPoster(private val channelId: String, private val body: String) {

    suspend operator fun invoke(value: Int): Any? = SearchRepository.query(value, channelId, body)
}
