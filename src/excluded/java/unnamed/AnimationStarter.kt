package unnamed

/**
 * Animatörü verilen animasyon tanımıyla 0 değerine götürür; sonucu kullanmaz.
 */
class AnimationStarter(private val host: Controller, private val frames: AnimationSpec2) {
    /**
     * Throws ClassCastException when host.c is not an AnimationHost.
     */
    suspend fun run() {
        (host.c as AnimationHost).c(0f, frames)
    }
}
