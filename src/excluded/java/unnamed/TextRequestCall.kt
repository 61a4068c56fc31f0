/*
 * Forwards source and data to ReportApi.fetchSource, with its other arguments fixed.
 */
package unnamed

class TextRequestCall {
    suspend operator fun invoke(source: Int, data: String): Any? =
        ReportApi.fetchSource("tv", null, "TR", source, data)
}
