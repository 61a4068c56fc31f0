/*
 * Suspend lambda that posts a report for a video to ApiClient. All inputs are copied into saved
 * fields before it suspends on ApiClient.prepare, and they are restored from those fields on
 * resume. It then builds a URL carrying the values as query parameters and sends it as an
 * empty-body POST, blocking until the response arrives. Failures inside the request step are
 * caught, and Unit is returned.
 */
package unnamed

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

class SendReportRequest(
    val videoId: Int,
    val pathValue: String,
    val routeValue: String,
    val bandwidthValue: Int,
    val gopValue: Int,
    val startTimeValue: Int?,
    val endTimeValue: Int?,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    var savedPath: String? = null
    var savedRoute: String? = null
    var savedStartTime: Int? = null
    var savedEndTime: Int? = null
    var savedId: Int = 0
    var savedBandwidth: Int = 0
    var savedGop: Int = 0
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val request = SendReportRequest(
            videoId, pathValue, routeValue, bandwidthValue, gopValue, startTimeValue, endTimeValue, completion,
        )
        request.scope = value
        return request
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as CoroutineContinuation?) as SendReportRequest).invokeSuspend(UnitResult.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
        val state = label
        val id: Int
        val path: String?
        val route: String?
        val bandwidth: Int
        val gop: Int
        val startTime: Int?
        val endTime: Int?
        if (state != 0) {
            // Only labels 0 and 1 are valid. Label 1 means prepare suspended, so the values must
            // come from the saved fields.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            gop = savedGop
            bandwidth = savedBandwidth
            id = savedId
            endTime = savedEndTime
            startTime = savedStartTime
            route = savedRoute
            path = savedPath
        } else {
            ResultHelper.throwOnFailure(result)
            id = videoId
            path = pathValue
            route = routeValue
            bandwidth = bandwidthValue
            gop = gopValue
            startTime = startTimeValue
            endTime = endTimeValue
        }
        try {
            if (state != 0) {
                ResultHelper.throwOnFailure(result)
            } else {
                scope = null
                savedPath = path
                savedRoute = route
                savedStartTime = startTime
                savedEndTime = endTime
                savedId = id
                savedBandwidth = bandwidth
                savedGop = gop
                label = 1
                if (ApiClient.prepare(this) === suspended) {
                    return suspended
                }
            }
            val params = StringBuilder("${ApiClient.baseUrl}/api/yanlis?id=$id&p=")
            // path and route are URL-encoded as UTF-8, so a path "a b" is sent as p=a+b. The route
            // is first passed through truncate with 300.
            params.append(URLEncoder.encode(path, "UTF-8"))
            params.append("&yol=")
            params.append(URLEncoder.encode(StringHelpers.truncate(300, route), "UTF-8"))
            params.append("&b=$bandwidth&g=$gop")
            // The time range is sent only when both ends are present; if only one is set, both are
            // left out.
            if (startTime != null && endTime != null) {
                params.append("&s=$startTime&e=$endTime")
            }
            val req = Request.Builder()
                .url(params.toString())
                .post(ByteArray(0).toRequestBody())
                .build()
            // The response is never read; closing it releases the connection.
            ApiClient.httpClient.newCall(req).execute().close()
        } catch (e: Throwable) {
            ResultHelper.createFailure(e)
        }
        return UnitResult.INSTANCE
    }
}
