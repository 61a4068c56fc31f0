package unnamed

/** Emits START for a positive count; otherwise emits STOP and reset commands after the configured delays. */
class StartStopLifecycleCoroutine(
    val timing: cG0,
) {
    suspend operator fun invoke(session: xJ<JC0>, count: Int) {
        if (count > 0) {
            // A positive count returns right after START, so no delays run.
            session.e(JC0.START)

            return
        }

        uU.E(timing.a)

        // A non-positive second delay skips the plain STOP and goes straight to the reset command.
        if (timing.b <= 0L) {
            session.e(JC0.STOP_AND_RESET_REPLAY_CACHE)
        } else {
            session.e(JC0.STOP)
            uU.E(timing.b)
            session.e(JC0.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
