package unnamed

// Simple suspend function that calls fetchTitle
suspend fun fetchCoroutine(request: MovieDetail) =
    SearchRepository.fetchTitle(request.type, request.imdbId)
