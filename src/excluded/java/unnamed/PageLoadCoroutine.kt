package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new page value from the snapshot cancels the still-running load of the previous page, so
 * only the latest page finishes loading.
 */
internal suspend fun runPageLoad(source: PageSource) {
    // Sayfa durumu her değiştiğinde bir önceki yükleme iptal edilir
    snapshotFlow { source.currentPage() }
        .collectLatest { page -> source.loadPage(page) }
}
