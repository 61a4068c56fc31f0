/*
 * Builds the detail request from the stored context, host parameters and page ids, and passes the
 * current query text (empty when null) and a fixed tag to ApiClient.fetchDetails.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

private class DetailLoader2(
    private val appContext: Context,
    private val detailParams: ComponentHost,
    private val pageParams: ActionTarget,
    private val queryState: MutableState<String?>
) {
    suspend operator fun invoke(): Any? = ApiClient.fetchDetails(
        appContext, detailParams.apiHost, detailParams.apiPath, detailParams.language,
        pageParams.primaryId, pageParams.secondaryId, emptyList(), queryState.value.orEmpty(), "detay"
    )
}
