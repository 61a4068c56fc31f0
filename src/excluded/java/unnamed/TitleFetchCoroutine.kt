/*
 * Fills titleState only when no stored title is given. A fallback lookup gets 1.5 seconds, blocked
 * is cleared whatever it returns, and CatalogApi.fetchLogo runs only if both the lookup and
 * titleState are empty.
 */
package unnamed

import java.util.Optional
import kotlinx.coroutines.withTimeoutOrNull

suspend fun titleFetchCoroutine(
    storedTitle: Optional<*>?,
    request: ComponentHost,
    titleState: MutableState<String?>,
    blocked: MutableState<Boolean>
) {
    if (storedTitle != null) return

    val fallback: String? = withTimeoutOrNull(1500L, SourceResolver(request, null))
    val resolvedTitle = fallback as String?
    if (resolvedTitle != null) {
        titleState.value = resolvedTitle
    }

    blocked.value = false

    if (resolvedTitle == null && titleState.value == null) {
        titleState.value = CatalogApi.fetchLogo(request.itemId, request.itemType)
    }
}
