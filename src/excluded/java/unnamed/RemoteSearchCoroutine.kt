/*
 * Runs SearchService.search with all the given filters plus an index derived from release and
 * episode, and returns its result. The index comes from ReleaseLookup.indexFor only when release
 * is non-null and ReleaseLookup.isSupported accepts episode; otherwise null is passed. label 1
 * marks that the search was started, so a resumption returns the resumed value.
 */
package unnamed

class RemoteSearchCoroutine(
    val title: String?,
    val artist: String?,
    val album: String?,
    val compilation: String?,
    val release: ReleaseInfo?,
    val hideEmpty: Set<*>,
    val filterTag: String,
    val numberRange: Int,
    val episode: Int,
    completion: Rs?
) : SH0(2, completion), FM {
    var label = 0

    override fun create(value: Any?, completion: Rs): Rs {
        return RemoteSearchCoroutine(
            title,
            artist,
            album,
            compilation,
            release,
            hideEmpty,
            filterTag,
            numberRange,
            episode,
            completion
        )
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as RemoteSearchCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kl0.v(outcome)
        } else {
            kl0.v(outcome)
            val release = this.release
            val index: Int?
            if (release != null) {
                val episode = this.episode
                // indexFor runs before isSupported is checked, so the lookup happens even when the
                // episode turns out to be unsupported.
                var found = ReleaseLookup.indexFor(episode, release)
                if (found == null || !ReleaseLookup.isSupported(episode)) {
                    found = null
                }
                index = found
            } else {
                index = null
            }
            label = 1
            outcome = SearchService.search(
                title,
                artist,
                album,
                compilation,
                release,
                hideEmpty,
                filterTag,
                numberRange,
                index,
                this
            )
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
