/*
 * Fetches detail data through ApiClient.requestDetail with the host's url, title and source,
 * sending the body state's text, or an empty string when it is null.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun DetailFetchCoroutine(context: Context, requestParams: ComponentHost, bodyState: MutableState<String?>): Any?{
    val source = requestParams.source
    val value = bodyState.value
    val s = value ?: ""
    return ApiClient.requestDetail(context, requestParams.url, requestParams.title, source, null, null, emptyList(), s, "detay")
}
