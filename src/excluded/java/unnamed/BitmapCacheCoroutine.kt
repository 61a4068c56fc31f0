/*
 * Runs one suspendable step: it builds a BitmapCompressor from the request, the cache holder's
 * items, the settings and the callback, then returns whatever its load call yields. label tracks
 * progress. At 0 nothing has run yet, and at 1 load was already called, so the next invokeSuspend
 * is a resumption whose argument is the result. create copies every constructor value into a new
 * instance, and invoke runs that copy from state 0.
 */
package unnamed

import android.graphics.Bitmap

class BitmapCacheCoroutine(
    val request: ImageRequest,
    val cacheManager: CacheHolder,
    val settings: ImageSettings,
    val callback: BitmapCallback,
    val existingBitmap: Bitmap?,
    completion: Rs?
) : SH0(2, completion), FM {
    var label = 0

    override fun create(value: Any?, completion: Rs): Rs {
        return BitmapCacheCoroutine(request, cacheManager, settings, callback, existingBitmap, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as BitmapCacheCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kl0.v(outcome)
        } else {
            kl0.v(outcome)
            val items = cacheManager.items
            // Only whether a bitmap exists is passed on, not the bitmap itself.
            val hasBitmap = existingBitmap != null
            val request = this.request
            val callback = this.callback
            val settings = this.settings
            val compressor = BitmapCompressor(request, items, 0, request, settings, callback, hasBitmap)
            label = 1
            outcome = compressor.load(request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
