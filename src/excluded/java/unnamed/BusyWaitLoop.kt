package unnamed

// Checks the flag every 40 ms until it is set.
class BusyWaitLoop(val flags: BooleanArray) {
    suspend fun run() {
        // Only flags[0] is read, and a change is noticed up to 40 ms late.
        while (!flags[0]) {
            CoroutineLauncher.delayMillis(40L)
        }
    }
}
