package unnamed

/** Waits for the job to finish, then runs the follow-up step. */
class JoinThenCollectCoroutine(
    val job: HW,
    val collector: Mp0,
) {
    suspend operator fun invoke(receiver: Et) {
        // The follow-up waits until the job has fully finished.
        job.join()
        collector.d()
    }
}
