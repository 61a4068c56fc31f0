/*
 * Wraps the Long in Offset2 and sends it with ChannelDefaults.delay.
 */
package unnamed

suspend fun ValueProvider.sendWithDelay(viewerItems: Long) {
    send(
        Offset2(viewerItems),
        ChannelDefaults.delay
    )
}
