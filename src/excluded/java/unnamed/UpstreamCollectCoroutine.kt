package unnamed

// Kapsamı ve dönüştürücüyü bir toplayıcıya sarıp üst akışı onunla çalıştırır.
private suspend fun FlowScope.collectUpstream(upstream: UpstreamFlow, transform: TransformFunction) {
    // The wrapper carries this scope, so upstream emissions go through transform.
    upstream(CollectorWrapper(8, this, transform))
}
