/*
 * Runs runAnimation with the easing, passing each progress value to channel.update.
 */
package unnamed

suspend fun AnimationTarget.fade(duration: Float, easing: Easing, channel: ListFactory) {
    runAnimation(0f, duration, animationSpec = easing) { currentProgress: Float ->
        channel.update(this@fade, currentProgress)
    }
}
