package unnamed

/** Loads a profile and, when its flag is set, replaces it with a copy carrying the loaded bio. */
class LoadBioCoroutine(
    val userId: Int,
    val dataState: gc0<Profile?>,
    val flagState: gc0<Boolean>,
) {
    suspend operator fun invoke(receiver: Et) {
        val result = SearchRepository.a.D(userId)
        dataState.value = result
        // The flag turns true before the bio is loaded, so the first profile can be seen without
        // its bio.
        flagState.value = true

        if (result == null || !result.i) {
            return
        }

        val bio = SearchRepository.a.E(userId)
        // The copy keeps every field except the bio and sets the last flag to false.
        val profile = Profile(
            result.a,
            result.b,
            result.c,
            bio,
            result.e,
            result.f,
            result.g,
            result.h,
            false,
        )
        dataState.value = profile
    }
}
