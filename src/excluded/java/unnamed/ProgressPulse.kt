package unnamed

// Animates the value up to 1.0.
class ProgressPulse(val flow: M7) {
    suspend fun pulse() {
        // The target is fixed at 1.0 on every call.
        this.flow.c(1.0f, ContinuationIntercepts.timedSpec(450, 0, null, 6))
    }
}
