package unnamed

// Runs the state's suspending update and waits for it to finish.
suspend fun delegateCall(source: DrawerState) {
    // Exceptions thrown by update propagate to the caller unchanged.
    source.update()
}
