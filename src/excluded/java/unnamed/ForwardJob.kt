package unnamed

class ForwardJob(private val flow: EventFlow, private val collector: Input) {
    suspend fun run() {
        // The 4 is passed unchanged to ForwardCollector.
        val forwardCollector = ForwardCollector(collector, 4)
        EventRunner.forward(flow, forwardCollector)
    }
}
