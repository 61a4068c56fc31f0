/*
 * Suspends for the given milliseconds using the source's own delayer.
 */
package unnamed

suspend fun DelayedInvoker2(source: TaskSource, delayMillis: Long) {

    val delayer = source.delayer
    delayer.delay(delayMillis)

}
