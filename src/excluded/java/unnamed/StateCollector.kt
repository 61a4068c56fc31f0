/*
 * Resets the sink, refetches items from Repository until none shares the session's label while
 * enabled, then finishes the sink.
 */
package unnamed

class StateCollector(private val sink: StateSink) {
    suspend fun collect(state: StateValue) {
        val session = SessionInfo.load(state)
        sink.reset()
        var result = Repository.fetchItems(state)
        // Keep fetching while the record matching the session is still enabled.
        outer@ while (true) {
            for (record in result.items) {
                if (Predicates.equal(record.label, session.label) && record.enabled) {
                    result = Repository.fetchItems(state)
                    continue@outer
                }
            }
            // Reached only after a full pass finds no match, including when the item list is
            // empty.
            sink.finish()
            return
        }
    }
}
