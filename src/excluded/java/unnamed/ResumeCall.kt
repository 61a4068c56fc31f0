package unnamed

internal class ResumeCall(private val input: FileSystemSource) {
    /**
     * Suspends until the whole source has been read.
     */
    suspend fun run() = input.readAllSource()
}
