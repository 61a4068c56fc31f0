/*
 * Loads one page through PlaylistRepository.loadPage and stores it in pageToken, setting isLoading
 * to true before the call and back to false after it. Before loading, it also sets audioTrackCount
 * to 1 and hasNextPage to false, reads the query from channel and takes the page from
 * nextPageToken. The list is written on completion, whether the call returned directly or resumed.
 */
package unnamed

class LoadListCoroutine(
    val nextPageToken: Int?,
    val complete: String,
    val isLoading: gc0,
    val audioTrackCount: gc0,
    val hasNextPage: gc0,
    val channel: gc0,
    val pageToken: gc0,
    completion: Rs?
) : SH0(2, completion), FM {
    /**
     * Keeps the target holder across suspension, so the resumed call in state 1 writes to the same
     * gc0.
     */
    var spilledTarget: gc0? = null
    var label = 0

    override fun create(value: Any?, completion: Rs): Rs {
        return LoadListCoroutine(
            nextPageToken,
            complete,
            isLoading,
            audioTrackCount,
            hasNextPage,
            channel,
            pageToken,
            completion
        )
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as LoadListCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(coroutineResult: Any?): Any? {
        var outcome = coroutineResult
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        val isLoading = this.isLoading
        val target: gc0
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = spilledTarget!!
            kl0.v(outcome)
        } else {
            kl0.v(outcome)
            isLoading.value = true
            audioTrackCount.value = 1
            hasNextPage.value = false
            // channel.value must be a String and nextPageToken must be non-null, or these lines
            // throw after isLoading was already set to true.
            val query = channel.value as String
            val page: Int = nextPageToken!!
            target = pageToken
            spilledTarget = target
            label = 1
            val loaded = PlaylistRepository.loadPage(query, page, complete, 1, this)
            if (loaded === suspended) {
                return suspended
            }
            outcome = loaded
        }
        // The loaded value must be a List; only after it is stored does isLoading go back to
        // false.
        target.value = outcome as List<*>
        isLoading.value = false
        return RQ0.a
    }
}
