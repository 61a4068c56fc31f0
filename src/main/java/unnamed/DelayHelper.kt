package unnamed

/** kotlinx.coroutines' delay under the name the code uses. */
object DelayHelper {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
