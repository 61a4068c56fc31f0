package unnamed

/**
 * Clears a non-null status after five seconds; a null status is left untouched.
 */
internal suspend fun clearStatus(status: MutableState2<Any?>) {
    if (status.value != null) {
        CoroutineLauncher.delay(5_000L)
        status.value = null
    }
}
