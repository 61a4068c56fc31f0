package unnamed

class DelayedQueryLoader(private val query: String, private val resultState: MutableState2<List<Any?>>) {
    suspend fun run() {
        // Waits 400 ms before querying; only the first five results are kept.
        CoroutineLauncher.pause(400)
        resultState.value = SearchRepository.fetchResults(query).take(5)
    }
}
