package unnamed

/**
 * Builds the suspend block that stores its receiver on [source] and then runs [block]
 * with the source's block scope.
 */
fun blockCollector(
    source: PlaybackTimeline,
    block: suspend (BlockScope) -> Unit,
): suspend (ReceiverScope) -> Unit = { receiver ->
    source.currentReceiver = receiver
    block(source.blockScope)
}
