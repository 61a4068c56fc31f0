/*
 * Handles one press gesture: it launches the press-start task with the packed offset, suspends
 * until the press ends, then launches the press-end task with the released flag.
 */
package unnamed

class StateWatcher(
    val scope: CoroutineScope,
    val state: MutableState2,
    val action: Action2
) {
    suspend fun watch(pressScope: Provider, offset: PackedOffset2) {
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            PressStartTask(
                state,
                offset.packedValue,
                action,
                null
            ),
            3
        )

        // The end task launches only after awaitRelease returns, so its flag reflects how this
        // press finished.
        val released = pressScope.awaitRelease() as Boolean
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            PressEndTask(
                state,
                released,
                action,
                null
            ),
            3
        )
    }
}
