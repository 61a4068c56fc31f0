package unnamed

/**
 * Değeri sıfırdan hedefe, liste boyutuna göre hesaplanan sürede, durmadan yeniden canlandırır.
 */
class ProgressAnimation(private val enabled: Boolean, private val duration: Float, private val items: List<Any?>, private val speed: Float, private val animator: AnimationHost) {
    suspend fun run() {
        // Does nothing when enabled is true or duration is zero or negative.
        if (enabled || duration <= 0f) return
        val dur = duration
        // For example, 44 items at speed 0.5 give 44*0.5/22 = 1 s, so 1000 ms.
        val waitMs = ((items.size * speed / 22f) * 1000).toInt()
        animator.e(0f)
        while (true) {
            val target = CoroutineUtils.W(waitMs, 0, Dispatchers2.b)
            animator.c(dur, target)
            animator.e(0f)
        }
    }
}
