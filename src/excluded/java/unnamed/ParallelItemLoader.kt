package unnamed

import android.content.Context

/**
 * Her öğe için ayrı bir eşzamanlı iş başlatır ve hepsinin sonucunu bekler.
 */
class ParallelItemLoader(private val entries: List<Account>, private val processor: Processor, private val context: Context) {
    suspend fun run(scope: CoroutineScope): Any? {
        // One job is started per entry before any is awaited, and an empty list yields no jobs.
        val jobs = entries.map { fr ->
            CoroutineUtils.i(scope, null, ItemLoadCoroutine(processor, context, fr, null))
        }
        return CoroutineUtils.j(jobs)
    }
}
