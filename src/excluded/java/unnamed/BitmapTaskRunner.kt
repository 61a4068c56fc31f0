/*
 * Builds a BitmapTask from the listener, the repository's items, the callback and the request,
 * flags whether a bitmap was supplied, then executes it and returns its result.
 */
package unnamed

import android.graphics.Bitmap

class BitmapTaskRunner(
    private val source: ProgressListener,
    private val host: Repository,
    private val callback: ResultCallback,
    private val request: BitmapRequest,
    private val bitmap: Bitmap?,
) {
    suspend fun run(): Any? {
        val items = host.items
        val hasBitmap = bitmap != null
        val listener = source
        val task = BitmapTask(listener, items, 0, listener, callback, request, hasBitmap)
        return task.execute(listener)
    }
}
